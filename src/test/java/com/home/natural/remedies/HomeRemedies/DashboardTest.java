/*
 * Tests for Dashboard's letter-grouped list of names, each row holding a nested grid. A tap opens
 * Description, which pages through all eight cures and shares the current one. The search box
 * filters the groups. layOut forces a tall measure and layout so every row and grid child exists
 * before groups, findName and currentCure read them. findName depends on that, because it only
 * scans attached children.
 */
package com.home.natural.remedies.HomeRemedies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private static void layOut(View view) {
        // An exact height of 20000 px is tall enough that the RecyclerView attaches every row, and
        // each grid every cell, instead of only a screenful.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        // Idling the main looper runs work posted during layout, so adapter updates show before
        // the children are read.
        ShadowLooper.idleMainLooper();
    }

    /** The letters of the rows and, per row, the names in its grid. */
    private static List<String> groups(RecyclerView list) {
        layOut(list);
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows that are not VISIBLE are left out of the result.
            if (row.getVisibility() != View.VISIBLE) {
                continue;
            }
            RecyclerView grid = row.findViewById(R.id.grid);
            layOut(grid);
            StringBuilder group = new StringBuilder(((TextView) row.findViewById(R.id.title)).getText());
            for (int j = 0; j < grid.getChildCount(); j++) {
                group.append(j == 0 ? ": " : ", ").append(((TextView) grid.getChildAt(j).findViewById(R.id.joke)).getText());
            }
            groups.add(group.toString());
        }
        return groups;
    }

    /**
     * Only attached children are searched, so groups (or layOut) must have run on the list first;
     * an absent name throws AssertionError.
     */
    private static View findName(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView grid = list.getChildAt(i).findViewById(R.id.grid);
            for (int j = 0; j < grid.getChildCount(); j++) {
                View item = grid.getChildAt(j);
                if (name.contentEquals(((TextView) item.findViewById(R.id.joke)).getText())) {
                    return item;
                }
            }
        }
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void namesGroupedByLetterOpenTheirCure() {
        ActivityController<Dashboard> controller = Robolectric.buildActivity(Dashboard.class).setup();
        Dashboard dashboard = controller.get();
        RecyclerView list = dashboard.findViewById(R.id.jokesList);

        assertEquals(List.of("A: Acidity, Acne", "C: Cold, Cough", "D: Dandruff", "H: Headache, Hiccups",
                "S: Sore Throat"), groups(list));

        findName(list, "Cough").performClick();
        Intent opened = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Description.class.getName(), opened.getComponent().getClassName());
        assertEquals("Cough", opened.getStringExtra("SelectedIndex"));

        Description description = Robolectric.buildActivity(Description.class, opened).setup().get();
        TextView counter = description.findViewById(R.id.totaljokes);
        // Cough is the fourth of eight names in list order (Acidity, Acne, Cold, Cough, Dandruff,
        // Headache, Hiccups, Sore Throat), hence "4 / 8".
        assertEquals("4 / 8", counter.getText().toString());
        assertEquals("Take a spoon of honey with a pinch of black pepper before bed.", currentCure(description));

        description.findViewById(R.id.nextbtn).performClick();
        assertEquals("5 / 8", counter.getText().toString());
        description.findViewById(R.id.prevbtn).performClick();
        description.findViewById(R.id.prevbtn).performClick();
        // Next moves to 5, and two prevs move to 3, which is Cold; the share checks below
        // therefore expect Cold's text.
        assertEquals("3 / 8", counter.getText().toString());

        description.findViewById(R.id.share_current_joke).performClick();
        Intent chooser = shadowOf(description).getNextStartedActivity();
        // The share button starts a chooser whose EXTRA_INTENT holds the actual ACTION_SEND
        // intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Sip warm water with honey and ginger"));

        description.findViewById(R.id.share_with_whatsapp).performClick();
        Intent whatsapp = shadowOf(description).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The WhatsApp share targets that package directly, and its text starts with the title and
        // a newline, ahead of the cure.
        assertTrue(whatsapp.getStringExtra(Intent.EXTRA_TEXT).startsWith("Cold\n"));
    }

    /**
     * A ViewPager keeps neighbouring pages attached as children too, so the shown page is found by
     * matching its card_name to titles[currentItem].
     */
    private static String currentCure(Description description) {
        ViewPager pager = description.findViewById(R.id.readJokePager);
        layOut(pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            TextView name = child.findViewById(R.id.card_name);
            if (name.getText().toString().equals(description.titles[pager.getCurrentItem()])) {
                return ((TextView) child.findViewById(R.id.disease_description)).getText().toString();
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void searchFiltersTheGroups() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        // Idling lets the toolbar menu, and with it the search action view, be created before it
        // is looked up.
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = dashboard.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        RecyclerView list = dashboard.findViewById(R.id.jokesList);

        // With submit false the filter runs on the text change alone. "CO" matches Cold and Cough
        // but no other name, so matching ignores case and the other letter rows vanish.
        search.setQuery("CO", false);
        assertEquals(List.of("C: Cold, Cough"), groups(list));

        search.setQuery("ache", false);
        assertEquals(List.of("H: Headache"), groups(list));

        search.setQuery("xyz", false);
        // With no match at all the adapter holds no rows, not even empty letter groups.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
