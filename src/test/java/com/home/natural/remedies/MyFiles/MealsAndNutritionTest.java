package com.home.natural.remedies.MyFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.home.natural.remedies.R;
import com.home.natural.remedies.data.RemediesDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MealsAndNutritionTest {

    @Before
    public void copyDatabase() {
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void nutritionTableShowsEveryColumnOfEachFood() {
        Nutrition_Value screen = Robolectric.buildActivity(Nutrition_Value.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_nutritional);
        assertEquals(3, list.getAdapter().getCount());
        View milk = list.getAdapter().getView(1, null, list);
        assertEquals("Milk", text(milk, R.id.txt1));
        assertEquals("276", text(milk, R.id.txt2));
        assertEquals("122", text(milk, R.id.txt6));
        assertEquals("Dairy", text(milk, R.id.txt28));
    }

    @Test
    public void pickedQuantityIsAddedAsAMeal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Selected_Item_View.class)
                .putExtra("item_name", "Rice").putExtra("item_calories", "205").putExtra("image_name", "food");
        Selected_Item_View screen = Robolectric.buildActivity(Selected_Item_View.class, intent).setup().get();
        assertEquals("Rice", ((TextView) screen.findViewById(R.id.item_name)).getText().toString());
        ImageView image = screen.findViewById(R.id.item_image);
        assertEquals(R.drawable.food, shadowOf(image.getDrawable()).getCreatedFromResId());

        NumberPicker picker = screen.findViewById(R.id.number_picker);
        picker.setValue(3);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 1, 3);
        screen.findViewById(R.id.add_meal).performClick();

        assertEquals("1", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        Cursor meals = new RemediesDbHelper(screen).getReadableDatabase()
                .rawQuery("SELECT name || ' x' || amount || ' ' || calorieses FROM user_selected_items", null);
        assertTrue(meals.moveToFirst());
        assertEquals("Rice x3 205", meals.getString(0));
        assertEquals(1, meals.getCount());

        Robolectric.buildActivity(SuggestChooseMeals.class).setup();
    }
}
