/*
 * Lists the entries marked as favourites and opens one in Mataleb when it is tapped, passing the
 * chosen Project as the "matlab" extra. onCreate opens a DBAdapter that stays open until onDestroy
 * and reads the favourites. If the whole table is empty, it first copies the bundled "database"
 * asset over the database file. onResume reads the favourites again and rebuilds the list, so
 * flags changed in Mataleb show on return. projectdb is the list given to the adapter, so a
 * clicked position indexes straight into it.
 */
package com.belrelor.dadashi.project.zero;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import c.o.m.t.t.a.s.ar.at.a.n.R;

import com.belrelor.dadashi.project.database.DBAdapter;
import com.belrelor.dadashi.project.database.Project;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class Fav extends ListActivity {

	DBAdapter db;
	ListView lst;
	List<Project> projectdb;
	boolean isAll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fav);
		isAll = false;

		lst = getListView();

		db = new DBAdapter(getBaseContext());
		db.open();
		projectdb = db.findFAVContacts();
		// An empty table is taken to mean the database is not in place yet. The bundled "database"
		// asset is copied over databases/projectdb and the favourites are read again.
		if (db.getAllContacts().size() == 0) {
			// If this directory does not exist yet, FileOutputStream throws FileNotFoundException,
			// which is caught below and only printed.
			String destPath = "/data/data/" + getPackageName() + "/databases";
			try {
				CopyDB(getBaseContext().getAssets().open("database"),
						new FileOutputStream(destPath + "/projectdb"));
				Log.i("Project Zero", "db copied");
				projectdb = db.findFAVContacts();
				refreshDisplay();
				Log.i("Project Zero",
						String.valueOf(projectdb.size())
								+ " = number of titles");

			} catch (FileNotFoundException e) {

				e.printStackTrace();
			} catch (IOException e) {

				e.printStackTrace();
			}
			// Runs whether or not the copy worked; on failure the list shows whatever projectdb
			// already held.
			refreshDisplay();

		} else {
			refreshDisplay();
		}

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Putting a Project in an Intent extra compiles only because Project is Serializable or
		// Parcelable.
		Project project = projectdb.get(position);
		Intent next = new Intent(Fav.this, Mataleb.class);
		next.putExtra("matlab", project);
		startActivity(next);
	}

	/**
	 * read returns -1 at the end of the stream, so the loop stops there. Both streams are closed
	 * only after a full copy.
	 */
	public void CopyDB(InputStream inputStream, OutputStream outputStream)
			throws IOException {
		// ---copy 1K bytes at a time---
		byte[] buffer = new byte[1024];
		int length;
		while ((length = inputStream.read(buffer)) > 0) {
			outputStream.write(buffer, 0, length);
		}
		inputStream.close();
		outputStream.close();
	}

	/**
	 * Each call wraps the current projectdb in a new adapter instead of updating the old one, so
	 * it must follow every reassignment of projectdb.
	 */
	public void refreshDisplay() {

		Log.i("Project Zero",
				String.valueOf(projectdb.size()) + " = number of titles");
		ArrayAdapter<Project> adapter = new ProjectAdapter(this, projectdb);
		setListAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// When returning from Mataleb, its onPause has already saved the flag, so this read sees
		// the change.
		projectdb = db.findFAVContacts();
		refreshDisplay();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		db.close();
	}

}
