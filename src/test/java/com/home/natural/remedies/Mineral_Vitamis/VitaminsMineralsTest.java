/*
 * Opens Minerals_Vitamins_Activity and presses its two buttons. Each list screen is built from the
 * intent the press started and summarised as title, row count and first-row fields joined by "|".
 */
package com.home.natural.remedies.Mineral_Vitamis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VitaminsMineralsTest {

    /** Opens the list behind the hub's button: its title, row count and first row. */
    private static String list(Activity hub, int button, Class<? extends Activity> listed, int listId) {
        // Each press's started intent is taken off the shadow's queue, so the second call gets the
        // mineral screen and not the vitamin one again.
        hub.findViewById(button).performClick();
        Activity screen = Robolectric.buildActivity(listed, shadowOf(hub).getNextStartedActivity()).setup().get();
        ListView list = screen.findViewById(listId);
        // A fresh first-row view from the adapter, independent of the list's layout.
        View row = list.getAdapter().getView(0, null, list);
        String shown = ((TextView) screen.findViewById(R.id.mytext)).getText() + " " + list.getAdapter().getCount();
        // The four fields are read in this fixed order, and the expected strings below follow the
        // same order.
        for (int id : new int[]{R.id.username, R.id.useremail, R.id.usercontact, R.id.userstatus}) {
            shown += "|" + ((TextView) row.findViewById(id)).getText();
        }
        return shown;
    }

    @Test
    public void hubButtonsOpenTheVitaminAndMineralLists() {
        // Constructed for its side effect only, before the hub and its lists read their content.
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
        Activity hub = Robolectric.buildActivity(Minerals_Vitamins_Activity.class).setup().get();
        // The vitamin list shows title "Vitamin" and 3 rows, the first being Vitamin A with its
        // benefit, sources and daily amount.
        assertEquals("Vitamin 3|Vitamin A|Keeps the eyes and skin healthy|Carrots, spinach, milk, eggs|900 mcg",
                list(hub, R.id.vitamins, Vitamins.class, R.id.lv_vitamins));
        // The mineral list shares the row layout ids but uses its own ListView, lv_user.
        assertEquals("Mineral 3|Calcium|Builds strong bones and teeth|Milk, curd, green vegetables|1300 mg",
                list(hub, R.id.minrals, Minrals.class, R.id.lv_user));
    }
}
