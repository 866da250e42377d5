package de.fenvevel.trinkspiele.zitate;

import de.fenvevel.trinkspiele.ZitatActivity;

/**
 * The quotes of key "jg", shown through ZitatActivity.
 */
public class JohannGoethe extends ZitatActivity {

    public JohannGoethe() {
        super("jg");
    }
}
