/*
 * Creates the "cr" table the first time the database is opened. The table has an autoincrement
 * _id, then one text column per tune field, plus the three derived columns combo, sortbytime and
 * sortpp.
 */
package com.fenmero.gt5protuner;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CrDbOp extends SQLiteOpenHelper {


	public CrDbOp(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		// Passes the name, cursor factory and version straight to SQLiteOpenHelper; the database
		// is not created until a readable or writable database is first requested.
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// These column names must match the keys CrDbCon puts into ContentValues and the columns
		// it queries by.
		String createQuery = "CREATE TABLE cr "+"(_id integer primary key autoincrement,"+"car VARCHAR, lap VARCHAR, trk VARCHAR, "+ " pp VARCHAR, ty VARCHAR, rh1 VARCHAR,rh2 VARCHAR,sr1 VARCHAR,sr2 VARCHAR, "
				+ "de1 VARCHAR, de2 VARCHAR, dc1 VARCHAR, dc2 VARCHAR, ar1 VARCHAR, ar2 VARCHAR, c1 VARCHAR, c2 VARCHAR, t1 VARCHAR, "
				+ "t2 VARCHAR, bb1 VARCHAR, bb2 VARCHAR, li1 VARCHAR, li2 VARCHAR, la1 VARCHAR, la2 VARCHAR, lb1 VARCHAR, lb2 VARCHAR, df1 VARCHAR, df2 VARCHAR, "
				+ "g1 VARCHAR, g2 VARCHAR, g3 VARCHAR,g4 VARCHAR, g5 VARCHAR, g6 VARCHAR, g7 VARCHAR, gf VARCHAR,  "
				+ " ts VARCHAR, hp VARCHAR, tq VARCHAR, lb VARCHAR, mil VARCHAR, rpm VARCHAR,"+"parts VARCHAR,"+"comments VARCHAR, combo VARCHAR, sortbytime VARCHAR, sortpp);";
		db.execSQL(createQuery);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {	
	}

}
