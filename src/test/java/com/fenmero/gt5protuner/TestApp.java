/*
 * Gives the tests one way to drive the app's screens and read its data: save writes a tune through
 * CrDbCon and rows reads table cr back. Each screen helper acts like a tap, menu choice or dialog
 * press and then idles the main looper, so the effects land before any assertion. started and
 * shared pop the next intent a screen started, so successive calls see successive starts.
 */
package com.fenmero.gt5protuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import com.fenmero.gt5litetuner.R;

/** Drives the app's screens the way a person does, and reads table cr back. */
final class TestApp {

	/** Columns of table cr in CrDbCon.insertContact's order, with the editor's and the view's field for each. */
	static final String[] COLUMNS = { "car", "lap", "trk", "pp", "ty", "rh1", "rh2", "sr1", "sr2", "de1", "de2",
			"dc1", "dc2", "ar1", "ar2", "c1", "c2", "t1", "t2", "bb1", "bb2", "li1", "li2", "la1", "la2", "lb1",
			"lb2", "df1", "df2", "g1", "g2", "g3", "g4", "g5", "g6", "g7", "gf", "ts", "hp", "tq", "lb", "mil",
			"rpm", "parts", "comments" };
	/**
	 * Holds 45 ids, one per COLUMNS entry at the same index, e.g. index 5 is the editor's rh1
	 * field.
	 */
	static final int[] EDITOR_FIELDS = { R.id.editcartype, R.id.editlaptime, R.id.edittracktype,
			R.id.editperfpoints, R.id.edittires, R.id.editrh1, R.id.editrh2, R.id.editsr1, R.id.editsr2,
			R.id.editde1, R.id.editde2, R.id.editdc1, R.id.editdc2, R.id.editar1, R.id.editar2, R.id.editc1,
			R.id.editc2, R.id.editt1, R.id.editt2, R.id.editbb1, R.id.editbb2, R.id.editli1, R.id.editli2,
			R.id.editla1, R.id.editla2, R.id.editlb1, R.id.editlb2, R.id.editdf1, R.id.editdf2, R.id.editgear1,
			R.id.editgear2, R.id.editgear3, R.id.editgear4, R.id.editgear5, R.id.editgear6, R.id.editgear7,
			R.id.editgf, R.id.edittop, R.id.edithp, R.id.edittq, R.id.editweight, R.id.editmiles, R.id.editrpm,
			R.id.editparts, R.id.editcomments };
	/**
	 * The view's fields in the same index order, e.g. index 3 shows the pp column.
	 */
	static final int[] VIEW_FIELDS = { R.id.Viewcartype, R.id.viewlaptime, R.id.viewtrackvers, R.id.viewpp,
			R.id.viewtires, R.id.editrh1tv, R.id.editrh2tv, R.id.editsr1tv, R.id.editsr2tv, R.id.editde1tv,
			R.id.editde2tv, R.id.editdc1tv, R.id.editdc2tv, R.id.editar1tv, R.id.editar2tv, R.id.editc1tv,
			R.id.editc2tv, R.id.editt1tv, R.id.editt2tv, R.id.editbb1tv, R.id.editbb2tv, R.id.editli1tv,
			R.id.editli2tv, R.id.editla1tv, R.id.editla2tv, R.id.editlb1tv, R.id.editlb2tv, R.id.editdf1tv,
			R.id.editdf2tv, R.id.editgear1tv, R.id.editgear2tv, R.id.editgear3tv, R.id.editgear4tv,
			R.id.editgear5tv, R.id.editgear6tv, R.id.editgear7tv, R.id.editgftv, R.id.topspeedtv, R.id.hptv,
			R.id.torquetv, R.id.weighttv, R.id.milestv, R.id.rpmtv, R.id.editpartstv, R.id.editcommentstv };

	static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Saves a tune through CrDbCon; every other field holds its column's name. */
	static void save(String car, String lap, String trk, String pp) {
		// Each remaining column gets its own name as its value, e.g. column rh1 stores "rh1",
		// which lets tests tell an untouched stored field from an edited one.
		String[] v = COLUMNS.clone();
		// Passes v[4] through v[44], the 41 columns after the first four, then null for the last
		// three parameters.
		new CrDbCon(context()).insertContact(car, lap, trk, pp, v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11],
				v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25],
				v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39],
				v[40], v[41], v[42], v[43], v[44], null, null, null);
	}

	/** Every row of table cr, by _id, as column name to text. */
	static List<Map<String, String>> rows() {
		List<Map<String, String>> rows = new ArrayList<>();
		// Opens its own connection through CrDbOp rather than through a screen, and sorts by _id
		// so index 0 is the row with the lowest id.
		SQLiteDatabase db = new CrDbOp(context(), "Cr", null, 1).getReadableDatabase();
		Cursor c = db.query("cr", null, null, null, null, null, "_id");
		while (c.moveToNext()) {
			Map<String, String> row = new HashMap<>();
			// Copies every column the table has, including _id and the derived combo and sort
			// columns that COLUMNS leaves out.
			for (int i = 0; i < c.getColumnCount(); i++)
				row.put(c.getColumnName(i), c.getString(i));
			rows.add(row);
		}
		c.close();
		db.close();
		return rows;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
		// setup takes the activity through create, start and resume until it is visible, then idle
		// runs whatever it posted.
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		idle();
		return controller;
	}

	static ActivityController<CrList> launch() {
		// Uses the intent the package manager gives for launching the app, so CrList starts the
		// way a home screen would start it.
		Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
		return start(CrList.class, launch);
	}

	/** The intent that the screen started last, checked to lead to the expected screen. */
	static Intent started(Activity from, Class<?> expected) {
		// getNextStartedActivity removes the intent it returns and gives null when none is left,
		// so each call checks the next start once.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull(next);
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	/** Opens the screen that the given one started last. */
	static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
		// The new screen is built from the very intent the old one sent, so any extras it carried
		// reach it.
		return start(expected, started(from, expected));
	}

	/** Picks an item of the screen's own options menu. */
	static void pick(Activity screen, int itemId) {
		MenuItem item = shadowOf(screen).getOptionsMenu().findItem(itemId);
		assertNotNull(item);
		// Calls the handler directly instead of pressing a real menu, then idles so started
		// screens and dialogs are recorded.
		screen.onOptionsItemSelected(item);
		idle();
	}

	static void click(Activity screen, int viewId) {
		screen.findViewById(viewId).performClick();
		idle();
	}

	static void tapRow(ListView list, int position) {
		list.performItemClick(list.getChildAt(position), position, list.getAdapter().getItemId(position));
		idle();
	}

	static String label(ListView list, int position) {
		// A null convert view makes the adapter build a fresh row, so the label can be read
		// without the list being laid out.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.tunesTextView)).getText().toString();
	}

	static String text(Activity screen, int viewId) {
		return ((TextView) screen.findViewById(viewId)).getText().toString();
	}

	/** The text that the screen shared last, checked to go out as plain text with the app's subject. */
	static String shared(Activity screen) {
		Intent send = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Check Out This Setup!", send.getStringExtra(Intent.EXTRA_SUBJECT));
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	/** Presses a button of the dialog on screen. */
	static void answer(int which) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		// which is one of the DialogInterface BUTTON constants, such as BUTTON_POSITIVE.
		dialog.getButton(which).performClick();
		idle();
	}
}
