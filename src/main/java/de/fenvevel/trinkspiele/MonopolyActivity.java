/*
 * Displays seven swipeable text pages in a GreenDroid action-bar activity and keeps three page
 * indicators aligned with the page on screen. During onCreate the PagedView receives an adapter,
 * which builds each page's TextView from HTML-formatted string resources, and a listener that
 * hands each new index to setActivePage. The next and previous indicators double as buttons that
 * move the PagedView one page at a time. The third indicator only displays the position.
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

public class MonopolyActivity extends GDActivity {

	/**
	 * Number of pages.
	 */
	private static final int PAGE_COUNT = 7;
	/**
	 * Last valid page index, PAGE_COUNT - 1 = 6; also used as the dot count of the next and
	 * previous indicators.
	 */
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;

	/**
	 * Page indicator used to show the selected tab
	 */
	private PageIndicator mPageIndicatorNext;
	/**
	 * Clicking moves one page back; its highlighted dot is the raw page index.
	 */
	private PageIndicator mPageIndicatorPrev;
	/**
	 * The single indicator sized to PAGE_COUNT; it carries no click listener.
	 */
	private PageIndicator mPageIndicatorOther;

	/**
	 * Reacts only to completed page changes; the tracking start and stop hooks do nothing.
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

		setTitle(R.string.monopoly_title);
		setActionBarContentView(R.layout.paged_view);

		// Find the PagedView, set its Adapter and listen to the page changes
		final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
		pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
		pagedView.setAdapter(new PhotoSwipeAdapter());

		mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
		// Six dots for seven pages, the same as the previous indicator below.
		mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Relies on pagedView being final, which lets this anonymous class reference it.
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
		
		// Placed at the end because setActivePage needs all three indicator fields assigned; it
		// shows the initial page on the dots.
		setActivePage( pagedView.getCurrentPage() );
	}

	/**
	 * Next is mirrored and the others are direct. Page 1 gives next dot 6 - 1 = 5 and dot 1
	 * elsewhere; page 6 gives next dot 0.
	 */
	private void setActivePage(int page){
		mPageIndicatorOther.setActiveDot(page);
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX-page);
		mPageIndicatorPrev.setActiveDot(page);
	}
	
	/**
	 * Identifies pages purely by position; getItem returns null and getItemId returns 0 for all of
	 * them.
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
				// Ensures a non-null view for positions beyond 0..6, which skip every branch.
				// Positions 0..6 overwrite it with a new inflation, so a passed-in convertView is
				// discarded.
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
			}
			
			
			if (position == 0) {
				// The opening page comes from its own layout; the cast on the next line fails
				// unless that layout's root is a TextView.
				convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);
				TextView textView = (TextView) convertView;
			// A bold, underlined heading followed by three small paragraphs. Html.fromHtml renders
			// these tags, and any markup within the concatenated strings, as styled text.
			textView.setText(Html.fromHtml("<b><br /><u>" + getString(R.string.vorraussetzungen)
					+ "</u></b><br /><br /><br /><small>" +getString(R.string.monopoly_vor1)
					+ "</small><br /><br /><small>" + getString(R.string.monopoly_vor2)
					+ "</small><br /><br /><small>" + getString(R.string.monopoly_vor3)
					+ "</small>"));
				
				
			} else
			
			if (position == 1) {
				// Each of pages 1 to 4 and 6 renders one bold string in the shared item layout.
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

				TextView textView = (TextView) convertView;
				textView.setText(Html.fromHtml("<b>" + getString(R.string.monopoly_seite3_1) + "</b>"));
			} else
				if (position == 2) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.monopoly_seite4_1) + "</b>"));
				}
				else
				if (position == 3) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.monopoly_seite5_1) + "</b>"));
				}
				else
				if (position == 4) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					textView.setText(Html.fromHtml("<b>" + getString(R.string.monopoly_seite6_1) + "</b>"));
				}
				else
				if (position == 5) {
					convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

					TextView textView = (TextView) convertView;
					// The one page built from three strings, each bold and separated by two line
					// breaks, giving three visually separate blocks.
					textView.setText(Html.fromHtml("<b>" + getString(R.string.monopoly_seite7_1) + "</b><br /><br /><b>" + getString(R.string.monopoly_seite7_2) + "</b><br /><br /><b>" + getString(R.string.monopoly_seite7_3) + "</b>"));
				} else
					if (position == 6) {
						convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);

						TextView textView = (TextView) convertView;
						textView.setText(Html.fromHtml("<b>" + getString(R.string.monopoly_seite8_1) + "</b>"));
					}

			return convertView;
		}

	}
}
