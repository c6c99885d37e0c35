/*
 * Searches as the user types. After every edit it queries findContacts with the whole text and a
 * column name: "onvan" when radio0 is checked, otherwise "matn". The result replaces projectdb and
 * the list is rebuilt. onResume runs the same query, which gives the first list when the screen
 * opens and refreshes it after a return from Mataleb. Changing the radio button alone does not
 * rerun the search; a text edit or a resume does.
 */
package com.belrelor.dadashi.project.zero;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import c.o.m.t.t.a.s.ar.at.a.n.R;

import com.belrelor.dadashi.project.database.DBAdapter;
import com.belrelor.dadashi.project.database.Project;

import java.util.List;

public class Search extends ListActivity {

	DBAdapter db;
	ListView lst;
	List<Project> projectdb;
	EditText ed;
	RadioButton rdbo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		db = new DBAdapter(getBaseContext());
		db.open();
		lst = getListView();
		ed = (EditText) findViewById(R.id.editText1);
		rdbo = (RadioButton) findViewById(R.id.radio0);

		ed.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				
				// The column is read from the radio button at the time of each edit, so one search
				// can use "onvan" and the next "matn".
				if(rdbo.isChecked()){
					projectdb = db.findContacts(ed.getText().toString(),"onvan");
					
				}else{
					projectdb = db.findContacts(ed.getText().toString(),"matn");
				}
				refreshDisplay();
			}
		});

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// projectdb is already set by onResume before any click can happen, so it is not null
		// here.
		Project project = projectdb.get(position);
		Intent next = new Intent(Search.this, Mataleb.class);
		next.putExtra("matlab", project);
		startActivity(next);
	}

	public void refreshDisplay() {

		Log.i("Project Zero",
				String.valueOf(projectdb.size()) + " = number of titles");
		ArrayAdapter<Project> adapter = new ProjectAdapter(this, projectdb);
		setListAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// On first start the box is empty, so findContacts is called with an empty string.
		if(rdbo.isChecked()){
			projectdb = db.findContacts(ed.getText().toString(),"onvan");
			
		}else{
			projectdb = db.findContacts(ed.getText().toString(),"matn");
		}
		refreshDisplay();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		db.close();
	}

}
