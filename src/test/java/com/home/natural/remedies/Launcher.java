package com.home.natural.remedies;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Not a test: starts the app in Robolectric as the launcher does and prints the screen then in front (README). */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity screen = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null) {
            screen = start(next);
        }
        ShadowLooper.idleMainLooper();
        System.out.println(screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }
}
