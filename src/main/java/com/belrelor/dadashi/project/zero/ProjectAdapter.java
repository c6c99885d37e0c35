/*
 * Turns each Project into a list row that shows only its title. Fav, MainActivity and Search all
 * use it. Each getView call inflates a new row from the item layout and reads the project at that
 * position from the list it was given.
 */
package com.belrelor.dadashi.project.zero;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import c.o.m.t.t.a.s.ar.at.a.n.R;

import com.belrelor.dadashi.project.database.Project;

import java.util.List;

public class ProjectAdapter extends ArrayAdapter<Project> {

	Context c;
	List<Project> projectdb;

	public ProjectAdapter(Context context, List<Project> projectdb) {
		// The resource id is used only by ArrayAdapter's own row code, which getView overrides
		// here.
		super(context, android.R.id.content, projectdb);
		this.c = context;
		this.projectdb = projectdb;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is not reused, so every call inflates a fresh row.
		View row = inflater.inflate(R.layout.item, null);
		Project project = projectdb.get(position);
		TextView tvdastan = (TextView) row.findViewById(R.id.itm_namDastan);
		tvdastan.setText(project.getOnvan());
		return row;
	}

}
