/*
 * Shows a drinking game's rules as five swipeable text pages inside the action bar layout.
 * onCreate connects a PagedView to the inner adapter, which builds each page from string resources
 * formatted with Html.fromHtml. It also sets up three page indicators. Each page change reported
 * by the listener goes through setActivePage, which moves the active dot on all three indicators,
 * and tapping the next or previous indicator scrolls the pager by one page.
 */
package de.fenvevel.trinkspiele;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import greendroid.app.GDActivity;
import greendroid.widget.PageIndicator;
import greendroid.widget.PagedAdapter;
import greendroid.widget.PagedView;
import greendroid.widget.PagedView.OnPagedViewChangeListener;

public class DamenwahlActivity extends GDActivity {

	/**
	 * Must equal the number of positions getView fills; positions 0 to 4 each have a branch.
	 */
	private static final int PAGE_COUNT = 5;
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;
	private PageIndicator mPageIndicatorOther;
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorPrev;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitle(R.string.damenwahl_title);
		// The content layout must be set before the findViewById calls below, which look up the
		// pager and indicators inside it.
		setActionBarContentView(R.layout.paged_view);

		// Final so that the anonymous click listeners can capture it.
		final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
		pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
		pagedView.setAdapter(new PhotoSwipeAdapter());

		mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
		mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorNext.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pagedView.smoothScrollToNext();
			}
		});

		mPageIndicatorPrev = (PageIndicator) findViewById(R.id.page_indicator_prev);
		mPageIndicatorPrev.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorPrev.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				pagedView.smoothScrollToPrevious();
			}
		});

		mPageIndicatorOther = (PageIndicator) findViewById(R.id.page_indicator_other);
		// Only this indicator gets one dot per page, and it has no click listener.
		mPageIndicatorOther.setDotCount(PAGE_COUNT);

		// Called after all three indicator fields are assigned, so setActivePage can reach each of
		// them.
		setActivePage(pagedView.getCurrentPage());
	}

	/**
	 * The next indicator counts down while the other two count up. With five pages, page 1 gives
	 * the next indicator dot 3 and the others dot 1, and page 4 gives the next indicator dot 0.
	 */
	private void setActivePage(int page) {
		mPageIndicatorOther.setActiveDot(page);
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - page);
		mPageIndicatorPrev.setActiveDot(page);
	}

	/**
	 * Created with the instance, so it already exists when onCreate registers it. The tracking
	 * callbacks are left empty.
	 */
	private OnPagedViewChangeListener mOnPagedViewChangedListener = new OnPagedViewChangeListener() {

		public void onStopTracking(PagedView pagedView) {
		}

		public void onStartTracking(PagedView pagedView) {
		}

		public void onPageChanged(PagedView pagedView, int previousPage,
				int newPage) {
			setActivePage(newPage);
		}
	};

	private class PhotoSwipeAdapter extends PagedAdapter {

		public View getView(int position, View convertView, ViewGroup parent) {

			// Only a position outside 0 to 4 keeps this view, because every branch below inflates
			// a new view and replaces convertView.
			if (convertView == null)
				convertView = getLayoutInflater().inflate(
						R.layout.paged_view_item, parent, false);

			// Page 0 uses its own layout: a bold, underlined prerequisites heading, then three
			// lines in small text. The cast requires the layout's root view to be a TextView.
			if (position == 0) {
				convertView = getLayoutInflater().inflate(R.layout.seite1,
						parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b><br /><u>"
						+ getString(R.string.vorraussetzungen)
						+ "</u></b><br /><br /><br /><small>"
						+ getString(R.string.damenwahl_vor1)
						+ "</small><br /><br /><small>"
						+ getString(R.string.damenwahl_vor2)
						+ "</small><br /><br /><small>"
						+ getString(R.string.damenwahl_vor3) + "</small>"));
			} else if (position == 1) {
				// The later pages show each string in bold with a blank line between entries: two
				// here, then eight, six and one.
				convertView = getLayoutInflater().inflate(
						R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.damenwahl_seite3_1)
						+ "</b><br /><br /><b>"
						+ getString(R.string.damenwahl_seite3_2) + "</b>"));
			} else if (position == 2) {
				convertView = getLayoutInflater().inflate(
						R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.damenwahl_seite4_1)
						+ "</b><br /><br /><b>"
						+ getString(R.string.damenwahl_seite4_2)
						+ "</b><br /><br /><b>"
						+ getString(R.string.damenwahl_seite4_3)
						+ "</b><br /><br /><b>"
						+ getString(R.string.damenwahl_seite4_4)
						+ "</b><br /><br /><b>"
						+ getString(R.string.damenwahl_seite4_5)
						+ "</b><br /><br /><b>"
						+ getString(R.string.damenwahl_seite4_6)
						+ "</b><br /><br /><b>"
						+ getString(R.string.damenwahl_seite4_7)
						+ "</b><br /><br /><b>"
						+ getString(R.string.damenwahl_seite4_8) + "</b>"));
			} else if (position == 3) {
				convertView = getLayoutInflater().inflate(
						R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.damenwahl_seite5_1)
						+ "</b><br /><br /><b>"
						+ getString(R.string.damenwahl_seite5_2)
						+ "</b><br /><br /><b>"
						+ getString(R.string.damenwahl_seite5_3)
						+ "</b><br /><br /><b>"
						+ getString(R.string.damenwahl_seite5_4)
						+ "</b><br /><br /><b>"
						+ getString(R.string.damenwahl_seite5_5)
						+ "</b><br /><br /><b>"
						+ getString(R.string.damenwahl_seite5_6) + "</b>"));
			} else if (position == 4) {
				convertView = getLayoutInflater().inflate(
						R.layout.paged_view_item, parent, false);
				((TextView) convertView).setText(Html.fromHtml("<b>"
						+ getString(R.string.damenwahl_seite6_1) + "</b>"));
			}
			return convertView;
		}

		public int getCount() {
			return PAGE_COUNT;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

	}

}
