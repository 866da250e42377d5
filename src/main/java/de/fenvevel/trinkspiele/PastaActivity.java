/*
 * Renders six text pages that the user swipes between in a GreenDroid action-bar activity, while
 * three page indicators track the current page. onCreate gives the PagedView an adapter that
 * produces HTML-styled TextViews from string resources. It also gives it a listener whose page
 * changes all pass through setActivePage. The next and previous indicators respond to clicks by
 * scrolling one page; the third only shows position.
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

public class PastaActivity extends GDActivity {

	/**
	 * Number of pages.
	 */
	private static final int PAGE_COUNT = 6;
	/**
	 * With six pages the highest index is 5; this drives both the mirrored dot and the two shorter
	 * indicators.
	 */
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;

	/**
	 * Page indicator used to show the selected tab
	 */
	private PageIndicator mPageIndicatorNext;
	/**
	 * Goes back one page when tapped; its active dot tracks the page index directly.
	 */
	private PageIndicator mPageIndicatorPrev;
	/**
	 * Has six dots, one for each page, and handles no clicks.
	 */
	private PageIndicator mPageIndicatorOther;

	/**
	 * Empty tracking callbacks: only the final page index is used.
	 */
	private PagedView.OnPagedViewChangeListener mOnPagedViewChangedListener = new PagedView.OnPagedViewChangeListener() {
		public void onStartTracking(PagedView pagedView) {

		}

		public void onStopTracking(PagedView pagedView) {
		}

		public void onPageChanged(PagedView pagedView, int previousIndex, int newIndex) {
			setActivePage(newIndex);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(R.string.pasta_title);
		setActionBarContentView(R.layout.paged_view);

		// Find the PagedView, set its Adapter and listen to the page changes
		final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
		pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
		pagedView.setAdapter(new PhotoSwipeAdapter());

		mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
		// Five dots here versus six on the other indicator, since the count is PAGE_MAX_INDEX.
		mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The listener captures the final local pagedView to scroll it forward.
				pagedView.smoothScrollToNext();
			}
		});

		mPageIndicatorPrev = (PageIndicator) findViewById(R.id.page_indicator_prev);
		mPageIndicatorPrev.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pagedView.smoothScrollToPrevious();
			}
		});

		mPageIndicatorOther = (PageIndicator) findViewById(R.id.page_indicator_other);
		mPageIndicatorOther.setDotCount(PAGE_COUNT);
		
		// Called after every indicator is assigned, because setActivePage touches all three; it
		// initialises the dots for the starting page.
		setActivePage( pagedView.getCurrentPage() );
	}

	/**
	 * For page 2 the next indicator gets 5 - 2 = 3 while the other two get 2; on the last page, 5,
	 * the next indicator reaches 0.
	 */
	private void setActivePage(int page){
		mPageIndicatorOther.setActiveDot(page);
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX-page);
		mPageIndicatorPrev.setActiveDot(page);
	}
	
	/**
	 * Exposes PAGE_COUNT positional pages with no item objects: getItem is null and ids are all 0.
	 */
	private class PhotoSwipeAdapter extends PagedAdapter {

		@Override
		public int getCount() {
			return PAGE_COUNT;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				// Only matters for positions outside 0..5, which no branch handles; positions 0..5
				// inflate a new view regardless, so recycling has no effect.
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
			}
			
			
			if (position == 0) {
				// Page 0 gets its own layout, whose root must be a TextView for the cast below.
				convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);
			TextView textView = (TextView) convertView;
			// Produces a bold, underlined heading and two small paragraphs; Html.fromHtml styles
			// these tags and any embedded in the resources.
			textView.setText(Html.fromHtml("<b><br /><u>" + getString(R.string.vorraussetzungen)
					+ "</u></b><br /><br /><br /><small>" + getString(R.string.pasta_vor1)
					+ "</small><br /><br /><small>" + getString(R.string.pasta_vor2)
					+ "</small>"));
				
				
			} else
			
			if (position == 1) {
				// Pages 1 to 5 each show one bold string resource in the common item layout.
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

				TextView textView = (TextView) convertView;
				textView.setText(Html.fromHtml("<b>" + getString(R.string.pasta_seite3_1) + "</b>"));
			} else
				if (position == 2) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.pasta_seite4_1) + "</b>"));
				}
				else
				if (position == 3) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.pasta_seite5_1) + "</b>"));
				}
				else
				if (position == 4) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.pasta_seite6_1) + "</b>"));
				} else
					if (position == 5) {
						convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

						TextView textView = (TextView) convertView;
						textView.setText(Html.fromHtml("<b>" + getString(R.string.pasta_seite7_1) + "</b>"));
					}

			return convertView;
		}

	}
}
