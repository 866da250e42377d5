package de.fenvevel.trinkspiele;

/**
 * The rules of "saugen", shown through TrinkSpielActivity.
 */
public class SaugenActivity extends TrinkSpielActivity {

    public SaugenActivity() {
        super("saugen");
    }
}
