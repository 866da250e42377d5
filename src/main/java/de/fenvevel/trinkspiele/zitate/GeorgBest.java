package de.fenvevel.trinkspiele.zitate;

import de.fenvevel.trinkspiele.ZitatActivity;

/**
 * The quotes of key "gb", shown through ZitatActivity.
 */
public class GeorgBest extends ZitatActivity {

    public GeorgBest() {
        super("gb");
    }
}
