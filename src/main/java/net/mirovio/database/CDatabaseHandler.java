/*
 * Stores favorite records in a local SQLite table, one row per CPojo, with nine text columns after
 * an integer key that SQLite assigns. Writers turn a CPojo into ContentValues and insert it, or
 * delete by the fid column. Readers run a SELECT and rebuild CPojo objects by column position. The
 * nested DatabaseManager enum keeps one process-wide helper and connection with an open/closed
 * flag, apart from any handler created directly.
 */
package net.mirovio.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class CDatabaseHandler extends SQLiteOpenHelper {

	// All Static variables
	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "AddtoFavCo";

	// Favorites table name
	private static final String TABLE_NAME = "Favoritec";

	// Database Columns names
	private static final String KEY_ID = "id";
	/**
	 * fid holds the caller's own id for the favorite, separate from the id primary key, and
	 * lookups and deletes match on it.
	 */
	private static final String KEY_CID = "fid";
	private static final String KEY_CBIMG = "fbimg";
	private static final String KEY_CSIMG = "fsimg";
	private static final String KEY_CBNAME = "fbname";
	private static final String KEY_CSDESC = "fsdesc";
	private static final String KEY_CLDESC = "fldesc";
	private static final String KEY_CLINK = "flink";
	private static final String KEY_CCOUNT = "fcount";
	private static final String KEY_CCODE = "fcode";

	public CDatabaseHandler(Context context) {
		// Opens the file AddtoFavCo at version 1; raising DATABASE_VERSION makes the framework
		// call onUpgrade on an existing file.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order here fixes the cursor indexes the readers use: id is 0, then fid is 1
		// through fcode at 9.
		String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
				+ KEY_ID + " INTEGER PRIMARY KEY," + KEY_CID + " TEXT,"
				+ KEY_CBIMG + " TEXT," + KEY_CSIMG + " TEXT,"
				+ KEY_CBNAME + " TEXT," + KEY_CSDESC + " TEXT,"
				+ KEY_CLDESC + " TEXT," + KEY_CLINK + " TEXT," + KEY_CCOUNT + " TEXT,"+ KEY_CCODE + " TEXT" + ")";
		db.execSQL(CREATE_CONTACTS_TABLE);

	}

	/**
	 * The version arguments are ignored, so any upgrade drops the table and recreates it empty,
	 * losing every saved favorite.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

		// Create tables again
		onCreate(db);

	}

	// Adding Favorite data
	public void AddtoFavoritecc(CPojo pj) {
		SQLiteDatabase db = this.getWritableDatabase();

		// id is left out so SQLite assigns it, and no existing fid is checked, so adding the same
		// favorite twice gives two rows.
		ContentValues values = new ContentValues();
		values.put(KEY_CID, pj.C_id());
		values.put(KEY_CBIMG, pj.getC_bimg());
		values.put(KEY_CSIMG, pj.getC_simg());
		values.put(KEY_CBNAME, pj.getC_bname());
		values.put(KEY_CSDESC, pj.getC_sdesc());
		values.put(KEY_CLDESC, pj.getC_ldesc());
		values.put(KEY_CLINK, pj.getC_link());
		values.put(KEY_CCOUNT, pj.getC_count());
		values.put(KEY_CCODE, pj.getC_code());

		// Inserting Row
		db.insert(TABLE_NAME, null, values);
		// This closes the helper's cached connection; the next getWritableDatabase call opens a
		// new one.
		db.close(); // Closing database connection
	}

	// Getting All Data
	public List<CPojo> getAllData() {
		List<CPojo> dataList = new ArrayList<CPojo>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_NAME;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				CPojo contact = new CPojo();
				// Indexes follow the CREATE TABLE order and skip 0 (id), so a column added or
				// moved there must change here and in getFavRow too.
				contact.setC_id(cursor.getString(1));
				contact.setC_bimg(cursor.getString(2));
				contact.setC_simg(cursor.getString(3));
				contact.setC_bname(cursor.getString(4));
				contact.setC_sdesc(cursor.getString(5));
				contact.setC_ldesc(cursor.getString(6));
				contact.setC_link(cursor.getString(7));
				contact.setC_count(cursor.getString(8));
				contact.setC_code(cursor.getString(9));

				dataList.add(contact);

			} while (cursor.moveToNext());
		}
		cursor.close();

		// return contact list
		return dataList;
	}
	
	public List<CPojo> getFavRow(String id){
		  List<CPojo> dataList = new ArrayList<CPojo>();
			// a null id matches no row
			if (id == null) {
				return dataList;
			}
			// Select rows with the given favorite id
			String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + KEY_CID + "=?";

			SQLiteDatabase db = this.getWritableDatabase();
			// The id is bound as an argument, so quotes in it are matched as text. Every row with
			// that fid is returned, and an empty list means none matched.
			Cursor cursor = db.rawQuery(selectQuery, new String[]{ id });

			// looping through all rows and adding to list
			if (cursor.moveToFirst()) {
				do {
					CPojo contact = new CPojo();
					contact.setC_id(cursor.getString(1));
					contact.setC_bimg(cursor.getString(2));
					contact.setC_simg(cursor.getString(3));
					contact.setC_bname(cursor.getString(4));
					contact.setC_sdesc(cursor.getString(5));
					contact.setC_ldesc(cursor.getString(6));
					contact.setC_link(cursor.getString(7));
					contact.setC_count(cursor.getString(8));
					contact.setC_code(cursor.getString(9));
					dataList.add(contact);

				} while (cursor.moveToNext());
			}
			cursor.close();

			// return contact list
			return dataList;
		}
	
	

	
	// Deleting from favorite
	public void RemoveFav(CPojo contact) {
	    SQLiteDatabase db = this.getWritableDatabase();
	    // Deletes every row whose fid matches, so duplicates go together. String.valueOf turns a
	    // null id into the text "null".
	    db.delete(TABLE_NAME, KEY_CID + " = ?",
	            new String[]{ String.valueOf(contact.C_id())});
	    db.close();
	}
	
	
	
	/**
	 * As an enum with one constant, INSTANCE holds a single helper and connection shared across
	 * the process.
	 */
	public enum DatabaseManager {

	    INSTANCE;

	    CDatabaseHandler dbHelper;
	    private SQLiteDatabase db;
	    private boolean isDbClosed = true;

	    /**
	     * Each call replaces dbHelper, but a connection opens only while the flag says closed. A
	     * second init without closeDatabase keeps the first connection while dbHelper points to
	     * the new helper.
	     */
	    public void init(Context context) {
	        dbHelper = new CDatabaseHandler(context);
	        if (isDbClosed) {
	            isDbClosed = false;
	            db = dbHelper.getWritableDatabase();
	        }
	    }

	    public boolean isDatabaseClosed() {
	        return isDbClosed;
	    }

	    /**
	     * The flag is set first so a repeat call does nothing; after this only init opens the
	     * connection again.
	     */
	    public void closeDatabase() {
	        if (!isDbClosed && db != null) {
	            isDbClosed = true;
	            db.close();
	            dbHelper.close();
	        }
	    }
	}

}
