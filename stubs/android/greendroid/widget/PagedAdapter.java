// A small stand-in for GreenDroid's PagedAdapter, written for this app, with only the members
// the app calls.
package greendroid.widget;

import android.widget.BaseAdapter;

/**
 * Supplies the pages of a PagedView. Subclasses implement getCount, getItem, getItemId and
 * getView.
 */
public abstract class PagedAdapter extends BaseAdapter {
}
