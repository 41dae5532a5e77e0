/*
 * Checks the app's entry point. The launcher intent opens Splash, which copies the database and,
 * after two seconds, starts the dashboard, whose cards are then read. A second test starts Splash
 * the way a push notification would, with message and image extras, and follows it to the
 * notification display and its share action. The image there loads asynchronously, so that test
 * polls until a bitmap appears.
 */
package com.home.natural.remedies.MyFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.home.natural.remedies.Activity.MainDashBoardDemo;
import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void theLauncherOpensTheHomeScreenAfterTwoSeconds() {
        Context app = RuntimeEnvironment.getApplication();
        // The package's launch intent must name Splash.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        // The database copy already exists once setup returns.
        assertTrue(app.getDatabasePath("home_remedies.db").exists());

        // Nothing starts until the main looper is advanced by two seconds; then the dashboard
        // starts and Splash finishes.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainDashBoardDemo.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainDashBoardDemo home = Robolectric.buildActivity(MainDashBoardDemo.class, next).setup().get();
        // Lets the grid's adapter bind its children before they are read.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = home.findViewById(R.id.gridViewDashBoard);
        // The BMI card text comes first, followed by each grid child's title joined with "|"; only
        // children the RecyclerView has attached are read.
        StringBuilder cards = new StringBuilder(((TextView) home.findViewById(R.id.text_bmi)).getText());
        for (int i = 0; i < grid.getChildCount(); i++) {
            cards.append("|").append(((TextView) grid.getChildAt(i).findViewById(R.id.tipsTitleTextView)).getText());
        }
        assertEquals("Know Your BMI |Home Remedies|Home Workout|Yoga|Water Tracker|PedoMeter|Calories|Beauty Tips"
                + "|Kids Remedies", cards.toString());
    }

    @Test
    public void aNotificationOpensItsMessageAndImage() throws Exception {
        File picture = File.createTempFile("tip", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes an 8 by 8 PNG to a temporary file so that the image extra can be a file URI.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pushed = new Intent(Intent.ACTION_MAIN).putExtra("image", Uri.fromFile(picture).toString())
                .putExtra("message", "Drink a glass of water");
        // With these extras, Splash is expected to start Notification_display at once instead of
        // waiting.
        Splash splash = Robolectric.buildActivity(Splash.class, pushed).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Notification_display shown = Robolectric.buildActivity(Notification_display.class, next).setup().get();
        assertEquals("Drink a glass of water", ((TextView) shown.findViewById(R.id.text1)).getText().toString());
        ImageView image = shown.findViewById(R.id.notimage);
        // Polls up to 100 times, 50 ms apart, idling the main looper each time, until the image
        // view holds a bitmap.
        for (int i = 0; i < 100 && !(image.getDrawable() instanceof BitmapDrawable); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, image.getVisibility());

        shown.findViewById(R.id.share_current_joke).performClick();
        // Sharing starts a chooser. The wrapped intent must carry the snapshot as a content URI
        // with read permission granted; the masked flag equals the constant only when that flag is
        // set.
        Intent share = shadowOf(shown).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri snapshot = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("image/* content " + Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getType() + " "
                + snapshot.getScheme() + " " + (share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
