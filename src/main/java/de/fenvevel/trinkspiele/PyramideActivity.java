/*
 * Presents a seven-page guide in a swipeable PagedView whose inner adapter builds each page on
 * request, and every page change updates three dot indicators through setActivePage. Page 0 is a
 * styled list of three preconditions, page 1 a separate layout with no text set, and the rest
 * single string resources. The next and previous indicators also act as buttons that scroll one
 * page.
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

public class PyramideActivity extends GDActivity {
	
	private static final int PAGE_COUNT = 7;
	/**
	 * Index of the final page, 6, also used as the dot count of the next and previous indicators.
	 */
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;
	
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorOther;
	private PageIndicator mPageIndicatorPrev;
	/**
	 * Forwards only the new index; the tracking callbacks are left empty.
	 */
	private PagedView.OnPagedViewChangeListener mOnPagedViewChangedListener = new PagedView.OnPagedViewChangeListener() {
			@Override
			public void onStopTracking(PagedView pagedView) {
			}
			@Override
			public void onStartTracking(PagedView pagedView) {
			}
			@Override
			public void onPageChanged(PagedView pagedView, int previousIndex, int newIndex) {
				PyramideActivity.this.setActivePage(newIndex);
			}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setTitle(R.string.pyramide_title);
		this.setActionBarContentView(R.layout.paged_view);
		
		final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
		// The listener is attached before the indicators are found, and setActivePage needs all
		// three fields set.
		pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
		pagedView.setAdapter(new PhotoSwipeAdapter());

		mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
		mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				pagedView.smoothScrollToNext();
			}
		});

		mPageIndicatorPrev = (PageIndicator) findViewById(R.id.page_indicator_prev);
		mPageIndicatorPrev.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorPrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				pagedView.smoothScrollToPrevious();
			}
		});
	
		mPageIndicatorOther = (PageIndicator) findViewById(R.id.page_indicator_other);
		mPageIndicatorOther.setDotCount(PAGE_COUNT);
		// Initial dot state, applied after every indicator field has been assigned.
		setActivePage(pagedView.getCurrentPage());
	
	}
	
	/**
	 * The full and previous indicators show the index itself, and the next indicator shows the
	 * pages left, so page 5 gives dots 5, 5 and 1.
	 */
	private void setActivePage(int activePageIndex) {
		mPageIndicatorOther.setActiveDot(activePageIndex);
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - activePageIndex);
		mPageIndicatorPrev.setActiveDot(activePageIndex);
	}
	
	/**
	 * Pages are identified by position alone: getItem returns null and getItemId returns 0 for
	 * all.
	 */
	private class PhotoSwipeAdapter extends PagedAdapter {
		
		@Override
		public int getCount() {
			return PAGE_COUNT;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Positions 0 to 6 all replace this view below; it survives only for a position
			// outside them.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
			}
			if (position == 0) {
				// The inflated seite1 root must be a TextView for this cast; the HTML stacks a
				// bold underlined heading over three small lines.
				convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b><br /><u>"
						+ getString(R.string.vorraussetzungen)
						+ "</u></b><br /><br /><br /><small>"
						+ getString(R.string.pyramide_vor1)
						+ "</small><br /><br /><small>"
						+ getString(R.string.pyramide_vor2)
						+ "</small><br /><br /><small>"
						+ getString(R.string.pyramide_vor3)
						+ "</small>"));
			} else if (position == 1) {
				// This page's content comes entirely from the pyramiden_bild layout; no text is
				// set.
				convertView = getLayoutInflater().inflate(R.layout.pyramiden_bild, parent, false);
			} else if (position == 2) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.pyramide_seite3_1)
						+ "</b>"));
			} else if (position == 3) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.pyramide_seite4_1)
						+ "</b>"));
			} else if (position == 4) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.pyramide_seite5_1)
						+ "</b>"));
			} else if (position == 5) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.pyramide_seite6_1)
						+ "</b>"));
			} else if (position == 6) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(R.string.pyramide_seite7_1);
			}
			
			
			
			return convertView;				
		}
		
	}
	
}
