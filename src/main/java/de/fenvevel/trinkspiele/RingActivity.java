/*
 * Displays a three-page swipeable guide: the inner adapter builds each page by position, and every
 * page change passes its new index to setActivePage, which updates three dot indicators. The first
 * page shows four preconditions in HTML-styled text and the next two show one bold string each.
 * The next and previous indicators scroll the pager when tapped.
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

public class RingActivity extends GDActivity {
	
	private static final int PAGE_COUNT = 3;
	/**
	 * Last index, 2; the next and previous indicators get two dots against three on the full one.
	 */
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;
	
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorOther;
	private PageIndicator mPageIndicatorPrev;
	private PagedView.OnPagedViewChangeListener mOnPagedViewChangedListener = new PagedView.OnPagedViewChangeListener() {
			@Override
			public void onStopTracking(PagedView pagedView) {
			}
			@Override
			public void onStartTracking(PagedView pagedView) {
			}
			@Override
			public void onPageChanged(PagedView pagedView, int previousIndex, int newIndex) {
				// Only the new index is used; start and stop tracking do nothing.
				RingActivity.this.setActivePage(newIndex);
			}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setTitle(R.string.ring_title);
		this.setActionBarContentView(R.layout.paged_view);
		
		final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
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
		// Runs after all three indicators are assigned, since setActivePage writes to each.
		setActivePage(pagedView.getCurrentPage());
	
	}
	
	/**
	 * The next indicator counts down while the others count up: page 0 gives dots 0, 2 and 0, and
	 * page 2 gives 2, 0 and 2, for full, next and previous.
	 */
	private void setActivePage(int activePageIndex) {
		mPageIndicatorOther.setActiveDot(activePageIndex);
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - activePageIndex);
		mPageIndicatorPrev.setActiveDot(activePageIndex);
	}
	
	/**
	 * No item data: getItem returns null and every id is 0.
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
			// Positions 0 to 2 each inflate their own view below, so this one is returned only for
			// another position.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
			}
			if (position == 0) {
				// seite1 must have a TextView root for this cast; the HTML is a bold underlined
				// heading followed by four small paragraphs.
				convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b><br /><u>"
						+ getString(R.string.vorraussetzungen)
						+ "</u></b><br /><br /><br /><small>"
						+ getString(R.string.ring_vor1)
						+ "</small><br /><br /><small>"
						+ getString(R.string.ring_vor2)
						+ "</small><br /><br /><small>"
						+ getString(R.string.ring_vor3)
						+ "</small>"
						+ "<br /><br /><small>"
						+ getString(R.string.ring_vor4)
						+ "</small>"));
			} else if (position == 1) {
				// Pages 1 and 2 show one bold string resource each, in the plain item layout.
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.ring_seite3_1)
						+ "</b>"));
			} else if (position == 2) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.ring_seite4_1)
						+ "</b>"));
			}
			return convertView;				
		}
		
	}
	
}
