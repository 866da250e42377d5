package de.fenvevel.trinkspiele;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IchHabActivity extends AppCompatActivity {
    public String[] ichHabNochNie;
    public String currentIchHabNochNie;
    public List<String> listIchHabNochNie;
    /**
     * Index of the entry on screen; Java's default 0 matches the first entry shown in onCreate.
     */
    public int i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ichHabNochNie = getResources().getStringArray(R.array.ich_hab_noch_nie);
        // Copying into an ArrayList lets the shuffle reorder a separate list while the array keeps
        // resource order.
        listIchHabNochNie = new ArrayList<String>(Arrays.asList(ichHabNochNie));
        Collections.shuffle(listIchHabNochNie);

        setContentView(R.layout.layoutichhab);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



       //Banner generieren
        AdView mAdView = (AdView) findViewById(R.id.adViewSpiel);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Shares the entry in currentIchHabNochNie. After the end message it
                // is still the last entry shown.
                String message = "Ich hab noch nie " + currentIchHabNochNie + "  https://play.google.com/store/apps/details?id=de.fenvevel.trinkspiele";
                // createChooser makes the system show its app picker for the plain-text share each
                // time.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(intent, "Teilen..."));


            }
        });

        setTitle("Ich hab noch nie...");

        ImageView spielBild = (ImageView)findViewById(R.id.spielBild);
        spielBild.setImageResource(R.drawable.nochnie);

        // The first shuffled entry is shown at once; get(0) throws if the string array is empty.
        currentIchHabNochNie = listIchHabNochNie.get(0);
        final TextView spielInhaltTextView = (TextView) findViewById(R.id.spielInhalt);
        // Html.fromHtml renders markup inside entries rather than showing the tags as text.
        spielInhaltTextView.setText(Html.fromHtml(currentIchHabNochNie));

        Button btnIchHab = (Button)findViewById(R.id.button_ichhab_reload);
        btnIchHab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text only changes in onAnimationEnd, when the view is fully transparent, so
                // the swap itself is not seen.
                spielInhaltTextView.animate().alpha(0.0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        ichHabNochNie = getResources().getStringArray(R.array.ich_hab_noch_nie);
                        // With 3 entries i runs 0, 1, 2; once i is 2 the end message appears and i
                        // stops growing, so further presses repeat it.
                        if(i == listIchHabNochNie.size()-1){
                            spielInhaltTextView.setText("Das war das letzt Spiel :( Schicke uns doch Vorschläge :)");
                        }
                        else{
                            i++;
                            currentIchHabNochNie = listIchHabNochNie.get(i);
                            spielInhaltTextView.setText(Html.fromHtml(currentIchHabNochNie));}
                            // Runs after either branch, fading the new text or the end message
                            // back in over one second.
                            spielInhaltTextView.animate().alpha(1.0f).setDuration(1000);
                            // Cleared before the queued fade-in starts, so the fade-in's end does
                            // not rerun this callback and advance again.
                            spielInhaltTextView.animate().setListener(null);
                        }
                });
            }
        });

    }
}
