/*
 * Shows saved tunes as a list of their combo text and opens the editor screen for a tapped tune or
 * a new one. Each time the screen resumes, a background task opens the database, queries all rows
 * and hands the cursor to the adapter. onStop detaches that cursor again.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.fenmero.gt5litetuner.R;

public class CrList extends ListActivity{

	private CursorAdapter conAdapter;
	private ListView conListView;

	/**
	 * Sends the tapped row's _id, which the cursor adapter reports as the item id, under ROW_ID so
	 * the editor can load that row.
	 */
	AdapterView.OnItemClickListener viewConListener = 
			new AdapterView.OnItemClickListener()  {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id)
		{	Intent viewCon = new Intent(CrList.this, CrAETune.class);
			viewCon.putExtra(ROW_ID, id);
			startActivity(viewCon);
		}
	};
	public static final String ROW_ID = "row_id";
	EditText car;

	public void onCreate(Bundle savedInstanceState)
	{	super.onCreate(savedInstanceState);
	conListView = getListView();
	conListView.setOnItemClickListener(viewConListener); 

	String[] from = new String[] {"combo"};
	// display the tune's combo text in the TextView
	int[] to = new int[] { R.id.tunesTextView};
	// Starts with a null cursor; the rows arrive later from GetContacts.
	conAdapter = new SimpleCursorAdapter(this, R.layout.tunelist, null, from, to);
	setListAdapter(conAdapter);	
	car=(EditText)findViewById(R.id.editcartype);
	}

	@Override
	protected void onResume()
	{	super.onResume();	
	// Reloads on every resume, so changes made in the editor show when the user returns.
	new GetContacts().execute((Object[]) null);	
	}
	@Override
	protected void onStop() {
		// Releases the cursor while the screen is hidden; the next onResume loads a fresh one.
		Cursor cursor = conAdapter.getCursor(); 
		if (cursor != null)
			cursor.deactivate();	
		conAdapter.changeCursor(null);
		super.onStop();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.country_menu, menu);
		return true;
	}


	public void onClick(View v) {
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{ 
		// Handle item selection 
		switch (item.getItemId()) { 



		case R.id.addCountryItem: 
			// Create a new Intent to add a tune
			Intent addContact = new Intent( CrList.this, CrAETune.class); 
			// Start the Edit Activity 
			startActivity(addContact);
			break;

		case R.id.sortByTime: 
			Intent sort = new Intent( CrList.this, GoPro.class); 
			startActivity(sort);
			break;

		case R.id.sortBypp: 
			Intent sortpp = new Intent( CrList.this, GoPro.class); 
			startActivity(sortpp);
			break;

		default: 

		} 
		// Every branch breaks to here, so the superclass result is returned even for items handled
		// above.
		return super.onOptionsItemSelected(item); 
	} 

	/**
	 * Opens and queries off the UI thread, then attaches the cursor on the UI thread in
	 * onPostExecute.
	 */
	private class GetContacts extends AsyncTask<Object, Object, Cursor>
	{
		CrDbCon dbConnectors = new CrDbCon(CrList.this);
		@Override
		protected Cursor doInBackground(Object... params)
		{	
			dbConnectors.open();
			return dbConnectors.getAllContacts();
		}
		@Override
		protected void onPostExecute(Cursor result)
		{ 
			conAdapter.changeCursor(result);
			dbConnectors.close();
		}
	};

}
