/*
 * Shows one saved tuning setup, picked by the "row_id" extra, and offers delete, edit, share and
 * copy actions for it. onCreate binds the buttons and text views and stores the row id. onResume
 * then starts LoadContacts, which queries that row off the main thread and fills each text view
 * when it finishes. The edit and share paths read back whatever the views currently show, so they
 * carry the last loaded values. Deleting goes through a confirmation dialog and a background task
 * that closes the screen when it is done.
 */
package com.fenmero.gt5protuner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenmero.gt5litetuner.R;

/**
 * Acts as the click listener for all four buttons, and onClick chooses the action by the pressed
 * view's id.
 */
public class CrViewTune extends Activity implements View.OnClickListener {

	/**
	 * Database row id of the displayed setup. It is set once in onCreate and used for loading,
	 * editing and deleting.
	 */
	private long rowid;
	/**
	 * Plain-string copies of the displayed values. Only getstrings fills them and only the share
	 * message reads them, so they stay null until the first share.
	 */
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
	String rpms;
	String lbs;
	String tqs;
	String mils;
	String lapTime;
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
	String trackVersion;
	String rh1s;
	String rh2s;
	String carName;
	String tys;
	String pps;
	String partss;
	String commentss;
	
	/**
	 * Display fields, one per stored column. setUpViews binds them and LoadContacts.onPostExecute
	 * writes their text.
	 */
	TextView lap;
	TextView trk;
	TextView pp;
	TextView ty;
	TextView rh2;
	TextView rh1;
	TextView sr1;
	TextView sr2;
	TextView de1;
	TextView de2;
	TextView dc1;
	TextView dc2;
	TextView ar1;
	TextView ar2;
	TextView c1;
	TextView c2;
	TextView t1;
	TextView t2;
	TextView li1;
	TextView li2;
	TextView la1;
	TextView la2;
	TextView lb1;
	TextView lb2;
	TextView bb1;
	TextView bb2;
	TextView df1;	
	TextView df2;
	TextView g1;
	TextView g2;
	TextView g3;
	TextView g4;
	TextView g5;
	TextView g6;
	TextView g7;
	TextView gf;
	TextView ts;
	TextView hp;
	TextView rpm;
	TextView lb;
	TextView tq;
	TextView mil;
	TextView car;
	TextView parts;
	TextView comments;
	Button deleteButton;
	Button editButton;
	Button shareButton;
	Button copyButton;
	String message;
	
