// Stand-in for the Google mediation test suite (not served): there are no ad networks to test, so launch does nothing.
package com.google.android.ads.mediationtestsuite;

import android.content.Context;

public class MediationTestSuite {

    public static void launch(Context context) {
    }
}
