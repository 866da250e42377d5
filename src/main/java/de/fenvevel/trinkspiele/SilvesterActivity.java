package de.fenvevel.trinkspiele;

/**
 * The rules of "silvester", shown through TrinkSpielActivity.
 */
public class SilvesterActivity extends TrinkSpielActivity {

    public SilvesterActivity() {
        super("silvester");
    }
}
