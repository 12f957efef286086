/*
 * Stores favorite records in the SQLite database AddtoFav, one row per Pojo, with eight text
 * columns after an integer key that SQLite assigns. The column names match CDatabaseHandler's, but
 * the database file and table differ, so the two sets of data stay apart. Writers convert a Pojo
 * to ContentValues and insert it, or delete by fid. Readers rebuild Pojo objects by column
 * position. The nested DatabaseManager enum keeps one shared helper and connection with an
 * open/closed flag.
 */
package net.mirovio.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

	//All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;
 
    // Database Name
    private static final String DATABASE_NAME = "AddtoFav";
 
    // Favorites table name
    private static final String TABLE_NAME = "Favorite";
 
    // Database Columns names
    private static final String KEY_ID = "id";
    /**
     * fid holds the caller's id for the favorite, apart from the id primary key; getFavRow and
     * RemoveFav match on it.
     */
    private static final String KEY_DID = "fid";
    private static final String KEY_DBIMG = "fbimg";
    private static final String KEY_DSIMG = "fsimg";
    private static final String KEY_DBNAME = "fbname";
    private static final String KEY_DSDESC = "fsdesc";
    private static final String KEY_DLDESC = "fldesc";
    private static final String KEY_DLINK = "flink";
    private static final String KEY_DCOUNT = "fcount";
 
    
	public DatabaseHandler(Context context) {
		// Version 1 of AddtoFav; raising DATABASE_VERSION makes the framework call onUpgrade on an
		// existing file.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	
	// Creating Tables
			@Override
			public void onCreate(SQLiteDatabase db) {
				// This order fixes the cursor indexes below: id is 0, then fid 1 through fcount 8.
				String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
	                    + KEY_ID + " INTEGER PRIMARY KEY," + KEY_DID + " TEXT,"
	                    + KEY_DBIMG + " TEXT," + KEY_DSIMG + " TEXT,"
	                    + KEY_DBNAME + " TEXT," + KEY_DSDESC + " TEXT,"
	                    + KEY_DLDESC + " TEXT," + KEY_DLINK + " TEXT,"+ KEY_DCOUNT + " TEXT"+")";
	        db.execSQL(CREATE_CONTACTS_TABLE);
				
			}

			/**
			 * Both version numbers are ignored, so every upgrade empties the favorites by dropping
			 * and recreating the table.
			 */
			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				
				// Drop older table if existed
		        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		 
		        // Create tables again
		        onCreate(db);
				
			}
			
			// Adding Favorite data
			public void AddtoFavorite(Pojo pj){
				SQLiteDatabase db = this.getWritableDatabase();
				
				// id is not set, so SQLite assigns it, and nothing checks for an existing fid, so
				// repeat adds create duplicate rows.
				ContentValues values = new ContentValues();
			    values.put(KEY_DID, pj.D_id());
			    values.put(KEY_DBIMG, pj.getD_bimg());
			    values.put(KEY_DSIMG, pj.getD_simg());
			    values.put(KEY_DBNAME, pj.getD_bname());
			    values.put(KEY_DSDESC, pj.getD_sdesc());
			    values.put(KEY_DLDESC, pj.getD_ldesc());
			    values.put(KEY_DLINK, pj.getD_link());
			    values.put(KEY_DCOUNT, pj.getD_count());
			    
			    // Inserting Row
			    db.insert(TABLE_NAME, null, values);
			    // Closes the helper's cached connection; the next getWritableDatabase call reopens
			    // it.
			    db.close(); // Closing database connection
			}
	
			
			//Getting Favourites
			public List<Pojo> getAllData(){
				 List<Pojo> dataList = new ArrayList<Pojo>();
			        // Select All Query
			        String selectQuery = "SELECT  * FROM " + TABLE_NAME;
			 
			        // getWritableDatabase reopens the connection if an earlier add or remove
			        // closed it.
			        SQLiteDatabase db = this.getWritableDatabase();
			        Cursor cursor = db.rawQuery(selectQuery, null);
			 
			        // looping through all rows and adding to list
			        if (cursor.moveToFirst()) {
			            do {
			            	Pojo contact = new Pojo();
			                // Reads by position and skips index 0 (id); changing the CREATE TABLE
			                // order means changing these indexes here and in getFavRow.
			                contact.setD_id(cursor.getString(1));
			                contact.setD_bimg(cursor.getString(2));
			                contact.setD_simg(cursor.getString(3));
			                contact.setD_bname(cursor.getString(4));
			                contact.setD_sdesc(cursor.getString(5));
			                contact.setD_ldesc(cursor.getString(6));
			                contact.setD_link(cursor.getString(7));
			                contact.setD_count(cursor.getString(8));
			                
			                dataList.add(contact);

			            } while (cursor.moveToNext());
			        }
			        cursor.close();
			 
			        // return contact list
			        return dataList;
				}
			
			
				 public List<Pojo> getFavRow(String id){
			  List<Pojo> dataList = new ArrayList<Pojo>();
					// a null id matches no row
					if (id == null) {
						return dataList;
					}
					// Select rows with the given favorite id
					String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + KEY_DID + "=?";

					SQLiteDatabase db = this.getWritableDatabase();
					// Binding the id as an argument makes quotes in it plain text. All rows with
					// that fid come back, so duplicates appear as several entries, and an empty
					// list means no match.
					Cursor cursor = db.rawQuery(selectQuery, new String[]{ id });

					// looping through all rows and adding to list
					if (cursor.moveToFirst()) {
						do {
							Pojo contact = new Pojo();
							contact.setD_id(cursor.getString(1));
			                contact.setD_bimg(cursor.getString(2));
			                contact.setD_simg(cursor.getString(3));
			                contact.setD_bname(cursor.getString(4));
			                contact.setD_sdesc(cursor.getString(5));
			                contact.setD_ldesc(cursor.getString(6));
			                contact.setD_link(cursor.getString(7));
			                contact.setD_count(cursor.getString(8));
							
							dataList.add(contact);

						} while (cursor.moveToNext());
					}
					cursor.close();

					// return contact list
					return dataList;
				}
				
			//Removing From FavoriteTable
			public void RemoveFav(Pojo contact) {
			    SQLiteDatabase db = this.getWritableDatabase();
			    // Removes every row with this fid at once. A null id becomes the text "null"
			    // through String.valueOf.
			    db.delete(TABLE_NAME, KEY_DID + " = ?",
			            new String[]{ String.valueOf(contact.D_id())});
			    db.close();
			}
			
			
			
			/**
			 * An enum with the single constant INSTANCE, giving one shared helper and connection
			 * for the process.
			 */
			public enum DatabaseManager {

			    INSTANCE;

			    DatabaseHandler dbHelper;

			    private SQLiteDatabase db;

			    private boolean isDbClosed = true;

			    /**
			     * dbHelper is replaced on every call, but a connection opens only while the flag
			     * says closed. Calling init twice without closeDatabase keeps the first connection
			     * while dbHelper points to the newer helper.
			     */
			    public void init(Context context) {

			        dbHelper = new DatabaseHandler(context);

			        if (isDbClosed) {

			            isDbClosed = false;
			            db = dbHelper.getWritableDatabase();
			        }
			    }

			    public boolean isDatabaseClosed() {
			        return isDbClosed;
			    }

			    /**
			     * Setting the flag before closing makes a second call a no-op; only init opens the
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
