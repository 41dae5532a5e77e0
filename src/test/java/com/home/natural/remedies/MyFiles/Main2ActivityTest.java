/*
 * Checks the home screen: its cards, the tips pager, the rate and exit dialogs on back, push
 * messaging and the pager items loaded from the realtime database. Each test copies the database
 * first and opens the screen through open(), which idles the main looper so that work posted
 * during setup has run. started() reduces the next started intent to a short class name, or to its
 * data string when it has no component, so card clicks and store links can be checked the same
 * way. The rate-dialog tests seed the stored rating date through daysAgo, in the same format the
 * screen uses.
 */
package com.home.natural.remedies.MyFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;
import com.home.natural.remedies.PushNotification.MyFirebaseMessagingService;
import com.home.natural.remedies.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by dialogOnBack, so a test can still check what the last opened screen started.
     */
    private Main2Activity home;

    @Before
    public void copyDatabase() {
        // Built only for its side effect of copying the database into place.
        new HomeRemediesDatabaseHelper(app);
    }

    private static Main2Activity open() {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static String started(Main2Activity home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The regex removes everything up to the last dot, so a class such as MyFiles.NamesCal
        // becomes NamesCal. Returns null when nothing was started.
        return intent == null ? null : intent.getComponent() != null
                ? intent.getComponent().getClassName().replaceAll(".*\\.", "") : intent.getDataString();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void cardsTipsAndReadMoreOpenTheirScreens() {
        // Age position 1 with gender Female selects the adult women's tips, and the stored BMI of
        // 22.86 with "Normal" fills the BMI card.
        app.getSharedPreferences("UserDetails", 0).edit().putInt("UserAgePos", 1).putString("User_Gender", "Female")
                .putFloat("BMIRESULT", 22.86f).putString("BMI_INTERPRETATION", "Normal").commit();
        Main2Activity home = open();
        assertEquals("Your BMI 22.86\nNormal", text(home.bmiLayout, R.id.text_bmi));
        // The first child of the banner container is expected to be an ad view.
        assertTrue(((ViewGroup) home.findViewById(R.id.banner_container)).getChildAt(0)
                instanceof com.facebook.ads.AdView);
        List<String> opened = new ArrayList<>();
        for (int id : new int[]{R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5, R.id.card6, R.id.card7,
                R.id.card8, R.id.card9, R.id.card10, R.id.bmiMainLayout}) {
            View card = home.findViewById(id);
            card.performClick();
            // The label is the card's first child when that child is a TextView; otherwise only
            // the started screen is recorded.
            View label = card instanceof ViewGroup ? ((ViewGroup) card).getChildAt(0) : null;
            opened.add((label instanceof TextView ? ((TextView) label).getText() + ">" : "") + started(home));
        }
        // card3 starts nothing, so its entry is "null", and the BMI layout has no text label as
        // its first child.
        assertEquals(List.of("Home Remedies>Dashboard", "Home Workout>Home_Work_Out", "null",
                "Water Tracker>WaterMainActivity", "Yoga>Disease_List", "PedoMeter>PedoMeter", "Calories>NamesCal",
                "Vitamin & Mineral>Minerals_Vitamins_Activity", "Beauty Tips>BeautyTipsMain", "Kids Remedies>KidsRemedies",
                "BmiActivity"), opened);

        // Adult women's tips, paged with arrows; read-more opens the everyday tips.
        ViewPager pager = home.findViewById(R.id.viewpager);
        // A positive height shows that the pager was laid out during setup.
        assertTrue(pager.getHeight() > 0);
        View first = pager.getChildAt(0);
        assertEquals(2 + " Calcium: Milk, curd and green vegetables keep bones strong.", pager.getAdapter().getCount()
                + " " + text(first, R.id.tipTitle) + ": " + text(first, R.id.pager_Content));
        // Next moves to page 1, and Previous on page 1 moves back. Previous is hidden on the first
        // page and visible on the second.
        first.findViewById(R.id.nextId).performClick();
        assertEquals(1, pager.getCurrentItem());
        View second = pager.getChildAt(1);
        second.findViewById(R.id.previousId).performClick();
        assertEquals(List.of(View.GONE, View.VISIBLE), List.of(first.findViewById(R.id.previousId).getVisibility(),
                second.findViewById(R.id.previousId).getVisibility()));
        first.findViewById(R.id.readMore).performClick();
        Intent readMore = shadowOf(home).getNextStartedActivity();
        // The read-more intent opens the everyday tips, which are expected to have three pages.
        TipDescriptionActivity tips = Robolectric.buildActivity(TipDescriptionActivity.class, readMore).setup().get();
        ViewPager tipPages = tips.findViewById(R.id.viewpager);
        assertEquals("3 Start with water", tipPages.getAdapter().getCount() + " " + text(tipPages.getChildAt(0), R.id.tipTitle));
    }

    /** Dates as Main2Activity writes and reads them (android.icu, so on Robolectric's clock). */
    private static String daysAgo(int days) {
        // android.icu Calendar follows Robolectric's clock; subtracting days rolls correctly over
        // month and year boundaries.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        // English month names keep the stored string the same whatever the default locale is.
        return new SimpleDateFormat("dd/MMMM/yyyy", Locale.ENGLISH).format(day.getTime());
    }

    private Dialog dialogOnBack(Integer ratedDaysAgo) {
        // clear() removes any earlier date, so a null argument means the user never rated.
        SharedPreferences.Editor rateUs = app.getSharedPreferences("RATEUS", 0).edit().clear();
        if (ratedDaysAgo != null) {
            rateUs.putString("RateUsDate", daysAgo(ratedDaysAgo));
        }
        rateUs.commit();
        home = open();
        home.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The rate dialog shows the rating layout and hides the after-rating layout; any other state
     * counts as the exit dialog.
     */
    private static boolean isRateDialog(Dialog dialog) {
        return dialog.findViewById(R.id.rateusDialoglayout).getVisibility() == View.VISIBLE
                && dialog.findViewById(R.id.afterRateusLayout).getVisibility() != View.VISIBLE;
    }

    @Test
    public void backAsksForARatingThenOffersToExit() {
        Dialog rate = dialogOnBack(null);
        assertTrue(isRateDialog(rate));
        ((RatingBar) rate.findViewById(R.id.ratebar)).setRating(5);
        assertEquals("market://details?id=com.home.natural.remedies", started(home));
        assertEquals(daysAgo(0), app.getSharedPreferences("RATEUS", 0).getString("RateUsDate", null));

        // Reopening on the same day shows the exit dialog instead of the rate dialog.
        home = open();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(false, isRateDialog(exit));
        // "More" opens the developer's store page, and the positive button finishes the screen.
        exit.findViewById(R.id.moreBTN1).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", started(home));
        exit.findViewById(R.id.positiveBTN1).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theRateDialogReturnsOnlyMoreThanSevenDaysAfterRating() {
        // Boundary: rating 7 days ago still gives the exit dialog, while 8 days ago brings the
        // rate dialog back, so the gap must exceed seven days.
        assertEquals(false, isRateDialog(dialogOnBack(7)));
        assertTrue(isRateDialog(dialogOnBack(8)));
    }

    @Test
    public void aNewTokenSubscribesToTheGlobalTopicAndResumingClearsNotifications() throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A notification on channel "tips"; opening the home screen is expected to clear all
        // notifications.
        notifications.notify(1, new Notification.Builder(app, "tips").setSmallIcon(R.drawable.pheart).build());
        open();
        assertEquals(0, shadowOf(notifications).size());

        // FirebaseApp outlives a test in the sandbox, so its own context holds the topic queue.
        SharedPreferences topics = FirebaseApp.initializeApp(app).getApplicationContext()
                .getSharedPreferences("com.google.android.gms.appid", 0);
        // The service is created but not started; its callbacks are called directly.
        MyFirebaseMessagingService messaging = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        messaging.onNewToken("token");
        // The subscription is queued asynchronously, so the loop polls up to 100 times, 50 ms
        // apart (about 5 seconds), for the subscribe entry for the global topic.
        for (int i = 0; i < 100 && !topics.getString("topic_operation_queue", "").contains("S!global"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(topics.getString("topic_operation_queue", "").contains("S!global"));

        // A received message is passed on with its text.
        List<String> pushed = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                pushed.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter("pushNotification"));
        // The data's "message" value must be forwarded as a local broadcast with action
        // "pushNotification".
        messaging.onMessageReceived(new RemoteMessage.Builder("tips").addData("message", "Drink water").build());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Drink water"), pushed);
    }

    @Test
    public void theRealtimeDatabaseFeedsThePagerItemsAndAnUnreadableTreeIsReported() throws Exception {
        File tree = File.createTempFile("tree", ".json");
        // A tree whose remedies_parent children are expected as the pager items, in order.
        Files.write(tree.toPath(), "{\"remedies_parent\": {\"a\": \"Ginger tea\", \"b\": \"Honey\"}}".getBytes("UTF-8"));
        // The screen is expected to load its items from the file this property names; the property
        // is cleared in finally so later tests do not see it.
        System.setProperty("firebase.database.file", tree.getPath());
        try {
            assertEquals(Arrays.asList("Ginger tea", "Honey"), open().pagerItems);
            // With an unreadable tree, the list is empty and a toast beginning "Pager failed: " is
            // shown.
            Files.write(tree.toPath(), "{".getBytes("UTF-8"));
            assertEquals(0, open().pagerItems.size());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Pager failed: "));
        } finally {
            System.clearProperty("firebase.database.file");
            tree.delete();
        }
    }
}
