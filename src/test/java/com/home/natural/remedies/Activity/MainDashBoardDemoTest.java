/*
 * Robolectric tests of the main dashboard. They check that grid cells, the BMI card and every
 * drawer item start the expected screen or link, and that the article list shows its rows and
 * opens an article. They also check that the showcase appears on the first launch only, and that
 * back first closes the drawer and then asks for a rating. Tests open the activity with open() and
 * read started intents with started(), which takes one intent from the shadow's queue on each
 * call.
 */
package com.home.natural.remedies.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.google.android.material.navigation.NavigationView;
import com.home.natural.remedies.Articles.ArticleDescription;
import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainDashBoardDemoTest {

    @Before
    public void copyDatabase() {
        // The helper is built only for its effect on the database, before any activity is created.
        new HomeRemediesDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    private static MainDashBoardDemo open() {
        MainDashBoardDemo home = Robolectric.buildActivity(MainDashBoardDemo.class).setup().get();
        // Runs main-thread work that has been posted, such as layout passes, so the grid and lists
        // have children when the test reads them.
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** The screen, the shared text or the address that the started intent opens. */
    private static String started(MainDashBoardDemo home) {
        // Each call takes the next queued intent, so calls must follow the order in which screens
        // were started.
        Intent intent = shadowOf(home).getNextStartedActivity();
        // A chooser intent wraps the real one in EXTRA_INTENT, and its EXTRA_TEXT is the shared
        // message.
        Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // Checked in order: an explicit component gives its simple class name, so
        // "com.home.natural.remedies.BMI.BmiActivity" becomes "BmiActivity"; failing that, a
        // chooser's shared text; failing that, the intent's data URI.
        return intent.getComponent() != null ? intent.getComponent().getClassName().replaceAll(".*\\.", "")
                : shared != null ? shared.getStringExtra(Intent.EXTRA_TEXT) : intent.getDataString();
    }

    @Test
    public void cardsAndDrawerOpenTheirScreens() {
        MainDashBoardDemo home = open();
        RecyclerView grid = home.findViewById(R.id.gridViewDashBoard);
        List<String> opened = new ArrayList<>();
        // Only cells laid out at the test's default screen size are children, so the expected list
        // covers only those.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
            // The grid gets raw down and up events 50 ms apart at the cell centre, so click
            // handling that works from touches on the RecyclerView also fires.
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
            opened.add(started(home));
        }
        home.findViewById(R.id.bmiMainLayout).performClick();
        opened.add(started(home));
        // The dashboard cells in order, then the BMI card.
        assertEquals(List.of("Dashboard", "Home_Work_Out", "Disease_List", "WaterMainActivity", "PedoMeter", "NamesCal",
                "BeautyTipsMain", "KidsRemedies", "BmiActivity"), opened);

        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        opened.clear();
        for (int i = 0; i < drawer.size(); i++) {
            // performIdentifierAction runs the same handler as a tap in the drawer. Every item is
            // expected to start something, since started() fails on a null intent.
            drawer.performIdentifierAction(drawer.getItem(i).getItemId(), 0);
            opened.add(started(home));
        }
        // After the screens, the last four entries are the shared text or data URIs of the items
        // that leave the app.
        assertEquals(List.of("Dashboard", "Home_Work_Out", "Disease_List", "WaterMainActivity", "PedoMeter", "NamesCal",
                "Minerals_Vitamins_Activity", "BmiActivity", "BeautyTipsMain", "KidsRemedies",
                "https://play.google.com/store/apps/details?id=com.home.natural.remedies",
                "market://details?id=com.home.natural.remedies", "http://www.google.com",
                "https://play.google.com/store/apps/developer?id=Sample+Developer"), opened);
    }

    @Test
    public void theHealthArticlesAreListedAndATapOpensOne() {
        MainDashBoardDemo home = open();
        RecyclerView articles = home.findViewById(R.id.article_recyclerview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < articles.getChildCount(); i++) {
            View row = articles.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tipsTitleTextView)).getText() + " "
                    + shadowOf(((ImageView) row.findViewById(R.id.tipsImageView)).getDrawable()).getCreatedFromResId());
        }
        // All sample articles use the same drawable, so one id checks all three images.
        int image = R.drawable.health_article;
        assertEquals(List.of("Drink Enough Water " + image, "Walk Every Day " + image, "Sleep Well " + image), rows);

        // Clicking the second row must queue the detail intent, which is then used to build
        // ArticleDescription so its screen shows what the intent carried.
        articles.getChildAt(1).performClick();
        ArticleDescription article = Robolectric.buildActivity(ArticleDescription.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("A brisk 30-minute walk a day strengthens the heart, helps control weight and lifts the mood.",
                ((TextView) article.findViewById(R.id.article_description)).getText().toString());
        ImageView backdrop = article.findViewById(R.id.description_backdrop);
        // The detail screen resolves the passed image name to the same drawable the row showed.
        assertEquals(image, shadowOf(backdrop.getDrawable()).getCreatedFromResId());
    }

    private static boolean showcaseShown(MainDashBoardDemo home) {
        // Moves the main looper forward 200 ms so a delayed showcase has time to be added.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        ViewGroup content = home.findViewById(android.R.id.content);
        // A showcase is added on top of the content view, so only the last child is checked.
        return content.getChildAt(content.getChildCount() - 1) instanceof ShowcaseView;
    }

    @Test
    public void showcaseOnTheFirstRunOnly() {
        assertTrue(showcaseShown(open()));
        // The second launch finds what the first one stored and shows no showcase; Robolectric
        // keeps preferences for the length of one test.
        assertFalse(showcaseShown(open()));
    }

    @Test
    public void showcaseTargetsTheGridWhenItIsNotLaidOutInTime() {
        // create() alone builds the views without laying them out. Moving the clock forward before
        // start means the showcase code runs before the grid is measured, and the showcase must
        // still appear once the screen is visible.
        ActivityController<MainDashBoardDemo> home = Robolectric.buildActivity(MainDashBoardDemo.class).create();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(showcaseShown(home.start().resume().visible().get()));
    }

    @Test
    public void backClosesTheDrawerFirstThenRatingIsRecordedAndFourOrFiveStarsOpenTheStore() {
        MainDashBoardDemo home = open();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it, so no dialog is made.
        home.onBackPressed();
        assertEquals(null, ShadowDialog.getLatestDialog());
        drawer.closeDrawer(GravityCompat.START, false);

        // Back with the drawer closed shows the rating dialog, and setting the rating fires its
        // listener directly.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratebar)).setRating(3);
        // Three stars close the dialog, thank the user and start nothing.
        assertFalse(dialog.isShowing());
        assertEquals("Thank You For Rating Us", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        SharedPreferences prefs = home.getSharedPreferences("RATEUS", 0);
        // Rating stores today's date, formatted as day/full month/year in English, and a clicked
        // flag in the RATEUS preferences.
        assertEquals(new SimpleDateFormat("dd/MMMM/yyyy", Locale.ENGLISH).format(new Date()) + " true",
                prefs.getString("RateUsDate", null) + " " + prefs.getBoolean("RateUsClick", false));

        home.onBackPressed();
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratebar)).setRating(4);
        // Four stars open the store page instead.
        assertEquals("market://details?id=com.home.natural.remedies", started(home));

        home.onBackPressed();
        // The positive button exits the app, so the activity is finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveBTN).performClick();
        assertTrue(home.isFinishing());
    }
}
