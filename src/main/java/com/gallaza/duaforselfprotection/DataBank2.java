/*
 * Stores a fixed set of thirteen protection prayers in a local SQLite database and reads them back
 * one row at a time. A nested SQLiteOpenHelper builds the table and seeds every row the first time
 * the database file is opened, and rebuilds both whenever the schema version rises. The outer
 * class owns the helper and the open database handle. Callers must construct it with a Context,
 * call open() before any query, then read a row's prayer count with getDuaCount and its text with
 * getHeader, and finally call close(). Each row holds a heading plus up to three prayer slots of
 * four text fields each.
 */
package com.gallaza.duaforselfprotection;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Callers are expected to use it as new DataBank2(context).open(), then query by _id, then
 * close(). Both query methods read through ourDatabase, which stays null until open() runs.
 */
public class DataBank2 {

	/**
	 * Name of the database file handed to SQLiteOpenHelper. Renaming it makes the helper create
	 * and seed a fresh file, and the old file is left behind untouched.
	 */
	private static final String DATABASE_NAME = "namajerdua";
	/**
	 * Single table name shared by the CREATE, every INSERT, the DROP in onUpgrade and both
	 * queries, so all of them must keep using this constant.
	 */
	private static final String DATABASE_TABLE = "DuaOfPrayer";
	/**
	 * Projection for both queries. Cursor column indexes follow this array's order, not the
	 * table's column order (the table declares numberofdua third, but here it is last, at 14).
	 * Indexes 1 to 13 are the heading followed by three groups of arabic_text, reference,
	 * transliteration and translation. Reordering this array silently changes what getDuaCount and
	 * getHeader return.
	 */
	private static String FROM[] = { "_id", "heading", "arabic_text1",
			"reference1", "transliteration1", "translation1", "arabic_text2",
			"reference2", "transliteration2", "translation2", "arabic_text3",
			"reference3", "transliteration3", "translation3", "numberofdua" };
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that already have an
	 * older file. That drops the table and reseeds it, so edits to the seed rows below only reach
	 * existing installs if this value is increased.
	 */
	private static final int DATABASE_VERSION = 3;
	Cursor cursor;
	/**
	 * Kept only so open() can build the helper later. The constructor does no database work.
	 */
	private final Context ourContext;
	/**
	 * Created in open() and closed in close(). It is null before the first open().
	 */
	private DbHelper ourHelper;
	/**
	 * Writable handle obtained in open(). Both query methods dereference it, so they fail if
	 * open() was never called.
	 */
	private SQLiteDatabase ourDatabase;

	/**
	 * Owns the schema and seed data. getWritableDatabase() in open() triggers onCreate for a new
	 * file or onUpgrade for an older version.
	 */
	private static class DbHelper extends SQLiteOpenHelper {

