/*
 * Provides a five-page swipeable instruction screen in which the inner adapter creates each page
 * from its position and each page change updates three dot indicators via setActivePage. The
 * opening page shows a heading with one precondition, pages 1 and 2 two bold strings each, and
 * pages 3 and 4 one each. Tapping the next or previous indicator moves one page.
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

public class RouletteActivity extends GDActivity {
	
	private static final int PAGE_COUNT = 5;
	/**
	 * Last index, 4; used as the dot count of the next and previous indicators and to count down
	 * the next indicator.
	 */
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;
	
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorOther;
	private PageIndicator mPageIndicatorPrev;
	/**
	 * Ignores tracking; page changes pass only the new index on.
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
				RouletteActivity.this.setActivePage(newIndex);
			}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setTitle(R.string.roulette_title);
		this.setActionBarContentView(R.layout.paged_view);
		
		final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
		// The indicators are looked up further down, and setActivePage needs all three of them.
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
		// Applied once every indicator is set, to match the pager's starting page.
		setActivePage(pagedView.getCurrentPage());
	
	}
	
	/**
	 * Page 1 gives dot 1 on the full and previous indicators and dot 3 on the next indicator,
	 * counting down from 4.
	 */
	private void setActivePage(int activePageIndex) {
		mPageIndicatorOther.setActiveDot(activePageIndex);
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - activePageIndex);
		mPageIndicatorPrev.setActiveDot(activePageIndex);
	}
	
	/**
	 * getItem returns null and every id is 0; pages are built only from their position in getView.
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
			// Each position from 0 to 4 replaces this view below; it is returned unchanged only
			// outside that range.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
			}
			if (position == 0) {
				// The seite1 root is cast to TextView; the HTML is a bold underlined heading above
				// one small paragraph.
				convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b><br /><u>"
						+ getString(R.string.vorraussetzungen)
						+ "</u></b><br /><br /><br /><small>"
						+ getString(R.string.roulette_vor1)
						+ "</small>"));
			} else if (position == 1) {
				// Two bold strings with a blank line between them; page 2 uses the same form.
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.roulette_seite3_1)
						+ "</b><br /><br /><b>"
						+ getString(R.string.roulette_seite3_2)
						+ "</b>"));
			} else if (position == 2) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.roulette_seite4_1)
						+ "</b><br /><br /><b>"
						+ getString(R.string.roulette_seite4_2)
						+ "</b>"));
			} else if (position == 3) {
				// Pages 3 and 4 each show a single bold string.
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.roulette_seite5_1)
						+ "</b>"));
			} else if (position == 4) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.roulette_seite6_1)
						+ "</b>"));
			}
			return convertView;				
		}
		
	}
	
}
