package com.home.natural.remedies.data;

import static org.junit.Assert.assertEquals;

import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.model.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemediesDbHelperTest {

    @Test
    public void eachColumnLandsInTheFieldItsPositionNames() {
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
        RemediesDbHelper db = new RemediesDbHelper(RuntimeEnvironment.getApplication());

        List<UserProfile> asanas = db.getYogaAsanas(2);
        UserProfile halasana = asanas.get(1);
        assertEquals(3, asanas.size());
        assertEquals("5 2 Halasana halasan", halasana.getAge() + " " + halasana.getHeight() + " "
                + halasana.getName() + " " + halasana.getPhone());
        assertEquals("Helps keep blood sugar in check.", halasana.getGoal());

        UserProfile tip = db.getTips("Middle Age", "Female").get(1);
        assertEquals("Bones Middle Age Female", tip.getName() + " " + tip.getEmail() + " " + tip.getAddress());

        List<LinkedHashMap<String, String>> foods = db.getItemsForCalories();
        assertEquals("{name=Apple, amount=1 medium, calory=95}", foods.get(0).toString());
        assertEquals("{name=Chickpeas, amount=1 cup, calory=269}", foods.get(foods.size() - 1).toString());

        HashMap<String, String> iron = db.getMedicines().get(1);
        assertEquals("2 Iron 01/03/2025 21:00\n02/03/2025 21:00", iron.get("index") + " " + iron.get("name") + " " + iron.get("alarmtime"));
        assertEquals("201\n202", db.getMedicineAlarmTime("Iron"));
    }
}
