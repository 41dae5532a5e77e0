/*
 * Schedules, cancels and fires medicine alarms. setAlarm registers a one-shot broadcast keyed by a
 * numeric request code and carrying the medicine's name, description and date, and cancelAlarm
 * rebuilds a matching PendingIntent to withdraw it. When the broadcast arrives, onReceive rings
 * for a minute, holding the player and timer in static fields that the next alarm and dash's stop
 * dialog can reach. It then posts a notification that reopens dash with a stop flag and the same
 * extras.
 */
package com.home.natural.remedies.TaskSchedular;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.home.natural.remedies.R;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Static so the player outlives this receiver instance; the next onReceive releases it, and
     * dash's stop dialog stops it through this field.
     */
    static MediaPlayer alarmPlayer;

    /**
     * Static so a newer alarm can cancel the countdown still running from the previous one.
     */
    static CountDownTimer alarmTimer;


    /**
     * The rebuilt intent carries no extras, but PendingIntent matching ignores extras, so request
     * code pos finds the one setAlarm made. Cancelling it both in AlarmManager and on the
     * PendingIntent keeps it from being reused; any failure shows as a toast.
     */
    public void cancelAlarm(Context context,int pos)
    {
        try {
            Intent intent =new Intent(context,AlarmReceiver.class);
            PendingIntent pendingIntent=PendingIntent.getBroadcast(context, pos, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }catch (Exception e)
        {
            Toast.makeText(context,""+e.getMessage(),Toast.LENGTH_SHORT).show();

        }
    }

    public void setAlarm(Context context, Calendar calendar,String pos,String name,String desc,String date)
    {
        // pos must be a decimal integer and becomes the request code, so setAlarm with "3" is
        // undone by cancelAlarm(context, 3); a non-numeric value throws NumberFormatException to
        // the caller.
        int indx=Integer.parseInt(pos);

        AlarmManager alarmManager=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent intent =new Intent(context,AlarmReceiver.class);
        intent.putExtra("name",name);
        intent.putExtra("desc",desc);
        intent.putExtra("date",date);
        // FLAG_UPDATE_CURRENT gives an existing PendingIntent with the same request code the new
        // extras.
        PendingIntent pendingIntent=PendingIntent.getBroadcast(context, indx, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(),pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        PowerManager pow=(PowerManager)context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wak=pow.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"");
        wak.acquire();

        Toast.makeText(context,"Alarm !!!!!!!!!!",Toast.LENGTH_LONG).show();

        String name = intent.getStringExtra("name");
        String desc = intent.getStringExtra("desc");
        String date = intent.getStringExtra("date");

        // A ring still going from an earlier alarm is ended, so one player and one timer run.
        if (alarmTimer != null) {
            alarmTimer.cancel();
        }
        if (alarmPlayer != null) {
            alarmPlayer.release();
        }
        alarmPlayer=MediaPlayer.create(context,R.raw.alarmring);
        alarmPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        alarmPlayer.setLooping(true);

        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);

        // Ring for one minute, then stop and clear the notification
        alarmTimer = new CountDownTimer(60*1000,1000)
        {
            @Override
            public void onTick(long l) {
                // Runs on each one-second tick; start() on a player that is already playing keeps
                // it going, so the ring begins on the first tick and loops for the minute.
                alarmPlayer.start();
            }
            @Override
            public void onFinish() {
                // Cleanup runs only if the ring is still playing; if the stop dialog stopped it
                // first, the player is not released here and the notifications stay.
                if(alarmPlayer.isPlaying())
                {
                    alarmPlayer.stop();
                    alarmPlayer.release();
                    NotificationManager notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancelAll();

                }
            }
        };
        alarmTimer.start();


        NotificationManager notificationManager=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("alarm", "Alarm", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder notification=new NotificationCompat.Builder(context, "alarm").setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.mipmap.ic_launcher)).setContentTitle("Alarm").setContentText("Time for medicine").setOngoing(false).setPriority(NotificationCompat.PRIORITY_HIGH).setAutoCancel(true);

        // Tapping the notification opens dash with the stop flag and this alarm's extras, which
        // dash's onCreate turns into the stop dialog.
        Intent stopIntent=new Intent(context,dash.class);
        stopIntent.putExtra("stop","yes");
        stopIntent.putExtra("name",name);
        stopIntent.putExtra("desc",desc);
        stopIntent.putExtra("date",date);
        PendingIntent pendingIntent= PendingIntent.getActivity(context,0,stopIntent,PendingIntent.FLAG_ONE_SHOT);

        notification.setLights(-4776932,1000,2000);

        notification.setContentIntent(pendingIntent);
        // With a fixed id, a newer alarm's notification replaces the previous one.
        notificationManager.notify(12345,notification.build());
        wak.release();
    }
}
