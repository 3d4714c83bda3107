/*
 * Stores poem entries, each a group number and item number, and setting rows made of font size,
 * font family and background as integers, in a local SQLite database with two tables.
 * SQLiteOpenHelper creates the tables the first time the database is opened. When the version
 * changes, onUpgrade drops and recreates both tables, losing every stored row. The write methods
 * open the database, write and close it; the read methods load whole tables into Poem or Setting
 * lists, and the existence checks are built on those full reads.
 */
package net.calvibex.poetforugh;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
	/**
	 * Raising this number runs onUpgrade on existing databases, which erases both tables.
	 */
	private static final int DATABASE_VERSION = 2;
	private static final String DATABASE_NAME = "poemManager";
	private static final String TABLE_POEMS = "poems";
	private static final String TABLE_SETTING = "setting";
	private static final String KEY_ID = "id";
	private static final String KEY_GROUP_NUM = "group_number";
	private static final String KEY_ITEM_NUM = "item_number";
	private static final String SETTING_KEY_ID = "id";
	private static final String SETTING_KEY_FONT_SIZE = "font_size";
	private static final String SETTING_KEY_FONT_FAMILY = "font_family";
	private static final String SETTING_KEY_BACKGROUND = "background";


	public DatabaseHandler(Context context){
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	@Override
	public void onCreate(SQLiteDatabase db){
		try{
			// id is INTEGER PRIMARY KEY, so SQLite assigns it whenever an insert omits it, as
			// addPoem and addSetting do.
			String CREATE_POEMS_TABLE = "CREATE TABLE " + TABLE_POEMS
					+ "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_GROUP_NUM + " INTEGER,"
					+ KEY_ITEM_NUM + " INTEGER" + ")";			
			String CREATE_SETTING_TABLE = "CREATE TABLE " + TABLE_SETTING
					+ "(" + SETTING_KEY_ID + " INTEGER PRIMARY KEY," + SETTING_KEY_FONT_SIZE + " INTEGER,"
					+ SETTING_KEY_FONT_FAMILY + " INTEGER," + SETTING_KEY_BACKGROUND + " INTEGER" + ")";			
			// If the first statement throws, the catch skips the second, so the setting table is
			// not created.
			db.execSQL(CREATE_POEMS_TABLE);
			db.execSQL(CREATE_SETTING_TABLE);
		} catch(SQLiteException e){
			System.out.println("problem in creating tables -> "+e.toString());
		}
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
		// Nothing is migrated: any version change wipes stored poems and settings before the empty
		// tables are recreated.
		db.execSQL("DROP TABLE IF EXISTS "  + TABLE_POEMS);
		db.execSQL("DROP TABLE IF EXISTS "  + TABLE_SETTING);
		onCreate(db);
	}
	/**
	 * Inserts without checking for an existing match, so the same group and item pair can be
	 * stored more than once.
	 */
	void addPoem(Poem poem){
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();

		values.put(KEY_GROUP_NUM, poem.getGroupNum());
		values.put(KEY_ITEM_NUM, poem.getItemNum());

		db.insert(TABLE_POEMS, null, values);
		db.close(); // Closing database connection
	}
	public List<Poem> getAllPoems(){
		List<Poem> poemList = new ArrayList<Poem>();
		String selectQuery = "SELECT  * FROM " + TABLE_POEMS;
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// moveToFirst returns false on an empty table, giving an empty list. Columns are read by
		// index in the order onCreate declares them: id, group, item.
		if(cursor.moveToFirst()){
			do{
				Poem poem = new Poem();
				poem.setID(Integer.parseInt(cursor.getString(0)));
				poem.setGroupNum(Integer.parseInt(cursor.getString(1)));
				poem.setItemNumber(Integer.parseInt(cursor.getString(2)));				
				poemList.add(poem);
			} while(cursor.moveToNext());
		}
		cursor.close();
		return poemList;
	}
	public void deletePoem(Poem poem){
		SQLiteDatabase db = this.getWritableDatabase();
		// Matches on group and item rather than id, so one call removes every row for that pair,
		// duplicates included; the poem's id is not used.
		db.delete(TABLE_POEMS, KEY_GROUP_NUM + " = ? AND " + KEY_ITEM_NUM + " = ?",
				new String[]{String.valueOf(poem.getGroupNum()), String.valueOf(poem.getItemNum())});
		db.close();
	}
	/**
	 * Loads the whole table and scans it, so the cost grows with the row count; an empty table
	 * gives false.
	 */
	public boolean isPoemInDB(int group_number, int item_number){
		List<Poem> poems = this.getAllPoems();
		for(Poem temp:poems){
			if(temp._group_number == group_number && temp._item_number == item_number){
				return true;
			}
		}
		return false;
	}


	/**
	 * Appends a row instead of updating one, so repeated calls build up rows until deleteSetting
	 * clears them all.
	 */
	void addSetting(Setting setting){
		try{
			SQLiteDatabase db = this.getWritableDatabase();

			ContentValues values = new ContentValues();

			values.put(SETTING_KEY_FONT_SIZE, setting.get_font_size());
			values.put(SETTING_KEY_FONT_FAMILY, setting.get_font_family());
			values.put(SETTING_KEY_BACKGROUND, setting.get_background());
			
			db.insert(TABLE_SETTING, null, values);
			db.close(); // Closing database connection
		} catch(SQLiteException e){
			System.out.println("problem in adding setting -> "+e.toString());

		}

	}
	public void deleteSetting(){
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_SETTING, null,null);
		db.close();
	}
	/**
	 * Counts rows only: true means the table is empty, as on a new database or after
	 * deleteSetting.
	 */
	public boolean isSettingNull(){
		String selectQuery = "SELECT  * FROM " + TABLE_SETTING;
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		int count = cursor.getCount();
		cursor.close();
		 if(count==0){
			 return true;
		 }else{
			 return false;
		 }
	}

	/**
	 * Returns every setting row. On an SQLiteException it prints the error and returns whatever it
	 * had collected, which can be an empty list.
	 */
	public List<Setting> getSetting(){
		List<Setting> settingList = new ArrayList<Setting>();
		String selectQuery = "SELECT  * FROM " + TABLE_SETTING;
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			Cursor cursor = db.rawQuery(selectQuery, null);
			if(cursor.moveToFirst()){
				do{
					Setting temp = new Setting();
					temp.set_id(Integer.parseInt(cursor.getString(0)));
					temp.set_font_size(Integer.parseInt(cursor.getString(1)));
					temp.set_font_family(Integer.parseInt(cursor.getString(2)));
					temp.set_background(Integer.parseInt(cursor.getString(3)));
					settingList.add(temp);
				} while(cursor.moveToNext());
			}
			cursor.close();
		}catch(SQLiteException e){
			System.out.println("getSetting function: " + " "+e.toString());
		}
		return settingList;
	}
}
