/*
 * Shows a three-page swipeable text inside a GreenDroid action-bar activity. onCreate connects a
 * PagedView to the inner adapter, which builds each page as a TextView whose styled text is
 * assembled as HTML from string resources, and also connects three PageIndicators. Tapping Next or
 * Prev scrolls the pager. setActivePage updates all three indicators once at startup and then from
 * the page-change listener after each swipe. The listener field is set by its initialiser when the
 * instance is constructed, so it already exists when onCreate registers it.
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

public class KarusselActivity extends GDActivity {

    /**
     * The adapter's page count and the dot arithmetic in setActivePage both derive from this
     * value.
     */
    private static final int PAGE_COUNT = 3;
    private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;

    private PageIndicator mPageIndicatorNext;
    private PageIndicator mPageIndicatorPrev;
    private PageIndicator mPageIndicatorOther;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        
        setTitle(R.string.karussel_title);
        setActionBarContentView(R.layout.paged_view);


        // The cast requires the paged_view layout to hold a PagedView with this id; the variable
        // is final so the click listeners below can capture it.
        final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
        pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
        pagedView.setAdapter(new PhotoSwipeAdapter());

        mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
        // Next and Prev get one dot fewer than there are pages, while Other below gets one dot per
        // page.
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

        // Sets the dots for the starting page, since nothing else sets them before the first page
        // change.
        setActivePage(pagedView.getCurrentPage());

    }

    /**
     * Only page changes matter here; the two tracking callbacks are required by the interface and
     * do nothing.
     */
    private PagedView.OnPagedViewChangeListener mOnPagedViewChangedListener = new PagedView.OnPagedViewChangeListener() {

        @Override
        public void onStopTracking(PagedView pagedView) {
        }

        @Override
        public void onStartTracking(PagedView pagedView) {
        }

        @Override
        public void onPageChanged(PagedView pagedView, int previousPage, int newPage) {
            setActivePage(newPage);
        }
};

/**
 * Builds one view per page; getItem and getItemId return fixed placeholder values, so a page is
 * identified only by its position.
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
	  
	  // For positions 0 to 2 the view made here is replaced below; it is returned as is only when
	  // no position branch matches.
	  if (convertView == null) {
          convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
      }
	  
	  // Each page inflates a fresh view and ignores any recycled convertView. The cast assumes the
	  // layout root is a TextView. Page 0 uses the seite1 layout with an underlined bold heading
	  // and four small-print entries separated by blank lines.
	  if(position == 0){
      convertView = getLayoutInflater().inflate(R.layout.seite1, parent, false);      
		  ((TextView) convertView).setText(Html.fromHtml("<b><br /><u>" + getString(R.string.vorraussetzungen) + "</u></b>" + "<br /><br />" + "<br /><small>" + getString(R.string.karussel_vor1) + "</small><br /><br />" + "<small>" + getString(R.string.karussel_vor2) + "</small><br /><br />"+ "<small>" + getString(R.string.karussel_vor3) + "</small><br /><br />" + "<small>" + getString(R.string.karussel_vor4) + "</small>"));	  
	  }
	  
      else if(position == 1){
          // Pages 1 and 2 use paged_view_item with bold text; page 2 joins five bold lines with
          // blank lines between them.
          convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
    	  ((TextView) convertView).setText(Html.fromHtml("<b>" + getString(R.string.karussel_seite3_1) + "</b>"));
      }
      
      else if(position == 2){
          convertView = getLayoutInflater().inflate(R.layout.paged_view_item, parent, false);
    	  ((TextView) convertView).setText(Html.fromHtml("<b>" + getString(R.string.karussel_seite4_1) + "</b><br /><br /><b>" + getString(R.string.karussel_seite4_2) + "</b><br /><br /><b>" + getString(R.string.karussel_seite4_3) + "</b><br /><br /><b>" + getString(R.string.karussel_seite4_4) + "</b><br /><br /><b>" + getString(R.string.karussel_seite4_5) + "</b>"));
      }
	  return convertView;
	  
  }
}

    /**
     * Other and Prev mark the current page, while Next counts down from the last index. For
     * example, on page 1 of 3, Other and Prev get dot 1 and Next gets 2 - 1 = 1.
     */
    private void setActivePage(int page) {
        mPageIndicatorOther.setActiveDot(page);
        mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - page);
        mPageIndicatorPrev.setActiveDot(page);
    }

}
