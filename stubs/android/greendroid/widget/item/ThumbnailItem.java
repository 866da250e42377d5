// A small stand-in for GreenDroid's ThumbnailItem, written for this app, with only the members
// the app calls.
package greendroid.widget.item;

/**
 * A list entry with a picture, a text and a subtitle.
 */
public class ThumbnailItem extends Item {
    public final String text;
    public final String subtitle;
    public final int drawableId;

    public ThumbnailItem(String text, String subtitle, int drawableId) {
        this.text = text;
        this.subtitle = subtitle;
        this.drawableId = drawableId;
    }
}
