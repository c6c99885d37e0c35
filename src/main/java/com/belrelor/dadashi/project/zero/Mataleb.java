/*
 * Shows one Project received as the "matlab" extra: its title, its scrollable text and a favourite
 * star. Text size and keep-screen-on come from the "setting" preferences that Setting writes under
 * the keys "size?" and "roshan?". Tapping the star changes only the in-memory project. onPause
 * writes it back with updateContact and closes the database, and onResume opens it again. The
 * other buttons open store links through custom-scheme URIs and share the title and text as plain
 * text.
 */
package com.belrelor.dadashi.project.zero;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import c.o.m.t.t.a.s.ar.at.a.n.R;

import com.belrelor.dadashi.project.database.DBAdapter;
import com.belrelor.dadashi.project.database.Project;

public class Mataleb extends Activity {

	DBAdapter db;
	Project project;
	SharedPreferences sh;
	Context c;
	int size;
	boolean roshan;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mataleb);
		sh = getSharedPreferences("setting", MODE_PRIVATE);
		// Same defaults as Setting (20 and true), so both screens agree before anything is saved.
		size = sh.getInt("size?", 20);
		roshan = sh.getBoolean("roshan?", true);
		c = getBaseContext();
		db = new DBAdapter(c);
		db.open();
		// The activity must be started with a "matlab" extra holding a Project, as Fav,
		// MainActivity and Search do; without extras getExtras() returns null and this line
		// throws.
		project = (Project) getIntent().getExtras().get("matlab");
		Log.i("Project Zero", "title gotten:" + project.getOnvan());
		TextView matn = (TextView) findViewById(R.id.show_matn);
		TextView onvan = (TextView) findViewById(R.id.show_name);
		ImageView share = (ImageView) findViewById(R.id.show_share);
		final ImageView favo = (ImageView) findViewById(R.id.show_fav);
		ImageButton nazar =(ImageButton)findViewById(R.id.imageButton1);

		// The one-argument setTextSize takes scaled pixels, so the stored 20 means 20sp.
		matn.setTextSize(size);
		
		// The flag is only ever added here and lasts only as long as this window is shown.
		if (roshan) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			Log.i("Project Zero", "screen on");
		}
		matn.setText(project.getMatn());
		matn.setMovementMethod(new ScrollingMovementMethod());
		onvan.setText(project.getOnvan());
		// Only the favourite case is set here; otherwise the layout's own image stays.
		if (project.getFav() == 1) {
			favo.setImageResource(R.drawable.itm_isfav);
		}
		
		ImageButton saier =(ImageButton)findViewById(R.id.imageButton2);
		saier.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://collection?slug=by_author&aid=example-developer"));
				 Mataleb.this.startActivity(browserIntent);
				
			}
		});
		nazar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Uses ACTION_EDIT with a details URI for this app's package id. If no installed
				// app handles the scheme, startActivity throws ActivityNotFoundException.
				Intent browserIntent = new Intent(Intent.ACTION_EDIT, Uri.parse("bazaar://details?id=c.o.m.t.t.a.s.ar.at.a.n"));
				 startActivity(browserIntent);
			}
		});
		
		// ///////////////share code
		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("text/plain");
				// The shared text is the title, a blank line, then the body.
				share.putExtra(Intent.EXTRA_TEXT, project.getOnvan() + "\n\n"
						+ project.getMatn());
				startActivity(Intent.createChooser(share, "اشتراک مطلب ..."));

			}
		});

		// ////fav clicked....
		favo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only 0 counts as not a favourite; any other value is treated as a favourite and
				// becomes 0.
				if (project.getFav() == 0) {
					project.setFav(1);
					favo.setImageResource(R.drawable.itm_isfav);
				} else {
					project.setFav(0);
					favo.setImageResource(R.drawable.itm_nofav);
				}

			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Saved before the list screen's onResume runs, since the leaving activity pauses first.
		db.updateContact(project);
		db.close();
	}

	@Override
	protected void onResume() {
		super.onResume();
		db.open();
	}

}
