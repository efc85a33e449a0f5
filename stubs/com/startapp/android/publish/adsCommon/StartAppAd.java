// Stand-in for the StartApp ad SDK's interstitial ad, which can't be had here: showAd() shows
// nothing and logs that an ad was asked for.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void showAd() {
        Log.i("StartAppAd", "showAd: an interstitial ad was asked for");
    }
}
