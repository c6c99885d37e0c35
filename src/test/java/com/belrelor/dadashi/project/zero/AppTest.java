/*
 * Drives the app the way a user would under Robolectric, after putting the bundled "database"
 * asset where the adapter opens "projectdb". start resolves the launcher intent from the package
 * manager. click and tap perform a view action, then build the activity from the intent that
 * action recorded, passing that intent along with its extras. titles, text and icon read back what
 * a screen shows. The tests chain these helpers from the launcher down to one entry, and pause and
 * resume controllers where a screen must reload or save.
 */
package com.belrelor.dadashi.project.zero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ListActivity;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import c.o.m.t.t.a.s.ar.at.a.n.R;

import com.belrelor.dadashi.project.database.DBAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Each job as a user reaches it: from the launcher that the manifest names, through the app's own
 * activities, on the bundled "database" asset.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * The titles the asset's entries should show, in list order; the tests compare slices of it,
	 * so subList(0, 2) means the first two titles and subList(2, 3) the third.
	 */
	static final List<String> ALL = Arrays.asList("نمونه یک", "نمونه دو", "سلام");

	Application app = RuntimeEnvironment.getApplication();

	// Under Robolectric the activities' copy to /data/data fails, so the asset is put where the
	// adapter opens "projectdb".
	@Before
	public void copyDatabase() throws Exception {
		// Files.copy with no options fails if the target already exists, so each test has to start
		// without a "projectdb" file.
		File file = app.getDatabasePath("projectdb");
		// The databases directory may not exist before any database has been opened.
		file.getParentFile().mkdirs();
		Files.copy(app.getAssets().open("database"), file.toPath());
	}

	ActivityController<? extends Activity> launch(Intent intent) throws Exception {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so its lists and views are
		// filled before the test reads them.
		return Robolectric.buildActivity(screen, intent).setup();
	}

	ActivityController<? extends Activity> start() throws Exception {
		// Uses the manifest's launcher entry rather than naming Start, so launcherOpensEveryScreen
		// also checks which activity the manifest launches.
		return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	ActivityController<? extends Activity> next(Activity from) throws Exception {
		// Uses one start intent recorded on the activity's shadow; the action just performed must
		// have started an activity.
		return launch(shadowOf(from).getNextStartedActivity());
	}

	ActivityController<? extends Activity> click(Activity from, int id) throws Exception {
		from.findViewById(id).performClick();
		return next(from);
	}

	ActivityController<? extends Activity> tap(Activity list, int position) throws Exception {
		ListView lv = ((ListActivity) list).getListView();
		// The row view is built fresh from the adapter, and the position is passed again as the
		// row id.
		lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
		return next(list);
	}

	List<String> titles(Activity list) {
		ListView lv = ((ListActivity) list).getListView();
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			// Each row is built from the adapter, so the titles follow the adapter's current data,
			// for example after the search text changes it.
			TextView row = (TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.itm_namDastan);
			titles.add(row.getText().toString());
		}
		return titles;
	}

	String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	int icon(Activity a, int id) {
		// Returns the drawable resource id the ImageView was set from, so tests can compare it
		// with R.drawable ids.
		return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	ActivityController<? extends Activity> mataleb(int position) throws Exception {
		// Goes launcher, then all entries, then taps the row at position, and returns the entry
		// screen.
		return tap(click(start().get(), R.id.button1).get(), position);
	}

	@Test
	public void launcherOpensEveryScreen() throws Exception {
		Activity start = start().get();
		assertTrue(start instanceof Start);
		assertTrue(click(start, R.id.button1).get() instanceof MainActivity);
		assertTrue(click(start, R.id.button2).get() instanceof Search);
		assertTrue(click(start, R.id.button3).get() instanceof Fav);
		assertTrue(click(start, R.id.button4).get() instanceof Setting);
	}

	// On a device a first start reads an empty table, copies the asset over the open file and
	// reads again.
	@Test
	public void firstStartReadsTheAssetCopiedOverTheOpenDatabase() throws Exception {
		// Removes the copy made before the test, so open() runs onCreate and the first read counts
		// 0 rows; after CopyDB it counts ALL.size(), which is 3.
		app.deleteDatabase("projectdb");
		DBAdapter db = new DBAdapter(app);
		db.open();
		assertEquals(0, db.getAllContacts().size());
		new MainActivity().CopyDB(app.getAssets().open("database"),
				new FileOutputStream(app.getDatabasePath("projectdb")));
		assertEquals(ALL.size(), db.getAllContacts().size());
	}

	@Test
	public void allEntriesListsEveryTitleAndOpensTheTappedOne() throws Exception {
		Activity main = click(start().get(), R.id.button1).get();
		assertEquals(ALL, titles(main));
		// Tapping position 1 opens the second title.
		assertEquals("نمونه دو", text(tap(main, 1).get(), R.id.show_name));
	}

	@Test
	public void searchListsWhatTheCheckedColumnHolds() throws Exception {
		Activity search = click(start().get(), R.id.button2).get();
		assertEquals(ALL, titles(search));
		TextView ed = (TextView) search.findViewById(R.id.editText1);
		ed.setText("نمونه");
		// With the default column checked, the text matches only the first two titles.
		assertEquals(ALL.subList(0, 2), titles(search));
		search.findViewById(R.id.radio1).performClick();
		// The same text is set again after radio1 is clicked so that the list is filtered under
		// the new column, where only the third entry matches.
		ed.setText("نمونه");
		assertEquals(ALL.subList(2, 3), titles(search));
		ed.setText("هیچ");
		assertEquals(0, titles(search).size());
		ed.setText("");
		// DBAdapter treats the empty text as contained in every entry, so all three come back.
		assertEquals(ALL, titles(search));
		ed.setText("دومین");
		// This text appears in only one entry, and tapping it opens the second title.
		assertEquals("نمونه دو", text(tap(search, 0).get(), R.id.show_name));
	}

	@Test
	public void favouriteMarkedInAnEntryShowsInFavUntilUnmarked() throws Exception {
		ActivityController<? extends Activity> fav = click(start().get(), R.id.button3);
		assertEquals(0, titles(fav.get()).size());
		// Fav is paused so that its later resume reloads the list, as returning from an entry
		// would.
		fav.pause();
		ActivityController<? extends Activity> entry = mataleb(0);
		assertEquals(R.drawable.itm_nofav, icon(entry.get(), R.id.show_fav));
		entry.get().findViewById(R.id.show_fav).performClick();
		assertEquals(R.drawable.itm_isfav, icon(entry.get(), R.id.show_fav));
		// Pausing the entry is the point where the new flag has to reach the database before Fav
		// resumes.
		entry.pause();
		fav.resume();
		// Only entry 0 was marked, so the list holds its title alone.
		assertEquals(ALL.subList(0, 1), titles(fav.get()));

		fav.pause();
		entry = tap(fav.get(), 0);
		assertEquals(R.drawable.itm_isfav, icon(entry.get(), R.id.show_fav));
		entry.get().findViewById(R.id.show_fav).performClick();
		assertEquals(R.drawable.itm_nofav, icon(entry.get(), R.id.show_fav));
		// saved again after the database is reopened
		entry.pause().resume().pause();
		fav.resume();
		assertEquals(0, titles(fav.get()).size());
	}

	@Test
	public void entryShowsTitleAndTextAtTheDefaultSettings() throws Exception {
		Activity entry = mataleb(2).get();
		assertEquals("سلام", text(entry, R.id.show_name));
		assertEquals("متن سوم، نمونه‌ای دیگر.", text(entry, R.id.show_matn));
		// The default size is 20, read back as pixels.
		assertEquals(20f, ((TextView) entry.findViewById(R.id.show_matn)).getTextSize(), 0);
		assertTrue((entry.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void settingsChangeTheTextSizeAndScreenOnThatEntriesUse() throws Exception {
		ActivityController<? extends Activity> setting = click(start().get(), R.id.button4);
		TextView sample = (TextView) setting.get().findViewById(R.id.textView2);
		assertEquals(20f, sample.getTextSize(), 0);
		setting.get().findViewById(R.id.imageView4).performClick();
		setting.get().findViewById(R.id.imageView4).performClick();
		// Two clicks on imageView4 take the size from 20 to 22, and one click on imageView3 brings
		// it back to 21, so each click changes it by one.
		assertEquals(22f, sample.getTextSize(), 0);
		setting.get().findViewById(R.id.imageView3).performClick();
		assertEquals(21f, sample.getTextSize(), 0);
		assertEquals(R.drawable.sett_nuron, icon(setting.get(), R.id.imageView2));
		setting.get().findViewById(R.id.imageView2).performClick();
		assertEquals(R.drawable.sett_nuroff, icon(setting.get(), R.id.imageView2));
		setting.pause();

		// A new settings screen shows the off icon, so the choice outlived the paused screen.
		assertEquals(R.drawable.sett_nuroff, icon(click(start().get(), R.id.button4).get(), R.id.imageView2));
		Activity entry = mataleb(0).get();
		assertEquals(21f, ((TextView) entry.findViewById(R.id.show_matn)).getTextSize(), 0);
		// The entry takes both settings: size 21, and the keep-screen-on flag is cleared.
		assertEquals(0, entry.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Test
	public void shareSendsTitleAndTextThroughAChooser() throws Exception {
		Activity entry = mataleb(1).get();
		entry.findViewById(R.id.show_share).performClick();
		Intent chooser = shadowOf(entry).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The shared text is the title, a blank line, then the entry's text.
		assertEquals("نمونه دو\n\nدومین متن کوتاه.", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void storeButtonsSendCommentAndOtherAppsIntents() throws Exception {
		Activity entry = mataleb(0).get();
		entry.findViewById(R.id.imageButton1).performClick();
		Intent comment = shadowOf(entry).getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, comment.getAction());
		// The comment button sends an edit intent whose details URI is built from this app's
		// package name.
		assertEquals("bazaar://details?id=" + app.getPackageName(), comment.getDataString());
		entry.findViewById(R.id.imageButton2).performClick();
		Intent other = shadowOf(entry).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, other.getAction());
		assertEquals("bazaar://collection?slug=by_author&aid=example-developer", other.getDataString());
	}
}
