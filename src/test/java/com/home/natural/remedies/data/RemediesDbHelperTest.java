/*
 * Reads one row from each of three RemediesDbHelper queries and joins that row's fields into one
 * string, so a column read into the wrong getter or key shows up as a misplaced word.
 * HomeRemediesDatabaseHelper is constructed first and not used after.
 */
package com.home.natural.remedies.data;

import static org.junit.Assert.assertEquals;

import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.model.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemediesDbHelperTest {

    @Test
    public void eachColumnLandsInTheFieldItsPositionNames() {
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
        RemediesDbHelper db = new RemediesDbHelper(RuntimeEnvironment.getApplication());

        UserProfile halasana = db.getYogaAsanas(2).get(1);
        assertEquals("5 2 Halasana halasan Helps keep blood sugar in check.", halasana.getId() + " " + halasana.getCategoryId() + " "
                + halasana.getName() + " " + halasana.getImageName() + " " + halasana.getBenefit());

        // Tips also come back as UserProfile: the topic sits in getName, and the age group and
        // gender passed in come back through getEmail and getAddress.
        UserProfile tip = db.getTips("Middle Age", "Female").get(1);
        assertEquals("Bones Middle Age Female", tip.getName() + " " + tip.getEmail() + " " + tip.getAddress());

        List<LinkedHashMap<String, String>> foods = db.getItemsForCalories();
        // LinkedHashMap keeps insertion order, so toString also checks that name, amount and
        // calory are put in that order, on both the first row and the last.
        assertEquals("{name=Apple, amount=1 medium, calory=95}", foods.get(0).toString());
        assertEquals("{name=Chickpeas, amount=1 cup, calory=269}", foods.get(foods.size() - 1).toString());
    }
}
