package de.fenvevel.trinkspiele;

/**
 * The rules of "topfspiel", shown through TrinkSpielActivity.
 */
public class TopfspielActivity extends TrinkSpielActivity {

    public TopfspielActivity() {
        super("topfspiel");
    }
}
