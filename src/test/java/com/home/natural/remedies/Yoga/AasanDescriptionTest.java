package com.home.natural.remedies.Yoga;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.R;
import com.home.natural.remedies.data.RemediesDbHelper;
import com.home.natural.remedies.model.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AasanDescriptionTest {

    private static String text(Aasan_Description screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAsanaItsGridSends() {
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
        UserProfile asana = new RemediesDbHelper(RuntimeEnvironment.getApplication()).getYogaAsanas(3).get(1);
        // the extras AasanList puts for the second asana of the Stress category
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Aasan_Description.class)
                .putExtra("YogaCategoryID", asana.getHeight()).putExtra("SelectedIndex", 1)
                .putExtra("Title", asana.getName()).putExtra("ImageName", asana.getPhone());
        Aasan_Description screen = Robolectric.buildActivity(Aasan_Description.class, intent).setup().get();

        assertEquals("Vrikshasana", text(screen, R.id.toolbar_heading));
        assertEquals("Vrikshasana", text(screen, R.id.aasan_name));
        assertEquals("Stand on one leg with the other foot on the inner thigh and the palms joined overhead.",
                text(screen, R.id.method));
        assertEquals("Improves balance and focus.", text(screen, R.id.benefit));
        ImageView image = screen.findViewById(R.id.image);
        assertEquals(R.drawable.vrikshasan, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
