/*
 * Checks the tabbed screens: the parent screen's tips, BMI and remedies tabs, and the goal
 * screen's three tabs with their colours. select() chooses a tab, forces that page's fragment to
 * exist and lays out its view. texts() and withText() walk the view tree to read or find visible
 * texts, so assertions compare plain lists of strings. select() and texts() are public static and
 * withText() is package static, so other tests can call them.
 */
package com.home.natural.remedies.MyFiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.home.natural.remedies.Launcher;
import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Selects the tab and returns the view of the page it shows, laid out with its texts. */
    public static View select(AppCompatActivity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        ShadowLooper.idleMainLooper();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Selecting a tab must move the pager to the same page.
        assertEquals(tab, pager.getCurrentItem());
        // instantiateItem returns the fragment for the page, creating it if needed, and
        // finishUpdate commits the pending fragment transaction so that getView is not null.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        pager.getAdapter().finishUpdate(pager);
        View view = page.getView();
        // An exact 1080 by 5000 size gives the child views real bounds before their texts are
        // read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
        ShadowLooper.idleMainLooper();
        return view;
    }

    /** The texts shown in the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Invisible or gone subtrees add nothing, so hidden views never appear in the list.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty TextViews are skipped. Children are walked depth first, which yields layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static View withText(View view, String text) {
        // Depth-first search that returns the first TextView whose text equals the string exactly,
        // or null if there is none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String opened(AppCompatActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The class name without its package, then the extras bundle's toString; for example
        // "Description Bundle[{SelectedIndex=Cough}]", or "null" when there are no extras.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + intent.getExtras();
    }

    @Test
    public void homeBmiAndRemediesTabs() {
        // Same user as the home screen test: an adult woman with a BMI of 22.86.
        app.getSharedPreferences("UserDetails", 0).edit().putInt("UserAgePos", 1).putString("User_Gender", "Female")
                .putFloat("BMIRESULT", 22.86f).putString("BMI_INTERPRETATION", "Normal").commit();
        // Each tab screen opens from its own launcher entry, before anything has copied the database.
        ParentActivity parent = Robolectric.buildActivity(ParentActivity.class, Launcher.entry("ParentActivity")).setup().get();

        // Adult women's tips, without arrows or read-more.
        View home = select(parent, 0);
        ViewPager tips = home.findViewById(R.id.tips_pager);
        // Two tips. On this tab, Previous stays gone even on page 1, unlike the home screen pager.
        assertEquals(2, tips.getAdapter().getCount());
        assertEquals(List.of("Calcium", "Milk, curd and green vegetables keep bones strong."), texts(tips.getChildAt(0)));
        tips.setCurrentItem(1);
        assertEquals(View.GONE, tips.getChildAt(1).findViewById(R.id.previousId).getVisibility());

        View bmi = select(parent, 1);
        assertEquals(List.of("Your BMI 22.86\nNormal"), texts(bmi));
        bmi.performClick();
        assertEquals("BmiActivity null", opened(parent));

        View remedies = select(parent, 2);
        // Each section letter comes before its entries, in alphabetical order. Clicking the row
        // that holds the Cough text opens Description with that name as SelectedIndex.
        assertEquals(List.of("A", "Acidity", "Acne", "C", "Cold", "Cough", "D", "Dandruff", "H", "Headache", "Hiccups",
                "S", "Sore Throat"), texts(remedies));
        ((View) withText(remedies, "Cough").getParent()).performClick();
        assertEquals("Description Bundle[{SelectedIndex=Cough}]", opened(parent));

        // A swipe back to the first page selects its tab.
        ((ViewPager) parent.findViewById(R.id.viewpager)).setCurrentItem(0);
        // Changing the pager's page in code also selects the matching tab.
        assertEquals(0, ((TabLayout) parent.findViewById(R.id.tabLayout)).getSelectedTabPosition());
    }

    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void goalTabsShowTheirContentAndColourTheBars() throws Exception {
        Parent_Goal goal = Robolectric.buildActivity(Parent_Goal.class, Launcher.entry("Parent_Goal")).setup().get();
        View tabs = goal.findViewById(R.id.tabLayout);
        // The action bar container keeps its background in a private field, which is read by
        // reflection so it can be compared with the tab strip's colour.
        Field barBackground = Class.forName("androidx.appcompat.widget.ActionBarContainer").getDeclaredField("mBackground");
        barBackground.setAccessible(true);
        View bar = goal.findViewById(androidx.appcompat.R.id.action_bar_container);

        List<String> shown = new ArrayList<>();
        // Tabs are visited as 1, 2, 0; after each selection the bar colour must equal the tab
        // strip's colour.
        for (int tab : new int[]{1, 2, 0}) {
            View page = select(goal, tab);
            shown.add(String.join("|", texts(page)));
            assertEquals(color(tabs), ((ColorDrawable) barBackground.get(bar)).getColor());
            shown.add(Integer.toHexString(color(tabs)));
        }
        // Expected per tab: the water page with ff0277bd, the steps page with ff6a1b9a, and the
        // meals page with ff2e7d32. The hex strings include the alpha byte.
        assertEquals(List.of("0|Glasses of water today|Settings", "ff0277bd", "0|Steps", "ff6a1b9a",
                "Apple|95 Cal|Banana|105 Cal|Rice|205 Cal|Chapati|120 Cal|Milk|150 Cal|Egg|78 Cal|Meals chosen so far",
                "ff2e7d32"), shown);
    }
}
