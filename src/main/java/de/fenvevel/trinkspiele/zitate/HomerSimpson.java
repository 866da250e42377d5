package de.fenvevel.trinkspiele.zitate;

import de.fenvevel.trinkspiele.ZitatActivity;

/**
 * The quotes of key "hs", shown through ZitatActivity.
 */
public class HomerSimpson extends ZitatActivity {

    public HomerSimpson() {
        super("hs");
    }
}
