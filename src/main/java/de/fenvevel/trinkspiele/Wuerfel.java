/*
 * Shows a dice screen: it sets the layout and title and loads a banner ad once, then every press
 * of the button rolls two dice on their own. Each roll picks a number from one to six, builds a
 * drawable name from it, finds that drawable by name at runtime and shows it in one of the two
 * image views.
 */
package de.fenvevel.trinkspiele;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class Wuerfel extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuerfel);
        setTitle(R.string.wuerfel_activity_title);
        AdView mAdView = (AdView) findViewById(R.id.adViewWuerfel);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Button button = (Button) findViewById(R.id.button_shake);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ImageView imgView = (ImageView) findViewById(R.id.myImageView);
                Random rand = new Random();
                // nextInt(6) gives 0 to 5, so adding one gives 1 to 6; for example 2 becomes 3,
                // which looks up the drawable "w3".
                int rndInt = rand.nextInt(6)+1;
                String imgName = "w"+rndInt;
                // getIdentifier returns 0 when no drawable has that name, so a drawable named w1
                // to w6 must exist.
                int id = getResources().getIdentifier(imgName, "drawable", getPackageName());
                imgView.setImageResource(id);

                // The second die repeats the same steps with its own roll, so both dice can show
                // the same face.
                ImageView imgView2 = (ImageView) findViewById(R.id.myimageView2);
                Random rand2 = new Random();
                int rndInt2 = rand2.nextInt(6)+1;
                String imgName2 = "w"+rndInt2;
                int id2 = getResources().getIdentifier(imgName2, "drawable", getPackageName());
                imgView2.setImageResource(id2);
            }
        });

    }





}
