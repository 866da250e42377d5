package de.fenvevel.trinkspiele.zitate;

import de.fenvevel.trinkspiele.ZitatActivity;

/**
 * The quotes of key "fs", shown through ZitatActivity.
 */
public class FrankSinatra extends ZitatActivity {

    public FrankSinatra() {
        super("fs");
    }
}
