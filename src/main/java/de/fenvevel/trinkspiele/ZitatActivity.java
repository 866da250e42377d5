package de.fenvevel.trinkspiele;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows one person's quotes through Zitat: image, name, count and quotes. The person is the extra
 * "zitatName", or the key a subclass gives.
 */
public class ZitatActivity extends AppCompatActivity {

    private final String zitatKey;

    public ZitatActivity() {
        this(null);
    }

    protected ZitatActivity(String zitatKey) {
        this.zitatKey = zitatKey;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spiel);
        String zitatName = zitatKey != null ? zitatKey : getIntent().getStringExtra("zitatName");
        Zitat zitat = new Zitat(this, zitatName);
        setTitle(zitat.getTitle(zitatName));
        ((ImageView) findViewById(R.id.spielBild)).setImageResource(zitat.getBild(zitatName));
        ((TextView) findViewById(R.id.spieler)).setText(zitat.getAnzahl(zitatName));
        ((TextView) findViewById(R.id.spielInhalt)).setText(zitat.getInhalt(zitatName));
    }
}
