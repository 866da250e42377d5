/*
 * Displays seven pages of HTML-formatted text in a GreenDroid paged view, along with three page
 * indicators that follow the current page. In onCreate the pager receives a change listener and a
 * PhotoSwipeAdapter, and the next and previous indicators receive click listeners that scroll the
 * pager one page. A swipe or a tap produces onPageChanged, and the listener calls setActivePage to
 * update the active dot of every indicator. The adapter inflates a new TextView for each requested
 * page, holding bold text or, on page 0, a heading with small-text entries.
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

public class KartenblasenActivity extends GDActivity {
	/**
	 * Read by getCount and by the full indicator's dot count; getView handles indexes 0..6.
	 */
	private static final int PAGE_COUNT = 7;
	/**
	 * Index of the last page: with 7 pages this is 6.
	 */
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;
	
	/**
	 * Assigned in onCreate and used by setActivePage, which therefore must run only after all
	 * three are set.
	 */
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorPrev;
	private PageIndicator mPageIndicatorOther;
	
	/**
	 * The start and stop tracking callbacks do nothing; indicators change only when a page change
	 * completes.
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

        setTitle(R.string.kartenblasen_title);
        setActionBarContentView(R.layout.paged_view);

        // The cast requires a PagedView with this id in the paged_view layout.
        final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
        pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
        pagedView.setAdapter(new PhotoSwipeAdapter());
        
        mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
        // The next and previous indicators have 6 dots, one fewer than the full indicator's 7.
        mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
        mPageIndicatorNext.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The captured pagedView local is final so this anonymous listener can use it.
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
        
        // Placed after all three indicators are assigned, since setActivePage dereferences each,
        // and syncs them with the starting page.
        setActivePage(pagedView.getCurrentPage());
	}
	
	/**
	 * Sets each indicator's active dot from one zero-based page index: the index itself on the
	 * full and previous indicators, and PAGE_MAX_INDEX minus the index on the next indicator.
	 */
	private void setActivePage(final int currentPage)
	{
		mPageIndicatorOther.setActiveDot(currentPage);
		// Page 0 yields 6, page 3 yields 3, page 6 yields 0.
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - currentPage);
		mPageIndicatorPrev.setActiveDot(currentPage);
	}

	/**
	 * Supplies only views; getItem always returns null and getItemId always 0.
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
	        // Keeps the returned view non-null when the position matches no branch.
	        if (convertView == null) {
	            convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        }
			// Each handled position inflates a fresh view in place of convertView, and the cast
			// requires each layout root to be a TextView. Page 0 uses seite1 with an underlined
			// heading and three small entries; pages 1 to 6 each show a single bold string.
			if (position == 0) {
				convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b><br /><u>"+getString(R.string.vorraussetzungen)+"</u></b><br /><br /><br /><small>"+getString(R.string.kartenblasen_vor1)+"</small><br /><br /><small>"+getString(R.string.kartenblasen_vor2)+"</small><br /><br /><small>"+getString(R.string.kartenblasen_vor3)+"</small>"));
			} else if (position == 1) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.kartenblasen_seite3_1)+"</b>"));
			} else if (position == 2) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.kartenblasen_seite4_1)+"</b>"));
			}  else if (position == 3) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.kartenblasen_seite5_1)+"</b>"));
			}  else if (position == 4) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.kartenblasen_seite6_1)+"</b>"));
			}  else if (position == 5) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.kartenblasen_seite7_1)+"</b>"));
			} else if (position == 6) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.kartenblasen_seite8_1)+"</b>"));
			}
	        // For an unhandled position, the given or just inflated view is returned with its text
	        // left unchanged.
	        return (convertView);
		}
		
	}

}
