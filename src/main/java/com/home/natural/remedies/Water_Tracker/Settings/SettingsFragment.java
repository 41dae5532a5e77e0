/*
 * Settings screen that loads preferences from XML, shows each current value as its summary, and
 * recomputes a daily water goal when weight or training changes. onAttach keeps the host
 * SettingsActivity, which onCreate uses to get an application context. onCreate then looks up the
 * preferences, registers this fragment as their change listener, fills the summaries and opens
 * TimePickerDialogs for the two time rows. onPreferenceChange dispatches by key: it updates
 * summaries and, for weight and training, stores the value plus the derived goal. Start and end
 * times are stored under "from" and "to" as "h:m" strings.
 */
package com.home.natural.remedies.Water_Tracker.Settings;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.TimePicker;

import com.home.natural.remedies.R;

import java.util.Calendar;

public class SettingsFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * These stay null until onCreate looks them up by key. fromTimePref gets no change listener;
     * its value changes only through the dialog.
     */
    private Preference glassPref, notifEnablePref, notifSoundPref, intervalPref, shipPref, normalPref,
            bottlePref, fromTimePref, toTimePref, weightPref, trainingPref, waterRecPref;
    private Context appContext;

    private SettingsActivity settingsActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a SettingsActivity, or this cast throws ClassCastException.
        if (activity != null) {
            settingsActivity = (SettingsActivity) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on onAttach, which the fragment lifecycle runs before onCreate.
        appContext = settingsActivity.getApplicationContext();
        addPreferencesFromResource(R.xml.fragment_prefs);
        notifEnablePref = findPreference("key_notif_enable");
        notifSoundPref = findPreference("key_notif_sound");
        intervalPref = findPreference("key_notif_interval_time");
        fromTimePref = findPreference("key_from_time");
        toTimePref = findPreference("key_to_time");
        weightPref = findPreference("key_weight_number");
        trainingPref = findPreference("key_training");
        waterRecPref = findPreference("key_water_recommendation");
        glassPref = findPreference("key_glass");
        bottlePref = findPreference("key_bottle");
        shipPref = findPreference("key_ship");
        normalPref = findPreference("key_normal");

        trainingPref.setOnPreferenceChangeListener(this);
        weightPref.setOnPreferenceChangeListener(this);
        toTimePref.setOnPreferenceChangeListener(this);
        waterRecPref.setOnPreferenceChangeListener(this);
        notifEnablePref.setOnPreferenceChangeListener(this);
        intervalPref.setOnPreferenceChangeListener(this);
        notifSoundPref.setOnPreferenceChangeListener(this);
        glassPref.setOnPreferenceChangeListener(this);
        bottlePref.setOnPreferenceChangeListener(this);
        shipPref.setOnPreferenceChangeListener(this);
        normalPref.setOnPreferenceChangeListener(this);

        // Must run after the lookups above, because it writes a summary into every preference
        // field.
        refreshSummaries();

        fromTimePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public boolean onPreferenceClick(Preference preference) {
                int hour = fromCalendar.get(Calendar.HOUR_OF_DAY);
                int minute = fromCalendar.get(Calendar.MINUTE);
                TimePickerDialog tPD = new TimePickerDialog(getActivity(), fromTimeListener, hour, minute, true);
                tPD.show();
                // The dialog is already shown; false only reports the click as not consumed.
                return false;
            }
        });
        toTimePref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            public boolean onPreferenceClick(Preference preference) {
                int hour = toCalendar.get(Calendar.HOUR_OF_DAY);
                int minute = toCalendar.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), toTimeListener, hour, minute, true);
                timePickerDialog.show();
                return false;
            }
        });
    }

    /**
     * This starts at the current time, so the first dialog opens at "now" rather than the saved
     * time. Later dialogs reopen at the last chosen time while this fragment lives.
     */
    private Calendar fromCalendar = Calendar.getInstance();
    TimePickerDialog.OnTimeSetListener fromTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            fromCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            fromCalendar.set(Calendar.MINUTE, minute);
            // Minutes are not zero-padded, so 8:05 is stored as "8:5", the same format as the
            // defaults "8:0" and "20:0".
            fromTimePref.setSummary(String.valueOf(hourOfDay) + ":" + String.valueOf(minute));
            saveTimeSetting("from", String.valueOf(hourOfDay) + ":" + String.valueOf(minute));
        }
    };

    private Calendar toCalendar = Calendar.getInstance();
    TimePickerDialog.OnTimeSetListener toTimeListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            toCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            toCalendar.set(Calendar.MINUTE, minute);
            toTimePref.setSummary(String.valueOf(hourOfDay) + ":" + String.valueOf(minute));
            saveTimeSetting("to", String.valueOf(hourOfDay) + ":" + String.valueOf(minute));
        }
    };

    /**
     * Goal in ml equals weight divided by 0.03, truncated to int. For example, 60 kg gives about
     * 2000, or about 2300 with training on. An unset weight (0) gives 0, or 300 with training.
     */
    private int calculateWaterGoal() {
        int weight = this.getPreferenceManager().getSharedPreferences().getInt("key_weight_number", 0);
        boolean training = this.getPreferenceManager().getSharedPreferences().getBoolean("key_training", false);

        double unit = weight  / 0.03 ;
        // if user trains, add 300ml
        if (training) {
            unit += 300;
        }

        return (int) unit;

    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        final String keyName = preference.getKey();
        // Unlisted keys match no case, and the method still returns true.
        switch (keyName) {
            case "key_weight_number":
                onWeightChanged(newValue.toString(), preference);
                break;
            case "key_training":
                onTrainingChanged(newValue.toString(), preference);
                break;
            case "key_water_recommendation":
                // Each summary shows the raw value plus a unit, so "250" becomes "250 ml".
                preference.setSummary(newValue.toString() + " ml");
                break;
            case "key_notif_enable":
                // newValue is a Boolean here; setNotifEnabledDependents enables or disables the
                // interval and time rows to match.
                setNotifEnabledDependents(newValue);
                setOnOffSummary(newValue.toString(), preference);
                break;
            case "key_notif_interval_time":
                preference.setSummary(newValue.toString() + " hour/s");
                break;
            case "key_notif_sound":
                setOnOffSummary(newValue.toString(), preference);
                break;

            case "key_glass":
                preference.setSummary(newValue.toString() + " ml");
                break;

            case "key_bottle":
                preference.setSummary(newValue.toString() + " ml");
                break;

            case "key_ship":
                preference.setSummary(newValue.toString() + " ml");
                break;

            case "key_normal":
                preference.setSummary(newValue.toString() + " ml");
                break;
        }
        // Returning true lets the framework store newValue, which it does only after this method
        // returns.
        return true;
    }

    private void setNotifEnabledDependents(Object newValue) {
        // equals(true) compares against an autoboxed Boolean.TRUE, so both the Boolean from a
        // change and the boxed boolean from refreshSummaries work.
        if (newValue.equals(true)) {

            intervalPref.setEnabled(true);
            fromTimePref.setEnabled(true);
            toTimePref.setEnabled(true);

        } else {
            intervalPref.setEnabled(false);
            fromTimePref.setEnabled(false);
            toTimePref.setEnabled(false);
        }
    }

    private String onOffLabel(boolean b) {
        if (b) {
            return "ON";
        } else return "OFF";
    }

    private void onTrainingChanged(String newValue, Preference preference) {
        // calculate new water recommendation based on old weight number
        boolean training = Boolean.valueOf(newValue);
        // Stored before calculateWaterGoal runs, because that method reads training from
        // preferences and the framework has not yet saved newValue.
        saveTraining(training);
        // calculate new water recommendation based on training info
        int newGoal = calculateWaterGoal();
        // The goal is written directly, not through waterRecPref, so its change listener does not
        // fire; the summary is set by hand below.
        saveWaterRecommendation(newGoal);
        preference.setSummary(onOffLabel(training));
        waterRecPref.setSummary(String.valueOf(newGoal) + " ml");
    }

    private void onWeightChanged(String newValue, Preference preference) {

        // IntEditTextPreference lets only whole numbers through, so this parses.
        int weight = Integer.valueOf(newValue);
        // Saved first for the same reason as in onTrainingChanged: calculateWaterGoal reads the
        // stored weight.
        saveWeight(weight);
        int newGoal = calculateWaterGoal();
        saveWaterRecommendation(newGoal);
        preference.setSummary(newValue + " kg");
        waterRecPref.setSummary(String.valueOf(newGoal) + " ml");
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    private void refreshSummaries() {
        boolean notif_enable = this.getPreferenceManager().getSharedPreferences().getBoolean("key_notif_enable", false);
        boolean notif_sound = this.getPreferenceManager().getSharedPreferences().getBoolean("key_notif_sound", false);
        int interval_time = this.getPreferenceManager().getSharedPreferences().getInt("key_notif_interval_time", 2);
        int weight = this.getPreferenceManager().getSharedPreferences().getInt("key_weight_number", 0);
        boolean training = this.getPreferenceManager().getSharedPreferences().getBoolean("key_training", false);
        int waterRecommendation = this.getPreferenceManager().getSharedPreferences().getInt("key_water_recommendation", 0);

        final String glass = this.getPreferenceManager().getSharedPreferences().getString("key_glass", "");
        final String bottle = this.getPreferenceManager().getSharedPreferences().getString("key_bottle", "");
        final String ship = this.getPreferenceManager().getSharedPreferences().getString("key_ship", "");
        final String normal = this.getPreferenceManager().getSharedPreferences().getString("key_normal", "");

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(appContext);
        // Times come from the default preferences of appContext, where saveTimeSetting writes
        // them. The defaults are used until a time is picked.
        final String startTime = settings.getString("from", "8:0");
        final String endTime = settings.getString("to", "20:0");

        // A weight of 0 means none has been saved, so the summary from the XML stays in place.
        if (weight != 0) {
            weightPref.setSummary(Integer.toString(weight) + " kg");
        }

        trainingPref.setSummary(onOffLabel(training));

        waterRecPref.setSummary(Integer.toString(waterRecommendation) + " ml");

        glassPref.setSummary(glass + " ml");
        bottlePref.setSummary(bottle + " ml");
        shipPref.setSummary(ship + " ml");
        normalPref.setSummary(normal + " ml");

        fromTimePref.setSummary(startTime);
        toTimePref.setSummary(endTime);

        notifEnablePref.setSummary(onOffLabel(notif_enable));
        // Applies the stored notification switch to the dependent rows when the screen opens.
        setNotifEnabledDependents(notif_enable);

        notifSoundPref.setSummary(onOffLabel(notif_sound));

        intervalPref.setSummary(Integer.toString(interval_time) + " hour/s");
    }

    private void setOnOffSummary(String value, Preference preference) {
        String valueString;
        // value is the string form of a Boolean, so it is either "true" or "false".
        if (value.equals("true")) {
            valueString = "ON ";
        } else valueString = "OFF ";
        preference.setSummary(valueString);
    }

    private void saveTimeSetting(String key, String value) {

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit blocks until the write finishes.
        editor.commit();

    }

    private void saveTraining(Boolean training) {
        // getActivity() must be non-null here, which holds while a preference change is delivered
        // to the attached fragment.
        Context context = getActivity().getApplicationContext();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("key_training", training);
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    private void saveWaterRecommendation(int water) {
        Context context = getActivity().getApplicationContext();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("key_water_recommendation", water);
        editor.apply();
    }

    private void saveWeight(int weight) {
        Context context = getActivity().getApplicationContext();
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("key_weight_number", weight);
        editor.apply();
    }

}
