/*
 * Robolectric tests that type a weight and a height into BmiActivity, press calculate, and read
 * the texts of the result panel. They also follow the tips link into BMIDES. One activity is
 * reused for several calculations, so every run has to refill the whole panel and hide or show the
 * input and result sections again. The helper calculate writes both fields and clicks, and text
 * reads a TextView under any root view.
 */
package com.home.natural.remedies.BMI;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BmiActivityTest {

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * setText replaces each field's content, so repeated calls on the same activity never append
     * to the previous input.
     */
    private static void calculate(BmiActivity bmi, String weight, String height) {
        ((EditText) bmi.findViewById(R.id.weight_edittext)).setText(weight);
        ((EditText) bmi.findViewById(R.id.height_edittext)).setText(height);
        bmi.findViewById(R.id.calculate).performClick();
    }

    @Test
    public void weightAndHeightGiveTheBmiItsCategoryAndSuggestions() {
        BmiActivity bmi = Robolectric.buildActivity(BmiActivity.class).setup().get();
        assertEquals("BMI", text(bmi.getSupportActionBar().getCustomView(), R.id.actionHeading));
        // Both heights are rejected with the same toast, and the result panel must stay GONE
        // before any valid pair has been calculated.
        for (String height : new String[]{"17", "000"}) {
            calculate(bmi, "70", height);
            assertEquals("Please Enter Your Height and Weight", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, bmi.findViewById(R.id.bmiContents).getVisibility());
        }

        // The calorie line follows the kilograms to lose or gain, at 7,700 kcal each whole kilogram.
        List<String> shown = new ArrayList<>();
        // For 90 kg at 175 cm the BMI is 90 / 1.75² = 90 / 3.0625 ≈ 29.39 (OverWeight). The 19 kg
        // to lose gives 19 × 7700 = 146300, shown as 146K, and 146300 / 30 ≈ 4876 per day, shown
        // as 4 K. For 47 kg at 177 cm the BMI is 47 / 3.1329 ≈ 15.0, and 24 whole kg × 7700 =
        // 184800 gives 184K and about 6 K per day.
        for (String[] entry : new String[][]{{"90", "175"}, {"47", "177"}}) {
            calculate(bmi, entry[0], entry[1]);
            View result = bmi.findViewById(R.id.bmiContents);
            assertEquals(View.VISIBLE, result.getVisibility());
            // Showing the result always hides the input section, mainContent.
            assertEquals(View.GONE, bmi.findViewById(R.id.mainContent).getVisibility());
            shown.add(String.join("|", text(result, R.id.result), text(result, R.id.wait),
                    text(result, R.id.calorie_suggestion_txt), text(result, R.id.suggestion_txt), text(result, R.id.tips)));
        }
        // The expected strings keep the panel's text verbatim, including the surrounding spaces of
        // the reduce-weight tips text and the unrounded kilograms to gain.
        assertEquals(List.of("BMI  :  29.39|OverWeight|You need to burn 146K Calories in 30days \n Burn 4 K per day|"
                        + "You Need to Loose 19 Kg| Tips To Reduce Weight ",
                "BMI  :  15.0|Severely Underweight|You need to gain 184K Calories in 30days \n Gain 6 K per day|"
                        + "You Need to Gain 24.753335881233212 Kg|Tips To Gain Weight"), shown);
    }

    @Test
    public void categoriesChangeAtTheirLowerBoundsAndTheTipsOpenTheirText() {
        BmiActivity bmi = Robolectric.buildActivity(BmiActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        // At a height of 100 cm the BMI equals the weight (w / 1.0²), so each pair straddles one
        // category bound: 16, 18.5, 25 or 30.
        for (String weight : new String[]{"15.99", "16", "18.49", "18.5", "24.99", "25", "29.99", "30"}) {
            calculate(bmi, weight, "100");
            bmi.findViewById(R.id.tips).performClick();
            // The tips click starts BMIDES, and that started intent is used to build the screen,
            // so only its first line of description text is compared.
            BMIDES des = Robolectric.buildActivity(BMIDES.class, shadowOf(bmi).getNextStartedActivity()).setup().get();
            shown.add(weight + " " + text(bmi.getWindow().getDecorView(), R.id.wait) + ": "
                    + text(bmi.getWindow().getDecorView(), R.id.tips).trim() + ", "
                    + text(des.getWindow().getDecorView(), R.id.des).split("\n")[0]);
        }
        // Each bound value itself falls in the higher category. Both underweight categories share
        // the gain tips, and OverWeight and Obese share the reduce tips.
        assertEquals(List.of(
                "15.99 Severely Underweight: Tips To Gain Weight, 1. Include Calories In Your Diet",
                "16 Underweight: Tips To Gain Weight, 1. Include Calories In Your Diet",
                "18.49 Underweight: Tips To Gain Weight, 1. Include Calories In Your Diet",
                "18.5 Normal: Tips To Maintain Fitness, Diet:",
                "24.99 Normal: Tips To Maintain Fitness, Diet:",
                "25 OverWeight: Tips To Reduce Weight, Diet:",
                "29.99 OverWeight: Tips To Reduce Weight, Diet:",
                "30 Obese: Tips To Reduce Weight, Diet:"), shown);
    }
}
