package com.home.natural.remedies.Mineral_Vitamis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

    /** Opens the list that the hub's button starts and returns its rows as "name: does / found / daily". */
    private static String rows(Activity hub, int button, Class<? extends Activity> listed, int listId) {
        hub.findViewById(button).performClick();
        Intent opened = shadowOf(hub).getNextStartedActivity();
        assertEquals(listed.getName(), opened.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(listed, opened).setup().get();
        ListView list = screen.findViewById(listId);
        StringBuilder shown = new StringBuilder(((TextView) screen.findViewById(R.id.mytext)).getText());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            shown.append("|").append(((TextView) row.findViewById(R.id.username)).getText()).append(": ")
                    .append(((TextView) row.findViewById(R.id.useremail)).getText()).append(" / ")
                    .append(((TextView) row.findViewById(R.id.usercontact)).getText()).append(" / ")
                    .append(((TextView) row.findViewById(R.id.userstatus)).getText());
        }
        return shown.toString();
    }

    @Test
    public void hubButtonsOpenTheVitaminAndMineralLists() {
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
        Activity hub = Robolectric.buildActivity(Minerals_Vitamins_Activity.class).setup().get();
        assertEquals("Vitamin|Vitamin A: Keeps the eyes and skin healthy / Carrots, spinach, milk, eggs / 900 mcg"
                + "|Vitamin C: Helps wounds heal and fights infection / Oranges, lemons, tomatoes / 90 mg"
                + "|Vitamin D: Helps the body take up calcium for strong bones / Sunlight, fish, eggs / 20 mcg",
                rows(hub, R.id.vitamins, Vitamins.class, R.id.lv_vitamins));
        String minerals = rows(hub, R.id.minrals, Minrals.class, R.id.lv_user);
        assertEquals("Mineral|Calcium: Builds strong bones and teeth / Milk, curd, green vegetables / 1300 mg",
                minerals.substring(0, minerals.indexOf("|Iron")));
        assertEquals(3, minerals.split("\\|").length - 1);
    }
}
