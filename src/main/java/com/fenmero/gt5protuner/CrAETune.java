/*
 * Edits one saved setup record. onCreate binds the EditTexts and buttons, fills the fields from
 * the launching Intent's extras and records rowID. onResume then starts LoadContacts once, so the
 * stored row, if the query returns one, overwrites those fields. Save requires only a non-empty
 * car field, writes on a background AsyncTask (insert when the Intent carried no extras, otherwise
 * update of rowID) and closes the screen. Delete asks for confirmation and removes rowID the same
 * way. Share copies the fields into the String members through getstrings and sends them as plain
 * text, while paste and copy both open GoPro.
 */
package com.fenmero.gt5protuner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenmero.gt5litetuner.R;

/**
 * The activity is itself the click listener, so one onClick tells the paste, delete, share and
 * copy buttons apart by view id.
 */
public class CrAETune extends Activity implements View.OnClickListener {
	/**
	 * Each EditText gets a value in up to three places: from the extras in onCreate, from the
	 * cursor in LoadContacts, and read back in saveContact and getstrings.
	 */
	private EditText caret;
	private EditText lapet;
	private EditText trket;
	private EditText ppet;
	private EditText tyet;
	private EditText rh1;
	private EditText rh2;
	private EditText sr1;
	private EditText sr2;
	private EditText de1;
	private EditText de2;
	private EditText dc1;
	private EditText dc2;
	private EditText ar1;
	private EditText ar2;
	private EditText c1;
	private EditText c2;
	private EditText t1;
	private EditText t2;
	private EditText li1;
	private EditText li2;
	private EditText la1;
	private EditText la2;
	private EditText bb1;
	private EditText bb2;
	private EditText lb1;
	private EditText lb2;
	private EditText df1;
	private EditText df2;
	private EditText g1;
	private EditText g2;
	private EditText g3;
	private EditText g4;
	private EditText g5;
	private EditText g6;
	private EditText g7;
	private EditText gf;
	private EditText ts;
	private EditText hp;
	private EditText tq;
	private EditText lb;
	private EditText mil;
	private EditText rpm;
	private EditText parts;
	private EditText comments;
	/**
	 * combo, sorttime and sortpp are passed to insertContact and updateContact, but this class
	 * never fills them from the extras or the cursor, so they hold whatever text the layout or the
	 * user gives them.
	 */
	private EditText combo;
	private EditText sorttime;
	private EditText sortpp;
	/**
	 * Key of the row shown, read from the "row_id" extra; it keeps the long default 0 when the
	 * Intent has no extras, and it is the value given to updateContact, deleteContact and the
	 * LoadContacts query.
	 */
	private long rowID;
	/**
	 * Checked in onResume so that LoadContacts runs at most once per instance; it is already true
	 * when the activity is recreated from saved state.
	 */
	private boolean loaded;

	/**
	 * These String members are null until getstrings first runs and are refreshed only there, just
	 * before a share message is built.
	 */
	String carName;
	String lapTime;
	String trackType;
	String rh1s;
	String rh2s;
	String sr1s;
	String sr2s;
	String de1s;
	String de2s;
	String dc1s;
	String dc2s;
	String ar1s;
	String ar2s;
	String c1s;
	String c2s;
	String t1s;
	String t2s;
	String bb1s;
	String bb2s;
	String li1s;
	String li2s;
	String la1s;
	String la2s;
	String lb1s;
	String lb2s;
	String df1s;
	String df2s;
	String g1s;
	String g2s;
	String g3s;
	String g4s;
	String g5s;
	String g6s;
	String g7s;
	String gfs;
	String tss;
	String hps;
	String tqs;
	String lbs;
	String mils;
	String rpms;
	String partss;
	String commentss;
	
	String message;
	
	String tys;
	String pps;
	Button paste;
	Button deleteButton;
	Button shareButton;
	Button copyButton;

