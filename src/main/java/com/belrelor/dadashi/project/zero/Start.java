/*
 * Builds the launcher screen and gives each of its four buttons a click that starts one activity;
 * onCreate has to set the layout first, because open looks each button up by id in that layout.
 */
package com.belrelor.dadashi.project.zero;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import c.o.m.t.t.a.s.ar.at.a.n.R;

/**
 * The launcher: one button each for all entries, search, favourites and settings.
 */
public class Start extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		open(R.id.button1, MainActivity.class);
		open(R.id.button2, Search.class);
		open(R.id.button3, Fav.class);
		open(R.id.button4, Setting.class);
	}

	void open(int id, final Class<?> screen) {
		findViewById(id).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Start.this is needed here because inside the listener, this is the anonymous
				// listener, not a Context.
				startActivity(new Intent(Start.this, screen));
			}
		});
	}

}
