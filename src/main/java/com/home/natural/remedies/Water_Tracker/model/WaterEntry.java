/*
 * Holds one water intake record as mutable fields (name, millilitre amount, unit, time text and a
 * numeric timestamp), which plain accessors set and read.
 */
package com.home.natural.remedies.Water_Tracker.model;

public class WaterEntry {
    private String name;
    private int amountMl;
    private String unit;
    private String time;
    /**
     * This field is package-private, so code in this package may read or set it directly as well
     * as through the accessors.
     */
    long timestamp;

    // Getters & Setters
    public String getName() { return name; }
    public int getAmountMl() { return amountMl; }
    public String getUnit() { return unit; }
    public long getTimestamp() { return timestamp; }

    public void setName(String name) { this.name = name; }
    public void setAmountMl(int amountMl) { this.amountMl = amountMl; }
    public void setUnit(String unit) { this.unit = unit; }
    public void setTime(String time) { this.time = time; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
}
