/*
 * Wraps one text string, set in the constructor and read through its getter.
 */
package de.fenvevel.trinkspiele;

public class CardSpielNormal {

    private String normalText;

    public CardSpielNormal(String normaltext){
        this.normalText = normaltext;
    }

    public String getNormalText(){
        return normalText;
    }
}
