/*
 * Drives DataShowActivity under Robolectric and checks the header and dua blocks it shows, menu
 * and swipe steps between entries, the audio player's lifecycle, fonts, help and exit. Each test
 * opens an entry either directly through its positionRow extra or by tapping a row of
 * MainActivity's list. Both open and tapRow overwrite the controller and activity fields, so
 * calling either again replaces the screen under test. The headers place entry 1 at the grave dua,
 * entry 2 at Hell and entry 3 at Shirk, and the two taps shown open entry row + 1.
 */
package com.gallaza.duaforselfprotection;

import static com.gallaza.duaforselfprotection.MainActivityTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTypeface;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DataShowActivityTest {

	private static final String HELL = "Dua for Protection from Hell";
	private static final String SHIRK = "Dua for Protection from Shirk(Partnership)";
	private static final String GRAVE = "Dua for Protection against the torment of the grave";

	private ActivityController<DataShowActivity> controller;
	private DataShowActivity activity;

	/**
	 * The provider is installed before any activity exists, so every player the activity creates
	 * prepares its clip. The second argument is a zero preparation delay.
	 */
	@Before
	public void setUp() {
		// The device's decoder: every clip is known and lasts a second.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(1000, 0));
	}

	private void open(int entry) {
		// positionRow is the extra that selects the entry. setup() runs create through resume, so
		// the views are filled before any assert.
		Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("positionRow", entry);
		controller = Robolectric.buildActivity(DataShowActivity.class, intent).setup();
		activity = controller.get();
	}

	/** Opens the entry the way the list does: by tapping its row. */
	private void tapRow(int row) {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ListView list = (ListView) main.findViewById(android.R.id.list);
		// The click makes MainActivity start DataShowActivity. Robolectric only records that
		// intent, so the test replays it by hand through getNextStartedActivity.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		controller = Robolectric.buildActivity(DataShowActivity.class,
				shadowOf(main).getNextStartedActivity()).setup();
		activity = controller.get();
	}

	private String text(int id) {
		// Trimming lets the asserts ignore whitespace around the stored strings.
		return ((TextView) activity.findViewById(id)).getText().toString().trim();
	}

	private boolean shown(int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private void assertDuas(int count) {
		// Each row holds the four views of one dua block. With a count of 2, blocks one and two
		// must be visible and filled, and block three hidden.
		int[][] blocks = { { R.id.arabic_1, R.id.reference_1, R.id.trans_1, R.id.anubad_1 },
				{ R.id.arabic_2, R.id.reference_2, R.id.trans_2, R.id.anubad_2 },
				{ R.id.arabic_3, R.id.reference_3, R.id.trans_3, R.id.anubad_3 } };
		for (int k = 0; k < 3; k++) {
			for (int id : blocks[k]) {
				assertEquals(k < count, shown(id));
			}
			if (k < count) {
				assertFalse(text(blocks[k][0]).isEmpty());
				assertTrue(text(blocks[k][1]).startsWith("Reference:"));
				assertTrue(text(blocks[k][2]).startsWith("Transliteration:"));
				assertTrue(text(blocks[k][3]).startsWith("Translation:"));
			}
		}
	}

	/** A straight horizontal drag on linear_layout, in ten even touch samples. */
	private void swipe(float fromX, float toX, long millis) {
		View view = activity.findViewById(R.id.linear_layout);
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		for (int step = 1; step <= 10; step++) {
			// Samples are spread evenly in time and distance, and the tenth one is the ACTION_UP.
			// For example, swipe(400, 250, 100) sends samples 15 px and 10 ms apart.
			view.dispatchTouchEvent(MotionEvent.obtain(down, down + millis * step / 10,
					step < 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
					fromX + (toX - fromX) * step / 10, 300, 0));
		}
	}

	private void longPress() {
		View view = activity.findViewById(R.id.linear_layout);
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 200, 300, 0));
		// Idling the main looper past the long-press timeout lets the pending long-press callback
		// fire before the finger lifts. The extra 500 ms is margin.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 500));
		view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 200, 300, 0));
	}

	private ShadowMediaPlayer player() {
		// The player is the activity's mp field. Tests call this only while audio is on, when mp
		// is set.
		return Shadow.extract(activity.mp);
	}

	@Test
	public void tappedRowShowsItsEntryFromTheDatabase() {
		tapRow(2);
		assertEquals(SHIRK, text(R.id.header));
		// Shirk has one dua and Hell has three, so the first tap shows one block and the second
		// shows all three.
		assertDuas(1);
		tapRow(1);
		assertEquals(HELL, text(R.id.header));
		assertDuas(3);
	}

	@Test
	public void menuArrowsStepBetweenEntriesAndStopAtTheEnds() {
		open(2);
		// arrow_left raises the entry number, so from entry 2 (Hell) it reaches entry 3 (Shirk).
		choose(activity, R.id.arrow_left);
		assertEquals(SHIRK, text(R.id.header));
		assertDuas(1);
		// arrow_right lowers the entry number, so two presses go from 3 to 2 to 1, the grave
		// entry.
		choose(activity, R.id.arrow_right);
		choose(activity, R.id.arrow_right);
		assertEquals(GRAVE, text(R.id.header));
		assertDuas(2);
		// At entry 1 a further step only shows a toast and keeps the header. Audio was never
		// turned on, so mp stays null.
		choose(activity, R.id.arrow_right);
		assertEquals("List reached at the top!", ShadowToast.getTextOfLatestToast());
		assertEquals(GRAVE, text(R.id.header));
		assertNull(activity.mp);

		open(13);
		// Entry 13 is the other end, where arrow_left stops.
		choose(activity, R.id.arrow_left);
		assertEquals("List reached at the bottom!", ShadowToast.getTextOfLatestToast());
		assertEquals("For Protection from Dajjaal", text(R.id.header));
	}

	@Test
	public void swipesStepBetweenEntriesAndStopAtTheEnds() {
		open(2);
		// A leftward drag of 150 px in 100 ms acts like arrow_left, and a rightward drag acts like
		// arrow_right.
		swipe(400, 250, 100);
		assertEquals(SHIRK, text(R.id.header));
		swipe(100, 400, 100);
		swipe(100, 400, 100);
		assertEquals(GRAVE, text(R.id.header));
		swipe(100, 400, 100);
		assertEquals("List reached at the top!", ShadowToast.getTextOfLatestToast());
		assertEquals(GRAVE, text(R.id.header));

		open(13);
		swipe(400, 100, 100);
		assertEquals("List reached at the bottom!", ShadowToast.getTextOfLatestToast());
		assertEquals("For Protection from Dajjaal", text(R.id.header));
	}

	@Test
	public void shortOrSlowSwipesStayOnTheEntry() {
		open(2);
		// A 100 px drag in 100 ms is too short and a 300 px drag over 2000 ms is too slow, so both
		// leave entry 2 showing.
		swipe(400, 300, 100);
		swipe(400, 100, 2000);
		assertEquals(HELL, text(R.id.header));
	}

	@Test
	public void audioTogglesTheEntrysClipAndFollowsSteps() {
		open(1);
		choose(activity, R.id.audio);
		assertEquals("Audio turn on!", ShadowToast.getTextOfLatestToast());
		assertEquals(R.raw.torman_grave, player().getSourceResId());
		assertTrue(activity.mp.isPlaying());

		MediaPlayer first = activity.mp;
		// Stepping while audio is on releases the old player, leaving it in END, and starts a new
		// one on the next entry's clip.
		choose(activity, R.id.arrow_left);
		assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(first)).getState());
		assertEquals(R.raw.from_hell, player().getSourceResId());
		swipe(100, 400, 100);
		assertEquals(R.raw.torman_grave, player().getSourceResId());
		assertTrue(activity.mp.isPlaying());

		MediaPlayer playing = activity.mp;
		// A long press on the content toggles audio like the menu item. Turning it off releases
		// the player and clears mp, and a second press starts a new player.
		longPress();
		assertEquals("Audio turn off!", ShadowToast.getTextOfLatestToast());
		assertNull(activity.mp);
		assertEquals(ShadowMediaPlayer.State.END, ((ShadowMediaPlayer) Shadow.extract(playing)).getState());
		longPress();
		assertEquals("Audio turn on!", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.mp.isPlaying());
	}

	@Test
	public void leavingTheScreenReleasesThePlayer() {
		open(13);
		choose(activity, R.id.audio);
		assertEquals(R.raw.from_dazzal, player().getSourceResId());
		ShadowMediaPlayer playing = player();
		// Running the rest of the lifecycle must release a player that is still playing entry 13's
		// clip.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, playing.getState());
	}

	@Test
	public void fontItemsSetTheTypefaceAndSizeOfTheArabicViews() {
		open(2);
		choose(activity, R.id.font_1);
		// getTextSize is in pixels, so 54 sp is converted through the display metrics before the
		// comparison.
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 54,
				activity.getResources().getDisplayMetrics());
		for (int id : new int[] { R.id.arabic_1, R.id.arabic_2, R.id.arabic_3 }) {
			TextView arabic = (TextView) activity.findViewById(id);
			// ShadowTypeface records the asset path a typeface was created from as its family
			// name.
			assertEquals("AGA-Cordoba-V3.ttf",
					((ShadowTypeface) Shadow.extract(arabic.getTypeface())).getFontDescription().getFamilyName());
			assertEquals(size, arabic.getTextSize(), 0.01);
		}
	}

	@Test
	public void helpShowsTheGuide() {
		open(1);
		choose(activity, R.id.help_guide);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Help", dialog.getTitle().toString());
		assertEquals(activity.getString(R.string.help_guide_string), dialog.getMessage().toString());
	}

	@Test
	public void exitClosesTheEntry() {
		open(1);
		choose(activity, R.id.exit);
		// isFinishing turns true once finish() has been called, which is all the exit item is
		// checked for.
		assertTrue(activity.isFinishing());
	}
}
