package de.fenvevel.trinkspiele.zitate;

import de.fenvevel.trinkspiele.ZitatActivity;

/**
 * The quotes of key "mt", shown through ZitatActivity.
 */
public class MarkTwain extends ZitatActivity {

    public MarkTwain() {
        super("mt");
    }
}
