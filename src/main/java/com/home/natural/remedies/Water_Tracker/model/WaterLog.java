/*
 * Holds a label, a count, a millilitre amount and a boxed timestamp that stays null until set,
 * with setters and a converter from millilitres to litres.
 */
package com.home.natural.remedies.Water_Tracker.model;

public class WaterLog {
    private Long timestamp;
    private int count;
    private int amountMl;
    private String label;

    // Getters
    public String getLabel() { return label; }
    public int getAmountMl() { return amountMl; }
    /**
     * Divides by 1000.0 so the result keeps its fraction, e.g. 1250 gives 1.25; it converts only
     * its argument, not the amountMl field.
     */
    public Double toLiters(int mlValue){
        return mlValue/1000.0;
    }

    public int getCount() {
        return count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAmountMl(int amountMl) {
        this.amountMl = amountMl;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
