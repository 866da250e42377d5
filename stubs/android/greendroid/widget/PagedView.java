// A small stand-in for GreenDroid's PagedView, written for this app, with only the members the
// app calls.
package greendroid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Shows one page of its adapter at a time, filling the view. A horizontal swipe, or a call to
 * smoothScrollToNext or smoothScrollToPrevious, moves one page. There is no animation.
 */
public class PagedView extends ViewGroup {

    /**
     * Told when the user starts and stops dragging and when the page changes.
     */
    public interface OnPagedViewChangeListener {
        void onStartTracking(PagedView pagedView);

        void onStopTracking(PagedView pagedView);

        void onPageChanged(PagedView pagedView, int previousPage, int newPage);
    }

    private PagedAdapter mAdapter;
    private OnPagedViewChangeListener mListener;
    private int mCurrentPage;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mTracking;

    public PagedView(Context context) {
        this(context, null);
    }

    public PagedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPageChangeListener(OnPagedViewChangeListener listener) {
        mListener = listener;
    }

    /**
     * Uses the given adapter and shows its first page.
     */
    public void setAdapter(PagedAdapter adapter) {
        mAdapter = adapter;
        mCurrentPage = 0;
        showPage(0);
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void smoothScrollToNext() {
        moveTo(mCurrentPage + 1);
    }

    public void smoothScrollToPrevious() {
        moveTo(mCurrentPage - 1);
    }

    private void moveTo(int page) {
        if (mAdapter == null || page < 0 || page >= mAdapter.getCount()) {
            return;
        }
        int previousPage = mCurrentPage;
        mCurrentPage = page;
        showPage(page);
        if (mListener != null) {
            mListener.onPageChanged(this, previousPage, page);
        }
    }

    private void showPage(int page) {
        removeAllViews();
        if (mAdapter != null && page < mAdapter.getCount()) {
            addView(mAdapter.getView(page, null, this));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        handleTouch(event);
        return mTracking;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleTouch(event);
        return true;
    }

    /**
     * Follows a drag: starts tracking once it moves sideways beyond the touch slop, and at the
     * end moves one page if it went further than a fifth of the width.
     */
    private void handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mTracking = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - mDownX);
                float dy = Math.abs(event.getY() - mDownY);
                if (!mTracking && dx > mTouchSlop && dx > dy) {
                    mTracking = true;
                    if (mListener != null) {
                        mListener.onStartTracking(this);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTracking) {
                    mTracking = false;
                    if (mListener != null) {
                        mListener.onStopTracking(this);
                    }
                    float distance = event.getX() - mDownX;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (distance < -getWidth() / 5f) {
                            smoothScrollToNext();
                        } else if (distance > getWidth() / 5f) {
                            smoothScrollToPrevious();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
