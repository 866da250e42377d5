/*
 * Presents a drinking game's rules as six swipeable text pages. onCreate hooks a PagedView up to
 * the inner adapter and to three page indicators. The adapter turns string resources into
 * formatted text with Html.fromHtml. On every page change the listener calls setActivePage to move
 * the indicator dots, and taps on the next and previous indicators scroll the pager one page
 * either way.
 */
package de.fenvevel.trinkspiele;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import greendroid.app.GDActivity;
import greendroid.widget.PageIndicator;
import greendroid.widget.PagedAdapter;
import greendroid.widget.PagedView;
import greendroid.widget.PagedView.OnPagedViewChangeListener;

public class EisActivity extends GDActivity {

	/**
	 * Keep equal to the number of positions getView handles, 0 to 5.
	 */
	private static final int PAGE_COUNT = 6;
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;
	private PageIndicator mPageIndicatorOther;
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorPrev;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitle(R.string.eis_title);
		// Has to come before the lookups below, which search this layout.
		setActionBarContentView(R.layout.paged_view);

		// Final so the click listeners can use it.
		final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
		pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
		pagedView.setAdapter(new PhotoSwipeAdapter());

		mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
		// The next and previous indicators get one dot fewer than there are pages.
		mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorNext.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pagedView.smoothScrollToNext();
			}
		});

		mPageIndicatorPrev = (PageIndicator) findViewById(R.id.page_indicator_prev);
		mPageIndicatorPrev.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorPrev.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pagedView.smoothScrollToPrevious();
			}
		});

		mPageIndicatorOther = (PageIndicator) findViewById(R.id.page_indicator_other);
		mPageIndicatorOther.setDotCount(PAGE_COUNT);

		// Placed after every indicator is assigned, so none is null when setActivePage runs.
		setActivePage(pagedView.getCurrentPage());
	}

	/**
	 * With six pages, page 0 gives the next indicator dot 5 and the others dot 0, and page 5 turns
	 * this around.
	 */
	private void setActivePage(int page) {
		mPageIndicatorOther.setActiveDot(page);
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - page);
		mPageIndicatorPrev.setActiveDot(page);
	}

	/**
	 * A field initialiser, so it exists before onCreate passes it to the pager. Only onPageChanged
	 * does any work.
	 */
	private OnPagedViewChangeListener mOnPagedViewChangedListener = new OnPagedViewChangeListener() {

		public void onStopTracking(PagedView pagedView) {
		}

		public void onStartTracking(PagedView pagedView) {
		}

		public void onPageChanged(PagedView pagedView, int previousPage,
				int newPage) {
			setActivePage(newPage);
		}
	};

	private class PhotoSwipeAdapter extends PagedAdapter {

		public View getView(int position, View convertView, ViewGroup parent) {

			// Matters only for positions no branch covers, since each branch inflates a fresh view
			// over convertView.
			if (convertView == null)
				convertView = getLayoutInflater().inflate(
						R.layout.paged_view_item, parent, false);

			// The first page uses a separate layout, with a bold, underlined heading and one
			// smaller prerequisite line. The cast needs that layout's root to be a TextView.
			if (position == 0) {
				convertView = getLayoutInflater().inflate(R.layout.seite1,
						parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b><br /><u>"
						+ getString(R.string.vorraussetzungen)
						+ "</u></b><br /><br /><br /><small>"
						+ getString(R.string.eis_vor1) + "</small>"));
			} else if (position == 1) {
				// Pages 1 to 5 each show a single bold string.
				convertView = getLayoutInflater().inflate(
						R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.eis_seite3_1) + "</b>"));
			} else if (position == 2) {
				convertView = getLayoutInflater().inflate(
						R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.eis_seite4_1) + "</b>"));
			} else if (position == 3) {
				convertView = getLayoutInflater().inflate(
						R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.eis_seite5_1) + "</b>"));
			} else if (position == 4) {
				convertView = getLayoutInflater().inflate(
						R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.eis_seite6_1) + "</b>"));
			} else if (position == 5) {
				convertView = getLayoutInflater().inflate(
						R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.eis_seite7_1) + "</b>"));
			}

			return convertView;
		}

		public int getCount() {
			return PAGE_COUNT;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

	}

}
