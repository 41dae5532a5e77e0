/*
 * Checks that Aasan_Description shows the asana it is sent. An intent carrying a category id, a
 * position, a title and an image name builds the screen. The heading, name, method and benefit
 * texts are compared as one joined string, and the picture is checked against the drawable that
 * matches the image name.
 */
package com.home.natural.remedies.Yoga;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AasanDescriptionTest {

    @Test
    public void showsTheAsanaItsGridSends() {
        // The database helper is constructed against the application context before the screen is
        // built.
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
        // what AasanList puts for the second asana of the Stress category (3)
        Intent intent = new Intent().putExtra("YogaCategoryID", 3).putExtra("SelectedIndex", 1)
                .putExtra("Title", "Vrikshasana").putExtra("ImageName", "vrikshasan");
        Aasan_Description screen = Robolectric.buildActivity(Aasan_Description.class, intent).setup().get();

        String shown = "";
        // The four texts are joined in this order, each followed by "|".
        for (int id : new int[]{R.id.toolbar_heading, R.id.aasan_name, R.id.method, R.id.benefit}) {
            shown += ((TextView) screen.findViewById(id)).getText() + "|";
        }
        assertEquals("Vrikshasana|Vrikshasana|Stand on one leg with the other foot on the inner thigh and the palms"
                + " joined overhead.|Improves balance and focus.|", shown);
        ImageView image = screen.findViewById(R.id.image);
        // The image must come from the drawable named by ImageName, vrikshasan.
        assertEquals(R.drawable.vrikshasan, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
