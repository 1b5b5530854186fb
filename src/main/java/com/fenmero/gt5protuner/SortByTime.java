/*
 * Lists every saved tune, labelled and ordered by its sortbytime string (lap, then car, then
 * track), and opens a touched tune in CrViewTune. The adapter is created empty in onCreate. Every
 * onResume runs a GetContacts task that queries through SrDbCon in the background and swaps the
 * result into the adapter on the UI thread. onStop deactivates and drops that cursor. The menu
 * leads to the add screen or to the lists ordered by pp or by car.
 */
package com.fenmero.gt5protuner;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.fenmero.gt5litetuner.R;

public class SortByTime extends ListActivity {

	// set up the ListView and its event listener
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// get the ListView
		conListView = getListView();
		conListView.setOnItemClickListener(viewConListener);

		// map each tune's name to a TextView in the ListView layout
		String[] from = new String[] { "sortbytime" };
		int[] to = new int[] { R.id.tunesTextView };
		// No cursor is given yet, so rows appear only after the task finishes. The sortbytime
		// column fills tunesTextView in each tunelist row, and the _id column from the same query
		// supplies the row ids.
		conAdapter = new SimpleCursorAdapter(SortByTime.this, R.layout.tunelist, null, from, to);
		setListAdapter(conAdapter); // set the list's adapter
	} // end method onCreate

	// when resuming, rebuild the tune list
	@Override
	protected void onResume() {
		super.onResume();
		// Starting a fresh load on each resume, not only at creation, keeps the list in step with
		// tunes added or edited elsewhere.
		new GetContacts().execute((Object[]) null);
	} // end method onResume
	
	// performed when the activity is stopping
	@Override
	protected void onStop() {

		// get a cursor containing the data
		// in the ListView
		Cursor cursor = conAdapter.getCursor();

		// Releases the current query before the adapter lets go of it; the next resume's task
		// replaces it.
		if (cursor != null) cursor.deactivate();

		// set the adapter's Cursor to null
		conAdapter.changeCursor(null); 
		super.onStop();
	} // end onStop
	
	// create the Activity's menu from a menu resource XML file
	@Override 
	public boolean onCreateOptionsMenu(Menu menu){
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = getMenuInflater();
		// Uses sorttimemenu, whose items are handled by the switch below.
		inflater.inflate(R.menu.sorttimemenu, menu); 
		return true;
	} 

	// handle choice from options menu
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		
		case R.id.addCountryItem:
			
			Intent addContact = new Intent(SortByTime.this, CrAETune.class);
			startActivity(addContact); // start the add tune Activity
			break;
			
		case R.id.sortBypp:
			
			Intent sortpp = new Intent(SortByTime.this, SortByPP.class);
			startActivity(sortpp); // start the sort Activity
			break;
			
		case R.id.sortBycar:
			
			Intent sort = new Intent(SortByTime.this, CrList.class);
			startActivity(sort); // start the sort Activity
			break;
			
		} // end switch
		
		// After a case starts its screen, control still reaches the superclass, and that result is
		// returned.
		return super.onOptionsItemSelected(item); // call the superclass method
	} // end method onOptionsItemSelected
	
	// event listener that responds to the user touching a tune
	// in the ListView 
	AdapterView.OnItemClickListener viewConListener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// create an Intent to launch the CrViewTune Activity
			Intent viewCon = 
					new Intent(SortByTime.this, CrViewTune.class);

			// pass the selected tune's row ID as an extra with the Intent
			viewCon.putExtra(ROW_ID, id);
			// The id passed is the touched row's _id, stored under ROW_ID for CrViewTune.
			startActivity(viewCon); // start the CrViewTune Activity
		} // end method onItemClick
	}; // end viewConListener
	
	public void onClick(View v){
	}
	
	// performs database query outside GUI thread
	private class GetContacts extends AsyncTask<Object, Object, Cursor> 
	{
		/**
		 * Each task builds its own SrDbCon, which opens the same "Cr" database that PrDbCon uses.
		 */
		SrDbCon dbConnectors = new SrDbCon(SortByTime.this);

		// perform the database access
		@Override
		protected Cursor doInBackground(Object... params)
		{
			dbConnectors.open();

			// get a cursor containing all data on contacts
			return dbConnectors.getAllContacts();
		} // end method doInBackground

		// use the Cursor returned from the doInBackground method
		@Override
		protected void onPostExecute(Cursor result)
		{
			// The adapter takes the new cursor before the connector's close is called.
			conAdapter.changeCursor(result); // set the adapter's Cursor
			dbConnectors.close();
		} // end method onPostExecute
	} // end class GetContacts

	/**
	 * Extra key for the selected row id sent to CrViewTune.
	 */
	public static final String ROW_ID = "row_id";
	private ListView conListView; // displays the tunes
	private CursorAdapter conAdapter; // adapter for the tunes
	

} // End Class
