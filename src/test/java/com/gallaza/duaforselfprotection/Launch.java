/*
 * Builds whichever activity the manifest marks as the launcher, through the package manager's
 * launch intent, and prints one line per list row with its English text and trimmed Arabic text.
 */
package com.gallaza.duaforselfprotection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: opens the launcher activity named by the manifest, as the home screen would, and
 * prints the rows its list shows. Run with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when no activity declares MAIN/LAUNCHER, and the
		// next line would then throw NullPointerException.
		Intent launch = context.getPackageManager()
				.getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// Passing the launch intent gives the activity the same intent that a home-screen start
		// would.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		ListAdapter rows = list.getAdapter();
		System.out.println(activity.getClass().getSimpleName() + " shows " + rows.getCount() + " rows:");
		for (int i = 0; i < rows.getCount(); i++) {
			View row = rows.getView(i, null, list);
			// Rows are numbered from 1. Each row must hold english and arabic TextViews, or the
			// cast fails.
			System.out.println((i + 1) + ". " + ((TextView) row.findViewById(R.id.english)).getText()
					+ " | " + ((TextView) row.findViewById(R.id.arabic)).getText().toString().trim());
		}
	}
}
