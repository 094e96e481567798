/*
 * Shows the thirteen headings built in generateData through MyAdapter, and loads a banner ad.
 * Tapping a row starts DataShowActivity with that row's one-based number, which there selects the
 * entry and its sound. The options menu shares a plain-text message, opens a store page to rate
 * the app or see more apps, or closes the activity. The list order alone ties each heading to its
 * entry number.
 */
package com.gallaza.duaforselfprotection;

import android.annotation.SuppressLint;
import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends ListActivity {

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		

		AdView mAdView = (AdView) findViewById(R.id.adView);
		
		// Registers the emulator and one fixed device as test devices, so this banner gets test
		// ads on them.
		AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("BBE858E3AD1FFD5A0483C94FD1586284").build();
		
		mAdView.loadAd(adRequest);
		
		
		// The adapter gets the items in order, so a row's index equals its place in generateData.
		MyAdapter adapter = new MyAdapter(this, generateData());
		this.setListAdapter(adapter);
	}

	@Override
	public void onListItemClick(ListView parent, View view, int position,
			long id) {

		Intent intent = new Intent(MainActivity.this, DataShowActivity.class);

		// DataShowActivity and its sound table count from 1, so row 0 becomes entry 1 and the last
		// row, index 12, becomes entry 13.
		intent.putExtra("positionRow", position + 1);
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.foreground, menu);

		return super.onCreateOptionsMenu(menu);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		case R.id.share:

			// Sends a plain-text message through a chooser, so the user picks the app that shares
			// it.
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, "Islamic Authentic dua Collection. Download it now https://play.google.com/store/apps/details?id=com.example.duaforselfprotection");

			startActivity(Intent.createChooser(share, "Share this app.."));
			break;

		case R.id.rate:

			// Opens the store page in whatever app handles the link.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/details?id=com.example.duaforselfprotection"));
			startActivity(browserIntent);
			break;

		case R.id.exit:
			finish();
			break;
		case R.id.more:

			Intent browserIntent2 = new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
			startActivity(browserIntent2);
			break;

		default:
			break;
		}
		// Handled items also return the superclass result.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Builds the headings in the fixed order that DataShowActivity uses for entry numbers 1 to 13.
	 * Adding, removing or reordering items here changes which entry and sound each row opens, and
	 * the list would no longer match the upper bound of 13 there. Every item uses the launcher
	 * icon as its image.
	 */
	private ArrayList<HeadingItem> generateData() {

		ArrayList<HeadingItem> items = new ArrayList<HeadingItem>();
		items.add(new HeadingItem("Protection against the punnishment of the grave", "\u0627\u0644\u062f\u0651\u064f\u0639\u0627\u0621 \u0644\u0644\u062d\u064e\u0645\u064e\u0627\u064a\u064e\u0629 \u0645\u0646\u0652 \u0639\u064e\u0630\u0627\u0628\u0650 \u0627\u0644\u0642\u064e\u0628\u0652\u0631\u0650", R.drawable.launcher_icon));
		items.add(new HeadingItem("Protection from Hell", " الدعاء للحماية من الجحيم", R.drawable.launcher_icon));
		items.add(new HeadingItem("Protection from Shirk", "الدعاء للحماية من الشرك", R.drawable.launcher_icon));
		items.add(new HeadingItem("Protection from the Nafs", "  الدعاء للحماية من النفس  ", R.drawable.launcher_icon));
		items.add(new HeadingItem("Protection from Accidents & Calamities", "الدعاء للحماية من الحوادث المصائب", R.drawable.launcher_icon));
		items.add(new HeadingItem("Protection from Jinn ", "الدعاء للحماية من الجن ", R.drawable.launcher_icon));
		items.add(new HeadingItem("Protection from Satan", "الدعاء للحماية من الشيطان", R.drawable.launcher_icon));
		items.add(new HeadingItem("Protection against your enemy", "الدعاء للحماية ضد عدوك", R.drawable.launcher_icon));
		items.add(new HeadingItem("Protection of your faith", "دعاء لحماية إيمانك", R.drawable.launcher_icon));
		items.add(new HeadingItem("Protection of the children", "دعاء لحماية الأطفال", 	R.drawable.launcher_icon));
		items.add(new HeadingItem("Protection against the fitnah of Women", " للحماية من فتنة النساء", R.drawable.launcher_icon));
		items.add(new HeadingItem("What to say when you feel frightened", " ماذا أقول عندما تشعر بالخوف", R.drawable.launcher_icon));
		items.add(new HeadingItem("Protection from Dajjaal", " الدعاء للحماية من الدجال", R.drawable.launcher_icon));

		return items;
	}

}
