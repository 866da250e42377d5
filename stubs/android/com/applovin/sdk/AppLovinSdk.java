// Stand-in for the AppLovin SDK: ads are not rebuilt here, so there is nothing to initialise.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {

    public static void initializeSdk(Context context) {
    }
}
