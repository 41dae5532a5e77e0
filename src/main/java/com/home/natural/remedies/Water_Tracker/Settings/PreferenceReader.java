/*
 * Static helpers that read and write the app's default SharedPreferences, each returning a
 * fallback when its key is absent. The keys are the same ones the settings screen uses, so values
 * saved there are what these return. The drink sizes come back as strings, while the water
 * recommendation is an int.
 */
package com.home.natural.remedies.Water_Tracker.Settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceReader {

    public static boolean isFirstTimeRun(Context context) {
        // Defaults to true, so a fresh install counts as a first run until
        // setFirstTimeRun(context, false) is called.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("first_time_run", true);
    }

    public static void setFirstTimeRun(Context context, boolean val) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("first_time_run", val);
        // commit writes to disk synchronously before returning, unlike apply.
        editor.commit();
    }

    public static boolean isNotifEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("key_notif_enable", true);
    }

    public static boolean isNotifSoundEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("key_notif_sound", false);
    }

    public static int getWaterRecommendation(Context context) {
        // Returns 2500 until a goal is stored, for example by the settings screen after a weight
        // or training change.
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("key_water_recommendation", 2500);
    }
    public static String getGlassSize(Context context) {
        // The size is returned as a string, so callers must parse it to get a number.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("key_glass", "250");
    }

    public static String getBottleSize(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("key_bottle", "1000");
    }

    public static String getNormalSize(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("key_normal", "500");
    }

    public static String getShipSize(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("key_ship", "30");
    }
}