	/** Called when the activity first is created */
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.viewtunes);

		// Each button hands its clicks to onClick, which picks the action by view id.
		deleteButton = (Button) findViewById(R.id.deleteBtn);
		editButton = (Button) findViewById(R.id.editBtn);
		shareButton = (Button) findViewById(R.id.shareBtn);
		copyButton = (Button) findViewById(R.id.copyBtn);
		deleteButton.setOnClickListener(this);
		editButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		copyButton.setOnClickListener(this);
		// The views are bound here, so they already exist when onResume starts the load task.
		setUpViews();
		
		Bundle extras = getIntent().getExtras();
		// Read once here. onResume always runs after onCreate, so the id is in place before the
		// first query.
		rowid = extras.getLong("row_id");
		
	}

	/**
	 * Binds every display field to its view in the viewtunes layout. It must run after
	 * setContentView and before LoadContacts writes text into these fields.
	 */
	private void setUpViews() {
		car = (TextView) findViewById(R.id.Viewcartype);
		lap = (TextView) findViewById(R.id.viewlaptime);
		trk = (TextView) findViewById(R.id.viewtrackvers);
		pp = (TextView) findViewById(R.id.viewpp);
		ty = (TextView) findViewById(R.id.viewtires);
		rh1 = (TextView) findViewById(R.id.editrh1tv);
		rh2 = (TextView) findViewById(R.id.editrh2tv);
		sr1 = (TextView) findViewById(R.id.editsr1tv);
		sr2 = (TextView) findViewById(R.id.editsr2tv);
		ar1 = (TextView) findViewById(R.id.editar1tv);
		ar2 = (TextView) findViewById(R.id.editar2tv);
		de1 = (TextView) findViewById(R.id.editde1tv);
		de2 = (TextView) findViewById(R.id.editde2tv);
		dc1 = (TextView) findViewById(R.id.editdc1tv);
		dc2 = (TextView) findViewById(R.id.editdc2tv);
		c1 = (TextView) findViewById(R.id.editc1tv);
		c2 = (TextView) findViewById(R.id.editc2tv);
		t1 = (TextView) findViewById(R.id.editt1tv);
		t2 = (TextView) findViewById(R.id.editt2tv);
		bb1 = (TextView) findViewById(R.id.editbb1tv);
		bb2 = (TextView) findViewById(R.id.editbb2tv);
		li1 = (TextView) findViewById(R.id.editli1tv);
		li2 = (TextView) findViewById(R.id.editli2tv);
		la1 = (TextView) findViewById(R.id.editla1tv);
		la2 = (TextView) findViewById(R.id.editla2tv);
		lb1 = (TextView) findViewById(R.id.editlb1tv);
		lb2 = (TextView) findViewById(R.id.editlb2tv);
		df1 = (TextView) findViewById(R.id.editdf1tv);
		df2 = (TextView) findViewById(R.id.editdf2tv);
		g1 = (TextView) findViewById(R.id.editgear1tv);
		g2 = (TextView) findViewById(R.id.editgear2tv);
		g3 = (TextView) findViewById(R.id.editgear3tv);
		g4 = (TextView) findViewById(R.id.editgear4tv);
		g5 = (TextView) findViewById(R.id.editgear5tv);
		g6 = (TextView) findViewById(R.id.editgear6tv);
		g7 = (TextView) findViewById(R.id.editgear7tv);
		gf = (TextView) findViewById(R.id.editgftv);
		ts = (TextView) findViewById(R.id.topspeedtv);
		lb = (TextView) findViewById(R.id.weighttv);
		tq = (TextView) findViewById(R.id.torquetv);
		hp = (TextView) findViewById(R.id.hptv);
		mil = (TextView) findViewById(R.id.milestv);
		rpm = (TextView) findViewById(R.id.rpmtv);
		parts = (TextView) findViewById(R.id.editpartstv);
		comments = (TextView) findViewById(R.id.editcommentstv);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, not only after creation, so coming back from the edit screen shows
		// the row as it was saved there. A new task is made each time because an AsyncTask
		// instance can run only once.
		new LoadContacts().execute(rowid);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		// Inflates the menu whose edit and delete items are handled in onOptionsItemSelected.
		// Returning true lets the menu show.
		inflater.inflate(R.menu.view_country_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// Offers the same edit and delete actions as the buttons in onClick. Any other item is
		// passed on to the superclass.
		switch (item.getItemId())
		{
			case R.id.editItem:
				Intent addEditContact = new Intent(this, CrAETune.class);
				// The editor gets the row id so it can update this row. It also gets each field's
				// current text as a CharSequence extra keyed by the column's short name, e.g.
				// "lap" for the lap time view.
				addEditContact.putExtra("row_id", rowid);
				addEditContact.putExtra("lap", lap.getText());
				addEditContact.putExtra("trk", trk.getText());
				addEditContact.putExtra("pp", pp.getText());
				addEditContact.putExtra("ty", ty.getText());
				addEditContact.putExtra("rh1", rh1.getText());
				addEditContact.putExtra("rh2", rh2.getText());
				addEditContact.putExtra("sr1", sr1.getText());
				addEditContact.putExtra("sr2", sr2.getText());
				addEditContact.putExtra("de1", de1.getText());
				addEditContact.putExtra("de2", de2.getText());
				addEditContact.putExtra("dc1", dc1.getText());
				addEditContact.putExtra("dc2", dc2.getText());
				addEditContact.putExtra("ar1", ar1.getText());
				addEditContact.putExtra("ar2", ar2.getText());
				addEditContact.putExtra("c1", c1.getText());
				addEditContact.putExtra("c2", c2.getText());
				addEditContact.putExtra("t1", t1.getText());
				addEditContact.putExtra("t2", t2.getText());
				addEditContact.putExtra("bb1", bb1.getText());
				addEditContact.putExtra("bb2", bb2.getText());
				addEditContact.putExtra("li1", li1.getText());
				addEditContact.putExtra("li2", li2.getText());
				addEditContact.putExtra("la1", la1.getText());
				addEditContact.putExtra("la2", la2.getText());
				addEditContact.putExtra("lb1", lb1.getText());
				addEditContact.putExtra("lb2", lb2.getText());
				addEditContact.putExtra("df1", df1.getText());
				addEditContact.putExtra("df2", df2.getText());
				addEditContact.putExtra("g1", g1.getText());
				addEditContact.putExtra("g2", g2.getText());
				addEditContact.putExtra("g3", g3.getText());
				addEditContact.putExtra("g4", g4.getText());
				addEditContact.putExtra("g5", g5.getText());
				addEditContact.putExtra("g6", g6.getText());
				addEditContact.putExtra("g7", g7.getText());
				addEditContact.putExtra("gf", gf.getText());
				addEditContact.putExtra("ts", ts.getText());
				addEditContact.putExtra("hp", hp.getText());
				addEditContact.putExtra("tq", tq.getText());
				addEditContact.putExtra("lb", lb.getText());
				addEditContact.putExtra("mil", mil.getText());
				addEditContact.putExtra("rpm", rpm.getText());
				addEditContact.putExtra("parts", parts.getText());
				addEditContact.putExtra("comments", comments.getText());
				// Started without finish(), so this screen stays on the back stack and reloads in
				// onResume when the editor returns.
				startActivity(addEditContact);
				break;
			case R.id.deleteItem:
				deleteContact();
				break;
			default:
				return super.onOptionsItemSelected(item);
		}

		// True tells the framework that the edit or delete item was handled here.
		return true;
	}

	/**
	 * Asks for confirmation first. Nothing is deleted unless the positive button is pressed.
	 */
	private void deleteContact() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(R.string.confirmTitle);
		alert.setMessage(R.string.confirmMessage);
		alert.setPositiveButton(R.string.delete_btn, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int button) {
				// Created on the main thread when the user confirms, then used from the task's
				// background thread.
				final CrDbCon dbConnector = new CrDbCon(CrViewTune.this);

				// The delete runs off the main thread, so the database call does not block the UI.
				AsyncTask<Long, Object, Object> deleteTask = new AsyncTask<Long, Object, Object>() {

					@Override
					protected Object doInBackground(Long... params) {
						// params[0] is the rowid passed to execute below.
						dbConnector.deleteContact(params[0]);

						return null;
					}

					@Override
					protected void onPostExecute(Object result) {
						// Runs on the main thread after the delete and closes this screen, since
						// its row is gone.
						finish();
					}
					
				};

				deleteTask.execute(new Long[] { rowid });
			}
		});

		// Passing null as the negative listener makes that button only dismiss the dialog.
		alert.setNegativeButton(R.string.cancel_btn, null).show();
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.deleteBtn:
			deleteContact();
			break;
		// Opens GoPro. No row data goes with it.
		case R.id.copyBtn:
			Intent copyGoPro = new Intent(this,
					GoPro.class);
			startActivity(copyGoPro);
			break;
		case R.id.shareBtn:
			// Must run first. The message reads the string fields, which stay null until
			// getstrings copies the view text into them, and a null would show up as the text
			// "null".
			getstrings();
			// Each numbered pair is written as first value, " / ", second value, with a line break
			// before the next setting. For example, ride height values 80 and 85 give "Ride Height
			// 80 / 85".
			String message = "Hey I just used my " + carName
					+ " to post a " + lapTime
					+ " on " + trackVersion
					+ " with this setup saved with my GT5 PRO Tuner App from SampleStudio"
					+ "\n Performance Points " + pps + "\n Tires were " + tys + "\n and the parts settings go like this "
					+ " Ride Height " + rh1s + " / " + rh2s + "\n Spring Rate " + sr1s + " / "
					+ sr2s + "\n Damper(EXT)" + de1s + " / " + de2s + "\n Damper(COMP "
					+ dc1s + " / " + dc2s + "\n AntiRoll Bar " + ar1s + " / "
					+ ar2s + "\n Camber " + c1s + " / " + c2s + "\n Toe " + t1s + " / "
					+ t2s + "\n Brake Bias " + bb1s + " / " + bb2s + "\n LSD Init "
					+ li1s + " / " + li2s + "\n LSD Accel " + la1s + " / " + la2s
					+ "\n LSD Braking " + lb1s + " / " + lb2s + "\n Downforce "
					+ df1s + " / " + df2s + "\n Gears " + "\n" + g1s + "\n" + g2s + "\n"
					+ g3s + "\n" + g4s + "\n" + g5s + "\n" + g6s + "\n" + g7s + "\n"
					+ gfs + "\n Top Speed " + "\n" + tss + "\n Horse power "
					+ "  " + hps + "\n Torque " + "  " + tqs + "\n Weight " + "  " + lbs
					+ "\n Distance on the motor " + " " + mils + "\n RPM " + " " + rpms
					+ "\n The parts I installed were " + " " + partss + "\n " + commentss
					+ " I bet you'll love it! ";

			// A plain-text ACTION_SEND lets any installed app that accepts shared text, such as a
			// mail or messaging app, take the setup. The subject and body travel as standard
			// extras.
			Intent share = new Intent(Intent.ACTION_SEND);
			share.putExtra(Intent.EXTRA_EMAIL, " ");
			share.putExtra(Intent.EXTRA_SUBJECT, "Check Out This Setup!");
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, message);
			startActivity(share);
			break;
		case R.id.editBtn:
			// Same hand-off as the editItem case in onOptionsItemSelected: the row id plus each
			// view's current text, keyed by column name.
			Intent addEditContact = new Intent(this, CrAETune.class);
			addEditContact.putExtra("row_id", rowid);
			addEditContact.putExtra("lap", lap.getText());
			addEditContact.putExtra("trk", trk.getText());
			addEditContact.putExtra("pp", pp.getText());
			addEditContact.putExtra("ty", ty.getText());
			addEditContact.putExtra("rh1", rh1.getText());
			addEditContact.putExtra("rh2", rh2.getText());
			addEditContact.putExtra("sr1", sr1.getText());
			addEditContact.putExtra("sr2", sr2.getText());
			addEditContact.putExtra("de1", de1.getText());
			addEditContact.putExtra("de2", de2.getText());
			addEditContact.putExtra("dc1", dc1.getText());
			addEditContact.putExtra("dc2", dc2.getText());
			addEditContact.putExtra("ar1", ar1.getText());
			addEditContact.putExtra("ar2", ar2.getText());
			addEditContact.putExtra("c1", c1.getText());
			addEditContact.putExtra("c2", c2.getText());
			addEditContact.putExtra("t1", t1.getText());
			addEditContact.putExtra("t2", t2.getText());
			addEditContact.putExtra("bb1", bb1.getText());
			addEditContact.putExtra("bb2", bb2.getText());
			addEditContact.putExtra("li1", li1.getText());
			addEditContact.putExtra("li2", li2.getText());
			addEditContact.putExtra("la1", la1.getText());
			addEditContact.putExtra("la2", la2.getText());
			addEditContact.putExtra("lb1", lb1.getText());
			addEditContact.putExtra("lb2", lb2.getText());
			addEditContact.putExtra("df1", df1.getText());
			addEditContact.putExtra("df2", df2.getText());
			addEditContact.putExtra("g1", g1.getText());
			addEditContact.putExtra("g2", g2.getText());
			addEditContact.putExtra("g3", g3.getText());
			addEditContact.putExtra("g4", g4.getText());
			addEditContact.putExtra("g5", g5.getText());
			addEditContact.putExtra("g6", g6.getText());
			addEditContact.putExtra("g7", g7.getText());
			addEditContact.putExtra("gf", gf.getText());
			addEditContact.putExtra("ts", ts.getText());
			addEditContact.putExtra("hp", hp.getText());
			addEditContact.putExtra("tq", tq.getText());
			addEditContact.putExtra("lb", lb.getText());
			addEditContact.putExtra("mil", mil.getText());
			addEditContact.putExtra("rpm", rpm.getText());
			addEditContact.putExtra("parts", parts.getText());
			addEditContact.putExtra("comments", comments.getText());
			startActivity(addEditContact);
			break;
		}
	}

	/**
	 * Copies every display view into its matching string field. Only the share branch of onClick
	 * calls it, just before it reads those fields.
	 */
	private void getstrings() {
		carName = car.getText().toString();
		lapTime = lap.getText().toString();
		trackVersion = trk.getText().toString();
		pps = pp.getText().toString();
		tys = ty.getText().toString();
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

	/**
	 * Loads one row by id on a worker thread and writes its columns into the text views on the
	 * main thread. Its connection is opened in doInBackground and closed in onPostExecute, so each
	 * instance runs one open-close cycle.
	 */
	private class LoadContacts extends AsyncTask<Long, Object, Cursor> {

		/**
		 * Made once per task instance, so each load uses its own connection object.
		 */
		CrDbCon dbConnector = new CrDbCon(CrViewTune.this);

		@Override
		protected Cursor doInBackground(Long... params) {
			// Opens the connection before the query. getOneContact returns a cursor for the row id
			// that onResume passed to execute.
			dbConnector.open();
			return dbConnector.getOneContact(params[0]);
		}

		@Override
		protected void onPostExecute(Cursor result) {
			// onPostExecute runs on the main thread, as the setText calls below require.
			super.onPostExecute(result);

			// moveToFirst is false when no row matched the id. The views then keep their earlier
			// text, and the cursor and connection are still closed below.
			if (result.moveToFirst()) {

			// Columns are looked up by name, so the query's column order does not matter. Each
			// name matches the extra key used when handing a setup to the editor.
			int nameIndex = result.getColumnIndex("car");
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
			int lb2Index =result.getColumnIndex("lb2");
			int df1Index =result.getColumnIndex("df1");
			int df2Index =result.getColumnIndex("df2");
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

			car.setText(result.getString(nameIndex));
			lap.setText(result.getString(lapIndex));
			trk.setText(result.getString(trkIndex));
			pp.setText(result.getString(ppIndex));
			ty.setText(result.getString(tyIndex));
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
			}
			
			// Closed only after every value has been copied into the views, because getString
			// reads from the open cursor.
			result.close();
			// Ends the connection opened in doInBackground.
			dbConnector.close();
		}


	}

}
