/*
 * Shows six swipeable pages of formatted text and keeps three page indicators in step with the
 * current page. onCreate connects a PagedView to the inner adapter, which builds each page's
 * TextView from string resources when it is requested. Every page change reaches setActivePage
 * through the change listener. This includes a swipe and a click on the next or previous
 * indicator. setActivePage then moves the active dot on all three indicators, so all three fields
 * must be set before it first runs.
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

public class ZahlenActivity extends GDActivity {
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorOther;
	private PageIndicator mPageIndicatorPrev;
	
	//Hier ändert Ihr die Anzahl der Seiten. Bitte seid darauf achtsam, dass Ihr die Variable richtig angebt.
	private static final int PAGE_COUNT = 6;
	/**
	 * The last zero-based page index, 5 for six pages. setActivePage mirrors the page index
	 * against it.
	 */
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;

	
    /**
     * Only onPageChanged does work: it passes the new zero-based page index, 0 to 5, to
     * setActivePage. The start and stop tracking callbacks are empty.
     */
    private PagedView.OnPagedViewChangeListener mOnPagedViewChangedListener = new PagedView.OnPagedViewChangeListener() {
        public void onStartTracking(PagedView pagedView) {
        }
        public void onStopTracking(PagedView pagedView) {
        }
		public void onPageChanged(PagedView pagedView, int previousPage, int newPage) {
			setActivePage(newPage);
		}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.zahlen_title); // Hier muss eine Titelangabe rein - natürlich nicht den Text, sondern ein Verweis auf strings.xml

        setActionBarContentView(R.layout.paged_view);
        
        PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
        pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
        pagedView.setAdapter(new PhotoSwipeAdapter());
       
    	mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
    	// Gets PAGE_MAX_INDEX dots, five, one fewer than Other. A click only scrolls the pager;
    	// the dots move afterwards, when the scroll reports a page change through the listener.
    	mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
    	mPageIndicatorNext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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
        // One dot per page, six in all, so dot n marks page n.
        mPageIndicatorOther.setDotCount(PAGE_COUNT);
        
        // The listener reports only later changes, so the indicators are set once here for the
        // page the pager starts on.
        setActivePage(pagedView.getCurrentPage());     
    }
    
    /**
     * Other and Prev take the index as it is, and Next takes its mirror. On page 1, Other and Prev
     * mark dot 1 while Next marks 5 - 1 = 4. On the last page, index 5, Next marks dot 0.
     */
    private void setActivePage(int index) {
    	mPageIndicatorOther.setActiveDot(index);
    	mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - index);
    	mPageIndicatorPrev.setActiveDot(index);
    }
    

    /**
     * Supplies the six pages. Pages carry no data object, so getItem returns null and every page
     * reports id 0.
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
        	// Every branch for positions 0 to 5 inflates a new view and replaces this one, so a
        	// recycled convertView is never reused. This view is returned only for a position
        	// outside 0 to 5, and then without text.
        	if (convertView == null) {
        		convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
        	}
        	   
        if(position==0){
        	
        	// The first page uses its own layout, seite1, whose root must be a TextView for the
        	// cast below. Its HTML gives an underlined bold heading followed by two small-print
        	// paragraphs.
        	convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);
        	
        	//Das hier ist die erste Seite.
        	((TextView) convertView).setText(Html.fromHtml("<b><br />"
            		+"<u>"+getString(R.string.vorraussetzungen)+"</u>"
            		+"</b>"
            		+"<br /><br />"
            		+"<br /><small>"+ getString(R.string.zahlen_vor1) +"</small><br /><br />"
            	    +"<small>"+ getString(R.string.zahlen_vor2) +"</small>"));
        
        } else if (position==1) {
        	// Positions 1 to 5 share paged_view_item and show one bold string each. The resource
        	// names run seite3 to seite7, two ahead of the position.
        	convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
        	
        	//Hier kommt eine weitere Seite, usw...
            ((TextView) convertView).setText(Html.fromHtml("<b>"
            		+getString(R.string.zahlen_seite3_1)+"</b>"));
        } else if (position==2) {
        	convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
        	
        	//Hier kommt eine weitere Seite, usw...
            ((TextView) convertView).setText(Html.fromHtml("<b>"
            		+getString(R.string.zahlen_seite4_1)+"</b>"));
            
        } else if (position==3) {
        	convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
        	
        	//Hier kommt eine weitere Seite, usw...
            ((TextView) convertView).setText(Html.fromHtml("<b>"
            		+getString(R.string.zahlen_seite5_1)+"</b>"));
            
        } else if (position==4) {
        	convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
        	
        	//Hier kommt eine weitere Seite, usw...
            ((TextView) convertView).setText(Html.fromHtml("<b>"
            		+getString(R.string.zahlen_seite6_1)+"</b>"));
            
        } else if (position==5) {
        	convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
        	
        	//Hier kommt eine weitere Seite, usw...
            ((TextView) convertView).setText(Html.fromHtml("<b>"
            		+getString(R.string.zahlen_seite7_1)+"</b>"));
	}
	
            // Ende des if-Konstrukts.
            return convertView;
        }

    }
}
