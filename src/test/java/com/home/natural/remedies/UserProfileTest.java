/*
 * Follows a user profile from entry to display and back. User_Profile_Edit is filled in and saved,
 * and one bad height must be refused first. The saved profile is checked in the UserDetails
 * preferences: BMI, its interpretation and the spinner positions. User_Profile_View is then built
 * from the intent the editor started, and its texts and BMI picture are checked. Its edit button
 * must reopen the editor with every field filled from the saved values.
 */
package com.home.natural.remedies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    /**
     * Joins the text of each given TextView, each followed by "|", in the order the ids are
     * passed.
     */
    private static String text(Activity screen, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(((TextView) screen.findViewById(id)).getText()).append("|");
        }
        return texts.toString();
    }

    @Test
    public void theEditedProfileIsStoredWithItsBmiShownAndEditedAgain() {
        // The editor is opened through its launcher entry, so it starts with no saved profile.
        User_Profile_Edit edit = Robolectric.buildActivity(User_Profile_Edit.class, Launcher.entry("User_Profile_Edit")).setup().get();
        ((EditText) edit.findViewById(R.id.userNameEDT)).setText("Asha");
        ((Spinner) edit.findViewById(R.id.ageSpinner)).setSelection(2);
        ((Spinner) edit.findViewById(R.id.genderSpinner)).setSelection(1);
        ((EditText) edit.findViewById(R.id.weightEDT)).setText("80");
        ((EditText) edit.findViewById(R.id.heightEDT)).setText("0");
        // A height of 0 cannot give a BMI, so the save is refused and the editor stays open.
        edit.findViewById(R.id.btn_save).performClick();
        assertFalse(edit.isFinishing());
        ((EditText) edit.findViewById(R.id.heightEDT)).setText("160");
        // With 160 cm the same save goes through, and the editor finishes after storing the
        // profile and starting the view screen.
        edit.findViewById(R.id.btn_save).performClick();
        assertTrue(edit.isFinishing());

        // 80 kg at 1.60 m: BmiActivity's rounding gives 31.25, which is Obese; Main2Activity reads the age group by position.
        SharedPreferences details = edit.getSharedPreferences("UserDetails", 0);
        // BMI = 80 / (1.60 × 1.60) = 80 / 2.56 = 31.25. The goal spinner is never touched, so its
        // stored position is 0.
        assertEquals("31.25 Obese 2 1 0", details.getFloat("BMIRESULT", 0) + " " + details.getString("BMI_INTERPRETATION", null)
                + " " + details.getInt("UserAgePos", -1) + " " + details.getInt("MORF", -1) + " " + details.getInt("UserGoalPos", -1));

        Intent shown = shadowOf(edit).getNextStartedActivity();
        User_Profile_View view = Robolectric.buildActivity(User_Profile_View.class, shown).setup().get();
        // Age position 2 shows as Middle Age, gender position 1 as Female and goal position 0 as
        // Lose Weight. Height and weight are shown as they were typed.
        assertEquals("Asha|Age Group : Middle Age|Gender : Female|Height : 160|Weight : 80|Goal : Lose Weight|",
                text(view, R.id.userNameTXT, R.id.userAgeTXT, R.id.genderTXT, R.id.heightTXT, R.id.weightTXT, R.id.selectedGoalTXT));
        // An Obese BMI selects the obese drawable for the profile photo.
        assertEquals(R.drawable.obese, shadowOf(((ImageView) view.findViewById(R.id.user_profile_photo)).getDrawable()).getCreatedFromResId());

        view.findViewById(R.id.btn_edit).performClick();
        // The editor reopened from the view must show the saved name, height and weight, and must
        // select the same three spinner items.
        User_Profile_Edit again = Robolectric.buildActivity(User_Profile_Edit.class, shadowOf(view).getNextStartedActivity()).setup().get();
        assertEquals("Asha|160|80|Middle Age Female Lose Weight", text(again, R.id.userNameEDT, R.id.heightEDT, R.id.weightEDT)
                + ((Spinner) again.findViewById(R.id.ageSpinner)).getSelectedItem() + " "
                + ((Spinner) again.findViewById(R.id.genderSpinner)).getSelectedItem() + " "
                + ((Spinner) again.findViewById(R.id.goalSpinner)).getSelectedItem());
    }
}
