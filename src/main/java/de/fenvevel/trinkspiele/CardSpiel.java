/*
 * Holds one game card for the grid: a drawable resource id, two display strings and the game key,
 * set only in the constructor and read through getters.
 */
package de.fenvevel.trinkspiele;

public class CardSpiel {
    private int screenShot;
    private String musicName;
    private String musicAuthor;
    private String spielName;

    /**
     * TrinkspieleFragment passes the game title as musicName and the player string as musicAuthor.
     */
    public CardSpiel(int screenShot, String musicName, String musicAuthor, String spielName) {
        this.screenShot = screenShot;
        this.musicName = musicName;
        this.musicAuthor = musicAuthor;
        this.spielName = spielName;
    }

    public int getScreenShot() {

        return screenShot;
    }

    public String getSpielName() {

        return spielName;
    }

    public String getMusicName() {

        return musicName;
    }

    public String getMusicAuthor() {

        return musicAuthor;
    }
}
