/*
 * Drives the user details form through field validation, saving the user and picking a profile
 * photo. open() builds a new form from its launcher entry on each call. Preferences persist within
 * a test, so the second open in the first test sees what the first one saved and is expected to
 * move on at once. Started activities are only read from the activity's shadow; they are never
 * run.
 */
package com.home.natural.remedies.MyFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import com.home.natural.remedies.Launcher;
import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GetUserInfoTest {

    /** The form, opened from its own launcher entry. */
    private static GetUserInfo open() {
        // Each call builds a new activity instance from the same launcher entry.
        return Robolectric.buildActivity(GetUserInfo.class, Launcher.entry("GetUserInfo")).setup().get();
    }

    private static EditText field(Activity form, int id) {
        return form.findViewById(id);
    }

    @Test
    public void emptyFieldsShowTheirErrorsFilledOnesStoreTheUserWhoThenGoesStraightOn() {
        GetUserInfo form = open();
        // Only the weight is filled, so its error stays null while the other three fields get
        // their messages and nothing is started.
        field(form, R.id.weight).setText("70");
        form.findViewById(R.id.nextbtn).performClick();
        // The errors are joined with "|", and a null error prints as "null".
        assertEquals("Enter your name|Enter your age|null|Enter your height", field(form, R.id.user_name).getError() + "|"
                + field(form, R.id.age).getError() + "|" + field(form, R.id.weight).getError() + "|" + field(form, R.id.height).getError());
        assertNull(shadowOf(form).getNextStartedActivity());

        field(form, R.id.user_name).setText("Asha");
        field(form, R.id.age).setText("30");
        field(form, R.id.height).setText("165");
        form.findViewById(R.id.nextbtn).performClick();
        // With all four fields filled, the form starts Main2Activity and finishes itself.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(form.isFinishing());

        // A second open is expected to start Main2Activity immediately, passing the saved name,
        // age, weight and height as string extras.
        GetUserInfo again = open();
        next = shadowOf(again).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName() + " Asha 30 70 165", next.getComponent().getClassName() + " "
                + next.getStringExtra("user_name") + " " + next.getStringExtra("user_age") + " "
                + next.getStringExtra("user_weight") + " " + next.getStringExtra("user_height"));
        assertTrue(again.isFinishing());
    }

    @Test
    public void aPickedPhotoIsShown() {
        GetUserInfo form = open();
        form.findViewById(R.id.image_view).performClick();
        // Tapping the image starts an ACTION_PICK request for a result.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Registers an 8 by 8 PNG as the content behind a media URI, so the form can decode it
        // when the result arrives.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(form.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Delivers RESULT_OK with the URI as data, as a picker would; the image view must then
        // hold a bitmap.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertNotNull(((BitmapDrawable) ((ImageView) form.findViewById(R.id.image_view)).getDrawable()).getBitmap());
    }
}
