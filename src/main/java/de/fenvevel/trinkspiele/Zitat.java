/*
 * Turns a short key into resource IDs by naming rule: the drawable "z_" plus the key, and the
 * strings "zitate_" plus the key plus "_title", "_anzahl" or "_inhalt". The object keeps only its
 * context, and each getter looks up the resource again when it is called.
 */
package de.fenvevel.trinkspiele;

import android.content.Context;

public class Zitat {
    /**
     * Every lookup uses this context's resources and package name.
     */
    private Context context;

    public Zitat(Context context, String zitat) {
        this.context = context;
        getBild(zitat);
        getTitle(zitat);
        getAnzahl(zitat);
        getInhalt(zitat);
    }

    /**
     * For example, the key "bf" resolves the drawable "z_bf", or gives 0 if there is none.
     */
    public int getBild(String zitat) {
        return context.getResources().
                getIdentifier("z_"+zitat, "drawable", context.getPackageName());
    }
    public int getTitle(String zitat) {
        return context.getResources().
                getIdentifier( "zitate_"+zitat+"_title", "string", context.getPackageName());
    }
    public int getAnzahl(String zitat) {
        return context.getResources().
                getIdentifier( "zitate_"+zitat+"_anzahl", "string", context.getPackageName());
    }
    public int getInhalt(String zitat) {
        return context.getResources().
                getIdentifier( "zitate_"+zitat+"_inhalt", "string", context.getPackageName());
    }



}
