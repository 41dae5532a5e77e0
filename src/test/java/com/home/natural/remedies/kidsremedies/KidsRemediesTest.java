/*
 * Builds the kids remedies grid and checks every cell's title and that each cell's image came from
 * R.drawable.kids_remedy. It then taps one cell and follows the intent into Exercises_Des, which
 * shows that remedy's name in a custom action bar and its text in the body.
 * HomeRemediesDatabaseHelper is constructed first and not used after.
 */
package com.home.natural.remedies.kidsremedies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.natural.remedies.HomeWorkout.Exercises_Des;
import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KidsRemediesTest {

    @Test
    public void theGridShowsTheRemediesAndATapOpensItsText() {
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
        KidsRemedies main = Robolectric.buildActivity(KidsRemedies.class).setup().get();
        GridView grid = main.findViewById(R.id.kids_remedies_grid);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            names.append(((TextView) cell.findViewById(R.id.title)).getText()).append(';');
            // getCreatedFromResId comes from Robolectric's drawable shadow and reports the
            // resource the drawable was made from, so every cell must use the same image.
            assertEquals(R.drawable.kids_remedy, shadowOf(((ImageView) cell.findViewById(R.id.joke_image)).getDrawable()).getCreatedFromResId());
        }
        assertEquals("Cold;Cough;Tummy Ache;", names.toString());

        // Position 1 is the second title, Cough.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Exercises_Des.class.getName(), opened.getComponent().getClassName());
        Exercises_Des des = Robolectric.buildActivity(Exercises_Des.class, opened).setup().get();
        // The title is looked up in the action bar's custom view, not in the activity's own
        // layout.
        TextView title = des.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_title);
        assertEquals("Cough: Steam from a bowl of hot water, with an adult close by, eases a blocked nose and a dry cough.",
                title.getText() + ": " + ((TextView) des.findViewById(R.id.txt_exercise_description)).getText());
    }
}
