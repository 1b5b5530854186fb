/*
 * Drives the tune editor CrAETune as a person would: openEditor reaches it from CrList by the add
 * item or a row tap, and each test then types, presses a button and checks table cr, the list's
 * row label or the outgoing intent. The list and editor controllers stay in fields so later steps
 * can stop, restart or recreate either screen. Columns that no test types into hold their own
 * names, written by TestApp.save.
 */
package com.fenmero.gt5protuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.fenmero.gt5litetuner.R;

@RunWith(RobolectricTestRunner.class)
public class CrAETuneTest {

	private ActivityController<CrList> list;
	private ActivityController<CrAETune> editorScreen;

	@Before
	public void runTasksInLine() {
		// Runs every AsyncTask body at once on the calling thread, so database work a screen
		// starts has finished before the next assertion reads table cr.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Opens the editor from the list: its "add" item with no row, or a tap on the first row. */
	private CrAETune openEditor(boolean add) {
		list = TestApp.launch();
		if (add)
			TestApp.pick(list.get(), R.id.addCountryItem);
		else
			TestApp.tapRow(list.get().getListView(), 0);
		// Stops the list as the system would once the editor covers it, so backOnTheList can
		// restart it the same way.
		list.pause().stop();
		editorScreen = TestApp.follow(list.get(), CrAETune.class);
		return editorScreen.get();
	}

	private ListView backOnTheList() {
		list.restart().resume();
		TestApp.idle();
		return list.get().getListView();
	}

	private static void type(CrAETune editor, int field, String text) {
		((EditText) editor.findViewById(field)).setText(text);
	}

	@Test
	public void addSavesEachFieldInItsColumn() {
		CrAETune editor = openEditor(true);
		for (int i = 0; i < TestApp.EDITOR_FIELDS.length; i++)
			type(editor, TestApp.EDITOR_FIELDS[i], "f" + i);
		type(editor, R.id.editcartype, "Skyline");
		type(editor, R.id.editlaptime, "1:40");
		type(editor, R.id.edittracktype, "Monza");
		type(editor, R.id.editperfpoints, "550");

		TestApp.click(editor, R.id.newsaveBtn);

		assertTrue(editor.isFinishing());
		List<Map<String, String>> rows = TestApp.rows();
		assertEquals(1, rows.size());
		Map<String, String> row = rows.get(0);
		// Starts at 4 because car, lap, track and points were typed over with real values; the
		// rest still hold f plus their index, e.g. index 5 (rh1) holds "f5".
		for (int i = 4; i < TestApp.COLUMNS.length; i++)
			assertEquals(TestApp.COLUMNS[i], "f" + i, row.get(TestApp.COLUMNS[i]));
		assertEquals("Skyline", row.get("car"));
		assertEquals("1:40", row.get("lap"));
		assertEquals("Monza", row.get("trk"));
		assertEquals("550", row.get("pp"));
		// The derived columns join three fields with spaces: car, points and track for combo; lap,
		// car and track for sortbytime; points, car and lap for sortpp.
		assertEquals("Skyline 550 Monza", row.get("combo"));
		assertEquals("1:40 Skyline Monza", row.get("sortbytime"));
		assertEquals("550 Skyline 1:40", row.get("sortpp"));
		assertEquals("Skyline 550 Monza", TestApp.label(backOnTheList(), 0));
	}

	@Test
	public void saveWithoutCarNameShowsTheErrorAndWritesNothing() {
		CrAETune editor = openEditor(true);
		type(editor, R.id.editlaptime, "1:40");

		TestApp.click(editor, R.id.newsaveBtn);

		// Only the lap time is set and the car name is blank, so the dialog and the empty table
		// show that a blank car blocks the save.
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(editor.isFinishing());
		assertTrue(TestApp.rows().isEmpty());
	}

	@Test
	public void tappedTuneIsEditedInPlace() {
		TestApp.save("Skyline", "1:40", "Monza", "550");
		CrAETune editor = openEditor(false);
		Map<String, String> stored = TestApp.rows().get(0);
		for (int i = 0; i < TestApp.EDITOR_FIELDS.length; i++)
			assertEquals(stored.get(TestApp.COLUMNS[i]), TestApp.text(editor, TestApp.EDITOR_FIELDS[i]));

		type(editor, R.id.editperfpoints, "600");
		TestApp.click(editor, R.id.newsaveBtn);

		assertTrue(editor.isFinishing());
		List<Map<String, String>> rows = TestApp.rows();
		assertEquals(1, rows.size());
		assertEquals("600", rows.get(0).get("pp"));
		// rh1 was never touched, so it still holds the name TestApp.save stored in it; only the
		// edited points changed.
		assertEquals("rh1", rows.get(0).get("rh1"));
		assertEquals("Skyline 600 Monza", TestApp.label(backOnTheList(), 0));
	}

	@Test
	public void shareSendsTheSetupOnScreenAsText() {
		TestApp.save("Skyline", "1:40", "Monza", "550");
		CrAETune editor = openEditor(false);
		type(editor, R.id.editrh2, "112");

		TestApp.click(editor, R.id.shareBtn);

		String text = TestApp.shared(editor);
		assertTrue(text, text.startsWith("Hey I just used my Skyline to post a 1:40 on Monza"));
		// rh1 comes from the stored row while 112 was typed but never saved, so the share text is
		// built from the fields on screen.
		assertTrue(text, text.contains("Ride Height rh1 / 112\n Spring Rate sr1 / sr2"));
		assertTrue(text, text.contains("The parts I installed were  parts\n comments I bet"));

		// Takes the editor through stop and restart, then through recreate below, to show the
		// unsaved value survives both a return to the screen and a rebuilt activity.
		editorScreen.pause().stop().restart().resume();
		TestApp.idle();
		assertEquals("unsaved edit kept on return", "112", TestApp.text(editor, R.id.editrh2));
		editorScreen.recreate();
		TestApp.idle();
		assertEquals("unsaved edit kept on rotation", "112", TestApp.text(editorScreen.get(), R.id.editrh2));
	}

	@Test
	public void pasteAndCopyOpenTheUpgradePage() {
		CrAETune editor = openEditor(true);

		TestApp.click(editor, R.id.newpasteBtn);
		TestApp.started(editor, GoPro.class);
		// TestApp.started consumes the intent it checks, so this second check sees only the start
		// caused by the copy button.
		TestApp.click(editor, R.id.copyBtn);
		TestApp.started(editor, GoPro.class);
	}

	@Test
	public void deleteAsksFirst() {
		TestApp.save("Skyline", "1:40", "Monza", "550");
		CrAETune editor = openEditor(false);

		TestApp.click(editor, R.id.deleteBtn);
		TestApp.answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, TestApp.rows().size());
		assertFalse(editor.isFinishing());

		TestApp.click(editor, R.id.deleteBtn);
		TestApp.answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(TestApp.rows().isEmpty());
		assertTrue(editor.isFinishing());
	}
}
