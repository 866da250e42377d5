/*
 * Renders seven pages of styled text in a swipeable GreenDroid paged view, with three page
 * indicators reflecting the visible page. onCreate registers a page-change listener and a
 * PhotoSwipeAdapter on the pager and makes the next and previous indicators scroll it when tapped.
 * Each completed page change, from either source, calls setActivePage through the listener to
 * reposition the active dot on all three indicators. The adapter inflates a TextView per requested
 * page and fills it from string resources wrapped in HTML tags, the last page joining four bold
 * paragraphs.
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

public class KartenkloppenActivity extends GDActivity {
	/**
	 * Serves as the adapter's page count and the full indicator's dot count; getView has a branch
	 * for every index 0..6.
	 */
	private static final int PAGE_COUNT = 7;
	/**
	 * Index of the last page: with 7 pages this is 6.
	 */
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;
	
	/**
	 * All three are assigned in onCreate before setActivePage first runs, which relies on each
	 * being set.
	 */
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorPrev;
	private PageIndicator mPageIndicatorOther;
	
	/**
	 * Only onPageChanged has a body, so indicators update after a page change and not during a
	 * drag.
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

        setTitle(R.string.kartenkloppen_title);
        setActionBarContentView(R.layout.paged_view);

        // The cast expects the paged_view layout to hold a PagedView with this id.
        final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
        pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
        pagedView.setAdapter(new PhotoSwipeAdapter());
        
        mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
        // The next and previous indicators are given 6 dots, while the full indicator is given all
        // 7.
        mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
        mPageIndicatorNext.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Capturing pagedView in this anonymous listener is why the local is final.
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
        
        // Comes after every indicator field is assigned, aligning all dots with the pager's
        // current page before any change event.
        setActivePage(pagedView.getCurrentPage());
	}
	
	/**
	 * From one zero-based page index, the full and previous indicators highlight that index, while
	 * the next indicator highlights how many pages remain after it.
	 */
	private void setActivePage(final int currentPage)
	{
		mPageIndicatorOther.setActiveDot(currentPage);
		// Page 0 gives 6 - 0 = 6, page 5 gives 1, the last page gives 0.
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - currentPage);
		mPageIndicatorPrev.setActiveDot(currentPage);
	}

	/**
	 * Only views are produced; getItem returns null and getItemId returns 0 for every position.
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
	        // Provides a view to return when the position matches no branch.
	        if (convertView == null) {
	            convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        }
			// Handled positions inflate a new view rather than reusing convertView, and the cast
			// needs each layout root to be a TextView. Page 0 uses seite1 with an underlined
			// heading and two small entries; the string resources go into the markup unescaped, so
			// any tags in them also render.
			if (position == 0) {
				convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b><br /><u>"+getString(R.string.vorraussetzungen)+"</u></b><br /><br /><br /><small>"+getString(R.string.kartenkloppen_vor1)+"</small><br /><br /><small>"+getString(R.string.kartenkloppen_vor2)+"</small>"));
			} else if (position == 1) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.kartenkloppen_seite3_1)+"</b>"));
			} else if (position == 2) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.kartenkloppen_seite4_1)+"</b>"));
			}  else if (position == 3) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.kartenkloppen_seite5_1)+"</b>"));
			}  else if (position == 4) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.kartenkloppen_seite6_1)+"</b>"));
			}  else if (position == 5) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.kartenkloppen_seite7_1)+"</b>"));
			} else if (position == 6) {
				convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
	        	((TextView) convertView).setText(Html.fromHtml("<b>"+getString(R.string.kartenkloppen_seite8_1)+"</b><br /><br /><b>"+getString(R.string.kartenkloppen_seite8_2)+"</b><br /><br /><b>"+getString(R.string.kartenkloppen_seite8_3)+"</b><br /><br /><b>"+getString(R.string.kartenkloppen_seite8_4)+"</b>"));
			}
	        // An unhandled position gets back the given or just inflated view with its text left
	        // unchanged.
	        return (convertView);
		}
		
	}

}
