/*
 * Holds one track for the music grid: artwork URL, title, play-count text and track id.
 */
package de.fenvevel.trinkspiele;

public class MusikObject {
    private String screenShot;
    private String musicName;
    private String musicAuthor;
    private String musicLink;

    public MusikObject(String screenShot, String musicName, String musicAuthor, String musicLink) {
        this.screenShot = screenShot;
        this.musicName = musicName;
        this.musicAuthor = musicAuthor;
        this.musicLink = musicLink;
    }

    public String getScreenShot() {

        // Rewrites the artwork URL, e.g. "...-large.jpg" to "...-crop.jpg", and stores it back;
        // since replace swaps every occurrence, later calls find no "large" left.
        screenShot = screenShot.replace("large", "crop");
        return screenShot;
    }

    public String getMusicName() {

        return musicName;
    }

    public String getMusicAuthor() {

        return musicAuthor;
    }

    public String getMusicLink() {

        return musicLink;
    }
}
