/*
 * Routes launches. When started with an image extra, it copies the image and message extras into
 * Notification_display and closes at once. Otherwise it shows the splash layout for 2000 ms and
 * then opens MainDashBoardDemo. HomeRemediesDatabaseHelper is constructed on both paths.
 */
package com.home.natural.remedies.MyFiles;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.home.natural.remedies.Activity.MainDashBoardDemo;
import com.home.natural.remedies.R;

import java.util.Iterator;

public class Splash extends AppCompatActivity {
    String imageUrl;
    String message;
    private final int delayMillis = 2000;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (getIntent().hasExtra("image")) {
            Bundle extras = getIntent().getExtras();
            Iterator<String> extrasKeys = extras.keySet().iterator();
            while (extrasKeys.hasNext()) {
                String key = extrasKeys.next();
                // getString yields null for a key whose value is not a String. Of all the keys,
                // only image and message are kept.
                String value = extras.getString(key);
                if (key.equals("image")) {
                    this.imageUrl = value;
                }
                if (key.equals("message")) {
                    this.message = value;
                }
            }
            Intent myIntent = new Intent(this, Notification_display.class);
            myIntent.putExtra("url", this.imageUrl);
            myIntent.putExtra("message", this.message);
            startActivity(myIntent);
            finish();
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Intent mainIntent = new Intent(Splash.this, MainDashBoardDemo.class);
                    Splash.this.startActivity(mainIntent);
                    Splash.this.finish();
                }
            }, delayMillis);
        }
        // Runs after either path has started the next screen. finish only marks the activity, so
        // onCreate still reaches this line.
        new HomeRemediesDatabaseHelper(this);
    }
}
