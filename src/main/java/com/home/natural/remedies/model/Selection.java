/*
 * An immutable pair of a label and a header flag, both set once in the constructor.
 */
package com.home.natural.remedies.model;

/**
 * One entry of a letter-grouped list: a name, or the letter that heads a group of names.
 */
public class Selection {
    public final String label;
    /**
     * True when label is a group letter, false when it is a name.
     */
    public final boolean isHeader;

    public Selection(String label, boolean isHeader) {
        this.label = label;
        this.isHeader = isHeader;
    }
}
