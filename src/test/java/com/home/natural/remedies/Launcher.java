/*
 * launch picks either the package's launch intent or, with the entry property, the matching
 * MAIN/LAUNCHER intent. It starts that activity, lets two seconds of main-looper time pass so
 * delayed posts run, and follows at most one activity that screen starts. It then prints the final
 * screen's class and visible texts depth-first.
 */
package com.home.natural.remedies;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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

/**
 * Not a test: starts the app in Robolectric as the launcher does and prints the screen then in front (README); with
 * -Dentry=Name, the launcher entry of that screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component, so the intent must name one.
        // asSubclass throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void print(View view) {
        // Empty TextViews are skipped, so only text actually shown is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Children that are not VISIBLE are skipped together with their whole subtree; the
            // root is always visited.
            if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The launcher entry of the screen of that simple name, as the package manager lists it under MAIN/LAUNCHER. */
    public static Intent entry(String name) {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            // The "." + name suffix matches a simple class name in any package. The first match in
            // the package manager's order wins.
            if (info.activityInfo.name.endsWith("." + name)) {
                return launcher.setClassName(app, info.activityInfo.name);
            }
        }
        throw new AssertionError(name + " has no launcher entry");
    }

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("entry");
        Activity screen = start(name == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()) : entry(name));
        // Idling through two seconds runs delayed messages, so a screen that starts the next one
        // after a delay has done so before the check below.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Only one hop is followed; a chain of redirects would stop at the second screen.
        if (next != null) {
            screen = start(next);
        }
        ShadowLooper.idleMainLooper();
        System.out.println(screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }
}
