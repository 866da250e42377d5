package de.fenvevel.trinkspiele.zitate;

import de.fenvevel.trinkspiele.ZitatActivity;

/**
 * The quotes of key "rl", shown through ZitatActivity.
 */
public class RobertLembke extends ZitatActivity {

    public RobertLembke() {
        super("rl");
    }
}
