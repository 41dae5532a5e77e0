/*
 * Lets a text preference hold an int. callChangeListener checks the input before persistString
 * converts and stores it, and getPersistedString turns the stored int back into text for the edit
 * field.
 */
package com.home.natural.remedies.Water_Tracker.Settings;

import android.content.Context;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

/**
 * An EditTextPreference that stores its value as an int, the type the settings are read with.
 */
public class IntEditTextPreference extends EditTextPreference {

    public IntEditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An empty field or text that is no int is refused, as it cannot be stored. */
    @Override
    protected boolean callChangeListener(Object newValue) {
        try {
            // Parsed only as a test: "12a" or "" throws, and the change is dropped before any
            // listener runs or anything is saved.
            Integer.valueOf(newValue.toString());
        } catch (NumberFormatException e) {
            return false;
        }
        return super.callChangeListener(newValue);
    }

    @Override
    protected boolean persistString(String value) {
        // Relies on callChangeListener having accepted the text first; text that is not an int
        // would throw here.
        return persistInt(Integer.valueOf(value));
    }

    @Override
    protected String getPersistedString(String defaultReturnValue) {
        // The given default is ignored, so with nothing stored the field shows "0".
        return String.valueOf(getPersistedInt(0));
    }
}
