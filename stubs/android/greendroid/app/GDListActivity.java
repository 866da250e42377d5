// A small stand-in for GreenDroid's GDListActivity, written for this app, with only the members
// the app calls.
package greendroid.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list screen: a ListView below the action bar. Subclasses override onListItemClick to react
 * to taps on rows.
 */
public class GDListActivity extends GDActivity {
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mListView = new ListView(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListItemClick(mListView, view, position, id);
            }
        });
        FrameLayout content = showActionBar();
        content.addView(mListView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setListAdapter(ListAdapter adapter) {
        mListView.setAdapter(adapter);
    }

    public ListView getListView() {
        return mListView;
    }

    /**
     * Called when a row is clicked. Does nothing here.
     */
    protected void onListItemClick(ListView l, View v, int position, long id) {
    }
}
