/*
 * Checks MainActivity's list of thirteen headings, its ad banner, and the share, store and exit
 * items of its options menu. Each menu item is chosen through the static choose helper, which
 * DataShowActivityTest also imports. The activity and its list are rebuilt before every test.
 */
package com.gallaza.duaforselfprotection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity main;
	private ListView list;

	@Before
	public void setUp() {
		main = Robolectric.setupActivity(MainActivity.class);
		list = (ListView) main.findViewById(android.R.id.list);
	}

	private String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString().trim();
	}

	/** Chooses an item of the menu that the activity itself inflates. */
	static void choose(Activity activity, int id) {
		// PopupMenu serves only as a source of an empty Menu. The activity's own
		// onCreateOptionsMenu fills it, so the item ids match the real menu, and an id it does not
		// inflate makes findItem return null.
		Menu menu = new PopupMenu(activity, null).getMenu();
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(id));
	}

	/**
	 * Returns the intent the chosen item started, or null if it started none. Each call consumes
	 * one recorded intent.
	 */
	private Intent choose(int id) {
		choose(main, id);
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void listShowsThirteenHeadingsWithAnAdBanner() {
		ListAdapter rows = list.getAdapter();
		assertEquals(13, rows.getCount());
		View first = rows.getView(0, null, list);
		assertEquals("Protection against the punnishment of the grave", text(first, R.id.english));
		View last = rows.getView(12, null, list);
		assertEquals("Protection from Dajjaal", text(last, R.id.english));
		assertEquals("الدعاء للحماية من الدجال", text(last, R.id.arabic));
		// The banner is the stub AdView, which layouts inflate without loading any ad.
		assertTrue(main.findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void shareOpensAChooserOverAPlainTextInvitation() {
		Intent chooser = choose(R.id.share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the actual SEND intent in its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details"));
	}

	@Test
	public void rateAndMoreOpenTheStorePages() {
		Intent rate = choose(R.id.rate);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.duaforselfprotection"), rate.getData());
		Intent more = choose(R.id.more);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"), more.getData());
	}

	@Test
	public void exitClosesTheList() {
		choose(R.id.exit);
		assertTrue(main.isFinishing());
	}
}
