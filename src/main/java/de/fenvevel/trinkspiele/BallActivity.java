/*
 * Shows a four-page rules screen for another game, with a prerequisites page at position 0 and
 * three bold text pages after it. The page-change listener calls setActivePage to move the
 * indicator dots, and tapping the next or previous indicator scrolls the pager by one page.
 */
package de.fenvevel.trinkspiele;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import greendroid.app.GDActivity;
import greendroid.widget.PageIndicator;
import greendroid.widget.PagedAdapter;
import greendroid.widget.PagedView;

public class BallActivity extends GDActivity {
	/**
	 * getCount returns this, and getView has branches for exactly positions 0 to 3.
	 */
	private static final int PAGE_COUNT = 4;
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorPrev;
	private PageIndicator mPageIndicatorOther;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.ball_title);
		setActionBarContentView(R.layout.paged_view);

		final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
		pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
		pagedView.setAdapter(new PhotoSwipeAdapter());
		mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
		// Dot counts: 3 for the next and previous indicators, 4 for the other indicator.
		mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorNext
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						pagedView.smoothScrollToNext();
					}
				});
		mPageIndicatorPrev = (PageIndicator) findViewById(R.id.page_indicator_prev);
		mPageIndicatorPrev.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorPrev
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						pagedView.smoothScrollToPrevious();
					}
				});
		mPageIndicatorOther = (PageIndicator) findViewById(R.id.page_indicator_other);
		mPageIndicatorOther.setDotCount(PAGE_COUNT);
		// Comes after all three indicator fields are assigned, since setActivePage writes to each
		// of them.
		setActivePage(pagedView.getCurrentPage());
	}

	/**
	 * For page 0 the other and previous dots are 0 and the next dot is 3 - 0 = 3; on the last
	 * page, 3, the next dot becomes 0.
	 */
	private void setActivePage(int page) {
		mPageIndicatorOther.setActiveDot(page);
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - page);
		mPageIndicatorPrev.setActiveDot(page);
	}

	private PagedView.OnPagedViewChangeListener mOnPagedViewChangedListener = new PagedView.OnPagedViewChangeListener() {
		public void onStartTracking(PagedView pagedView) {
		}

		public void onStopTracking(PagedView pagedView) {
		}

		public void onPageChanged(PagedView pagedView, int previousPage, int newPage) {
			setActivePage(newPage);
		}
	};

	private class PhotoSwipeAdapter extends PagedAdapter {
		public int getCount() {
			return PAGE_COUNT;
		}

		/**
		 * No data objects stand behind the pages, so the item is null and the id is 0.
		 */
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0L;
		}

		public View getView(int position, View view, ViewGroup parent) {
			// Fallback only; each of positions 0 to 3 below inflates a fresh layout and replaces
			// this view.
			if (view == null)
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
			// The first page uses seite1, whose root must be a TextView for the cast, and lists
			// two prerequisites in small type under a bold underlined heading.
			if (position == 0) {
				view = getLayoutInflater().inflate(R.layout.seite1, parent,
						false);
				((TextView) view).setText(Html.fromHtml("<b><br /><u>"
						+ getString(R.string.vorraussetzungen)
						+ "</u></b><br /><br /><br /><small>"
						+ getString(R.string.ball_vor1)
						+ "</small><br /><br /><small>"
						+ getString(R.string.ball_vor2)
						+ "</small>"));
			} else if (position == 1) {
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(Html
						.fromHtml("<b>" + getString(R.string.ball_seite3_1)
								+ "</b>"));
			} else if (position == 2) {
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(Html.fromHtml("<b>"
						+ getString(R.string.ball_seite4_1)
						+ "</b>"
						));
			} else if (position == 3) {
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(Html.fromHtml("<b>"
						+ getString(R.string.ball_seite5_1)
						+ "</b>" 
						+ ""));
			}
			return view;
		}
	}
}
