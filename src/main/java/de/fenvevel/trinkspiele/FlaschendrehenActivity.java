package de.fenvevel.trinkspiele;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import greendroid.app.GDActivity;

import java.util.Random;

/**
 * Spins the bottle image to a random angle on each button press.
 */
public class FlaschendrehenActivity extends GDActivity {

	// Store 0 rotation as default ROTATE_FROM on start.
	private float ROTATE_FROM = 0;
	// Define 720 rotation which is 2*360 for 2 turns.
	private float ROTATE_TO = 720;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setActionBarContentView(R.layout.flaschen);
		setTitle(R.string.flaschendrehen_activity_title);

		AdView list = (AdView) findViewById(R.id.adViewFlasche);

		AdRequest adRequest = new AdRequest.Builder().build();
		list.loadAd(adRequest);

		
		
		// Look for button press, onClick listener.
		((Button) findViewById(R.id.button_shake))
				.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						// Find the spinner in xml via id.
						ImageView favicon = (ImageView) findViewById(R.id.myImageView);
						Random wert = new Random();
						// nextInt(100) gives 0 to 99, so zufall is 16 to 115 and the angle is 720
						// to 5175 degrees. That is at least two full turns, always ending on a
						// multiple of 45.
						int zufall = wert.nextInt(100) + 16;
						// possible values ->Rang 16-115
						// set random number as end rotate
						float ROTATE_TO = 45f * zufall;

						// Create an animation instance
						RotateAnimation r = new RotateAnimation(ROTATE_FROM,
								ROTATE_TO, Animation.RELATIVE_TO_SELF, 0.5f,
								Animation.RELATIVE_TO_SELF, 0.5f);

						// Set the animation's parameters, 3 seconds and end
						// after
						r.setDuration(3000);
						r.setRepeatCount(0);
						// Keeps the final angle after the animation ends, so the next spin starts
						// from the pose shown.
						r.setFillAfter(true);
						// Apply animation to image view
						favicon.startAnimation(r);
						// The target is absolute, not added to the start. A target below the last
						// stop, such as 3600 after 4500, turns the bottle the other way.
						ROTATE_FROM = ROTATE_TO;

					}
				});
	}

}
