/*
 * Checks the water tracker settings screen: typed and toggled preferences change the shown
 * summaries and the recommended water goal, and both persist. The helpers open SettingsActivity
 * and find its PreferenceFragment in android.R.id.content. They click a preference by its adapter
 * position, and they type into an EditTextPreference dialog before confirming it. The stored
 * values are then read back through PreferenceReader and the default shared preferences, and a
 * second visit must show them again.
 */
package com.home.natural.remedies.Water_Tracker.Settings;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * The fragment is added by a transaction, so the main looper is run before the fragment is
     * looked up.
     */
    private static PreferenceFragment open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void click(PreferenceFragment fragment, String key) {
        // List positions count every item of the root adapter, including headers. Each position is
        // compared to the preference object, and the click goes to the position that holds it.
        ListView list = fragment.getView().findViewById(android.R.id.list);
        ListAdapter adapter = fragment.getPreferenceScreen().getRootAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == fragment.findPreference(key)) list.performItemClick(null, i, i);
        }
        // Running the looper lets the click's dialog or toggle take effect before anything is
        // read.
        ShadowLooper.idleMainLooper();
    }

    private static void type(PreferenceFragment fragment, String key, String text) {
        click(fragment, key);
        ((EditTextPreference) fragment.findPreference(key)).getEditText().setText(text);
        // The positive button of the newest alert dialog confirms the typed text, and it goes
        // through the preference's own change handling.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String summary(PreferenceFragment fragment, String key) {
        return fragment.findPreference(key).getSummary().toString();
    }

    @Test
    public void goalFollowsWeightAndTrainingAndIsKept() {
        PreferenceFragment fragment = open();
        // The goal is 2500 ml before any weight is entered.
        assertEquals("2500 ml", summary(fragment, "key_water_recommendation"));

        type(fragment, "key_weight_number", "70");
        assertEquals("70 kg", summary(fragment, "key_weight_number"));
        // A weight of 70 kg gives a goal of 2333 ml.
        assertEquals("2333 ml", summary(fragment, "key_water_recommendation"));
        // An empty weight is not accepted: the summary keeps 70 kg and the goal does not change.
        type(fragment, "key_weight_number", "");
        assertEquals("70 kg", summary(fragment, "key_weight_number"));
        click(fragment, "key_training");
        // Turning training on adds 2633 − 2333 = 300 ml to the goal.
        assertEquals("2633 ml", summary(fragment, "key_water_recommendation"));
        type(fragment, "key_notif_interval_time", "3");
        type(fragment, "key_glass", "300");
        click(fragment, "key_notif_enable");
        // Turning notifications off disables the start-time preference.
        assertEquals(false, fragment.findPreference("key_from_time").isEnabled());

        // read back as the water screen and the alarms read them, and shown again on a new visit
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(2633, PreferenceReader.getWaterRecommendation(context));
        assertEquals("300", PreferenceReader.getGlassSize(context));
        assertEquals(false, PreferenceReader.isNotifEnabled(context));
        // The interval is typed as text but stored as an int. The default of 2 is only used if
        // nothing was stored.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(context).getInt("key_notif_interval_time", 2));
        // A new visit builds the fragment again from the stored values, so the summaries must
        // match what was typed and toggled.
        fragment = open();
        assertEquals("70 kg", summary(fragment, "key_weight_number"));
        assertEquals("ON", summary(fragment, "key_training"));
        assertEquals("2633 ml", summary(fragment, "key_water_recommendation"));
        assertEquals("3 hour/s", summary(fragment, "key_notif_interval_time"));
        assertEquals("OFF", summary(fragment, "key_notif_enable"));
        assertEquals("70", ((EditTextPreference) fragment.findPreference("key_weight_number")).getText());
    }
}
