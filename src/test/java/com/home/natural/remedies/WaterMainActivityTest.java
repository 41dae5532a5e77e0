/*
 * Exercises the water tracker screen: adding drinks of fixed and chosen sizes, reaching the daily
 * goal and keeping the total across a fresh start. Drinks are added through the add button and the
 * dialog it opens. Progress is read from WaterMainActivity's static text and bar, which is why the
 * same helper works for a second instance. The first run must also start the review pages, and a
 * later run must not.
 */
package com.home.natural.remedies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.home.natural.remedies.Water_Tracker.OutlinesFragments.OutlineActivity;
import com.home.natural.remedies.Water_Tracker.Settings.SettingsActivity;
import com.home.natural.remedies.Water_Tracker.dialogs.CongratulationDialog;
import com.home.natural.remedies.Water_Tracker.dialogs.OtherSizeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WaterMainActivityTest {

    /**
     * The add button opens a dialog, and the size is chosen by clicking one of its buttons.
     */
    private static void addDrink(WaterMainActivity activity, int button) {
        activity.findViewById(R.id.add_drink_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /**
     * progressText and progressBar are static, so they reflect whichever WaterMainActivity
     * instance updated them last.
     */
    private static String shown() {
        return WaterMainActivity.progressText.getText() + " " + WaterMainActivity.progressBar.getProgress() + "%";
    }

    /**
     * Counts every CongratulationDialog shown so far, so a second one after reaching the goal
     * would be caught.
     */
    private static int congratulations() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CongratulationDialog) count++;
        }
        return count;
    }

    @Test
    public void drinksAddUpToTheGoalAndOutlastTheScreen() {
        WaterMainActivity activity = Robolectric.buildActivity(WaterMainActivity.class).setup().get();
        // the first run shows the review pages, counted from the first
        Intent review = shadowOf(activity).getNextStartedActivity();
        OutlineActivity outline = Robolectric.buildActivity(OutlineActivity.class, review).setup().get();
        assertEquals("1/6", ((TextView) outline.findViewById(R.id.pageNum)).getText().toString());
        // With no settings changed, the daily goal is 2500 ml.
        assertEquals("0 out of 2500 ml 0%", shown());

        addDrink(activity, R.id.water_glass_button);
        // A glass adds 250 ml, which is 250 / 2500 = 10%. A bottle then adds 1000 ml, bringing the
        // total to 1250, which is 50%.
        assertEquals("250 out of 2500 ml 10%", shown());
        addDrink(activity, R.id.water_bottle_button);
        assertEquals("1250 out of 2500 ml 50%", shown());

        // another size, in steps of 5 ml up to 1500 ml: step 50 is 250 ml
        addDrink(activity, R.id.other_size_button);
        OtherSizeDialog other = (OtherSizeDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = other.findViewById(R.id.numberPicker);
        // A maximum of 300 steps at 5 ml each is 1500 ml. Step 50 is 250 ml, bringing the total to
        // 1250 + 250 = 1500, which is 60%.
        assertEquals(300, picker.getMaxValue());
        picker.setValue(50);
        // onValueChange is called directly as well as setValue, because setValue alone does not
        // notify the dialog's listener.
        other.onValueChange(picker, 0, 50);
        other.findViewById(R.id.set_button).performClick();
        assertEquals("1500 of 2500 ml 60%", shown());

        addDrink(activity, R.id.water_bottle_button);
        // Another bottle reaches exactly 2500 ml. The congratulation is shown once, at the moment
        // the goal is reached.
        assertEquals("2500 out of 2500 ml 100%", shown());
        assertEquals(1, congratulations());
        addDrink(activity, R.id.water_glass_button);
        // Past the goal the total keeps growing while the bar stays at 100, and no second
        // congratulation appears.
        assertEquals("2750 out of 2500 ml 100%", shown());
        assertEquals(1, congratulations());

        // The settings menu item starts SettingsActivity.
        shadowOf(activity).clickMenuItem(R.id.water_settings);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a new start of the screen keeps today's drinks and shows the review pages no more
        WaterMainActivity again = Robolectric.buildActivity(WaterMainActivity.class).setup().get();
        // The fresh instance reads today's stored drinks, 2750 ml, and starts no review pages
        // because this is no longer the first run.
        assertEquals("2750 out of 2500 ml 100%", shown());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
