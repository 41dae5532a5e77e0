/*
 * Builds Exercises_Des from an intent carrying the extras a grid tap sends, and checks the
 * action-bar title, the description and the image it shows.
 */
package com.home.natural.remedies.HomeWorkout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExercisesDesTest {

    @Test
    public void showsTheExerciseItsGridSends() {
        // what All_Exercises puts for the second Abs exercise: its row's name, image and description
        Intent intent = new Intent().putExtra("SelectedIndex", 1).putExtra("Title", "Plank").putExtra("ImageName", "exercise")
                .putExtra("desc", "Hold the body straight on the forearms and toes. 30 seconds.");
        // The activity takes everything it shows from these extras; "ImageName" is looked up as a
        // drawable name.
        Exercises_Des screen = Robolectric.buildActivity(Exercises_Des.class, intent).setup().get();

        // The title sits in the custom action-bar view, not in the activity's content.
        TextView title = screen.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_title);
        TextView text = screen.findViewById(R.id.txt_exercise_description);
        assertEquals("Plank: Hold the body straight on the forearms and toes. 30 seconds.", title.getText() + ": " + text.getText());
        ImageView image = screen.findViewById(R.id.img);
        // getCreatedFromResId confirms that the image was loaded from R.drawable.exercise.
        assertEquals(R.drawable.exercise, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
