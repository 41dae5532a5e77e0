/*
 * Tests for the routine screens Workouts, All_Workouts, Warm_Up_Workout and Stretching_Workout
 * down to Exercises_Des. The helpers open an activity from an optional intent, build a grid cell
 * at a position, tap it and return the started intent, and read titles from the custom action bar.
 * Each tap's intent feeds the next open, so the tests follow the path a user takes.
 */
package com.home.natural.remedies.HomeWorkout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WorkoutsTest {

    /**
     * JUnit runs this before every test, so each test starts with the helper already constructed.
     */
    @Before
    public void copyDatabase() {
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * A null intent is passed for screens that the tests open directly, without extras.
     */
    private static <T extends AppCompatActivity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String title(AppCompatActivity screen) {
        return text(screen.getSupportActionBar().getCustomView(), R.id.actionbar_title);
    }

    /**
     * The cell is newly built from the adapter rather than taken from the laid-out grid, so no
     * measuring is needed.
     */
    private static View cell(AppCompatActivity screen, int gridId, int position) {
        GridView grid = screen.findViewById(gridId);
        return grid.getAdapter().getView(position, null, grid);
    }

    /** Taps the grid cell at position and returns the intent that the screen starts. */
    private static Intent tap(AppCompatActivity screen, int gridId, int position) {
        GridView grid = screen.findViewById(gridId);
        // The click uses the same position for the view and the index, so the listener sees a
        // consistent item.
        grid.performItemClick(cell(screen, gridId, position), position, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aRoutineListsItsExercisesAndOneOpensItsDescription() {
        Workouts workouts = open(Workouts.class, null);
        All_Workouts routine = open(All_Workouts.class, tap(workouts, R.id.workout_list_grid, 1));
        GridView grid = routine.findViewById(R.id.all_workouts_grid);
        // Routine 1, "Abs in 5 minutes", has 2 exercises, and its second is Bicycle Crunches,
        // which the next tap opens.
        assertEquals("Abs in 5 minutes: 2, Bicycle Crunches", title(routine) + ": " + grid.getAdapter().getCount()
                + ", " + text(cell(routine, R.id.all_workouts_grid, 1), R.id.title));

        Exercises_Des des = open(Exercises_Des.class, tap(routine, R.id.all_workouts_grid, 1));
        assertEquals("Bicycle Crunches: Bring each elbow to the other knee in turn. 20 times.",
                title(des) + ": " + text(des.getWindow().getDecorView(), R.id.txt_exercise_description));
        ImageView image = des.findViewById(R.id.img);
        assertEquals(R.drawable.exercise, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gridPositionOpensTheRoutineOfTheSameLabel() {
        Workouts workouts = open(Workouts.class, null);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            All_Workouts routine = open(All_Workouts.class, tap(workouts, R.id.workout_list_grid, i));
            // Comparing the cell's label with the opened title catches an off-by-one mapping
            // between grid positions and routines.
            assertEquals(text(cell(workouts, R.id.workout_list_grid, i), R.id.tipsTitleTextView), title(routine));
            opened.add(title(routine) + ": " + text(cell(routine, R.id.all_workouts_grid, 0), R.id.title));
        }
        // The "|" and "||" belong to the routine titles themselves, not to the joining.
        assertEquals(List.of("Seven minutes: Jumping Jacks", "Abs in 5 minutes: Crunches", "Sexy legs: Side Leg Raises",
                "Buttocks: Glute Bridge", "Legs and buttocks: Lunges", "Legs chest and core: Squats",
                "Upper body workout: Push-ups", "Strengthen your body |: Plank",
                "Strengthen your body ||: Mountain Climbers"), opened);
    }

    @Test
    public void warmUpAndStretchingListTheirExercisesAndOpenThem() {
        List<String> shown = new ArrayList<>();
        // Stretching_Workout extends Warm_Up_Workout, so both use the same grid id and one loop
        // checks them.
        for (Class<? extends Warm_Up_Workout> screenClass : List.of(Warm_Up_Workout.class, Stretching_Workout.class)) {
            Warm_Up_Workout screen = open(screenClass, null);
            GridView grid = screen.findViewById(R.id.workout_list_grid);
            Exercises_Des des = open(Exercises_Des.class, tap(screen, R.id.workout_list_grid, 1));
            shown.add(title(screen) + " " + grid.getAdapter().getCount() + ": " + title(des) + " - "
                    + text(des.getWindow().getDecorView(), R.id.txt_exercise_description));
        }
        // Each list holds 2 exercises, and its second cell opens Exercises_Des with that
        // exercise's name and text.
        assertEquals(List.of(
                "Warm-up 2: Arm Circles - Hold the arms out to the sides and make small circles, forward then backward. 30 seconds.",
                "Stretching 2: Hamstring Stretch - Sit with one leg straight and reach for the toes. Hold 20 seconds each side."),
                shown);
    }
}
