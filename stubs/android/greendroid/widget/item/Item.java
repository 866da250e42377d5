// A small stand-in for GreenDroid's Item, written for this app, with only the members the app
// calls.
package greendroid.widget.item;

/**
 * Base class of the entries shown by an ItemAdapter.
 */
public abstract class Item {
}
