/*
 * Checks the calorie grid, the nutrition table and meal adding against the bundled remedies
 * database. Each test first lets HomeRemediesDatabaseHelper put the database copy in place.
 * Results are then read back through a separate RemediesDbHelper, so assertions cover both what a
 * screen shows and what it stores. The calorie grid must be measured and laid out by hand before
 * any tap, and the last test drives replacement of the copy through the "db_ver" default
 * preference.
 */
package com.home.natural.remedies.MyFiles;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.home.natural.remedies.Launcher;
import com.home.natural.remedies.R;
import com.home.natural.remedies.data.RemediesDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CaloriesAndMealsTest {
    /**
     * Robolectric gives each test a fresh application, so database files and preferences start
     * empty for every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A second helper on the same database, used to read back what the screens write, such as the
     * stored total.
     */
    private RemediesDbHelper db;
    private NamesCal calories;
    private GridView foods;

    @Before
    public void copyDatabase() {
        // Built only for its side effect of copying the database into place; the instance itself
        // is discarded.
        new HomeRemediesDatabaseHelper(context);
        db = new RemediesDbHelper(context);
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void openCalories() {
        // setup() runs create, start and resume, so the grid has its adapter attached before it is
        // looked up.
        calories = Robolectric.buildActivity(NamesCal.class).setup().get();
        foods = calories.findViewById(R.id.gridviewcal);
        // An exact 1080 by 20000 pixel size is tall enough for all 27 items to get child views.
        // Without this layout, getChildAt would return null and the taps would have no view to
        // pass.
        foods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        foods.layout(0, 0, 1080, 20000);
    }

    /** Taps a food (Apple 95, Banana 105, Orange 62 come first) and returns the total shown. */
    private String tap(int position) {
        // Calls the grid's item-click listener with the child view and its position, as a real
        // touch would.
        foods.performItemClick(foods.getChildAt(position), position, 0);
        // Reads the total from the whole window, so the lookup does not depend on where the label
        // sits in the layout.
        return text(calories.getWindow().getDecorView(), R.id.totalCalories);
    }

    @Test
    public void tickingAFoodShowsAndStoresTheTotalAndBackResetsIt() {
        openCalories();
        // There are 27 foods. Tapping position 0 (Apple) shows 95 with two spaces after the colon
        // and stores "95".
        assertEquals(27, foods.getAdapter().getCount());
        assertEquals("Total Calories :  95", tap(0));
        assertEquals("95", db.getTotal());
        // Back finishes the screen and is expected to reset the stored total to "0".
        calories.onBackPressed();
        assertTrue(calories.isFinishing());
        assertEquals("0", db.getTotal());
    }

    @Test
    public void untickingSubtractsAndTheLimitDialogOpensAt3000() {
        openCalories();
        tap(0);
        tap(1);
        // Trace: Apple gives 95, Banana adds 105 for 200, and unticking Apple leaves 105.
        assertEquals("Total Calories :  105", tap(0));
        // Sets the stored total directly, so the next tap counts from 2843 rather than the 105
        // shown: 2843 + 62 for Orange = 2905, still below the limit, so no dialog.
        db.setTotal(2843);
        assertEquals("Total Calories :  2905", tap(2));
        assertNull(ShadowDialog.getLatestDialog());
        // Ticking Apple again gives 2905 + 95 = 3000, and a total of exactly 3000 already opens
        // the limit dialog.
        assertEquals("Total Calories :  3000", tap(0));
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(text(limit.getWindow().getDecorView(), R.id.calorie_dialog).contains("3000 Calories"));
        // The dialog's button dismisses it.
        limit.findViewById(R.id.btncalories_dialog).performClick();
        assertFalse(limit.isShowing());
    }

    @Test
    public void nutritionTableShowsTheColumnsOfEachFood() {
        // From its own launcher entry on a new install, the table copies the database first.
        context.deleteDatabase("home_remedies.db");
        // Launcher.entry gives the launch intent for this screen's own entry; the database was
        // deleted just above, so the screen has to copy it itself.
        ListView list = Robolectric.buildActivity(Nutrition_Value.class, Launcher.entry("Nutrition_Value")).setup().get()
                .findViewById(R.id.lv_nutritional);
        // Three rows are expected. Row 1 is milk, and its name, txt2, txt6 and category texts are
        // checked joined by spaces.
        assertEquals(3, list.getAdapter().getCount());
        View milk = list.getAdapter().getView(1, null, list);
        assertEquals("Milk 276 122 Dairy", text(milk, R.id.txt1) + " " + text(milk, R.id.txt2) + " "
                + text(milk, R.id.txt6) + " " + text(milk, R.id.txt28));
    }

    @Test
    public void pickedQuantityIsAddedAsAMeal() {
        // Extras as a meal list would pass them: a name, calories as a string, and a drawable name
        // that the screen resolves to R.drawable.food.
        Intent intent = new Intent().putExtra("item_name", "Rice").putExtra("item_calories", "205").putExtra("image_name", "food");
        Selected_Item_View item = Robolectric.buildActivity(Selected_Item_View.class, intent).setup().get();
        assertEquals("Rice", text(item.getWindow().getDecorView(), R.id.item_name));
        ImageView image = item.findViewById(R.id.item_image);
        assertEquals(R.drawable.food, shadowOf(image.getDrawable()).getCreatedFromResId());

        NumberPicker picker = item.findViewById(R.id.number_picker);
        // setValue does not fire the change listener, so the test calls the listener by hand with
        // old value 1 and new value 3.
        picker.setValue(3);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 1, 3);
        item.findViewById(R.id.add_meal).performClick();
        // After adding, the screen is expected to toast "1" and finish.
        assertEquals("1", ShadowToast.getTextOfLatestToast());
        assertTrue(item.isFinishing());
        // The column is spelled "calorieses", as in the table. moveToLast reads the newest row,
        // and a count of 1 shows that exactly one row was added.
        Cursor meals = db.getReadableDatabase().rawQuery("SELECT name, amount, calorieses FROM user_selected_items", null);
        assertTrue(meals.moveToLast());
        assertEquals("Rice 3 205 1", meals.getString(0) + " " + meals.getString(1) + " " + meals.getString(2) + " " + meals.getCount());

        // Only checks that the meal suggestion screen sets up without throwing once a meal exists.
        Robolectric.buildActivity(SuggestChooseMeals.class).setup();
    }

    @Test
    public void theCopyIsKeptAtTheSameVersionAndReplacedAtAnotherOne() throws Exception {
        File file = context.getDatabasePath("home_remedies.db");
        // Writes three bytes to the database path; the helper leaves an existing file alone here,
        // so the length is still 3 afterwards.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        new HomeRemediesDatabaseHelper(context);
        assertEquals(3, file.length());

        // With db_ver set to 23, the helper replaces the file with a full copy: getTotal can read
        // "0" from it, and db_ver becomes 24.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("db_ver", 23).commit();
        new HomeRemediesDatabaseHelper(context);
        assertEquals("0", db.getTotal());
        assertEquals(24, PreferenceManager.getDefaultSharedPreferences(context).getInt("db_ver", 0));
    }
}
