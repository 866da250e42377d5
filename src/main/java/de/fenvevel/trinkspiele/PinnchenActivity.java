/*
 * Shows a seven-page instruction screen that the user swipes through: the PagedView takes its
 * pages from the inner adapter, and each page change goes to setActivePage, which moves the
 * highlighted dot in three page indicators. The first page lists preconditions as styled HTML and
 * the other six show one bold string each. Tapping the next or previous indicator scrolls one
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

public class PinnchenActivity extends GDActivity {
	
	private static final int PAGE_COUNT = 7;
	/**
	 * Last page index, 6; the next and previous indicators get this many dots, one fewer than the
	 * full indicator.
	 */
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;
	
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorOther;
	private PageIndicator mPageIndicatorPrev;
	/**
	 * Only page changes matter here; tracking start and stop are ignored, and the previous index
	 * is unused.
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
				PinnchenActivity.this.setActivePage(newIndex);
			}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setTitle(R.string.pinnchen_title);
		this.setActionBarContentView(R.layout.paged_view);
		
		final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
		// setActivePage writes to all three indicator fields, which are assigned only further down
		// in this method.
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
		// Synced once all three indicators exist, so the dots match the pager's starting page.
		setActivePage(pagedView.getCurrentPage());
	
	}
	
	/**
	 * The full and previous indicators take the index as is, while the next indicator counts down
	 * from the last index: on page 2 they highlight dots 2, 2 and 4, and on page 0 the next
	 * indicator gets 6.
	 */
	private void setActivePage(int activePageIndex) {
		mPageIndicatorOther.setActiveDot(activePageIndex);
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - activePageIndex);
		mPageIndicatorPrev.setActiveDot(activePageIndex);
	}
	
	/**
	 * Items carry no data, so getItem returns null and every id is 0; only getView builds
	 * anything.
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
			// Each position from 0 to 6 inflates a fresh view below, so this one is returned only
			// for a position outside that range.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
			}
			if (position == 0) {
				// The root of seite1 is cast to TextView; the HTML yields a bold, underlined
				// heading and three small paragraphs split by blank lines.
				convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b><br /><u>"
						+ getString(R.string.vorraussetzungen)
						+ "</u></b><br /><br /><br /><small>"
						+ getString(R.string.pinnchen_vor1)
						+ "</small><br /><br /><small>"
						+ getString(R.string.pinnchen_vor2)
						+ "</small><br /><br /><small>"
						+ getString(R.string.pinnchen_vor3)
						+ "</small>"));
			} else if (position == 1) {
				// The remaining pages share one pattern: a single bold string resource in the
				// plain item layout.
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.pinnchen_seite3_1)
						+ "</b>"));
			} else if (position == 2) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.pinnchen_seite4_1)
						+ "</b>"));
			} else if (position == 3) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.pinnchen_seite5_1)
						+ "</b>"));
			} else if (position == 4) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.pinnchen_seite6_1)
						+ "</b>"));
			} else if (position == 5) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.pinnchen_seite7_1)
						+ "</b>"));
			} else if (position == 6) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.pinnchen_seite8_1)
						+ "</b>"));
			}
			return convertView;				
		}
		
	}
	
}
