/*
 * Persists one first-launch flag in a private preferences file; isFirstTimeLaunch reads true until
 * setFirstTimeLaunch has stored a value.
 */
package com.home.natural.remedies.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public class FirstLaunchPrefs {
    int privateMode;
    Context context;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public FirstLaunchPrefs(Context context) {
        this.context = context;
        privateMode = Context.MODE_PRIVATE;
        String PREF_NAME = "androidhive-welcome";
        prefs = context.getSharedPreferences(PREF_NAME, privateMode);
        editor = prefs.edit();
    }

    public boolean isFirstTimeLaunch(){
        return prefs.getBoolean("IsFirstTimeLaunch", true);
    }

    public void setFirstTimeLaunch(boolean isFirstTime){
        editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
        // commit writes to storage before returning, so the flag is saved before the caller moves
        // on.
        editor.commit();
    }

}
