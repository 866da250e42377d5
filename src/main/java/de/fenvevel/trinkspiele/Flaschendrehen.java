/*
 * Spin-the-bottle screen: it loads a banner ad, and each press of the button spins the image about
 * its centre to a random multiple of 45 degrees over three seconds, starting at the angle where
 * the previous spin stopped.
 */
package de.fenvevel.trinkspiele;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class Flaschendrehen extends AppCompatActivity {
    /**
     * Start angle of the next spin; each click sets it to the end angle just reached.
     */
    private float ROTATE_FROM = 0;
    private float ROTATE_TO = 720;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flaschendrehen);
        setTitle(R.string.flaschendrehen_activity_title);

        //Banner generieren
        AdView mAdView = (AdView) findViewById(R.id.adViewFlaschendrehen);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Button button = (Button) findViewById(R.id.button_shake);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView favicon = (ImageView) findViewById(R.id.myImageView);
                // Integer division gives 45, one eighth of a turn, before the float conversion.
                float stand = 360 / 8;
                // nextInt(100) gives 0 to 99, so the end angle is 45 times 16 to 115, i.e. 720 to
                // 5175 degrees; a draw of 4 gives 45 × 20 = 900, two and a half turns.
                stand *= 16 + new Random().nextInt(100);
                RotateAnimation r = new RotateAnimation(ROTATE_FROM,
                        stand,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
                r.setDuration(3000);
                r.setRepeatCount(0);
                // Keeps the image at the end angle after the animation instead of snapping back to
                // its layout rotation.
                r.setFillAfter(true);
                favicon.startAnimation(r);
                ROTATE_FROM = stand;
            }
        });
    }
}
