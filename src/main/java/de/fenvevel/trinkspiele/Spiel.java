/*
 * Turns a game key into resource ids by name: drawable <key> and strings <key>_title,
 * <key>_spieler and <key>_inhalt, all in the app package. getIdentifier returns 0 when no resource
 * of that name and type exists.
 */
package de.fenvevel.trinkspiele;

import android.content.Context;

import java.util.ArrayList;

public class Spiel {

    ArrayList<Integer> seite1, seite2, seite3;

    private Context context;

    public Spiel(Context c, String spiel) {
        this.context = c;
        getBild(spiel);
        getTitle(spiel);
        getSpieler(spiel);

    }

    //Gibt Id des Drawables mit dem Spielnamen zurück
    public int getBild(String spielname) {
        return context.getResources().getIdentifier(spielname, "drawable", context.getPackageName());
    }

    //Gibt Id von <spielname>_title zurück
    public int getTitle(String spielname) {
        return context.getResources().getIdentifier(spielname + "_title", "string", context.getPackageName());
    }

    public int getSpieler(String spielname) {
        return context.getResources().getIdentifier(spielname + "_spieler", "string", context.getPackageName());
    }

    /**
     * For the key "pasta" this looks up the string pasta_inhalt.
     */
    public int getInhalt(String spielname) {
        return context.getResources().getIdentifier(spielname + "_inhalt", "string", context.getPackageName());
    }
}
