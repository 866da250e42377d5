// Stand-in for the Google Mobile Ads banner view: ads are not rebuilt here, so this view never
// shows an ad. It only lets the app's layouts and banner calls run.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }

    // A banner with no ad loaded takes no room, and this one never loads an ad.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
