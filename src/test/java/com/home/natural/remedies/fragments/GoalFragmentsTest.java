/*
 * Covers the two pages of Parent_Goal, reached through TabScreensTest.select. Page 0 searches
 * foods, opens a result in Selected_Item_View and adds it as a meal. Page 1 shows a glass count
 * that follows broadcasts sent by DrinkWaterNotificationService and ResetAppService. The setup
 * stores the water settings before the activity is built, and each test works on the one
 * controller it creates. Lists are read as their visible texts through TabScreensTest.texts, and
 * started activities are read from the shadow's queue.
 */
package com.home.natural.remedies.fragments;

import static com.home.natural.remedies.MyFiles.TabScreensTest.select;
import static com.home.natural.remedies.MyFiles.TabScreensTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.home.natural.remedies.MyFiles.DrinkWaterNotificationService;
import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.MyFiles.Parent_Goal;
import com.home.natural.remedies.MyFiles.ResetAppService;
import com.home.natural.remedies.MyFiles.Selected_Item_View;
import com.home.natural.remedies.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoalFragmentsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<Parent_Goal> controller;

    @Before
    public void open() {
        new HomeRemediesDatabaseHelper(app);
        // commit writes synchronously, so both values are stored before the activity reads them.
        // The water page then starts at 2 glasses, which matches 300 / 150.
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt(app.getString(R.string.total_consumption), 300)
                .putInt(app.getString(R.string.glass_size), 150).commit();
        controller = Robolectric.buildActivity(Parent_Goal.class).setup();
    }

    private static List<String> rows(View page, int list) {
        return texts(page.findViewById(list));
    }

    @Test
    public void searchMissAndAMealAddedFromAResult() {
        View meals = select(controller.get(), 0);
        SearchView search = meals.findViewById(R.id.food_search);
        // false sets the text without submitting it, so the list has to filter as the text
        // changes; xyz matches nothing and leaves the list empty.
        search.setQuery("xyz", false);
        assertEquals(List.of(), rows(select(controller.get(), 0), R.id.foods_list));
        // Upper case BAN still finds Banana, so the test expects matching to ignore case.
        search.setQuery("BAN", false);
        RecyclerView foods = select(controller.get(), 0).findViewById(R.id.foods_list);
        assertEquals(List.of("Banana", "105 Cal"), texts(foods));

        View row = foods.getChildAt(0);
        // The centre of the row comes from its laid-out bounds. A down event and an up event 50 ms
        // apart at that point make a tap that goes through the RecyclerView's own touch handling,
        // not a click on the row.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        foods.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        foods.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent item = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Selected_Item_View.class.getName(), item.getComponent().getClassName());
        // Calories travel as the bare number, without the Cal suffix that the list shows.
        assertEquals("Banana 105 food", item.getStringExtra("item_name") + " " + item.getStringExtra("item_calories")
                + " " + item.getStringExtra("image_name"));

        // The meal is added while Parent_Goal is paused, and the meals list is read only after
        // resume, so the page has to pick up the new meal when the user returns.
        controller.pause();
        Robolectric.buildActivity(Selected_Item_View.class, item).setup().get().findViewById(R.id.add_meal).performClick();
        controller.resume();
        assertEquals(List.of("Banana", "105 Cal"), rows(select(controller.get(), 0), R.id.meals_list));
    }

    @Test
    public void glassesRedrawOnDrinkAndResetAndSettingsOpen() {
        View water = select(controller.get(), 1);
        TextView glasses = water.findViewById(R.id.glasses_count);
        assertEquals("2", glasses.getText().toString());
        Robolectric.buildService(DrinkWaterNotificationService.class).create().get().broadcastPieChartUpdate();
        // The services' broadcasts are delivered on the main looper, so the count keeps its old
        // value until the looper is idled.
        ShadowLooper.idleMainLooper();
        assertEquals("3", glasses.getText().toString());
        Robolectric.buildService(ResetAppService.class).create().get().broadcastResetComplete();
        ShadowLooper.idleMainLooper();
        assertEquals("0", glasses.getText().toString());

        // Only the name of the started component is checked; the settings screen itself is never
        // built.
        water.findViewById(R.id.hydration_settings).performClick();
        assertEquals("com.home.natural.remedies.MyFiles.HydrationSettingActivity",
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