		public DbHelper(Context context) {
			// Passes null as the cursor factory, so the default cursors are used.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * Builds the table and inserts rows with _id 1 to 13. Every column is NOT NULL, so a row
		 * that uses fewer than three prayer slots fills the unused slot fields with empty strings
		 * instead of omitting them. Each INSERT names its columns explicitly, and its values
		 * follow that list (numberofdua third), not the FROM order. All text is written as
		 * single-quoted SQL literals, so any text added here must not contain a bare apostrophe.
		 * The seed text writes possessives with a hyphen instead, as in Muslim-s, for this reason.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) throws SQLException {
			// _id is declared INTEGER NOT NULL but not as a primary key, so SQLite enforces no
			// uniqueness. Inserting a second row with an existing _id would succeed, and the
			// queries would then read whichever match comes first.
			db.execSQL("CREATE TABLE "
					+ DATABASE_TABLE
					+ " ( _id INTEGER not null, heading TEXT NOT NULL, numberofdua integer not null, arabic_text1 TEXT NOT NULL, reference1 TEXT NOT NULL, transliteration1 TEXT NOT NULL, translation1 TEXT NOT NULL, arabic_text2 TEXT NOT NULL, reference2 TEXT NOT NULL, transliteration2 TEXT NOT NULL, translation2 TEXT NOT NULL, arabic_text3 TEXT NOT NULL, reference3 TEXT NOT NULL, transliteration3 TEXT NOT NULL, translation3 TEXT NOT NULL)");
			// Row 1 has numberofdua 2, so slots 1 and 2 are filled and the four slot-3 fields are
			// ''. The Java "\n" escapes become real newline characters inside the stored values,
			// before the bold-tag labels. No space separates the column list from values, which
			// SQL accepts.
			db.execSQL("INSERT INTO "
					+ DATABASE_TABLE
					+ "( _id , heading, numberofdua,  arabic_text1, reference1, transliteration1, translation1,  arabic_text2, reference2, transliteration2, translation2,  arabic_text3, reference3, transliteration3, translation3)"
					+ "values(1,'Dua for Protection against the torment of the grave', 2, ' اللّهَُمّهَ إِنِّي أَعُوذُ بِكَ مِنْ عَذَابِ الْقَبْرِ، وَمِنْ عَذَابِ جَهَنَّمَ، وَمِنْ فِتْنَةِ الْمَحْيَا وَالْمَمَاتِ، وَمِنْ شَرِّ فِتْنَةِ الْمَسِيحِ الدَّجَّالِ  ', '<b>Reference:</b> Al-Bukhari 2/102, Muslim 1/412 ' , '\n<b>Transliteration:</b> Allaahumma innee a-oothu bika min athaabil-qabri, wa min athaabi jahannama, wa min fitnatil-mahyaa walmamaati, wa min sharri fitnatil-maseehid-dajjaal ', ' \n<b>Translation:</b> O Allah, I seek refuge in You from the punishment of the grave, and from the punishment of Hell-fire, and from the trials of life and death, and from the evil of the trial of the False Messiah...\n\n',' اللَّهُمَّ إِنِّي أَعُوذُ بِكَ مِنْ عَذَابِ الْقَبْرِ، وَأَعُوذُ بِكَ مِنْ فِتْنَةِ الْمَسِيحِ الدَّجَّالِ، وَأَعُوذُ بِكَ مِنْ فِتْنَةِ الْمَحْيَا وَالْمَمَاتِ. اللَّهُمَّ إِنِّي أَعُوذُ بِكَ مِنْ الْمَأْثَمِ وَالْمَغْرَمِ ', '<b>Reference:</b> Al-Bukhari 1/202, Muslim 1/412. ', '<b>Transliteration:</b> Allaahumma innee a-oothu bika min athaabil-qabri, wa-a-oothu bika min fitnatil-maseehid-dajjaali, wa a-oothu bika min fitnatil- mahyaa walmamaati. Allaahumma innee a-oothu bika minal-ma-thami walmaghrami. ', '<b>Translation:</b> O Allah, I seek refuge in You from the punishment of the grave, and I seek refuge in You from the trial of the False Messiah, and I seek refuge in You from the trials of life and death. O Allah, I seek refuge in You from sin and from debt. ','','','','')");

			// Row 2 has numberofdua 3, so all twelve slot fields carry text. The literal is split
			// across many concatenated Java strings, and the empty "" pieces add nothing to the
			// SQL.
			db.execSQL("INSERT INTO "
					+ DATABASE_TABLE
					+ "( _id , heading, numberofdua,  arabic_text1, reference1, transliteration1, translation1,  arabic_text2, reference2, transliteration2, translation2,  arabic_text3, reference3, transliteration3, translation3)"
					+ "values(2,'Dua for Protection from Hell' ,3, ' رَبََّنا ءاتِنا فِى الدُُّنيا حَسَنَةً وَفِى الءاخِرَةِ حَسَنَةً وَقِنا عَذابَ النّارِ '," +

							" '<b>Reference:</b> SURAH AL-BAQARAH ,VERSE 201.', '<b>Transliteration:</b> " +
							"Rabbana aatina fiddunya hasanatan wa fil aakhirati hasanatan waqina azaabannaar.', " +
							"'<b>Translation:</b> Our Lord ! grant us good in this world and good in the hereafter " +
							"and save us from the torment of the Fire.', ' رَبَّنا إِنَّنا ءامَنّا فَاغفِر لَنا ذُنوبَنا وَقِنا عَذابَ النّارِ '," +


							"'<b>Reference:</b> سورة آل عمران  , Aal-e-Imran, Chapter 3, Verse 16 '," +

							" '<b>Transliteration:</b> rabbana innana amanna faighfir lana thunoobana waqina AAathaba alnnaar. '," +
							"" +

							" '<b>Translation:</b> Our Lord! surely we believe, therefore forgive us our faults and save us from the chastisement of the fire. '," +
							"" +

							" ' اللَّهُمَّ إِنِّي أَسْأَلُكَ الْجَنَّةَ وَأَعُوذُ بِكَ مِنَ النَّارِ '," +
							"" +

							" '<b>Reference:</b> Abu Dawud. See also Al-Albani, Sahih Ibn Majah 2/328.  '," +


							" '<b>Transliteration:</b> Allaahumma innee as-alukal-jannata wa a-oothu bika minan-naar. '," +
							"" +

							" '<b>Translation:</b> O Allah, I ask You for Paradise and seek Your protection from the Fire. ')");


			// Row 3 has numberofdua 1: after the four slot-1 fields come eight empty strings for
			// slots 2 and 3, keeping the value count at fifteen to match the column list.
			db.execSQL("INSERT INTO "
					+ DATABASE_TABLE
					+ "( _id , heading, numberofdua,  arabic_text1, reference1, transliteration1, translation1,  arabic_text2, reference2, transliteration2, translation2,  arabic_text3, reference3, transliteration3, translation3)"
					+ "values(3,'Dua for Protection from Shirk(Partnership) ',1, '  اللّهُـمَّ إِنّـي أَعـوذُبِكَ أَنْ أُشْـرِكَ بِكَ وَأَنا أَعْـلَمْ، وَأَسْتَـغْفِرُكَ لِما لا أَعْـلَم '," +


							" '<b>Reference:</b> Ahmad 4/403. See also Al-Albani, Sahih ul-Jami As-Saghir 3/233 and Sahih ut-Targhib wat- Tarhib 1/19. ','"+

							"<b>Transliteration:</b> Allaahumma innee a-oothu bika an ushrika bika wa anaa a-lamu, wa astaghfiruka limaa laa a-lamu.',"+

							" '<b>Translation:</b> O Allah, I seek refuge in You lest I associate anything with You knowingly, and I seek Your forgiveness for what I know not.','','','','','','','','')");




			// Row 4 has numberofdua 2, with slot 2 filled and four trailing empty strings for slot
			// 3. Each quoted value opens and closes across adjacent Java fragments, so a lost
			// quote here shifts every following value into the wrong column or breaks the
			// statement.
			db.execSQL("INSERT INTO "
					+ DATABASE_TABLE
					+ "( _id , heading, numberofdua,  arabic_text1, reference1, transliteration1, translation1,  arabic_text2, reference2, transliteration2, translation2,  arabic_text3, reference3, transliteration3, translation3)"
					+ "values(4, 'Dua for Protection from the Nafs (for spiritual strength)',2, 'يَا حَيُّ يَا قَيُّومُ بِرَحْمَتِكَ أَسْتَغِيثُ أَصْلِحْ لِي شَأْنِي كُلَّهُ وَلَا تَكِلْنِي إِلَى نَفْسِي طَرْفَةَ عَيْنٍ '," +


							" '<b>Reference:</b> Its chain of transmission is sound (Sahih), Al-Hakim 1/545, see Albani, Sahihut-Targhib wat-Tarhib, 1/273.','"+

							"<b>Transliteration:</b> Yaa Hayyu yaa Qayyoomu birahmatika astagheethu aslih lee sha-nee kullahu wa laa takilnee ilaa nafsee tarfata aynin.',"+

							" '<b>Translation:</b> O Ever Living One, O Eternal One, by Your mercy I call on You to set right all my affairs. Do not place me in charge of my soul even for the blinking of an eye (i.e. a moment).'," +

							""+


							"' رَبَّنا لا تُزِغ قُلوبَنا بَعدَ إِذ هَدَيتَنا وَهَب لَنا مِن لَدُنكَ رَحمَةً ۚ إِنَّكَ أَنتَ الوَهّابُ ','" +

							"<b>Reference:</b> SURAH Al-Imran,verse 8.',"+


							"'<b>Transliteration:</b> Rabbana la tuzigh quloobanaa baAAda iz hadaytana wahab lanaa min ladunka rahmatan innaka antal wahhaab.',"+

							"'<b>Translation:</b> Our Lord! make not our hearts to deviate after Thou hast guided us aright and grant us from Thee mercy;surely Thou art the most liberal Giver.','','','','')");


			// Row 5 has numberofdua 3. Slot 3 packs three passages, marked (1), (2) and (3), into
			// one arabic_text3 field, and its transliteration and translation repeat the same
			// numbering. A reader of the row therefore sees them as one prayer. The references
			// write possessives as Al-Albani-s and Ibn Majah-s to keep single quotes out of the
			// literals.
			db.execSQL("INSERT INTO "
					+ DATABASE_TABLE
					+ "( _id , heading, numberofdua,  arabic_text1, reference1, transliteration1, translation1,  arabic_text2, reference2, transliteration2, translation2,  arabic_text3, reference3, transliteration3, translation3)"
					+ "values(5, 'Dua for Protection from Accidents & Calamities',3, ' بِسْمِ اللهِ الَّذِي لَا يَضُرُّ مَعَ اسْمِهِ شَيْءٌ فِي الْأَرْضِ وَلَا فِي السَّمَاءِ وَهُوَ السَّمِيعُ الْعَلِيمُ '," +


							" '<b>Reference:</b>  Abu Dawud 4/323, At-Tirmidhi 5/465, Ibn Majah 2/332. Whoever recites it three times in the morning will not be afflicted by any calamity before evening, and whoever recites it three times in the evening will not be overtaken by any calamity before morning.','"+

							"<b>Transliteration:</b> Bismillaahil-lathee laa yadhurru ma-as-mihi shay-un fil-ardhi wa laa fis-samaa-i wa Huwas-Samee ul- Aleem.',"+

							"'<b>Translation:</b> In the Name of Allah, Who with His Name nothing can cause harm in the earth nor in the heavens, and He is the All-Hearing, the All-Knowing. (Recite three times in Arabic)."+

							"', ' أَعُوذُ بِكَلِمَاتِ اللهِ التَّامَّاتِ مِنْ شَرِّ مَا خَلَقَ "+


							"','<b>Reference:</b> Whoever recites this three times in the evening will be protected from insect stings, Ahmad 2/ 290, An-Nasa-i, Amalul-Yawm wal-Laylah no. 590, At-Tirmidhi 3/187, Ibn As-Sunni no. 68. According to Al-Albani, Ibn Majah-s (2/266) chain of transmission is sound (Sahih), and following Ibn Baz 45, At-Tirmidhi-s report is good (Hasan).','" +

							"<b>Transliteration:</b> A-oothu bikalimaatil-laahit-taammaati min sharri maa khalaqa.'," +

							"'<b>Translation:</b> I seek refuge in the Perfect Words of Allah from the evil of what He has created.'" +

							", '   (1) بَسْمِ اللهِ الرَّحْمَنِ الرَّحِيمِ" +
							" :قُلْ هُوَ اللهُ أَحَدٌ ۞ اللهُ الصَّمَدُ ۞ لَمْ يَلِدْ وَلَمْ يُولَدْ "+


							"۞ وَلَمْ يَكُنْ لَهُ كُفُوًا أَحَدٌ " +


							"(2) بَسْمِ اللهِ الرَّحْمَنِ الرَّحِيمِ"+

							" :قُلْ أَعُوذُ بِرَبِّ الْفَلَقِ ۞ مِنْ شَرِّ مَا خَلَقَ ۞ وَمِنْ شَرِّ غَاسِقٍ إِذَا وَقَبَ ۞ "+


							"وَمِنْ شَرِّ النَّفَّاثَاتِ فِي الْعُقَدِ ۞ وَمِنْ شَرِّ حَاسِدٍ إِذَا حَسَدَ "+


							"(3) بَسْمِ اللهِ الرَّحْمَنِ الرَّحِيمِ" +
							" :قُلْ أَعُوذُ بِرَبِّ النَّاسِ ۞ مَلِكِ النَّاسِ ۞ إِلَهِ النَّاسِ ۞ مِنْ شَرِّ الْوَسْوَاسِ الْخَنَّاسِ ۞ "+

							"الَّذِي يُوَسْوِسُ فِي صُدُورِ النَّاسِ ۞ مِنَ الْجِنَّةِ وَالنَّاسِ'," +
							"" +
							"' <b>Reference:</b> Recite these three times each in Arabic. Al-Ikhlas 112:1-4. - Al-Falaq 113:1-5. - An-Nas 114:1-6 - Whoever recites these three times in the morning and in the evening, they will suffice him (as a protection) against everything. The Hadith was reported by Abu Dawud 4/322, and At-Tirmidhi 5/567. See Al-Albani-s Sahih At-Tirmidhi 3/182. ','"+

							"<b>Transliteration:</b> (1) Bismillaahir-Rahmaanir-Raheem. Qul Huwallaahu Ahad. Allaahus-Samad. Lam yalid wa lam yoolad. Wa lam yakun lahu kufuwan ahad. (2) Bismillaahir-Rahmaanir-Raheem. Qul a-oothu birabbil-falaq. Min sharri ma khalaq. Wa min sharri ghaasiqin ithaa waqab. Wa min sharrin-naffaathaati fil-uqad. Wa min sharri haasidin ithaa hasad. (3) Bismillaahir-Rahmaanir-Raheem. Qul a-oothu birabbin-naas. Malikin-naas. Ilaahin-naas. Min sharril-waswaasil-khannaas. Allathee yuwaswisu fee sudoorin-naas. Minal-jinnati wannaas.',"+

							"'<b>Translation:</b> (1) With the Name of Allah, the Most Gracious, the Most Merciful. Say: He is Allah (the) One. The Self-Sufficient Master, Whom all creatures need, He begets not nor was He begotten, and there is none equal to Him. (2) With the Name of Allah, the Most Gracious, the Most Merciful. Say: I seek refuge with (Allah) the Lord of the daybreak, from the evil of what He has created, and from the evil of the darkening (night) as it comes with its darkness, and from the evil of those who practice witchcraft when they blow in the knots, and from the evil of the envier when he envies. (3) With the Name of Allah, the Most Gracious, the Most Merciful. Say: I seek refuge with (Allah) the Lord of mankind, the King of mankind, the God of mankind, from the evil of the whisperer who withdraws, who whispers in the breasts of mankind, of jinns and men.')");



			// Row 6 has numberofdua 2: slot 1 has a long passage and its narrated benefit in
			// reference1, slot 2 has the opening chapter, and slot 3 is empty strings.
			db.execSQL("INSERT INTO "
					+ DATABASE_TABLE
					+ "( _id , heading, numberofdua,  arabic_text1, reference1, transliteration1, translation1,  arabic_text2, reference2, transliteration2, translation2,  arabic_text3, reference3, transliteration3, translation3)"
					+ "values(6, 'Dua for protection from Jinn',2, '         أَعُوذُ بِاللهِ مِنَ الشََّيْطَانِ الرََّجِيمِ :اللهُ لَا إِلَهَ إِلََّا هُوَ الْحَيُُّ الْقَيُُّومُ - لَا تَأْخُذُهُ سِنَةٌ وَلَا نَوْمٌ - لَهُ مَا فِي السََّمَاوَاتِ وَمَا فِي الْأَرْضِ - مَنْ ذَا الََّذِي يَشْفَعُ عِنْدَهُ إِلََّا بِإِذْنِهِ - يَعْلَمُ مَا بَيْنَ أَيْدِيهِمْ وَمَا خَلْفَهُمْ - وَلَا يُحِيطُونَ بِشَيْءٍ مِنْ عِلْمِهِ إِلََّا بِمَا شَاءَ - وَسِعَ كُرْسِيُُّهُ السََّمَاوَاتِ وَالْأَرْضَ - وَلَا يَئُودُهُ حِفْظُهُمَا وَهُوَ الْعَلِيُُّ الْعَظِيمُ    '," +


							" '<b>Reference:</b>"+


							"Ayat ul kursi,Surah AL-BAQARAH ,VERSE 255. Whoever says this when he rises in the morning will be protected from jinns until he retires in the evening, and whoever says it when retiring in the evening will be protected from them until he rises in the morning. It was reported by Al-Hakim 1 / 562. '," +
							"" +


							" '<b>Transliteration:</b> A -oothu billaahi minash-Shaytaanir-rajeem. Allaahu laa ilaaha illaa Huwal-Hayyul-Qayyoom, laa ta-khuthuhu sinatun wa laa nawm, lahu maa fis-samaawaati wa maa fil-ardh, man thai-lathee yashfa-u indahu illaa bi-ithnih, ya-lamu maa bayna aydeehim wa maa khalfahum, wa laa yuheetoona bishay-im-min ilmihi illaa bimaa shaa-a, wasi-a kursiyyuhus samaawaati wal-ardh, wa laa ya-ooduhu hifdhuhumaa, wa Huwal- Aliyyul- Adheem.',"+

							"'<b>Translation:</b> I seek refuge in Allah from Satan the outcast. - Allah! There is none worthy of worship but He, the Ever Living, the One Who sustains and protects all that exists. Neither slumber nor sleep overtakes Him. To Him belongs whatever is in the heavens and whatever is on the earth. Who is he that can intercede with Him except with His Permission? He knows what happens to them in this world, and what will happen to them in the Hereafter. And they will never encompass anything of His Knowledge except that which He wills. His Throne extends over the heavens and the earth, and He feels no fatigue in guarding and preserving them. And He is the Most High, the Most Great. ','" +
							"" +


							"  بِسمِ اللََّهِ الرََّحمٰنِ الرََّحيمِ ﴿١﴾ الحَمدُ لِلََّهِ رَبِِّ العٰلَمينَ ﴿٢﴾ الرََّحمٰنِ الرََّحيمِ ﴿٣﴾ مٰلِكِ يَومِ الدّينِ ﴿٤﴾ إِيّاكَ نَعبُدُ وَإِيّاكَ نَستَعينُ ﴿٥﴾ اهدِنَا الصِِّرٰطَ المُستَقيمَ ﴿٦﴾ صِرٰطَ الََّذينَ أَنعَمتَ عَلَيهِم غَيرِ المَغضوبِ عَلَيهِم وَلَا الضّالّينَ ﴿ي ','<b>Reference:</b> SURAH AL-FATIHA.','" +

							"<b>Transliteration:</b> Bismillaahir Rahmaanir Raheem Alhamdu lillaahi Rabbil aalameen Ar-Rahmaanir-Raheem Maaliki Yawmid-Deen Iyyaaka na-budu wa lyyaaka nasta-een Ihdinas-Siraatal Mustaqeem Siraatal-lazeena an-amta alaihim ghayril maghdoobi alaihim wa lad-daaalleen.',"+

							"'<b>Translation:</b> In the name of Allah , the Entirely Merciful, the Especially Merciful. [All] praise is [due] to Allah , Lord of the worlds- The Entirely Merciful, the Especially Merciful,Sovereign of the Day of Recompense. It is You we worship and You we ask for help. Guide us to the straight path -The path of those upon whom You have bestowed favor, not of those who have evoked [Your] anger or of those who are astray.','','','','')");



			// Row 7 has numberofdua 2. The final four values are empty strings for slot 3; the
			// leading space before the first of them is outside the quotes and so is ignored by
			// SQL.
			db.execSQL("INSERT INTO "
					+ DATABASE_TABLE
					+ "( _id , heading, numberofdua,  arabic_text1, reference1, transliteration1, translation1,  arabic_text2, reference2, transliteration2, translation2,  arabic_text3, reference3, transliteration3, translation3)"
					+ "values(7, 'Dua for Protection from Satan ',2, '  رَبِّ أَعوذُ بِكَ مِن هَمَزٰتِ الشَّيٰطينِ ﴿٩٧﴾ وَأَعوذُ بِكَ رَبِّ أَن يَحضُرونِ  '," +


							" '<b>Reference:</b> Surah Al-Mu-minun ,verse 97,98.', '" +
							"" +

							"<b>Transliteration:</b> Rabbi aaoozubika min hamazaatish shayaateeni wa aAAoozubika rabbi an yahzuroon.',"+

							"'<b>Translation:</b> O my Lord ! I seek refuge in Thee from the evil suggestions of the Satans and I seek refuge in Thee O my Lord , lest they come near unto me. ',"+

							"' اللَّهُمَّ عَالِمَ الْغَيْبِ وَالشَّهَادَةِ فَاطِرَ السَّماوَاتِ وَالْأَرْضِ، رَبَّ كُلِّ شَيْءٍ وَمَلِيكَهُ، أَشْهَدُ أَنْ لَا إِلَهَ إِلَّا أَنْتَ، أَعُوذُ بِكَ مِنْ شَرِّ نَفْسِي، وَمِنْ شَرِّ الشَّيْطَانِ وَشِرْكِهِ، وَأَنْ أَقْتَرِفَ عَلَى نَفْسِي سُوءاً، أَوْ أَجُرَّهُ إِلَى مُسْلِمٍ '," +



							"' <b>Reference:</b> Sahih At-Tirmidhi 3/142 and Abu Dawud. '," +



							"' <b>Transliteration:</b> Allaahumma Aalimal-ghaybi wash-shahaadati faatiras-samaawaati wal-ardhi, Rabba kulli shay in wa maleekahu, ash-hadu an laa ilaaha illaa Anta, aoothu bika min sham nafsee, wa min sharrish-shaytaani wa shirkihi, wa an aqtarifa alaa nafsee soo-an, aw ajurrahu ilaa Muslimin. '," +



							"' <b>Translation:</b> O Allah, Knower of the unseen and the evident, Maker of the heavens and the earth, Lord of everything and its Possessor, I bear witness that there is none worthy of worship but You. I seek refuge in You from the evil of my soul and from the evil of Satan and his helpers. (I seek refuge in You) from bringing evil upon my soul and from harming any Muslim. ',"+

							" '','','','')");




			// Row 8 has numberofdua 3 and fills all three slots, the last being a short phrase
			// with a one-line reference.
			db.execSQL("INSERT INTO "
							+ DATABASE_TABLE
							+ "( _id , heading, numberofdua,  arabic_text1, reference1, transliteration1, translation1,  arabic_text2, reference2, transliteration2, translation2,  arabic_text3, reference3, transliteration3, translation3)"
							+ "values(8, 'Dua for protection against your enemy', 3,  ' رَبَّنا لا تَجعَلنا فِتنَةً لِلَّذينَ كَفَروا وَاغفِر لَنا رَبَّنا ۖ إِنَّكَ أَنتَ العَزيزُ الحَكيمُ '," +


							" '<b>Reference:</b>  Surah Al-Mumtahinah ,verse 5 ', '" +
							"" +

							"<b>Transliteration:</b> Rabbana la tajAAalna fitnatan lillazeena kafaroo waghfirlanaa rabbana innaka antal azeezul hakeem. ', "+

							"'<b>Translation:</b> Our Lord ! do not make us a trial for those who disbelieve and forgive us ,our Lord , surely Thou art the Mighty,the Wise. ',"+

							"' اللّهُـمَّ إِنا نَجْـعَلُكَ في نُحـورِهِـم، وَنَعـوذُ بِكَ مِنْ شُرورِهـمْ '," +



							" ' <b>Reference:</b> Abu Dawud 2/89, and Al-Hakim graded it authentic and Ath-Thahabi agreed 2/142.', "+


							"'<b>Transliteration:</b> Allaahumma innaa naj-aluka fee nuhoorihim wa na-oothu bika min shuroorihim.',"+

							"'<b>Translation:</b> O Allah, we ask You to restrain them by their necks and we seek refuge in You from their evil.',"+


							"' حَسْبُـنا اللهُ وَنِعْـمَ الوَكـيل '," +



							"'<b>Reference:</b> Al-Bukhari, 5/172.',"+


							"'<b>Transliteration:</b> Hasbunallaahu wa ni-amal-wakeel.',"+

							"'<b>Translation:</b> Allah is sufficient for us and the best of those on whom to depend.')");










			// Row 9 has numberofdua 3. Its reference1 holds an instruction as well as the sources,
			// and transliteration1 starts with a backtick, which is harmless inside a
			// single-quoted SQL literal.
			db.execSQL("INSERT INTO "
							+ DATABASE_TABLE
							+ "( _id , heading, numberofdua,  arabic_text1, reference1, transliteration1, translation1,  arabic_text2, reference2, transliteration2, translation2,  arabic_text3, reference3, transliteration3, translation3)"
							+ "values(9,'Dua for the protection of your faith ',3,'" +

							" عُوْذُ بِاللهِ '," +


							"'<b>Reference:</b> Then you should desist from doing what you are in doubt about. Al-Bukhari, cf. Al-Asqalani, Fathul-Bari 6/336, Muslim 1/120.'," +

							"'<b>Transliteration:</b> `A-udhu billah.'," +

							"'<b>Translation:</b> I seek refuge in Allah.'," +


							"' آمَنْـتُ بِاللهِ وَرُسُـلِه '," +


							"'<b>Reference:</b> Muslim, 1/119-20.'," +


							"'<b>Transliteration:</b> Aamantu billaahi wa Rusulihi. '," +

							"'<b>Translation:</b> I believe in Allah and His Messenger.'," +



							"' هُوَ الأوََّلُ، وَالآخِـرُ، وَالظّـاهِـرُ، وَالْبـاطِـنُ، وَهُوَ بِكُلِِّ شَيءٍ عَلـيم '," +

							"'<b>Reference:</b> Al-Hadid 57:3, Abu Dawud.'," +

							"'<b>Transliteration:</b> Huwal-Awwalu wal-Aakhiru wadh-Dhaahiru wal-Baatinu, wa Huwa bikulli shay-in Aleem.'," +



							"'<b>Translation:</b> He is the First and the Last, the Most High and the Most Near. And He is the Knower of all things.')");






			// Row 10 has numberofdua 1; the eight trailing empty strings cover slots 2 and 3. Rows
			// 11 and 12 below follow the same single-prayer layout.
			db.execSQL("INSERT INTO "
							+ DATABASE_TABLE
							+ "( _id , heading, numberofdua,  arabic_text1, reference1, transliteration1, translation1,  arabic_text2, reference2, transliteration2, translation2,  arabic_text3, reference3, transliteration3, translation3)"
							+ " values(10,'Dua for Protection of the children', 1, ' أُعيـذُكُمـا بِكَلِـماتِ اللهِ التّـامَّة، مِنْ كُلِّ شَيْـطانٍ وَهـامَّة، وَمِنْ كُـلِّ عَـيْنٍ لامَّـة '," +


							" '<b>Reference:</b> Al-Bukhari 4/119.'," +



							"'<b>Transliteration:</b> U-eethukumaa bikalimaatil-laahit-taammati min kulli shaytaanin wa haammatin, wa min kulli aynin laammatin.'," +

							"'<b>Translation:</b> I seek protection for you in the Perfect Words of Allah from every devil and every beast, and from every envious blameworthy eye.','','','','','','','','')");


			// Row 11 has numberofdua 1, with a single Quran verse and its reference in slot 1.
			db.execSQL("INSERT INTO "
							+ DATABASE_TABLE
							+ "( _id , heading, numberofdua,  arabic_text1, reference1, transliteration1, translation1,  arabic_text2, reference2, transliteration2, translation2,  arabic_text3, reference3, transliteration3, translation3)"
							+ " values(11,'For protection against the fitnah of Women', 1, ' رَبِِّ السِِّجنُ أَحَبُُّ إِلَىََّ مِمّا يَدعونَنى إِلَيهِ ۖ وَإِلّا تَصرِف عَنّى كَيدَهُنََّ أَصبُ إِلَيهِنََّ وَأَكُن مِنَ الجٰهِلينَ '," +


							" '<b>Reference:</b> Surah Yusuf ,verse 33.','" +
							"" +

							"<b>Transliteration:</b> rabbi alssijnu ahabbu ilayya mimma yadAAoonanee ilayhi wailla tasrif AAannee kaydahunna asbu ilayhinna waakun mina aljahileen.'," +

							"'<b>Translation:</b> My Lord! the prison house is dearer to me than that to which they invite me; and if Thou turn not away their device from me, I will yearn towards them and become (one) of the ignorant.','','','','','','','','')");


			// Row 12 has numberofdua 1 and holds the shortest entry: a single phrase with its
			// reference, transliteration and translation.
			db.execSQL("INSERT INTO "
							+ DATABASE_TABLE
							+ "( _id , heading, numberofdua,  arabic_text1, reference1, transliteration1, translation1,  arabic_text2, reference2, transliteration2, translation2,  arabic_text3, reference3, transliteration3, translation3)"
							+ " values(12,'What to say when you feel frightened', 1, ' لا إِلهَ إلاَّ اللهُ '," +


							" '<b>Reference:</b> Al-Bukhari, cf. Al-Asqalani, Fathul-Bari 6/181, Muslim 4/2208.','" +

							"<b>Transliteration:</b> Laa ilaaha illallaah!.'," +

							"'<b>Translation:</b>  There is none worthy of worship but Allah!.','','','','','','','','')");


			// Row 13, the last seeded row, has numberofdua 2. Its two slots hold prayers close to
			// row 1's, with their own reference wording, and slot 3 is four empty strings.
			db.execSQL("INSERT INTO "
							+ DATABASE_TABLE
							+ "( _id , heading, numberofdua,  arabic_text1, reference1, transliteration1, translation1,  arabic_text2, reference2, transliteration2, translation2,  arabic_text3, reference3, transliteration3, translation3)"
							+ "values(13, 'For Protection from Dajjaal ',2, '" +

							"اللَّهُمَّ إِنِّي أَعُوذُ بِكَ مِنْ عَذَابِ الْقَبْرِ، وَمِنْ عَذَابِ جَهَنَّمَ، وَمِنْ فِتْنَةِ الْمَحْيَا وَالْمَمَاتِ، وَمِنْ شَرِّ فِتْنَةِ الْمَسِيحِ الدَّجَّالِ '," +



							" '<b>Reference:</b> Al-Bukhari 2/102, Muslim 1/412, and this is Muslim-s wording.'," +



							"'<b>Transliteration:</b> Allaahumma innee a-oothu bika min l-athaabil-qabri, wa min athaabi jahannama, wa min fitnatil-mahyaa walmamaati, wa min sharri fitnatil-maseehid-dajjaal.'," +


							" '<b>Translation:</b> O Allah, I seek refuge in You from the punishment of the grave, and from the punishment of Hell-fire, and from the trials of life and death, and from the evil of the trial of the False Messiah.',"+
							"" +


							"' اللَّهُمَّ إِنِّي أَعُوذُ بِكَ مِنْ عَذَابِ الْقَبْرِ، وَأَعُوذُ بِكَ مِنْ فِتْنَةِ الْمَسِيحِ الدَّجَّالِ، وَأَعُوذُ بِكَ مِنْ فِتْنَةِ الْمَحْيَا وَالْمَمَاتِ. اللَّهُمَّ إِنِّي أَعُوذُ بِكَ مِنْ الْمَأْثَمِ وَالْمَغْرَمِ '," +


							"'<b>Reference:</b> Al-Bukhari 1/202, Muslim 1/412.','" +


							"<b>Transliteration:</b> Allaahumma innee a-oothu bika min athaabil-qabri, wa a-oothu bika min fitnatil-maseehid-dajjaali, wa a-oothu bika min fitnatil-mahyaa walmamaati. Allaahumma innee a-oothu bika minal-ma-thami walmaghrami.',"+

							"'<b>Translation:</b>  O Allah, I seek refuge in You from the punishment of the grave, and I seek refuge in You from the trial of the False Messiah, and I seek refuge in You from the trials of life and death. O Allah, I seek refuge in You from sin and from debt.','','','','')");

		}

