/*
 * Shows today's water total against the goal and starts the water alarms. The progress views sit
 * in static fields, so the add-drink dialog and other components can call showProgress with just a
 * context and a WaterLog. onResume builds a new WaterLog each time, and the add button hands the
 * current one to AddDrinkDialog.
 */
package com.home.natural.remedies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.home.natural.remedies.Water_Tracker.OutlinesFragments.OutlineActivity;
import com.home.natural.remedies.Water_Tracker.Settings.PreferenceReader;
import com.home.natural.remedies.Water_Tracker.Settings.SettingsActivity;
import com.home.natural.remedies.Water_Tracker.alarms.AlarmScheduler;
import com.home.natural.remedies.Water_Tracker.data.WaterLog;
import com.home.natural.remedies.Water_Tracker.dialogs.AddDrinkDialog;

/**
 * Today's progress towards the water goal. The drink dialogs and the new-day receiver write the
 * static progress views.
 */
public class WaterMainActivity extends AppCompatActivity {

    /**
     * Static so other classes can refresh the display; they hold the views of the most recently
     * created instance and are set only after onCreate.
     */
    public static ProgressBar progressBar;
    public static TextView progressText;
    private WaterLog waterLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_main);

        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progressText);

        findViewById(R.id.add_drink_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // waterLog is set in onResume, which always runs before a click can arrive, so the
                // dialog receives the current log.
                new AddDrinkDialog(WaterMainActivity.this, waterLog).show();
            }
        });

        if (PreferenceReader.isFirstTimeRun(this)) {
            // The flag is cleared before the outline opens, so that screen appears only on the
            // very first launch, even if it is left early.
            PreferenceReader.setFirstTimeRun(this, false);
            startActivity(new Intent(this, OutlineActivity.class));
        }

        // Runs on every create; the date-log alarm is scheduled whatever the notification setting
        // is.
        AlarmScheduler.scheduleDateLog(this);
        if (PreferenceReader.isNotifEnabled(this)) {
            AlarmScheduler.scheduleNotifications(this);
            AlarmScheduler.scheduleStopNotification(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return: the day or, after the settings screen, the goal may have changed.
        waterLog = new WaterLog(this);
        showProgress(this, waterLog);
    }

    public static void showProgress(Context context, WaterLog waterLog) {
        // The bar takes the log's progress value, and the text joins the logged total with the
        // recommendation, for example "750 out of 2000 ml".
        progressBar.setProgress(waterLog.getProgress());
        progressText.setText(waterLog.getTotalAmount() + " out of "
                + PreferenceReader.getWaterRecommendation(context) + " ml");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.water_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.water_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
