/*
 * Displays one numbered entry, from 1 to 13, read through DataBank2: a header and one to three
 * groups of Arabic text, reference, transliteration and translation, each group in its own four
 * text views. The entry number arrives in the starting intent and is kept in position. The menu
 * arrows and horizontal swipes step it by one and call setData again to refill the views. Sound is
 * toggled by the menu or by a long press through playAudio, which has createAudio pick a
 * MediaPlayer by position. The flag and mp fields together decide whether moving to another entry
 * restarts playback for it.
 */
package com.gallaza.duaforselfprotection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DataShowActivity extends Activity {
	ScrollView sv;
	TextView arabic1, arabic2, arabic3, referece1, referece2, referece3,
			trans1, trans2, trans3, anubad1, anubad2, anubad3, header;
	Cursor cursor;
	/**
	 * True after playAudio turns sound on and false after it turns it off; navigation restarts
	 * playback only while this is true and mp is non-null.
	 */
	boolean flag = false;
	Typeface font;
	/**
	 * One-based entry number; the navigation checks keep it between 1 and 13, which are also the
	 * only values createAudio maps to a sound.
	 */
	int position = 0;
	private LinearLayout layout;
	LinearLayout l_lauout;
	GestureDetector gestureDetector;
	/**
	 * Current player, or null while sound is off; playAudio uses this null test itself as the
	 * on/off state.
	 */
	MediaPlayer mp = null;
	/**
	 * Minimum horizontal travel, in pixels, for a fling to count as a swipe.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	/**
	 * Minimum horizontal fling speed, in pixels per second as reported by GestureDetector.
	 */
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.data_show);
		 

		AdView mAdView = (AdView) findViewById(R.id.adView2);

		// Registers the emulator and one fixed device as test devices, so this banner gets test
		// ads on them.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("BBE858E3AD1FFD5A0483C94FD1586284").build();
		
		
		
		mAdView.loadAd(adRequest);

		Intent ii = getIntent();
		// The intent must carry an Integer under "positionRow", or the unboxing throws;
		// MainActivity sends the tapped row index plus one, so the first row opens entry 1.
		position = (Integer) (ii.getExtras().get("positionRow"));

		layout = (LinearLayout) findViewById(R.id.mainLayout);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		
		// The size is known only once the layout has been measured, so the padding is set then.
		layout.post(new Runnable() {
			@Override
			public void run() {
				// Example: a layout 1000 pixels high and 720 wide gets 280 pixels of padding top
				// and bottom and 129 left and right, since 720 * 0.18 = 129.6 is cut down by the
				// int cast.
				int h = (int) (layout.getHeight()  * 0.28);
				int w = (int) (layout.getWidth() * 0.18);

				layoutParams.setMargins(w, h, w, h);
				layout.setPadding(w, h, w, h);
			}
		});

		header = (TextView) findViewById(R.id.header);
		header.setTextColor(Color.WHITE);
		header.setBackgroundColor(Color.DKGRAY);

		arabic1 = (TextView) findViewById(R.id.arabic_1);
		arabic1.setTextColor(Color.GREEN);
		arabic2 = (TextView) findViewById(R.id.arabic_2);
		arabic2.setTextColor(Color.GREEN);
		arabic3 = (TextView) findViewById(R.id.arabic_3);
		arabic3.setTextColor(Color.GREEN);

		// The bundled face and size 35 are applied only on API 17 and above; older devices keep
		// the layout's font until a font menu item is chosen.
		if (Build.VERSION.SDK_INT >= 17) {
			font = Typeface.createFromAsset(getAssets(), "trado.ttf");
			arabic1.setTypeface(font);
			arabic2.setTypeface(font);
			arabic3.setTypeface(font);

			arabic1.setTextSize(35);
			arabic2.setTextSize(35);
			arabic3.setTextSize(35);
		}

		referece1 = (TextView) findViewById(R.id.reference_1);
		referece1.setTextColor(Color.YELLOW);
		trans1 = (TextView) findViewById(R.id.trans_1);
		trans1.setTextColor(Color.parseColor("#84d1ed"));
		anubad1 = (TextView) findViewById(R.id.anubad_1);
		anubad1.setTextColor(Color.WHITE);

		referece2 = (TextView) findViewById(R.id.reference_2);
		referece2.setTextColor(Color.YELLOW);
		trans2 = (TextView) findViewById(R.id.trans_2);
		trans2.setTextColor(Color.parseColor("#84d1ed"));
		anubad2 = (TextView) findViewById(R.id.anubad_2);
		anubad2.setTextColor(Color.WHITE);

		referece3 = (TextView) findViewById(R.id.reference_3);
		referece3.setTextColor(Color.YELLOW);
		trans3 = (TextView) findViewById(R.id.trans_3);
		trans3.setTextColor(Color.parseColor("#84d1ed"));
		anubad3 = (TextView) findViewById(R.id.anubad_3);
		anubad3.setTextColor(Color.WHITE);

		
		
		l_lauout = (LinearLayout)findViewById(R.id.linear_layout);
		gestureDetector = new GestureDetector(new MyGestureListener());
		
		
		View.OnTouchListener onTouchListener = new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// Returning true claims every touch, including the first down event, so the
				// detector sees the whole gesture; otherwise the later move and up events would
				// not reach this listener and flings and long presses could not be recognized.
				gestureDetector.onTouchEvent(event);
				return true;
			}
		};
		
		l_lauout.setOnTouchListener(onTouchListener);
		
		
		// Fills the views for the entry chosen in the list.
		setData(position);

	}

	/**
	 * Opens DataBank2, reads the entry's string array and its group count, fills and shows that
	 * many groups, hides the rest, then closes the database. data[0] is the header and each group
	 * takes four strings after it, at indices 1 to 4, 5 to 8 and 9 to 12, in the order Arabic,
	 * reference, transliteration, translation. Each string is trimmed and parsed as HTML before
	 * display. A count other than 1, 2 or 3 leaves every group view as it was.
	 */
	void setData(int _position) {

		
		DataBank2 ex = new DataBank2(DataShowActivity.this);

		try {
			ex.open();
		} catch (Exception e) {

			// A failed open only shows a toast; the reads below still run and may then fail on
			// their own.
			Toast.makeText(DataShowActivity.this, "ERROR 2 " + e.toString(), Toast.LENGTH_LONG).show();
		}

		try {

			String[] data = ex.getHeader(_position);

			header.setText(data[0]);
			
			// Decides how many four-string groups are shown; with 2, for example, indices 1 to 8
			// are filled and the third group is hidden.
			int numberOfDua = ex.getDuaCount(_position);
			
			if(numberOfDua == 1){
				
			arabic1.setVisibility(View.VISIBLE);
			arabic1.setText(Html.fromHtml(data[1].trim()));
			referece1.setVisibility(View.VISIBLE);
			referece1.setText(Html.fromHtml(data[2].trim()));
			trans1.setVisibility(View.VISIBLE);
			trans1.setText(Html.fromHtml(data[3].trim()));
			anubad1.setVisibility(View.VISIBLE);
			anubad1.setText(Html.fromHtml(data[4].trim()));
			
			// Hiding is needed because the same views are reused when moving from an entry with
			// more groups to one with fewer.
			arabic2.setVisibility(View.GONE);
			referece2.setVisibility(View.GONE);
			trans2.setVisibility(View.GONE);
			anubad2.setVisibility(View.GONE);
			
			arabic3.setVisibility(View.GONE);
			referece3.setVisibility(View.GONE);
			trans3.setVisibility(View.GONE);
			anubad3.setVisibility(View.GONE);
			
			}
			
			
			if(numberOfDua == 2){
				
				arabic1.setVisibility(View.VISIBLE);
				arabic1.setText(Html.fromHtml(data[1].trim()));
				referece1.setVisibility(View.VISIBLE);
				referece1.setText(Html.fromHtml(data[2].trim()));
				trans1.setVisibility(View.VISIBLE);
				trans1.setText(Html.fromHtml(data[3].trim()));
				anubad1.setVisibility(View.VISIBLE);
				anubad1.setText(Html.fromHtml(data[4].trim()));
				
				
				arabic2.setVisibility(View.VISIBLE);
				referece2.setVisibility(View.VISIBLE);
				trans2.setVisibility(View.VISIBLE);
				anubad2.setVisibility(View.VISIBLE);
				
				arabic2.setText(Html.fromHtml(data[5].trim()));
				referece2.setText(Html.fromHtml(data[6].trim()));
				trans2.setText(Html.fromHtml(data[7].trim()));
				anubad2.setText(Html.fromHtml(data[8].trim()));
				
				
				arabic3.setVisibility(View.GONE);
				referece3.setVisibility(View.GONE);
				trans3.setVisibility(View.GONE);
				anubad3.setVisibility(View.GONE);
				
			}
			
			if(numberOfDua == 3){
				
				arabic1.setVisibility(View.VISIBLE);
				arabic1.setText(Html.fromHtml(data[1].trim()));
				referece1.setVisibility(View.VISIBLE);
				referece1.setText(Html.fromHtml(data[2].trim()));
				trans1.setVisibility(View.VISIBLE);
				trans1.setText(Html.fromHtml(data[3].trim()));
				anubad1.setVisibility(View.VISIBLE);
				anubad1.setText(Html.fromHtml(data[4].trim()));
				
				
				arabic2.setVisibility(View.VISIBLE);
				referece2.setVisibility(View.VISIBLE);
				trans2.setVisibility(View.VISIBLE);
				anubad2.setVisibility(View.VISIBLE);
				
				arabic2.setText(Html.fromHtml(data[5].trim()));
				referece2.setText(Html.fromHtml(data[6].trim()));
				trans2.setText(Html.fromHtml(data[7].trim()));
				anubad2.setText(Html.fromHtml(data[8].trim()));
				
				
				arabic3.setVisibility(View.VISIBLE);
				referece3.setVisibility(View.VISIBLE);
				trans3.setVisibility(View.VISIBLE);
				anubad3.setVisibility(View.VISIBLE);
				
				arabic3.setText(Html.fromHtml(data[9].trim()));
				referece3.setText(Html.fromHtml(data[10].trim()));
				trans3.setText(Html.fromHtml(data[11].trim()));
				anubad3.setText(Html.fromHtml(data[12].trim()));
				
			}

		} catch (SQLException e) {

			// Only SQLException is caught here; any other exception from the reads goes to the
			// caller and skips the close below.
			Toast.makeText(DataShowActivity.this, "ERROR 2 " + e.toString(),
					Toast.LENGTH_LONG).show();
		}

		ex.close();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handled items still reach the superclass call at the end, so its result is what is
		// returned.
		switch (item.getItemId()) {
		case R.id.exit:
			finish();
			break;
		// Toggles sound for the current entry.
		case R.id.audio:
			playAudio();
			
			break;

		// The right arrow moves to the previous entry; at entry 1 it only shows a toast and
		// position stays the same.
		case R.id.arrow_right:

			if (position <= 1) {
				makeBottomToast();
			} else {

				// The pre-decrement updates position before setData reads it, so the views and any
				// restarted sound both use the new entry.
				setData(--position);

				// With sound on, the old player is stopped and released before createAudio builds
				// one for the new position; going from entry 5 to 4, for example, from_nafs
				// replaces from_accidents_calamities.
				if (flag == true) {
					if (mp != null) {
						mp.stop();
						mp.release();
						mp = null;
						createAudio();
					}

				}
			}

			break;

		// The left arrow moves forward, up to entry 13, mirroring the right arrow.
		case R.id.arrow_left:

			if (position >= 13) {
				makeTopToast();
			} else {
				setData(++position);
				if (flag == true) {
					if (mp != null) {
						mp.stop();
						mp.release();
						mp = null;

						createAudio();
					} 
				}
			}

			break;

		// Each font item swaps the typeface of all three Arabic views and sets a size for that
		// face; both stay until another font item is picked.
		case R.id.font_1:
			font = Typeface
					.createFromAsset(getAssets(), "AGA-Cordoba-V3.ttf");
			arabic1.setTypeface(font);
			arabic2.setTypeface(font);
			arabic3.setTypeface(font);

			arabic1.setTextSize(54);
			arabic2.setTextSize(54);
			arabic3.setTextSize(54);

			break;

		case R.id.font_2:

			font = Typeface
					.createFromAsset(getAssets(), "AGA-Cordoba-V2.ttf");
			arabic1.setTypeface(font);
			arabic2.setTypeface(font);
			arabic3.setTypeface(font);

			arabic1.setTextSize(50);
			arabic2.setTextSize(50);
			arabic3.setTextSize(50);

			break;
		case R.id.font_3:
			font = Typeface.createFromAsset(getAssets(),
					"AGA-Cordoba-V2-Bold.ttf");
			arabic1.setTypeface(font);
			arabic2.setTypeface(font);
			arabic3.setTypeface(font);

			arabic1.setTextSize(50);
			arabic2.setTextSize(50);
			arabic3.setTextSize(50);

			break;

		case R.id.font_4:

			font = Typeface.createFromAsset(getAssets(), "ArabDances.ttf");
			arabic1.setTypeface(font);
			arabic2.setTypeface(font);
			arabic3.setTypeface(font);

			arabic1.setTextSize(30);
			arabic2.setTextSize(30);
			arabic3.setTextSize(30);

			break;

		case R.id.font_6:
			font = Typeface.createFromAsset(getAssets(), "trado.ttf");
			arabic1.setTypeface(font);
			arabic2.setTypeface(font);
			arabic3.setTypeface(font);

			arabic1.setTextSize(43);
			arabic2.setTextSize(43);
			arabic3.setTextSize(43);
			break;

		// Both dialog buttons have empty handlers, so either one only closes the dialog.
		case R.id.help_guide:
			new AlertDialog.Builder(this)
					.setTitle("Help")
					.setMessage(R.string.help_guide_string)
					.setPositiveButton(android.R.string.yes,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							})
					.setNegativeButton(android.R.string.no,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// do nothing
								}
							}).setIcon(R.drawable.launcher_icon).show();
			break;

		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * A live player is stopped, released and cleared, and flag is set false; otherwise a player is
	 * made for the current position and flag is set true.
	 */
	private void playAudio() {
		if (mp != null) {
			mp.stop();
			mp.release();
			mp = null;
			flag = false;

			Toast.makeText(DataShowActivity.this, "Audio turn off!",
					Toast.LENGTH_SHORT).show();

		} else {

			createAudio();

			flag = true;
			Toast.makeText(DataShowActivity.this, "Audio turn on!",
					Toast.LENGTH_SHORT).show();

		}
	}

	/**
	 * Maps each position from 1 to 13 to one raw sound and starts it at once. Any other value
	 * leaves mp null, because every caller has cleared it before calling. The order matches the
	 * list built in MainActivity, so entry 2 plays from_hell.
	 */
	private void createAudio() {
		switch (position) {
		case 1:
			mp = MediaPlayer.create(DataShowActivity.this,
					R.raw.torman_grave);
			mp.start();
			break;
		case 2:
			mp = MediaPlayer.create(DataShowActivity.this,
					R.raw.from_hell);
			mp.start();
			break;
		case 3:
			mp = MediaPlayer.create(DataShowActivity.this,
					R.raw.from_shirk);
			mp.start();
			break;
		case 4:
			mp = MediaPlayer.create(DataShowActivity.this,
					R.raw.from_nafs);
			mp.start();
			break;

		case 5:
			mp = MediaPlayer.create(DataShowActivity.this,
					R.raw.from_accidents_calamities);
			mp.start();
			break;

		case 6:
			mp = MediaPlayer
					.create(DataShowActivity.this, R.raw.from_jin);
			mp.start();
			break;

		case 7:
			mp = MediaPlayer.create(DataShowActivity.this,
					R.raw.from_satan);
			mp.start();
			break;

		case 8:
			mp = MediaPlayer.create(DataShowActivity.this,
					R.raw.from_enemy);
			mp.start();
			break;
		case 9:
			mp = MediaPlayer.create(DataShowActivity.this,
					R.raw.protection_faith);
			mp.start();
			break;
		case 10:
			mp = MediaPlayer.create(DataShowActivity.this,
					R.raw.children);
			mp.start();
			break;
		case 11:
			mp = MediaPlayer.create(DataShowActivity.this,
					R.raw.fitnah_women);
			mp.start();
			break;
		case 12:
			mp = MediaPlayer.create(DataShowActivity.this,
					R.raw.feel_frightened);
			mp.start();
			break;
		case 13:
			mp = MediaPlayer.create(DataShowActivity.this,
					R.raw.from_dazzal);
			mp.start();
			break;
		}
	}
	
	
	// shown when moving past the last entry
		
		
		private void makeTopToast(){
			
			// Called from both forward paths when position is already 13 or more.
			Toast.makeText(DataShowActivity.this,
					"List reached at the bottom!",
					Toast.LENGTH_LONG).show();
			
		}
		
		// shown when moving before the first entry
		
		private void makeBottomToast(){
			
			// Called from both backward paths when position is 1 or less.
			Toast.makeText(DataShowActivity.this,
					"List reached at the top!",
					Toast.LENGTH_LONG).show();
		}
		
		

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Stops and releases any remaining player so sound does not go on after the activity is
		// destroyed.
		if (mp != null) {
			mp.stop();
			mp.release();
		}
	}
	
	
	
	// class for swipe and touch motion 

	class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public void onLongPress(MotionEvent e) {
			
			super.onLongPress(e);
			// A long press toggles sound, the same as the audio menu item.
			playAudio();
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {

			// A fling counts only if it travels more than 120 pixels sideways and its horizontal
			// speed is over 200 pixels per second; vertical travel is ignored. Example: a fling
			// from x = 400 to x = 250 at 900 pixels per second moves 150 to the left and shows the
			// next entry, and the same fling to the right shows the previous one.
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

				if (position >= 13) {
					makeTopToast();
					
				} else {
					// Same steps as the left arrow in the menu, including restarting sound for the
					// new entry.
					setData(++position);
					if (flag == true) {
						if (mp != null) {
							mp.stop();
							mp.release();
							mp = null;

							createAudio();
						}
					}
				}

			} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

				if (position <= 1) {

					makeBottomToast();
				} else {

					setData(--position);

					if (flag == true) {
						if (mp != null) {
							mp.stop();
							mp.release();
							mp = null;

							createAudio();
						}
					}
				}

			}
			// The touch listener ignores this result and returns true, so returning false here
			// does not change event delivery.
			return false;
		}
	}
}
