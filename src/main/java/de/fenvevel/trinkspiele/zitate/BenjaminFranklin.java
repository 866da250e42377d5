package de.fenvevel.trinkspiele.zitate;

import de.fenvevel.trinkspiele.ZitatActivity;

/**
 * The quotes of key "bf", shown through ZitatActivity.
 */
public class BenjaminFranklin extends ZitatActivity {

    public BenjaminFranklin() {
        super("bf");
    }
}
