/*
 * Activity that shows one game in the spiel layout. The key comes from the constructor when a
 * subclass passes one, otherwise from the "spielName" extra. One Spiel built for that key then
 * supplies the resource ids for the title, the image, the players line and the rules, which are a
 * string resource parsed as HTML.
 */
package de.fenvevel.trinkspiele;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows one game through Spiel: image, title, players and rules. The game is the extra
 * "spielName", or the key a subclass gives.
 */
public class TrinkSpielActivity extends AppCompatActivity {

    private final String spielKey;

    /**
     * The platform uses the no-argument constructor for a plain launch by intent, and its null key
     * makes onCreate read the extra.
     */
    public TrinkSpielActivity() {
        this(null);
    }

    protected TrinkSpielActivity(String spielKey) {
        this.spielKey = spielKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spiel);
        // A subclass key wins over the intent, so an extra sent to a subclass is ignored.
        String spielName = spielKey != null ? spielKey : getIntent().getStringExtra("spielName");
        Spiel spiel = new Spiel(this, spielName);
        setTitle(spiel.getTitle(spielName));
        ((ImageView) findViewById(R.id.spielBild)).setImageResource(spiel.getBild(spielName));
        ((TextView) findViewById(R.id.spieler)).setText(spiel.getSpieler(spielName));
        ((TextView) findViewById(R.id.spielInhalt))
                .setText(Html.fromHtml(getString(spiel.getInhalt(spielName))));
    }
}
