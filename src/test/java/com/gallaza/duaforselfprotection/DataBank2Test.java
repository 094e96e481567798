/*
 * Tests DataBank2 on Robolectric's application context, where each test starts with an empty app
 * data directory. A first open must seed thirteen entries, and an existing database file at an
 * older version must be replaced by freshly seeded data.
 */
package com.gallaza.duaforselfprotection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBank2Test {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void firstOpenSeedsThirteenEntriesWithTheirDuaCounts() {
		DataBank2 bank = new DataBank2(context).open();
		for (int entry = 1; entry <= 13; entry++) {
			String[] data = bank.getHeader(entry);
			assertFalse(data[0].trim().isEmpty());
			int filled = 0;
			for (int slot = 1; slot <= 12; slot++) {
				if (!data[slot].trim().isEmpty()) {
					filled++;
				}
			}
			// Each dua fills four of the twelve slots after the heading in slot 0. An entry with
			// three duas fills all twelve slots, and one with a single dua fills four.
			assertEquals("entry " + entry, filled, 4 * bank.getDuaCount(entry));
		}
		bank.close();
	}

	@Test
	public void anOlderDatabaseIsDroppedAndReseeded() {
		// Writes a version-2 file under the bank's database name with one stale heading. The
		// bank's open must see the lower version, drop the table and seed it again.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("namajerdua"), null);
		old.execSQL("CREATE TABLE DuaOfPrayer (_id INTEGER, heading TEXT)");
		old.execSQL("INSERT INTO DuaOfPrayer (_id, heading) VALUES (?, ?)", new Object[] { 1, "stale" });
		old.setVersion(2);
		old.close();

		DataBank2 bank = new DataBank2(context).open();
		// The seeded heading replaces "stale", and entry 13 counts two duas, which shows that the
		// rows came from the seed.
		assertEquals("Dua for Protection against the torment of the grave", bank.getHeader(1)[0]);
		assertEquals(2, bank.getDuaCount(13));
		bank.close();
	}
}
