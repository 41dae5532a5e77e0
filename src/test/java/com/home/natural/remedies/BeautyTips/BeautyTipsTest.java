/*
 * Opens BeautyTipsMain, checks the grid's size and second card, clicks that card, and builds
 * BeautyTipsDes from the intent the click started. It then checks the heading, description and
 * image there.
 */
package com.home.natural.remedies.BeautyTips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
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
public class BeautyTipsTest {

    @Test
    public void aTipInTheGridOpensItsDescription() {
        // The helper is constructed only for its side effect before the activity starts, and is
        // dropped at once.
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
        BeautyTipsMain main = Robolectric.buildActivity(BeautyTipsMain.class).setup().get();
        GridView grid = main.findViewById(R.id.beautytipsgrid);
        // getView with a null convertView builds a fresh card for position 1, separate from
        // whatever the grid has laid out.
        View card = grid.getAdapter().getView(1, null, grid);
        assertEquals("4 Dark Circles", grid.getAdapter().getCount() + " " + ((TextView) card.findViewById(R.id.title_gr)).getText());
        // Clicking position 1 with id 0 runs the grid's item listener, and the intent it starts is
        // taken from the shadow below.
        grid.performItemClick(card, 1, 0);

        BeautyTipsDes des = Robolectric.buildActivity(BeautyTipsDes.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The description joins a heading and its instructions with a newline.
        assertEquals("Dark Circles|Cold cucumber\nLay cold cucumber slices on closed eyes for 10 minutes every evening.",
                ((TextView) des.findViewById(R.id.tital)).getText() + "|"
                        + ((TextView) des.findViewById(R.id.txt_exercise_description)).getText());
        ImageView image = des.findViewById(R.id.img);
        assertEquals(R.drawable.beauty_tip, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
