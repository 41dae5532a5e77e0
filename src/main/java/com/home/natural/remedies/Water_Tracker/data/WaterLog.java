/*
 * Records drinks in a private SQLite table and sums them over a time window. addDrink builds the
 * entry and sets the window, saveDrink writes it, and getTotalAmount and getProgress read the sum
 * back. The window starts as today's bounds when the object is created. saveDrink needs addDrink
 * to have run first, because it reads the entry addDrink made.
 */
package com.home.natural.remedies.Water_Tracker.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.home.natural.remedies.Water_Tracker.Settings.PreferenceReader;
import com.home.natural.remedies.Water_Tracker.alarms.DrinkDefaults;
import com.home.natural.remedies.Water_Tracker.model.WaterEntry;

/**
 * The drinks of a day, kept as entries in a small database so that they outlast the screen. The
 * total counts the entries of the day that the last drink was added for, today until then, so a
 * new day starts from zero.
 */
public class WaterLog {
    private final Context context;
    private final SQLiteDatabase database;
    /**
     * Set by addDrink and read by saveDrink; null until addDrink has run.
     */
    private WaterEntry lastEntry;
    private long dayStart = DrinkDefaults.getDayStart();
    private long dayEnd = DrinkDefaults.getDayEnd();

    public WaterLog(Context context) {
        this.context = context;
        database = context.openOrCreateDatabase("water_log.db", Context.MODE_PRIVATE, null);
        // IF NOT EXISTS lets every new instance open the same file without the create failing the
        // second time.
        database.execSQL("CREATE TABLE IF NOT EXISTS water_entry (name TEXT, amount_ml INTEGER, timestamp INTEGER)");
    }

    public void addDrink(int amountMl, String key, long dayStart, long dayEnd) {
        lastEntry = new WaterEntry();
        lastEntry.setName(key);
        lastEntry.setAmountMl(amountMl);
        lastEntry.setTimestamp(System.currentTimeMillis());
        // These bounds replace today's, so later totals count the window the caller passed in.
        this.dayStart = dayStart;
        this.dayEnd = dayEnd;
    }

    /** Stores the drink last added. */
    public void saveDrink(int amountMl) {
        // The amount stored is the one passed here, not the one given to addDrink; only the name
        // and timestamp come from the last entry.
        database.execSQL("INSERT INTO water_entry (name, amount_ml, timestamp) VALUES (?, ?, ?)",
                new Object[]{lastEntry.getName(), amountMl, lastEntry.getTimestamp()});
    }

    public int getTotalAmount() {
        // TOTAL returns 0.0 over no rows, where SUM would return NULL, so an empty day reads as 0.
        // The end bound is exclusive, so a drink stamped exactly at the next midnight counts
        // toward the next day.
        Cursor cursor = database.rawQuery(
                "SELECT TOTAL(amount_ml) FROM water_entry WHERE timestamp >= ? AND timestamp < ?",
                new String[]{String.valueOf(dayStart), String.valueOf(dayEnd)});
        cursor.moveToFirst();
        int total = cursor.getInt(0);
        cursor.close();
        return total;
    }

    /** Percent of the goal, at most 100. */
    public int getProgress() {
        // A truncated integer percent: 1250 ml against a 2000 ml goal gives 125000 / 2000 = 62.
        return Math.min(100, getTotalAmount() * 100 / PreferenceReader.getWaterRecommendation(context));
    }
}
