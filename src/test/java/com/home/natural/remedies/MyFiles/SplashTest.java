package com.home.natural.remedies.MyFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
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

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void theLauncherOpensTheHomeScreenAfterTwoSeconds() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        assertTrue(app.getDatabasePath("home_remedies.db").exists());

        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainDashBoardDemo.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainDashBoardDemo home = Robolectric.buildActivity(MainDashBoardDemo.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = home.findViewById(R.id.gridViewDashBoard);
        StringBuilder cards = new StringBuilder(((TextView) home.findViewById(R.id.text_bmi)).getText());
        for (int i = 0; i < grid.getChildCount(); i++) {
            cards.append("|").append(((TextView) grid.getChildAt(i).findViewById(R.id.tipsTitleTextView)).getText());
        }
        assertEquals("Know Your BMI |Home Remedies|Home Workout|Yoga|Water Tracker|PedoMeter|Calories|Beauty Tips"
                + "|Kids Remedies", cards.toString());
    }

    @Test
    public void aNotificationOpensItsMessage() {
        Intent pushed = new Intent(Intent.ACTION_MAIN).putExtra("image", "https://example.com/tip.png")
                .putExtra("message", "Drink a glass of water");
        Splash splash = Robolectric.buildActivity(Splash.class, pushed).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Notification_display shown = Robolectric.buildActivity(Notification_display.class, next).setup().get();
        assertEquals("Drink a glass of water", ((TextView) shown.findViewById(R.id.text1)).getText().toString());
    }
}