		/**
		 * Runs when the stored version is lower than DATABASE_VERSION. It throws away the whole
		 * table rather than migrating it, so any rows written to this table outside onCreate would
		 * be lost on upgrade.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// IF EXISTS keeps the drop from failing when the table is already absent.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			// Reusing onCreate means an upgraded install ends with exactly the same thirteen seed
			// rows as a fresh install.
			onCreate(db);
		}
	}

	/**
	 * Only stores the Context; nothing is opened until open().
	 */
	public DataBank2(Context c) {
		ourContext = c;
	}

	/**
	 * Returns this so construction and opening can be chained. Each call builds a new helper and
	 * fetches a writable handle, which may create or upgrade the database at that moment and
	 * throws if the file cannot be opened.
	 */
	public DataBank2 open() {
		ourHelper = new DbHelper(ourContext);
		// First access to the file happens here, so onCreate or onUpgrade run inside this call.
		ourDatabase = ourHelper.getWritableDatabase();
		return this;
	}

	/**
	 * Must follow open(), since ourHelper is null before it. Closing the helper closes the
	 * database handle too, so the query methods cannot be used again until open() is called.
	 */
	public void close() {
		ourHelper.close();
	}

	/**
	 * Returns how many prayer slots the row fills, which tells a caller how many groups of
	 * getHeader's result hold text. For example, getDuaCount(3) reads row 3, whose numberofdua is
	 * 1, and returns 1; getDuaCount(5) returns 3. Requires open() first, and rowId must match a
	 * stored _id (1 to 13 as seeded).
	 */
	public int getDuaCount(long rowId) throws SQLException {
		// The filter is built by appending the long directly, giving a numeric comparison such as
		// _id=3 with no selection arguments.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, FROM, "_id=" + rowId,
				null, null, null, null);
		// Stays 0 only when the cursor reference is null; a non-null cursor is always read.
		int d = 0;
		if (cursor != null) {
			// Moves from before-first onto the first matching row. With no matching row the cursor
			// is empty and the read below fails, so the rowId must exist. With duplicate _id
			// values, only the first row returned is used.
			cursor.moveToFirst();
			// index 14 is the numberofdua column in FROM
			d = cursor.getInt(14);
			cursor.close();
		}
		return d;
	}

