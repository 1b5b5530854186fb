/*
 * Exercises the read-only tune screen CrViewTune, reached as a person would from the lap-time list
 * SortByTime after one tune is saved. Edit and delete run through both buttons and menu items;
 * editor() stops the view and builds CrAETune from the intent the view started, and backOnTheView
 * restarts the view so it shows what the editor left in table cr.
 */
package com.fenmero.gt5protuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.fenmero.gt5litetuner.R;

@RunWith(RobolectricTestRunner.class)
public class CrViewTuneTest {

	private ActivityController<CrViewTune> view;

	/** Saves one tune and opens it from the lap-time list, as a person does. */
	@Before
	public void openTheTune() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		TestApp.save("Skyline", "1:40", "Monza", "550");
		SortByTime sorted = TestApp.start(SortByTime.class, new Intent(TestApp.context(), SortByTime.class)).get();
		TestApp.tapRow(sorted.getListView(), 0);
		view = TestApp.follow(sorted, CrViewTune.class);
	}

	/** Stops the view and opens the editor that it started. */
	private CrAETune editor() {
		view.pause().stop();
		return TestApp.follow(view.get(), CrAETune.class).get();
	}

	private void backOnTheView() {
		view.restart().resume();
		TestApp.idle();
	}

	@Test
	public void showsEveryStoredField() {
		Map<String, String> row = TestApp.rows().get(0);
		for (int i = 0; i < TestApp.VIEW_FIELDS.length; i++)
			assertEquals(TestApp.COLUMNS[i], row.get(TestApp.COLUMNS[i]), TestApp.text(view.get(), TestApp.VIEW_FIELDS[i]));
	}

	@Test
	public void editByButtonOrMenuUpdatesTheTune() {
		TestApp.click(view.get(), R.id.editBtn);
		CrAETune editor = editor();
		assertEquals("Skyline", TestApp.text(editor, R.id.editcartype));
		((EditText) editor.findViewById(R.id.editcartype)).setText("Supra");
		TestApp.click(editor, R.id.newsaveBtn);
		assertTrue(editor.isFinishing());
		backOnTheView();
		assertEquals(1, TestApp.rows().size());
		// The new car name shows after the restart, so the view rereads the stored tune when it
		// comes back to the front.
		assertEquals("Supra", TestApp.text(view.get(), R.id.Viewcartype));

		// The menu path opens the editor again; editor() pauses the resumed view first, and the
		// field shows the stored rh1 value.
		TestApp.pick(view.get(), R.id.editItem);
		assertEquals("rh1", TestApp.text(editor(), R.id.editrh1));
	}

	@Test
	public void shareSendsTheViewAsTextAndCopyOpensTheUpgradePage() {
		TestApp.click(view.get(), R.id.shareBtn);
		String text = TestApp.shared(view.get());
		assertTrue(text, text.startsWith("Hey I just used my Skyline to post a 1:40 on Monza"));
		assertTrue(text, text.contains("Performance Points 550\n Tires were ty"));
		assertTrue(text, text.contains("LSD Braking lb1 / lb2\n Downforce df1 / df2"));

		TestApp.click(view.get(), R.id.copyBtn);
		TestApp.started(view.get(), GoPro.class);
	}

	@Test
	public void deleteByButtonOrMenuAsksFirst() {
		TestApp.click(view.get(), R.id.deleteBtn);
		TestApp.answer(DialogInterface.BUTTON_NEGATIVE);
		TestApp.pick(view.get(), R.id.deleteItem);
		// Two refusals, one per path, must leave the tune stored and the view open.
		TestApp.answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, TestApp.rows().size());
		assertFalse(view.get().isFinishing());

		TestApp.pick(view.get(), R.id.deleteItem);
		TestApp.answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(TestApp.rows().isEmpty());
		assertTrue(view.get().isFinishing());
	}

	@Test
	public void tuneDeletedInTheEditorLeavesTheViewStanding() {
		TestApp.click(view.get(), R.id.editBtn);
		CrAETune editor = editor();
		TestApp.click(editor, R.id.deleteBtn);
		TestApp.answer(DialogInterface.BUTTON_POSITIVE);
		// The row is gone while the view is stopped; restarting the view must not close it.
		assertTrue(editor.isFinishing());

		backOnTheView();
		assertTrue(TestApp.rows().isEmpty());
		assertFalse(view.get().isFinishing());
	}
}
