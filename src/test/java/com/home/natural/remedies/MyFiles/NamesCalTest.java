package com.home.natural.remedies.MyFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.home.natural.remedies.R;
import com.home.natural.remedies.data.RemediesDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NamesCalTest {
    private NamesCal screen;
    private GridView grid;
    private final RemediesDbHelper db = new RemediesDbHelper(RuntimeEnvironment.getApplication());

    @Before
    public void open() {
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(NamesCal.class).setup().get();
        grid = screen.findViewById(R.id.gridviewcal);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 20000);
    }

    /** Taps the food at this position (Fruits come first: Apple 95, Banana 105, Orange 62) and returns the total shown. */
    private String tap(int position) {
        grid.performItemClick(grid.getChildAt(position), position, 0);
        return ((TextView) screen.findViewById(R.id.totalCalories)).getText().toString();
    }

    @Test
    public void tickingAFoodShowsAndStoresTheTotalAndBackResetsIt() {
        assertEquals(27, grid.getAdapter().getCount());
        assertEquals("Apple", ((TextView) grid.getChildAt(0).findViewById(R.id.nameTxt)).getText().toString());
        assertEquals("Total Calories :  95", tap(0));
        assertEquals("95", db.getTotal());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals("0", db.getTotal());
    }

    @Test
    public void untickingSubtractsAndTheLimitDialogOpensAt3000() {
        tap(0);
        tap(1);
        assertEquals("Total Calories :  105", tap(0));
        db.setTotal(2843);
        assertEquals("Total Calories :  2905", tap(2));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("Total Calories :  3000", tap(0));
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        assertTrue(((TextView) limit.findViewById(R.id.calorie_dialog)).getText().toString().contains("3000 Calories"));
        limit.findViewById(R.id.btncalories_dialog).performClick();
        assertTrue(!limit.isShowing());
        assertEquals("3000", db.getTotal());
    }
}
