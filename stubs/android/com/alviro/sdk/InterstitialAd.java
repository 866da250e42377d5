// Stand-in for the Alviro SDK's interstitial: ads are not rebuilt here, so no ad is ever ready.
package com.alviro.sdk;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String siteToken) {
    }

    public void loadAd() {
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }
}