	/**
	 * Steps run in this order: the layout is set, the views are bound, the extras prefill them and
	 * the save listener is attached. The database load comes later in onResume, after this
	 * returns, so its values win over the extras.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// findViewById below looks views up in this layout, so it has to be set first.
		setContentView(R.layout.personalsetup);
		loaded = savedInstanceState != null; // restored fields hold the user's edits

		caret = (EditText) findViewById(R.id.editcartype);
		lapet = (EditText) findViewById(R.id.editlaptime);
		trket = (EditText) findViewById(R.id.edittracktype);
		ppet = (EditText) findViewById(R.id.editperfpoints);
		tyet = (EditText) findViewById(R.id.edittires);
		rh1 = (EditText) findViewById(R.id.editrh1);
		rh2 = (EditText) findViewById(R.id.editrh2);
		sr1 = (EditText) findViewById(R.id.editsr1);
		sr2 = (EditText) findViewById(R.id.editsr2);
		de1 = (EditText) findViewById(R.id.editde1);
		de2 = (EditText) findViewById(R.id.editde2);
		dc1 = (EditText) findViewById(R.id.editdc1);
		dc2 = (EditText) findViewById(R.id.editdc2);
		ar1 = (EditText) findViewById(R.id.editar1);
		ar2 = (EditText) findViewById(R.id.editar2);
		c1 = (EditText) findViewById(R.id.editc1);
		c2 = (EditText) findViewById(R.id.editc2);
		t1 = (EditText) findViewById(R.id.editt1);
		t2 = (EditText) findViewById(R.id.editt2);
		bb1 = (EditText) findViewById(R.id.editbb1);
		bb2 = (EditText) findViewById(R.id.editbb2);
		li1 = (EditText) findViewById(R.id.editli1);
		li2 = (EditText) findViewById(R.id.editli2);
		la1 = (EditText) findViewById(R.id.editla1);
		la2 = (EditText) findViewById(R.id.editla2);
		lb1 = (EditText) findViewById(R.id.editlb1);
		lb2 = (EditText) findViewById(R.id.editlb2);
		df1 = (EditText) findViewById(R.id.editdf1);
		df2 = (EditText) findViewById(R.id.editdf2);
		g1 = (EditText) findViewById(R.id.editgear1);
		g2 = (EditText) findViewById(R.id.editgear2);
		g3 = (EditText) findViewById(R.id.editgear3);
		g4 = (EditText) findViewById(R.id.editgear4);
		g5 = (EditText) findViewById(R.id.editgear5);
		g6 = (EditText) findViewById(R.id.editgear6);
		g7 = (EditText) findViewById(R.id.editgear7);
		gf = (EditText) findViewById(R.id.editgf);
		ts = (EditText) findViewById(R.id.edittop);
		hp = (EditText) findViewById(R.id.edithp);
		tq = (EditText) findViewById(R.id.edittq);
		lb = (EditText) findViewById(R.id.editweight);
		mil = (EditText) findViewById(R.id.editmiles);
		rpm = (EditText) findViewById(R.id.editrpm);
		parts = (EditText) findViewById(R.id.editparts);
		comments = (EditText) findViewById(R.id.editcomments);
		combo = (EditText) findViewById(R.id.editcombo);
		sorttime = (EditText) findViewById(R.id.editsorttime);
 		sortpp = (EditText) findViewById(R.id.editsortpp);
 		
 		paste = (Button)findViewById(R.id.newpasteBtn);
 		paste.setOnClickListener(this);
 		deleteButton = (Button)findViewById(R.id.deleteBtn);
 		shareButton = (Button)findViewById(R.id.shareBtn);
 		copyButton = (Button)findViewById(R.id.copyBtn);
 		// All of these go through onClick below.
 		deleteButton.setOnClickListener(this);
 		shareButton.setOnClickListener(this);
 		copyButton.setOnClickListener(this);


		// getExtras is null when the launching Intent carried none, which is the add-new case;
		// saveContact makes the same test to choose insert over update.
		Bundle extras = getIntent().getExtras();
		// get row id from Intent
		// get the selected contact
		if (extras != null) {
			// Bundle.getLong yields 0 when the key is absent.
			rowID = extras.getLong("row_id");

			// The extra keys are the same names LoadContacts uses as column names, so a caller can
			// pass a stored row's values straight through.
			caret.setText(extras.getString("car"));
			lapet.setText(extras.getString("lap"));
			trket.setText(extras.getString("trk"));
			ppet.setText(extras.getString("pp"));
			tyet.setText(extras.getString("ty"));
			rh1.setText(extras.getString("rh1"));
			rh2.setText(extras.getString("rh2"));
			sr1.setText(extras.getString("sr1"));
			sr2.setText(extras.getString("sr2"));
			de1.setText(extras.getString("de1"));
			de2.setText(extras.getString("de2"));
			dc1.setText(extras.getString("dc1"));
			dc2.setText(extras.getString("dc2"));
			ar1.setText(extras.getString("ar1"));
			ar2.setText(extras.getString("ar2"));
			c1.setText(extras.getString("c1"));
			c2.setText(extras.getString("c2"));
			t1.setText(extras.getString("t1"));
			t2.setText(extras.getString("t2"));
			bb1.setText(extras.getString("bb1"));
			bb2.setText(extras.getString("bb2"));
			li1.setText(extras.getString("li1"));
			li2.setText(extras.getString("li2"));
			la1.setText(extras.getString("la1"));
			la2.setText(extras.getString("la2"));
			lb1.setText(extras.getString("lb1"));
			lb2.setText(extras.getString("lb2"));
			df1.setText(extras.getString("df1"));
			df2.setText(extras.getString("df2"));
			g1.setText(extras.getString("g1"));
			g2.setText(extras.getString("g2"));
			g3.setText(extras.getString("g3"));
			g4.setText(extras.getString("g4"));
			g5.setText(extras.getString("g5"));
			g6.setText(extras.getString("g6"));
			g7.setText(extras.getString("g7"));
			gf.setText(extras.getString("gf"));
			ts.setText(extras.getString("ts"));
			hp.setText(extras.getString("hp"));
			tq.setText(extras.getString("tq"));
			lb.setText(extras.getString("lb"));
			mil.setText(extras.getString("mil"));
			rpm.setText(extras.getString("rpm"));
			parts.setText(extras.getString("parts"));
			comments.setText(extras.getString("comments"));



		}

		Button saveButton = (Button) findViewById(R.id.newsaveBtn);
		saveButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only the car field is required; when it is empty the error dialog appears and
				// nothing is written, while every other field may be blank.
				if (caret.getText().length() != 0) {
					AsyncTask<Object, Object, Object> saveContactTask = new AsyncTask<Object, Object, Object>() {
						@Override
						protected Object doInBackground(Object... params) {
							// Runs on the AsyncTask worker thread so the database write does not
							// block the UI thread.
							saveContact(); // save contact to the database
							return null;
						}

						@Override
						protected void onPostExecute(Object result) {
							// onPostExecute runs on the UI thread only after doInBackground
							// returns, so the screen closes once the write has finished.
							finish();
						} // end method onPostExecute

					}; // end AsyncTask

					// save the contact to the database using a separate thread
					saveContactTask.execute((Object[]) null);

				} else {
					// create a new AlertDialog Builder
					AlertDialog.Builder alert = new AlertDialog.Builder(
							CrAETune.this);

					// The positive button below gets a null listener, so tapping it only dismisses
					// the dialog and leaves the form unchanged for correction.
					alert.setTitle(R.string.errorTitle); // title bar string
					alert.setMessage(R.string.errorMessage); // message to
					// display
					alert.setPositiveButton(R.string.errorButton, null);
					alert.show(); // display the dialog
				}
			}
		});
	}

	// ask for confirmation, then delete the contact from the database
	private void deleteContact() {
		// create a new AlertDialog Builder
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		// Nothing is deleted unless the positive button is tapped; the negative button set at the
		// end has a null listener and only closes the dialog.
		alert.setTitle(R.string.confirmTitle); // title bar string
		alert.setMessage(R.string.confirmMessage); // message to display

	    alert.setPositiveButton(R.string.delete_btn,
	    new DialogInterface.OnClickListener() {
	          public void onClick(DialogInterface dialog, int button) {
	             // A fresh connector is made for each confirmed delete; it is final so the
	             // anonymous AsyncTask can capture it.
	             final CrDbCon dbConnector = new CrDbCon(CrAETune.this);
	   
	             // create an AsyncTask that deletes the contact in another 
	             // thread, then calls finish afterwards
	             AsyncTask<Long, Object, Object> deleteTask =
	             new AsyncTask<Long, Object, Object>()
	                {
	                   @Override
	                   protected Object doInBackground(Long... params)
	                   {
	                      // params[0] is the rowID handed to execute below, so this removes the
	                      // row this screen was showing.
	                      dbConnector.deleteContact(params[0]);
	                      return null;
	                   } 

	                   @Override
	                   protected void onPostExecute(Object result)
	                   {                 
	                      // The screen closes only after the delete has run, so the form is never
	                      // left showing a removed row.
	                      finish();
	                   } 
	                }; 
	    
	                // execute deleteTask to deleteContact contact
	                deleteTask.execute(new Long[] { rowID });
	           } 
	            }
	          );
	          
	          // show can be chained here because setNegativeButton returns the same builder.
	          alert.setNegativeButton(R.string.cancel_btn, null).show();
	   } 

	@Override
	protected void onResume() {
		// onResume also runs right after onCreate and again whenever this screen comes back, for
		// example from the share target or GoPro. The stored row is loaded only the first time (not
		// after a rotation), so if the query returns a row, the database values replace the extras,
		// and unsaved edits stay when the user comes back.
		super.onResume();

		// create new LoadContacts task and execute it
		if (!loaded) {
			// The flag is set before execute, so another resume while the task is still running
			// cannot start a second load.
			loaded = true;
			// rowID is boxed into the Long varargs and arrives as params[0] in doInBackground.
			new LoadContacts().execute(rowID);
		}

	}

	/**
	 * Called from the save task's worker thread. Every value is the field's current text with no
	 * trimming or parsing, so blank fields are passed as empty strings.
	 */
	private void saveContact() {
		// create CrDbCon to interact with the SQLite database
		CrDbCon dbConnector = new CrDbCon(this);

		// if contact is being edited, update it; otherwise, insert it
		if (getIntent().getExtras() == null) {
			// insert the contact information into the database
			dbConnector.insertContact(caret.getText().toString(), lapet
					.getText().toString(), trket.getText().toString(), ppet
					.getText().toString(), tyet.getText().toString(), rh1
					.getText().toString(), rh2.getText().toString(), sr1
					.getText().toString(), sr2.getText().toString(), de1
					.getText().toString(), de2.getText().toString(), dc1
					.getText().toString(), dc2.getText().toString(), ar1
					.getText().toString(), ar2.getText().toString(), c1
					.getText().toString(), c2.getText().toString(), t1
					.getText().toString(), t2.getText().toString(), bb1
					.getText().toString(), bb2.getText().toString(), li1
					.getText().toString(), li2.getText().toString(), la1
					.getText().toString(), la2.getText().toString(), lb1
					.getText().toString(), lb2.getText().toString(), df1
					.getText().toString(), df2.getText().toString(), g1
					.getText().toString(), g2.getText().toString(), g3
					.getText().toString(), g4.getText().toString(), g5
					.getText().toString(), g6.getText().toString(), g7
					.getText().toString(), gf.getText().toString(), ts
					.getText().toString(), hp.getText().toString(), tq
					.getText().toString(), lb.getText().toString(), mil
					.getText().toString(), rpm.getText().toString(), parts
					.getText().toString(), comments.getText().toString(), combo.getText().toString(),
					sorttime.getText().toString(), sortpp.getText().toString());
		} else {
			// Same 48 values in the same order, preceded by rowID to pick the row to overwrite.
			dbConnector.updateContact(rowID, caret.getText().toString(),
					lapet.getText().toString(), trket.getText().toString(),
					ppet.getText().toString(), tyet.getText().toString(), rh1
							.getText().toString(), rh2.getText().toString(),
					sr1.getText().toString(), sr2.getText().toString(), de1
							.getText().toString(), de2.getText().toString(),
					dc1.getText().toString(), dc2.getText().toString(), ar1
							.getText().toString(), ar2.getText().toString(), c1
							.getText().toString(), c2.getText().toString(), t1
							.getText().toString(), t2.getText().toString(), bb1
							.getText().toString(), bb2.getText().toString(),
					li1.getText().toString(), li2.getText().toString(), la1
							.getText().toString(), la2.getText().toString(),
					lb1.getText().toString(), lb2.getText().toString(), df1
							.getText().toString(), df2.getText().toString(), g1
							.getText().toString(), g2.getText().toString(), g3
							.getText().toString(), g4.getText().toString(), g5
							.getText().toString(), g6.getText().toString(), g7
							.getText().toString(), gf.getText().toString(), ts
							.getText().toString(), hp.getText().toString(), tq
							.getText().toString(), lb.getText().toString(), mil
							.getText().toString(), rpm.getText().toString(),
					parts.getText().toString(), comments.getText().toString(), combo.getText().toString(),
					sorttime.getText().toString(), sortpp.getText().toString());

		}
	}

