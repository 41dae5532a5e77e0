/*
 * Walks the yoga flow under Robolectric from the disease grid, through one category's asana grid,
 * to one asana's description, building each screen from the intent that the previous tap started.
 * Every heading, cell title and description seen on the way is appended to one StringBuilder, so a
 * single assertion checks the order and content of all three screens. HomeRemediesDatabaseHelper
 * is constructed before any screen and never used again, so only what its constructor does matters
 * here.
 */
package com.home.natural.remedies.Yoga;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiseaseListTest {

    /** Appends the grid's titles, taps the cell at position and returns the intent started. */
    private static Intent listAndTap(Activity screen, int gridId, StringBuilder titles, int position) {
        GridView grid = screen.findViewById(gridId);
        // Each cell is built fresh with getView(i, null, grid), so every adapter item is read
        // whether or not the grid has laid it out.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            titles.append(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.title)).getText()).append(';');
        }
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
        // This gives null if the tap started nothing, and it takes the intent off Robolectric's
        // queue, so a later call sees only later starts.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aCategoryListsItsAsanasAndOneOpensItsDescription() {
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
        Disease_List diseases = Robolectric.buildActivity(Disease_List.class).setup().get();
        StringBuilder shown = new StringBuilder(((TextView) diseases.findViewById(R.id.actionHeading)).getText() + ": ");
        // Position 2 is the third title, Stress, which is why the category's Disease_Title extra
        // reads Stress below.
        Intent category = listAndTap(diseases, R.id.disease_grid, shown, 2);

        AasanList asanas = Robolectric.buildActivity(AasanList.class, category).setup().get();
        // Java evaluates the argument first, so the Disease_Title and ": " land in shown before
        // listAndTap appends the asana titles. Position 1 then picks Vrikshasana, the second of
        // Shavasana and Vrikshasana.
        Aasan_Description description = Robolectric.buildActivity(Aasan_Description.class,
                listAndTap(asanas, R.id.sub_aasan_grid, shown.append(category.getStringExtra("Disease_Title")).append(": "), 1))
                .setup().get();
        shown.append(((TextView) description.findViewById(R.id.aasan_name)).getText()).append(": ")
                .append(((TextView) description.findViewById(R.id.benefit)).getText());
        assertEquals("Yoga: Back Pain;Diabetes;Stress;Weight Loss;Stress: Shavasana;Vrikshasana;Vrikshasana: "
                + "Improves balance and focus.", shown.toString());
    }
}
