package com.home.natural.remedies.HomeWorkout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.R;
import com.home.natural.remedies.data.RemediesDbHelper;
import com.home.natural.remedies.model.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExercisesDesTest {

    @Test
    public void showsTheExerciseItsGridSends() {
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
        UserProfile plank = new RemediesDbHelper(RuntimeEnvironment.getApplication()).getAbsExercises(0).get(1);
        // the extras All_Exercises puts for a tapped exercise
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Exercises_Des.class).putExtra("SelectedIndex", 1)
                .putExtra("Title", plank.getName()).putExtra("ImageName", plank.getPhone()).putExtra("desc", plank.getGender());
        Exercises_Des screen = Robolectric.buildActivity(Exercises_Des.class, intent).setup().get();

        TextView title = screen.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_title);
        assertEquals("Plank", title.getText().toString());
        assertEquals("Hold the body straight on the forearms and toes. 30 seconds.",
                ((TextView) screen.findViewById(R.id.txt_exercise_description)).getText().toString());
        ImageView image = screen.findViewById(R.id.img);
        assertEquals(R.drawable.exercise, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
