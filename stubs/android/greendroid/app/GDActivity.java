// A small stand-in for GreenDroid's GDActivity, written for this app, with only the members the
// app calls.
package greendroid.app;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An activity that shows its content below a simple action bar, which is a title line kept in
 * step with the activity title.
 */
public class GDActivity extends Activity {
    private TextView mTitleView;

    /**
     * Inflates the given layout below the action bar and makes the whole the content view.
     */
    public void setActionBarContentView(int layoutResId) {
        FrameLayout content = showActionBar();
        getLayoutInflater().inflate(layoutResId, content, true);
    }

    /**
     * Builds the action bar and an empty content area below it, sets them as the content view
     * and returns the content area.
     */
    FrameLayout showActionBar() {
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        mTitleView = new TextView(this);
        mTitleView.setText(getTitle());
        mTitleView.setTextSize(18);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setBackgroundColor(Color.rgb(0x33, 0x33, 0x33));
        mTitleView.setGravity(Gravity.CENTER_VERTICAL);
        mTitleView.setPadding(padding, padding, padding, padding);
        mTitleView.setSingleLine(true);
        root.addView(mTitleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(this);
        root.addView(content, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(root);
        return content;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }
}
