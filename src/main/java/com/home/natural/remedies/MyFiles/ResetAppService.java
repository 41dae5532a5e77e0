/*
 * Each handled intent sets the stored water total in the "Settings" preferences back to zero, then
 * announces the reset with a local broadcast whose action comes from a string resource.
 */
package com.home.natural.remedies.MyFiles;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.home.natural.remedies.R;

public class ResetAppService extends IntentService{

    public ResetAppService(){
        super("ResetAppService");
    }

    /**
     * The reset is written first, so receivers that react to the broadcast read a total of 0.
     */
    public void broadcastResetComplete(){
        resetConsumption();
        Intent intent = new Intent(getString(R.string.appReset));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public void resetConsumption(){
        SharedPreferences sharedPreferences = this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = sharedPreferences.edit();
        e.putInt(getString(R.string.total_consumption),0);
        e.apply();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(intent!=null){
            broadcastResetComplete();
        }
    }
}
