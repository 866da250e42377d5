package de.fenvevel.trinkspiele.zitate;

import de.fenvevel.trinkspiele.ZitatActivity;

/**
 * The quotes of key "ch", shown through ZitatActivity.
 */
public class CharlieHarper extends ZitatActivity {

    public CharlieHarper() {
        super("ch");
    }
}
