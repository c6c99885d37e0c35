/*
 * Lets the user change the text size and the keep-screen-on choice that Mataleb uses. Both values
 * are loaded from the "setting" preferences into fields, and the preview text shows the current
 * size. Taps change only the fields. onPause writes both back under "size?" and "roshan?", so they
 * are in place before Mataleb is next created.
 */
package com.belrelor.dadashi.project.zero;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import c.o.m.t.t.a.s.ar.at.a.n.R;

public class Setting extends Activity {
	SharedPreferences sh;
	TextView matnnemone;
	int size;
	boolean roshan;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		final ImageView nursafe = (ImageView) findViewById(R.id.imageView2);
		ImageView mosbat = (ImageView) findViewById(R.id.imageView4);
		ImageView manfi = (ImageView) findViewById(R.id.imageView3);
		matnnemone = (TextView) findViewById(R.id.textView2);
		sh = getSharedPreferences("setting", MODE_PRIVATE);
		size = sh.getInt("size?", 20);
		roshan = sh.getBoolean("roshan?", true);
		Log.i("Project Zero", "size =" + size + "roshan =" + roshan);
		matnnemone.setTextSize(size);
		
		// Only the off image is set here; the on image comes from the layout.
		if (!roshan) {
			nursafe.setImageResource(R.drawable.sett_nuroff);
			
		}
		mosbat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// There is no upper limit; each tap adds 1sp, so 20 becomes 21.
				size++;
				Log.i("Project Zero", "size =" + size);
				matnnemone.setTextSize(size);
			}
		});
		manfi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stops at 1, so the size never reaches zero. Eight taps from 20 give 12.
				size = Math.max(size - 1, 1);
				Log.i("Project Zero", "size =" + size);
				matnnemone.setTextSize(size);
			}
		});
		nursafe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the field and the icon change; the choice is saved in onPause.
				if (roshan) {
					roshan = false;
					
					nursafe.setImageResource(R.drawable.sett_nuroff);
					Log.i("Project Zero", "screen off");
				} else {
					roshan = true;
					
					nursafe.setImageResource(R.drawable.sett_nuron);
					Log.i("Project Zero", "screen on");
				}

			}
		});

	}

	public class cOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int post,
				long id) {
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		SharedPreferences.Editor ed = sh.edit();
		ed.putInt("size?", size);
		ed.putBoolean("roshan?", roshan);
		Log.i("Project Zero", "size =" + size + "roshan =" + roshan);
		// commit writes at once and returns whether it worked; the result is not checked.
		ed.commit();

	}

}