	/**
	 * Paste and copy start the same GoPro activity with a bare Intent, so none of this screen's
	 * values travel with it. Save is not listed because its button has its own listener.
	 */
	public void onClick(View v) {
		switch (v.getId()){
		   case R.id.newpasteBtn:
			   Intent pasteGoPro = new Intent(this, GoPro.class);
			   startActivity(pasteGoPro);
			   break;
		   case R.id.deleteBtn:
			   // This only shows the confirmation dialog; the delete itself runs from that
			   // dialog's positive button.
			   deleteContact();
		   break;
		   case R.id.copyBtn:
			   Intent copyGoPro = new Intent(this, GoPro.class);
			   startActivity(copyGoPro);
		   break;
		   case R.id.shareBtn:
			   // Must run first, because the message below reads the String members rather than
			   // the EditTexts.
			   getstrings();
			   String message = "Hey I just used my " + carName + " to post a " + lapTime + " on " + trackType
			   + " with this setup saved with my GT5 PRO Tuner App from Acme Apps\n Performance Points " + pps + "\n Tires were " 
			   + tys + "\n and the parts settings go like this  Ride Height " + rh1s + " / " + rh2s + "\n Spring Rate " + sr1s + " / " + sr2s +
			   "\n Damper(EXT)" + de1s + " / " + de2s + "\n Damper(COMP " + dc1s + " / " + dc2s 
			   + "\n AntiRoll Bar "+ ar1s + " / " + ar2s + "\n Camber " + c1s + " / " + c2s + "\n Toe " + t1s + " / " + t2s 
			   + "\n Brake Bias " + bb1s + " / " + bb2s + "\n LSD Init " + li1s + " / " + li2s + "\n LSD Accel " + la1s 
			   + " / " + la2s + "\n LSD Braking " + lb1s + " / " + lb2s + "\n Downforce " + df1s + " / " + df2s 
			   + "\n Gears \n" + g1s + "\n" + g2s + "\n" + g3s + "\n" + g4s 
			   + "\n" + g5s + "\n" + g6s + "\n" + g7s + "\n" + gfs + "\n Top Speed \n" + tss + "\n Horse power   " + hps
			   + "\n Torque   " + tqs + "\n Weight   " + lbs + "\n Distance on the motor  " 
			   + mils + "\n RPM  " + rpms + "\n The parts I installed were  " + partss + "\n " 
			   + commentss + " I bet you'll love it! ";
			   // ACTION_SEND with type text/plain lets the system offer any app that accepts
			   // shared text; the body goes in EXTRA_TEXT and the subject in EXTRA_SUBJECT.
			   Intent share = new Intent(Intent.ACTION_SEND);
			   share.putExtra(Intent.EXTRA_EMAIL, " ");
			   share.putExtra(Intent.EXTRA_SUBJECT, "Check Out This Setup!");
			   share.setType("text/plain");
			   share.putExtra(Intent.EXTRA_TEXT, message);
			   // When the user comes back from the share target, onResume runs again, but loaded
			   // is already true, so the fields keep their current text.
			   startActivity(share);
		   break;
		}
	}

