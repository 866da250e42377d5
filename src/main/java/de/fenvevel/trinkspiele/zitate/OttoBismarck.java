package de.fenvevel.trinkspiele.zitate;

import de.fenvevel.trinkspiele.ZitatActivity;

/**
 * The quotes of key "ob", shown through ZitatActivity.
 */
public class OttoBismarck extends ZitatActivity {

    public OttoBismarck() {
        super("ob");
    }
}
