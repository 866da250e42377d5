/*
 * Shows five pages of formatted text in a horizontally swipeable GreenDroid paged view, with three
 * page indicators that follow the current page. onCreate sets up the pager with a change listener
 * and a PhotoSwipeAdapter, then wires the next and previous indicators so that tapping them
 * scrolls the pager. Every page change, from a swipe or a tap, reaches setActivePage through the
 * listener, and setActivePage moves the active dot on all three indicators. The adapter inflates a
 * fresh TextView for each page and fills it with HTML-styled string resources.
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

public class FreemanActivity extends GDActivity {
	/**
	 * Both the adapter's page count and the dot count of the full indicator come from this value,
	 * so a new page needs a branch in getView and a larger value here.
	 */
	private static final int PAGE_COUNT = 5;
	/**
	 * Index of the last page: with 5 pages this is 4.
	 */
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;
	
	/**
	 * These fields are assigned in onCreate and read by setActivePage, so setActivePage must not
	 * run before onCreate has set all three.
	 */
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorPrev;
	private PageIndicator mPageIndicatorOther;
	
	/**
	 * Only onPageChanged acts, so indicators update once a page change is reported and not while a
	 * drag is being tracked.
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

        setTitle(R.string.freeman_title);
        setActionBarContentView(R.layout.paged_view);

        // The cast requires the paged_view layout to hold a PagedView with this id.
        final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
        pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
        pagedView.setAdapter(new PhotoSwipeAdapter());
        
        mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
        // The next and previous indicators get one dot fewer than the page count, 4 here, while
        // the third indicator gets all 5.
        mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
        mPageIndicatorNext.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// pagedView is captured by the anonymous listener, which is why the local is
				// declared final.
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
        // Only this indicator has no click listener, so it just displays the position.
        mPageIndicatorOther.setDotCount(PAGE_COUNT);
        
        // Called last, once all three indicator fields are set, so the dots match the pager's
        // starting page.
        setActivePage(pagedView.getCurrentPage());
	}
	
	/**
	 * Maps a zero-based page index onto the three indicators: the full indicator and the previous
	 * indicator highlight the index itself, and the next indicator counts down from the end.
	 */
	private void setActivePage(final int currentPage)
	{
		mPageIndicatorOther.setActiveDot(currentPage);
		// On page 1 of 0..4 this is 4 - 1 = 3, and on the last page, 4, it is 0.
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - currentPage);
		mPageIndicatorPrev.setActiveDot(currentPage);
	}

	/**
	 * Supplies views only; getItem and getItemId return fixed values and carry no page data.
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
	        // Ensures a view exists even when no branch below matches the position.
	        if (convertView == null) {
	            convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        }
			// Every matched position inflates a new view and discards convertView; the cast needs
			// each layout's root to be a TextView. Page 0 uses its own layout with an underlined
			// heading and small-text entries, the others bold text; the resource strings are
			// placed into the markup without escaping, so any tags inside them are rendered too.
			if (position == 0) {
				convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b><br /><u>"+getString(R.string.vorraussetzungen)+"</u></b><br /><br /><br /><small>"+getString(R.string.freeman_vor1)+"</small><br /><br /><small>"+getString(R.string.freeman_vor2)+"</small><br /><br /><small>"+getString(R.string.freeman_vor3)+"</small><br /><br /><small>"+getString(R.string.freeman_vor4)+"</small>"));
			} else if (position == 1) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.freeman_seite3_1)+"</b>"));
			} else if (position == 2) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.freeman_seite4_1)+"</b>"));
			}  else if (position == 3) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.freeman_seite5_1)+"</b><br /><br /><b>"+getString(R.string.freeman_seite5_2)+"</b><br /><br /><b>"+getString(R.string.freeman_seite5_3)+"</b>"));
			}  else if (position == 4) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.freeman_seite6_1)+"</b>"));
			}  else if (position == 5) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.freeman_seite7_1)+"</b>"));
			} 
	        // For a position no branch handles, this is the passed-in or just inflated view with
	        // its text left unchanged.
	        return (convertView);
		}
		
	}

}