	/**
	 * Snapshots each EditText into its String member, for example ppet into pps and tyet into tys.
	 * combo, sorttime and sortpp are not copied because the share message does not use them.
	 */
	private void getstrings() {
		carName = caret.getText().toString();
		lapTime = lapet.getText().toString();
		trackType = trket.getText().toString();
		pps = ppet.getText().toString();
		tys = tyet.getText().toString();
		rh1s = rh1.getText().toString();
		rh2s = rh2.getText().toString();
		sr1s = sr1.getText().toString();
		sr2s = sr2.getText().toString();
		de1s = de1.getText().toString();
		de2s = de2.getText().toString();
		dc1s = dc1.getText().toString();
		dc2s = dc2.getText().toString();
		ar1s = ar1.getText().toString();
 		ar2s = ar2.getText().toString();
 		c1s = c1.getText().toString();
 		c2s = c2.getText().toString();
 		t1s = t1.getText().toString();
 		t2s = t2.getText().toString();
 		bb1s = bb1.getText().toString();
 		bb2s = bb2.getText().toString();
 		li1s = li1.getText().toString();
 		li2s = li2.getText().toString();
 		la1s = la1.getText().toString();
 		la2s = la2.getText().toString();
 		lb1s = lb1.getText().toString();
 		lb2s = lb2.getText().toString();
 		df1s = df1.getText().toString();
 		df2s = df2.getText().toString();
 		g1s = g1.getText().toString();
 		g2s = g2.getText().toString();
 		g3s = g3.getText().toString();
 		g4s = g4.getText().toString();
 		g5s = g5.getText().toString();
 		g6s = g6.getText().toString();
 		g7s = g7.getText().toString();
 		gfs = gf.getText().toString();
 		tss = ts.getText().toString();
 		hps = hp.getText().toString();
 		tqs = tq.getText().toString();
 		lbs = lb.getText().toString();
 		mils = mil.getText().toString();
 		rpms = rpm.getText().toString();
 		partss = parts.getText().toString();
 		commentss = comments.getText().toString();
	}

