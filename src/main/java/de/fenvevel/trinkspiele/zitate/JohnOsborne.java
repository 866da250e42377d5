package de.fenvevel.trinkspiele.zitate;

import de.fenvevel.trinkspiele.ZitatActivity;

/**
 * The quotes of key "jo", shown through ZitatActivity.
 */
public class JohnOsborne extends ZitatActivity {

    public JohnOsborne() {
        super("jo");
    }
}
