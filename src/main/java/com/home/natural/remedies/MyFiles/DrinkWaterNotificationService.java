package com.home.natural.remedies.MyFiles;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.home.natural.remedies.R;

public class DrinkWaterNotificationService extends IntentService{

    public DrinkWaterNotificationService(){
        super("NotificationDrinkWaterService");
    }

    /**
     * The total is saved first, so any receiver that reads the preferences when the local
     * broadcast arrives sees the new value.
     */
    public void broadcastPieChartUpdate(){
        addGlassToConsumption();
        Intent intent = new Intent(getString(R.string.bigText_updatePiechart));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Adds the saved glass size to the running total, using 150 when no size is stored; for
     * example, a total of 600 with no size saved becomes 750.
     */
    public void addGlassToConsumption(){
        SharedPreferences sharedPreferences = this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sharedPreferences.edit();
        int total_consumption = sharedPreferences.getInt(getString(R.string.total_consumption),0);
        int glass_size = sharedPreferences.getInt(getString(R.string.glass_size),150);
        e.putInt(getString(R.string.total_consumption),total_consumption + glass_size);
        e.apply();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(intent!=null){
            broadcastPieChartUpdate();
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Notification id 1 is cleared, so the reminder disappears once the glass is counted.
            notificationManager.cancel(1);
        }
    }
}
