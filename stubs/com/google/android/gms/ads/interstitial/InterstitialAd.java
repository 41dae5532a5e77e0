// Stand-in for the Google Mobile Ads SDK (not served): no interstitial ever loads; every load reports
// its failure through the callback it was given.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Fails before load returns; the SDK reports its result later.
        callback.onAdFailedToLoad(new LoadAdError("No ads in this build"));
    }

    public abstract void show(Activity activity);
}