	/**
	 * Returns the thirteen text fields of one row, with [0] as the heading and then four fields
	 * per slot: [1] to [4] are slot 1's arabic text, reference, transliteration and translation,
	 * [5] to [8] slot 2's, and [9] to [12] slot 3's. For rowId 3, [0] is the Shirk heading, [1] to
	 * [4] carry the single prayer, and [5] to [12] are empty strings, matching getDuaCount(3) ==
	 * 1. The same preconditions as getDuaCount apply.
	 */
	public String[] getHeader(long rowId) throws SQLException {
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, FROM, "_id=" + rowId,
				null, null, null, null);
		String[] header = null;
		if (cursor != null) {
			// On a fresh cursor positioned before the first row, moveToNext lands on the first
			// row, the same as moveToFirst.
			cursor.moveToNext();
			// Reads FROM indexes 1 through 13, skipping _id at 0 and numberofdua at 14. The array
			// positions are therefore one less than the FROM indexes.
			header = new String[] { cursor.getString(1), cursor.getString(2),
					cursor.getString(3), cursor.getString(4),
					cursor.getString(5), cursor.getString(6),
					cursor.getString(7), cursor.getString(8),
					cursor.getString(9), cursor.getString(10),
					cursor.getString(11), cursor.getString(12),
					cursor.getString(13) };
			cursor.close();
		}
		// Null only when the cursor reference itself is null; otherwise the array always has
		// thirteen entries, with unused slots holding empty strings.
		return header;
	}
}
