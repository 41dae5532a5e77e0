/*
 * Works out today's midnight and the next midnight in the device's time zone. Both come from one
 * helper that clears the clock fields of the current time.
 */
package com.home.natural.remedies.Water_Tracker.alarms;

import java.util.Calendar;

/**
 * The bounds of today in milliseconds: midnight, and the next midnight.
 */
public class DrinkDefaults {

    private static Calendar today() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }

    public static long getDayStart() {
        return today().getTimeInMillis();
    }

    public static long getDayEnd() {
        Calendar dayEnd = today();
        // Adding a calendar day rather than 24 hours keeps the end at midnight across a
        // daylight-saving change, when the day lasts 23 or 25 hours.
        dayEnd.add(Calendar.DAY_OF_YEAR, 1);
        return dayEnd.getTimeInMillis();
    }
}
