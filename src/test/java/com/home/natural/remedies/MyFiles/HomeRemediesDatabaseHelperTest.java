package com.home.natural.remedies.MyFiles;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HomeRemediesDatabaseHelperTest {

    @Test
    public void anExistingFileIsKeptAtTheSameVersionAndReplacedAtAnotherOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File db = context.getDatabasePath("home_remedies.db");
        db.getParentFile().mkdirs();
        Files.write(db.toPath(), "old".getBytes(ISO_8859_1));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        prefs.edit().putInt("db_ver", 24).commit();
        new HomeRemediesDatabaseHelper(context);
        assertEquals("old", new String(Files.readAllBytes(db.toPath()), ISO_8859_1));

        prefs.edit().putInt("db_ver", 23).commit();
        new HomeRemediesDatabaseHelper(context);
        assertTrue(new String(Files.readAllBytes(db.toPath()), ISO_8859_1).startsWith("SQLite format 3"));
        assertEquals(24, prefs.getInt("db_ver", 0));
    }
}
