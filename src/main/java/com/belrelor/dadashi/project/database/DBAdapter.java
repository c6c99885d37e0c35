package com.belrelor.dadashi.project.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and updates the entries in the "project" table of the database "projectdb". A first start
 * creates the table empty; the activities then copy the bundled "database" asset over the file,
 * which holds the same table and the same user_version.
 */
public class DBAdapter {

	static final int VERSION = 1;
	static final String[] COLUMNS = { "_id", "onvan", "matn", "fav" };

	SQLiteOpenHelper helper;
	SQLiteDatabase db;

	public DBAdapter(Context context) {
		helper = new SQLiteOpenHelper(context, "projectdb", null, VERSION) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE project (_id INTEGER PRIMARY KEY, onvan TEXT, matn TEXT, fav INTEGER DEFAULT 0)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		// The activities copy the asset over the open file: a write-ahead log would hide the copy.
		helper.setWriteAheadLoggingEnabled(false);
	}

	public void open() {
		db = helper.getWritableDatabase();
	}

	public void close() {
		helper.close();
	}

	public List<Project> getAllContacts() {
		return query(null, null);
	}

	public List<Project> findFAVContacts() {
		return query("fav = 1", null);
	}

	// Entries whose column ("onvan" or "matn") contains text; the empty text is in every entry.
	public List<Project> findContacts(String text, String column) {
		return query("instr(" + column + ", ?) > 0", new String[] { text });
	}

	public void updateContact(Project project) {
		ContentValues values = new ContentValues();
		values.put("fav", project.getFav());
		db.update("project", values, "_id = ?", new String[] { String.valueOf(project.id) });
	}

	List<Project> query(String where, String[] args) {
		List<Project> projects = new ArrayList<Project>();
		Cursor cursor = db.query("project", COLUMNS, where, args, null, null, "_id");
		while (cursor.moveToNext()) {
			projects.add(new Project(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
					cursor.getInt(3)));
		}
		cursor.close();
		return projects;
	}

}
