package de.fenvevel.trinkspiele.zitate;

import de.fenvevel.trinkspiele.ZitatActivity;

/**
 * The quotes of key "cd", shown through ZitatActivity.
 */
public class CraigDavid extends ZitatActivity {

    public CraigDavid() {
        super("cd");
    }
}
