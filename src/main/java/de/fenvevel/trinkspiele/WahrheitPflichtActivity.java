/*
 * Truth-or-dare screen: the truth and dare string arrays are copied into two lists, each shuffled
 * once in onCreate. Two buttons each draw the next entry from their own list, with a one-second
 * fade out and in. Indices i and j advance separately, so switching buttons skips no entries; when
 * a list runs out, its button shows an end message instead. The toolbar title switches to Wahrheit
 * or Pflicht after each draw, and the floating button shares the last drawn entry.
 */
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

public class WahrheitPflichtActivity extends AppCompatActivity {

    public String[] wahrheit;
    public String[] pflicht;
    public List<String> listwahrheit;
    public List<String> listpflicht;
    public String currentWahrheitPflicht;

    /**
     * i counts the truth entries shown so far, j the dares, so each list is shown in full.
     */
    public int i;
    public int j;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wahrheit = getResources().getStringArray(R.array.wahrheit);
        pflicht = getResources().getStringArray(R.array.pflicht);
        // The copies get shuffled while the arrays keep resource order; a new activity instance
        // shuffles anew and starts i and j at 0.
        listwahrheit = new ArrayList<String>(Arrays.asList(wahrheit));
        listpflicht = new ArrayList<String>(Arrays.asList(pflicht));
        Collections.shuffle(listwahrheit);
        Collections.shuffle(listpflicht);

        setContentView(R.layout.layoutwahrheitpflicht);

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


                // Shares the last drawn entry of either kind; before any draw it is empty, so only
                // the prefix and link go out.
                String message = "Wahrheit oder Pflicht: " + currentWahrheitPflicht + "  https://play.google.com/store/apps/details?id=de.fenvevel.trinkspiele";
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(intent, "Teilen..."));


            }
        });


        setTitle("Wahrheit / Pflicht");

        ImageView spielBild = (ImageView) findViewById(R.id.spielBild);
        spielBild.setImageResource(R.drawable.luegen);

        // Starts empty, so the text view is blank until a button is pressed.
        currentWahrheitPflicht = "";
        final TextView spielInhaltTextView = (TextView) findViewById(R.id.spielInhalt);
        spielInhaltTextView.setText(Html.fromHtml(currentWahrheitPflicht));

        Button btnWahrheit = (Button) findViewById(R.id.button_wahrheit_reload);
        final Button btnPflicht = (Button) findViewById(R.id.button_pflicht_reload);

        btnWahrheit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fade-out listener swaps the text while the view is transparent; the fade-in
                // started inside it runs with no listener.
                spielInhaltTextView.animate().alpha(0.0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        wahrheit = getResources().getStringArray(R.array.wahrheit);
                        // i points at the next truth to show; with 2 truths, presses show indices
                        // 0 and 1, leaving i at 2, and the third press shows the end message.
                        if(i >= listwahrheit.size()){
                            spielInhaltTextView.setText("Das war das letzt Spiel :( Schicke uns doch Vorschläge :)");
                        }
                        else{
                            // Read before incrementing, unlike IchHabActivity, which increments
                            // first.
                            currentWahrheitPflicht = listwahrheit.get(i);
                            i++;
                            spielInhaltTextView.setText(Html.fromHtml(currentWahrheitPflicht));}
                        // Runs in both branches, fading in the new entry or the end message.
                        spielInhaltTextView.animate().alpha(1.0f).setDuration(1000);
                        // The title shows which kind of entry is on screen, since both kinds share
                        // one text view.
                        setTitle("Wahrheit");
                        // Cleared before the queued fade-in starts, so the fade-in's end does not
                        // run this callback again.
                        spielInhaltTextView.animate().setListener(null);
                    }
                });
            }
        });

        btnPflicht.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                spielInhaltTextView.animate().alpha(0.0f).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        pflicht = getResources().getStringArray(R.array.ich_hab_noch_nie);
                        // Same check for dares with j, independent of i, so drawing truths never
                        // uses up dares.
                        if(j >= listpflicht.size()){
                            spielInhaltTextView.setText("Das war das letzt Spiel :( Schicke uns doch Vorschläge :)");
                        }
                        else{
                            currentWahrheitPflicht = listpflicht.get(j);
                            j++;
                            spielInhaltTextView.setText(Html.fromHtml(currentWahrheitPflicht));}
                        spielInhaltTextView.animate().alpha(1.0f).setDuration(1000);
                        setTitle("Pflicht");
                        spielInhaltTextView.animate().setListener(null);
                    }
                });
            }
        });

    }
}
