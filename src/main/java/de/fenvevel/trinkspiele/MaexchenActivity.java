/*
 * Presents seven text pages that the user swipes through in a GreenDroid action-bar activity, with
 * three page indicators kept in step with the visible page. onCreate installs an adapter that
 * turns string resources into HTML-styled TextViews, plus a listener that sends each new page
 * index to setActivePage. That one method then sets the active dot on every indicator. Clicking
 * the next or previous indicator scrolls the PagedView by one page.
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

public class MaexchenActivity extends GDActivity {

	/**
	 * Number of pages.
	 */
	private static final int PAGE_COUNT = 7;
	/**
	 * Zero-based index of the last page, 6 for seven pages.
	 */
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;

	/**
	 * Page indicator used to show the selected tab
	 */
	private PageIndicator mPageIndicatorNext;
	/**
	 * Its active dot equals the page index, so it advances as the user moves forward.
	 */
	private PageIndicator mPageIndicatorPrev;
	/**
	 * Has one dot per page and no click handling; it is purely a position display.
	 */
	private PageIndicator mPageIndicatorOther;

	/**
	 * Only onPageChanged does work; the start and stop tracking callbacks are intentionally empty.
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

		setTitle(R.string.mäxchen_title);
		setActionBarContentView(R.layout.paged_view);

		// Find the PagedView, set its Adapter and listen to the page changes
		final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
		pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
		pagedView.setAdapter(new PhotoSwipeAdapter());

		mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
		// Set to PAGE_MAX_INDEX, so this indicator has six dots while the other one has seven.
		mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Scrolls smoothly rather than jumping, using the final local pagedView captured
				// by this listener.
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
		
		// Must come after all three findViewById calls, since setActivePage dereferences every
		// indicator field.
		setActivePage( pagedView.getCurrentPage() );
	}

	/**
	 * Derives all three dots from one index. For page 3 the next indicator shows 6 - 3 = 3 and the
	 * other two show 3; for page 5 they show 1 and 5.
	 */
	private void setActivePage(int page){
		mPageIndicatorOther.setActiveDot(page);
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX-page);
		mPageIndicatorPrev.setActiveDot(page);
	}
	
	/**
	 * Supplies exactly PAGE_COUNT pages; there is no backing data, so getItem is null and every id
	 * is 0.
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

			// Provides a fallback view for any position outside 0..6. Positions 0..6 always
			// replace it with a newly inflated view below, so recycled views are never reused.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
			}
			
			
			if (position == 0) {
				// Page 0 inflates a separate layout whose root must be a TextView for the
				// following cast to succeed.
				convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);
				TextView textView = (TextView) convertView;
			// Builds HTML in which a bold, underlined heading sits above three small paragraphs
			// separated by blank lines. Html.fromHtml converts these tags to spans, and would also
			// apply any tags found inside the string resources.
			textView.setText(Html.fromHtml("<b><br /><u>" + getString(R.string.vorraussetzungen)
					+ "</u></b><br /><br /><br /><small>" + getString(R.string.mäxchen_vor1)
					+ "</small><br /><br /><small>" + getString(R.string.mäxchen_vor2)
					+ "</small><br /><br /><small>" + getString(R.string.mäxchen_vor3)
					+ "</small>"));
				
				
			} else
			
			if (position == 1) {
				// Pages 1 to 6 each wrap one string resource in bold inside the common item
				// layout.
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

				TextView textView = (TextView) convertView;
				textView.setText(Html.fromHtml("<b>" + getString(R.string.mäxchen_seite3_1) + "</b>"));
			} else
				if (position == 2) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.mäxchen_seite4_1) + "</b>"));
				}
				else
				if (position == 3) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.mäxchen_seite5_1) + "</b>"));
				}
				else
				if (position == 4) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.mäxchen_seite6_1) + "</b>"));
				}
				else
				if (position == 5) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.mäxchen_seite7_1) + "</b>"));
				} else
					if (position == 6) {
						convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

						TextView textView = (TextView) convertView;
						textView.setText(Html.fromHtml("<b>" + getString(R.string.mäxchen_seite8_1) + "</b>"));
					}

			return convertView;
		}

	}
}
