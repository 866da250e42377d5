// Stand-in for AppLovin's interstitial: ads are not rebuilt here, no ad is ever ready to show.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinInterstitialAd {

    public static void show(Activity activity) {
    }
}
