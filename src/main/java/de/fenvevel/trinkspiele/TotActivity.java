package de.fenvevel.trinkspiele;

/**
 * The rules of "tot", shown through TrinkSpielActivity.
 */
public class TotActivity extends TrinkSpielActivity {

    public TotActivity() {
        super("tot");
    }
}
