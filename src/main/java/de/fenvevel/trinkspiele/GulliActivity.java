/*
 * Presents seven pages of formatted text in a swipeable GreenDroid paged view, together with three
 * page indicators that track the visible page. onCreate attaches a change listener and a
 * PhotoSwipeAdapter to the pager and lets taps on the next and previous indicators scroll it by
 * one page. Swipes and taps alike end in onPageChanged, which passes the new index to
 * setActivePage to move the active dot on each indicator. The adapter creates each page's TextView
 * on request and sets HTML-styled text built from string resources.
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

public class GulliActivity extends GDActivity {
	/**
	 * Sets both the adapter's page count and the dot count of the full indicator; getView has one
	 * branch for each index 0..6.
	 */
	private static final int PAGE_COUNT = 7;
	/**
	 * Index of the last page: with 7 pages this is 6.
	 */
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;
	
	/**
	 * Written only in onCreate; setActivePage dereferences all three, so it must not run before
	 * they are assigned.
	 */
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorPrev;
	private PageIndicator mPageIndicatorOther;
	
	/**
	 * The tracking callbacks are empty; only a completed page change updates the indicators.
	 */
	private PagedView.OnPagedViewChangeListener mOnPagedViewChangedListener = new PagedView.OnPagedViewChangeListener()
	{
		
		@Override
		public void onStopTracking(final PagedView pagedView)
		{

		}
		
		@Override
		public void onStartTracking(final PagedView pagedView)
		{
			
		}
		
		@Override
		public void onPageChanged(final PagedView pagedView, final int previousPage, final int newPage)
		{
			setActivePage(newPage);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.gulli_title);
        setActionBarContentView(R.layout.paged_view);

        // The cast requires the paged_view layout to contain a PagedView with this id.
        final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
        pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
        pagedView.setAdapter(new PhotoSwipeAdapter());
        
        mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
        // The next and previous indicators get 6 dots, one fewer than the 7 given to the full
        // indicator.
        mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
        mPageIndicatorNext.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// pagedView must be final to be captured by this anonymous class.
				pagedView.smoothScrollToNext();
				
			}
		});
        mPageIndicatorPrev = (PageIndicator) findViewById(R.id.page_indicator_prev);
        mPageIndicatorPrev.setDotCount(PAGE_MAX_INDEX);
        mPageIndicatorPrev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				pagedView.smoothScrollToPrevious();
				
			}
		});
        mPageIndicatorOther = (PageIndicator) findViewById(R.id.page_indicator_other);
        mPageIndicatorOther.setDotCount(PAGE_COUNT);
        
        // Runs only after all indicator fields are assigned, so the initial dots match the pager's
        // current page.
        setActivePage(pagedView.getCurrentPage());
	}
	
	/**
	 * Converts one page index into the active dot of each indicator: the same index for the full
	 * and previous indicators, and the distance from the last page for the next indicator.
	 */
	private void setActivePage(final int currentPage)
	{
		mPageIndicatorOther.setActiveDot(currentPage);
		// With PAGE_MAX_INDEX 6: page 0 gives 6, page 2 gives 4, page 6 gives 0.
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - currentPage);
		mPageIndicatorPrev.setActiveDot(currentPage);
	}

	/**
	 * Only views come from this adapter; getItem returns null and getItemId returns 0 for every
	 * position.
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
	        // Guarantees a non-null view for positions no branch below handles.
	        if (convertView == null) {
	            convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        }
			// Each handled position inflates a new view and replaces convertView, and the cast
			// needs each layout root to be a TextView. Page 0 uses the seite1 layout with an
			// underlined heading and small entries; pages 1 and 3 join two bold paragraphs with
			// blank lines.
			if (position == 0) {
				convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b><br /><u>"+getString(R.string.vorraussetzungen)+"</u></b><br /><br /><br /><small>"+getString(R.string.gulli_vor1)+"</small><br /><br /><small>"+getString(R.string.gulli_vor2)+"</small>"));
			} else if (position == 1) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.gulli_seite3_1)+"</b><br /><br /><b>"+getString(R.string.gulli_seite3_2)+"</b>"));
			} else if (position == 2) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.gulli_seite4_1)+"</b>"));
			}  else if (position == 3) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.gulli_seite5_1)+"</b><br /><br /><b>"+getString(R.string.gulli_seite5_2)+"</b>"));
			}  else if (position == 4) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.gulli_seite6_1)+"</b>"));
			}  else if (position == 5) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.gulli_seite7_1)+"</b>"));
			} else if (position == 6) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.gulli_seite8_1)+"</b>"));
			}
	        // An unhandled position returns the given or just inflated view with its text left
	        // unchanged.
	        return (convertView);
		}
		
	}

}
