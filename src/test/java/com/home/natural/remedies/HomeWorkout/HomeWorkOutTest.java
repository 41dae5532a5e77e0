/*
 * Walks Home_Work_Out's menu grid to its four sections, then Exercises_workout's six body parts to
 * their exercise lists, and one chest exercise to its description. Each step builds the next
 * activity from the intent the previous tap started.
 */
package com.home.natural.remedies.HomeWorkout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeWorkOutTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String title(AppCompatActivity screen) {
        return text(screen.getSupportActionBar().getCustomView(), R.id.actionbar_title);
    }

    /**
     * The cell is built fresh and clicked at the same position. Each call takes the started intent
     * off the shadow's queue, so one tap yields one intent.
     */
    private static Intent tap(AppCompatActivity screen, int gridId, int position) {
        GridView grid = screen.findViewById(gridId);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void theMenuOpensItsSectionsAndEachBodyPartItsExercises() {
        // Constructed for its side effect only, before any screen reads its content.
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
        Home_Work_Out menu = Robolectric.buildActivity(Home_Work_Out.class).setup().get();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // getShortClassName is relative to the app package, hence the leading dot and the
            // sub-package.
            shown.add(tap(menu, R.id.workout_grid, i).getComponent().getShortClassName());
        }
        assertEquals(List.of(".HomeWorkout.Workouts", ".HomeWorkout.Stretching_Workout", ".HomeWorkout.Exercises_workout",
                ".HomeWorkout.Warm_Up_Workout"), shown);
        assertEquals("Home Workout", title(menu));

        // Exercises_workout is built without an intent, as the menu tap would start it.
        Exercises_workout parts = Robolectric.buildActivity(Exercises_workout.class).setup().get();
        shown.clear();
        for (int i = 0; i < 6; i++) {
            // Each body-part tap yields an All_Exercises intent; the title and first exercise show
            // which part the position maps to.
            All_Exercises exercises = Robolectric.buildActivity(All_Exercises.class, tap(parts, R.id.exerises_grid, i)).setup().get();
            GridView grid = exercises.findViewById(R.id.all_exercises_grid);
            shown.add(title(exercises) + ": " + text(grid.getAdapter().getView(0, null, grid), R.id.title));
        }
        assertEquals(List.of("Abs Exercises: Crunches", "Arms Exercises: Tricep Dips", "Butt Exercises: Glute Bridge",
                "Legs Exercises: Squats", "Back Exercises: Superman", "Chest Exercises: Push-ups"), shown);

        // Position 5 is the chest list, and its second exercise is Wide Push-ups.
        All_Exercises chest = Robolectric.buildActivity(All_Exercises.class, tap(parts, R.id.exerises_grid, 5)).setup().get();
        Exercises_Des des = Robolectric.buildActivity(Exercises_Des.class, tap(chest, R.id.all_exercises_grid, 1)).setup().get();
        assertEquals("Wide Push-ups: Push-ups with the hands wider than the shoulders. 10 times.",
                title(des) + ": " + text(des.getWindow().getDecorView(), R.id.txt_exercise_description));
    }
}