	// AsyncTask to perform database queries outside GUI thread
	private class LoadContacts extends AsyncTask<Long, Object, Cursor> {
		/**
		 * A new LoadContacts, and with it a new connector, is created on the first onResume. No
		 * connection is shared between loads.
		 */
		CrDbCon dbConnector = new CrDbCon(CrAETune.this);

		/**
		 * Opens the connector on the worker thread and returns the cursor for params[0]. The
		 * connection stays open until onPostExecute has read the cursor and closes both.
		 */
		@Override
		protected Cursor doInBackground(Long... params) {
			dbConnector.open(); // open the database connection
			return dbConnector.getOneContact(params[0]);

		} // end method doInBackground

		@Override
		protected void onPostExecute(Cursor result) {
			// Runs on the UI thread, which is why the EditTexts can be written here.
			super.onPostExecute(result);
			// move to the first item
			if (result != null && result.moveToFirst()) {
				// get the column index for each data item
				int nameIndex = result.getColumnIndex("car");
				// Indexes are looked up by column name, so the column order of the query does not
				// matter here.
				int lapIndex = result.getColumnIndex("lap");
				int trkIndex = result.getColumnIndex("trk");
				int ppIndex = result.getColumnIndex("pp");
				int tyIndex = result.getColumnIndex("ty");
				int rh1Index = result.getColumnIndex("rh1");
				int rh2Index = result.getColumnIndex("rh2");
				int sr1Index = result.getColumnIndex("sr1");
				int sr2Index = result.getColumnIndex("sr2");
				int de1Index = result.getColumnIndex("de1");
				int de2Index = result.getColumnIndex("de2");
				int dc1Index = result.getColumnIndex("dc1");
				int dc2Index = result.getColumnIndex("dc2");
				int ar1Index = result.getColumnIndex("ar1");
				int ar2Index = result.getColumnIndex("ar2");
				int c1Index = result.getColumnIndex("c1");
				int c2Index = result.getColumnIndex("c2");
				int t1Index = result.getColumnIndex("t1");
				int t2Index = result.getColumnIndex("t2");
				int li1Index = result.getColumnIndex("li1");
				int li2Index = result.getColumnIndex("li2");
				int la1Index = result.getColumnIndex("la1");
				int la2Index = result.getColumnIndex("la2");
				int bb1Index = result.getColumnIndex("bb1");
				int bb2Index = result.getColumnIndex("bb2");
				int lb1Index = result.getColumnIndex("lb1");
				int lb2Index = result.getColumnIndex("lb2");
				int df1Index = result.getColumnIndex("df1");
				int df2Index = result.getColumnIndex("df2");
				int g1Index = result.getColumnIndex("g1");
				int g2Index = result.getColumnIndex("g2");
				int g3Index = result.getColumnIndex("g3");
				int g4Index = result.getColumnIndex("g4");
				int g5Index = result.getColumnIndex("g5");
				int g6Index = result.getColumnIndex("g6");
				int g7Index = result.getColumnIndex("g7");
				int gfIndex = result.getColumnIndex("gf");
				int topsIndex = result.getColumnIndex("ts");
				int horsepIndex = result.getColumnIndex("hp");
				int torqIndex = result.getColumnIndex("tq");
				int lbsIndex = result.getColumnIndex("lb");
				int mileIndex = result.getColumnIndex("mil");
				int rpmsIndex = result.getColumnIndex("rpm");
				int partIndex = result.getColumnIndex("parts");
				int commentsIndex = result.getColumnIndex("comments");

				// fill EditTexts with the retrieved data
				lapet.setText(result.getString(lapIndex));
				// Each field is overwritten with the stored value, replacing what the extras put
				// there. If the cursor has no first row, this block is skipped and the extras
				// remain.
				trket.setText(result.getString(trkIndex));
				ppet.setText(result.getString(ppIndex));
				tyet.setText(result.getString(tyIndex));
				rh1.setText(result.getString(rh1Index));
				rh2.setText(result.getString(rh2Index));
				sr1.setText(result.getString(sr1Index));
				sr2.setText(result.getString(sr2Index));
				de1.setText(result.getString(de1Index));
				de2.setText(result.getString(de2Index));
				dc1.setText(result.getString(dc1Index));
				dc2.setText(result.getString(dc2Index));
				ar1.setText(result.getString(ar1Index));
				ar2.setText(result.getString(ar2Index));
				c1.setText(result.getString(c1Index));
				c2.setText(result.getString(c2Index));
				t1.setText(result.getString(t1Index));
				t2.setText(result.getString(t2Index));
				bb1.setText(result.getString(bb1Index));
				bb2.setText(result.getString(bb2Index));
				li2.setText(result.getString(li2Index));
				li1.setText(result.getString(li1Index));
				la1.setText(result.getString(la1Index));
				la2.setText(result.getString(la2Index));
				lb1.setText(result.getString(lb1Index));
				lb2.setText(result.getString(lb2Index));
				df1.setText(result.getString(df1Index));
				df2.setText(result.getString(df2Index));
				g1.setText(result.getString(g1Index));
				g2.setText(result.getString(g2Index));
				g3.setText(result.getString(g3Index));
				g4.setText(result.getString(g4Index));
				g5.setText(result.getString(g5Index));
				g6.setText(result.getString(g6Index));
				g7.setText(result.getString(g7Index));
				gf.setText(result.getString(gfIndex));
				ts.setText(result.getString(topsIndex));
				hp.setText(result.getString(horsepIndex));
				tq.setText(result.getString(torqIndex));
				lb.setText(result.getString(lbsIndex));
				mil.setText(result.getString(mileIndex));
				rpm.setText(result.getString(rpmsIndex));
				parts.setText(result.getString(partIndex));
				comments.setText(result.getString(commentsIndex));
				caret.setText(result.getString(nameIndex));
			} // end if
			// The cursor is closed before the connection that produced it. Both are released here
			// rather than in doInBackground because the cursor has to be read above first.
			result.close(); // close the result cursor
			dbConnector.close(); // close database connection
		} // end method onPostExecute
	}
}
