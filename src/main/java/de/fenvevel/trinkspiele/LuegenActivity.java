/*
 * Shows a swipeable run of seven text pages in a GreenDroid action-bar activity, with three page
 * indicators that follow the current page. onCreate connects the PagedView to an adapter and a
 * change listener. The adapter builds each page from string resources rendered as HTML. Every page
 * change goes through setActivePage, which updates all three indicators from one index. Two of the
 * indicators also act as buttons that scroll the PagedView one page forward or back.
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

public class LuegenActivity extends GDActivity {

	/**
	 * Number of pages.
	 */
	private static final int PAGE_COUNT = 7;
	/**
	 * Highest zero-based page index, 6 here; setActivePage mirrors the page index against it for
	 * the next indicator.
	 */
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;

	/**
	 * Page indicator used to show the selected tab
	 */
	private PageIndicator mPageIndicatorNext;
	/**
	 * Scrolls the pager back one page on click; its active dot is the page index itself.
	 */
	private PageIndicator mPageIndicatorPrev;
	/**
	 * Not clickable; it is the only indicator whose dot count equals PAGE_COUNT, one dot per page.
	 */
	private PageIndicator mPageIndicatorOther;

	/**
	 * Only page changes matter here, so the two tracking callbacks are left empty.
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

		setTitle(R.string.lügen_title);
		setActionBarContentView(R.layout.paged_view);

		// Find the PagedView, set its Adapter and listen to the page changes
		final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
		pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
		pagedView.setAdapter(new PhotoSwipeAdapter());

		mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
		// One dot fewer than there are pages, matching PAGE_MAX_INDEX rather than PAGE_COUNT.
		mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// pagedView is declared final so this anonymous listener can capture it.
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
		
		// Runs last because setActivePage reads all three indicator fields, which are assigned
		// only above; it syncs the dots with the starting page before any swipe.
		setActivePage( pagedView.getCurrentPage() );
	}

	/**
	 * The next indicator counts down while the other two count up: on page 2 it gets dot 6 - 2 = 4
	 * and the others get dot 2.
	 */
	private void setActivePage(int page){
		mPageIndicatorOther.setActiveDot(page);
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX-page);
		mPageIndicatorPrev.setActiveDot(page);
	}
	
	/**
	 * Pages are known only by position: getItem returns null and getItemId returns 0 for every
	 * page.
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

			// Guarantees a view for positions outside 0..6, which match no branch below and return
			// it unchanged. For positions 0..6 the branches inflate a fresh view anyway, so a
			// recycled view is dropped.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
			}
			
			
			if (position == 0) {
				// The first page uses its own layout, and the cast below requires that layout's
				// root view to be a TextView.
				convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);
			TextView textView = (TextView) convertView;
			// Html.fromHtml turns the tags into styling, so any markup inside the string resources
			// is rendered as well. Here a bold, underlined heading is followed by two small
			// paragraphs.
			textView.setText(Html.fromHtml("<b><br /><u>" + getString(R.string.vorraussetzungen)
					+ "</u></b><br /><br /><br /><small>" + getString(R.string.lügen_vor1)
					+ "</small><br /><br /><small>" + getString(R.string.lügen_vor2)
					+ "</small>"));
				
				
			} else
			
			if (position == 1) {
				// Each later page shows a single string resource in bold inside the shared item
				// layout.
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

				TextView textView = (TextView) convertView;
				textView.setText(Html.fromHtml("<b>" + getString(R.string.lügen_seite3_1) + "</b>"));
			} else
				if (position == 2) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.lügen_seite4_1) + "</b>"));
				}
				else
				if (position == 3) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.lügen_seite5_1) + "</b>"));
				}
				else
				if (position == 4) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.lügen_seite6_1) + "</b>"));
				}
				else
				if (position == 5) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.lügen_seite7_1) + "</b>"));
				} else
					if (position == 6) {
						convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

						TextView textView = (TextView) convertView;
						textView.setText(Html.fromHtml("<b>" + getString(R.string.lügen_seite8_1) + "</b>"));
					}

			return convertView;
		}

	}
}
