/*
 * Shows a seven-page rules screen for another game: page 0 lists two prerequisites, and pages 1 to
 * 6 each show one bold string resource. Its adapter, indicator setup and page-change listener
 * follow the same pattern as the other rule screens, so adding a page means raising PAGE_COUNT and
 * adding a matching branch in getView together.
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

public class BuuhActivity extends GDActivity {
	/**
	 * getView has branches for positions 0 to 6, so PAGE_MAX_INDEX is 6.
	 */
	private static final int PAGE_COUNT = 7;
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorPrev;
	private PageIndicator mPageIndicatorOther;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.buuh_title);
		setActionBarContentView(R.layout.paged_view);

		final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
		pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
		pagedView.setAdapter(new PhotoSwipeAdapter());
		mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
		// The next and previous indicators get 6 dots and the other indicator gets 7.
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
		// Must run after the three indicator fields are set, because setActivePage uses each of
		// them.
		setActivePage(pagedView.getCurrentPage());
	}

	/**
	 * For page 4 the other and previous indicators mark dot 4 and the next indicator marks 6 - 4 =
	 * 2.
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

		// Only newPage matters; previousPage is ignored because setActivePage recomputes all three
		// dots from the current index alone.
		public void onPageChanged(PagedView pagedView, int previousPage, int newPage) {
			setActivePage(newPage);
		}
	};

	private class PhotoSwipeAdapter extends PagedAdapter {
		public int getCount() {
			return PAGE_COUNT;
		}

		/**
		 * The pages carry no data object, so the item is null and every id is 0.
		 */
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0L;
		}

		public View getView(int position, View view, ViewGroup parent) {
			// Non-null fallback; each branch for positions 0 to 6 inflates its own layout instead.
			if (view == null)
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
			// The prerequisites page needs the seite1 root to be a TextView for this cast; its two
			// items are set in small type.
			if (position == 0) {
				view = getLayoutInflater().inflate(R.layout.seite1, parent,
						false);
				((TextView) view).setText(Html.fromHtml("<b><br /><u>"
						+ getString(R.string.vorraussetzungen)
						+ "</u></b><br /><br /><br /><small>"
						+ getString(R.string.buuh_vor1)
						+ "</small><br /><br /><small>"
						+ getString(R.string.buuh_vor2)
						+ "</small>"));
			} else if (position == 1) {
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(Html
						.fromHtml("<b>" + getString(R.string.buuh_seite3_1)
								+ "</b>"));
			} else if (position == 2) {
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(Html.fromHtml("<b>"
						+ getString(R.string.buuh_seite4_1)
						+ "</b>"
						));
			} else if (position == 3) {
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(Html.fromHtml("<b>"
						+ getString(R.string.buuh_seite5_1)
						+ "</b>" 
						+ ""));
			}
			else if (position == 4) {
				// Positions 4 to 6 repeat the single bold string pattern; each new page needs its
				// own branch here.
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(Html.fromHtml("<b>"
						+ getString(R.string.buuh_seite6_1)
						+ "</b>" 
						+ ""));
			}
			else if (position == 5) {
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(Html.fromHtml("<b>"
						+ getString(R.string.buuh_seite7_1)
						+ "</b>" 
						+ ""));
			}
			else if (position == 6) {
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(Html.fromHtml("<b>"
						+ getString(R.string.buuh_seite8_1)
						+ "</b>" 
						+ ""));
			}
			return view;
		}
	}
}
