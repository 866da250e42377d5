/*
 * Shows the rules of a second game as seven swipeable pages. An inner adapter builds each page by
 * position, and a page-change listener keeps three page indicators in step with the current page.
 * One page comes from its own layout with no text set, and building another page also shows an
 * AppLovin interstitial ad.
 */
package de.fenvevel.trinkspiele;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;

import greendroid.app.GDActivity;
import greendroid.widget.PageIndicator;
import greendroid.widget.PagedAdapter;
import greendroid.widget.PagedView;

public class AschenbecherActivity extends GDActivity {
	private static final int PAGE_COUNT = 7;
	private static final int PAGE_MAX_INDEX = PAGE_COUNT - 1;
	private PageIndicator mPageIndicatorNext;
	private PageIndicator mPageIndicatorPrev;
	private PageIndicator mPageIndicatorOther;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The SDK is initialized before any page is built, because getView shows an interstitial
		// from it when it builds page 5.
		AppLovinSdk.initializeSdk(this);
		setTitle(R.string.aschenbecher_title);
		setActionBarContentView(R.layout.paged_view);

		final PagedView pagedView = (PagedView) findViewById(R.id.paged_view);
		pagedView.setOnPageChangeListener(mOnPagedViewChangedListener);
		pagedView.setAdapter(new PhotoSwipeAdapter());
		mPageIndicatorNext = (PageIndicator) findViewById(R.id.page_indicator_next);
		// Next and previous indicators get 6 dots (PAGE_MAX_INDEX), the other indicator gets 7.
		mPageIndicatorNext.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorNext
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						pagedView.smoothScrollToNext();
					}
				});
		mPageIndicatorPrev = (PageIndicator) findViewById(R.id.page_indicator_prev);
		mPageIndicatorPrev.setDotCount(PAGE_MAX_INDEX);
		mPageIndicatorPrev
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						pagedView.smoothScrollToPrevious();
					}
				});
		mPageIndicatorOther = (PageIndicator) findViewById(R.id.page_indicator_other);
		mPageIndicatorOther.setDotCount(PAGE_COUNT);
		// Runs after all three indicator fields are set, because setActivePage writes to each of
		// them.
		setActivePage(pagedView.getCurrentPage());
	}

	/**
	 * With 7 pages, page 2 makes the other and previous dots 2 and the next dot 6 - 2 = 4, so the
	 * next indicator counts down as the user moves forward.
	 */
	private void setActivePage(int page) {
		mPageIndicatorOther.setActiveDot(page);
		mPageIndicatorNext.setActiveDot(PAGE_MAX_INDEX - page);
		mPageIndicatorPrev.setActiveDot(page);
	}

	private PagedView.OnPagedViewChangeListener mOnPagedViewChangedListener = new PagedView.OnPagedViewChangeListener() {
		public void onStartTracking(PagedView pagedView) {
		}

		public void onStopTracking(PagedView pagedView) {
		}

		// Only page changes update the dots; the start and stop of tracking need no work.
		public void onPageChanged(PagedView pagedView, int previousPage, int newPage) {
			setActivePage(newPage);
		}
	};

	private class PhotoSwipeAdapter extends PagedAdapter {
		public int getCount() {
			return PAGE_COUNT;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0L;
		}

		public View getView(int position, View view, ViewGroup parent) {
			// Non-null fallback; every position from 0 to 6 below inflates its own layout in place
			// of this one.
			if (view == null)
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
			// Position 0 inflates seite1 and casts its root to TextView, so that layout must be a
			// TextView; it shows a bold underlined heading and four prerequisites in small type.
			if (position == 0) {
				view = getLayoutInflater().inflate(R.layout.seite1, parent,
						false);
				((TextView) view).setText(Html.fromHtml("<b><br /><u>"
						+ getString(R.string.vorraussetzungen)
						+ "</u></b><br /><br /><br /><small>"
						+ getString(R.string.aschenbecher_vor1)
						+ "</small><br /><br /><small>"
						+ getString(R.string.aschenbecher_vor2)
						+ "</small><br /><br /><small>"
						+ getString(R.string.aschenbecher_vor3)
						+ "</small><br /><br /><small>"
						+ getString(R.string.aschenbecher_vor4) + "</small>"));
			} else if (position == 1) {
				// This page uses the aschenbecher_bild layout unchanged: there is no cast and no
				// text, so its root need not be a TextView.
				view = getLayoutInflater().inflate(R.layout.aschenbecher_bild,
						parent, false);
			} else if (position == 2) {
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(Html.fromHtml("<b>"
						+ getString(R.string.aschenbecher_seite3_1)
						+ "</b><br /><br /><b>"
						+ getString(R.string.aschenbecher_seite3_2)
						+ "</b><br /><br /><b>"
						+ getString(R.string.aschenbecher_seite3_3)
						+ "</b><br /><br /><b>"
						+ getString(R.string.aschenbecher_seite3_4) + "</b>"));
			} else if (position == 3) {
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(Html.fromHtml("<b>"
						+ getString(R.string.aschenbecher_seite4_1)
						+ "</b><br /><br /><b>"
						+ getString(R.string.aschenbecher_seite4_2)
						+ "</b><br /><br /><b>"
						+ getString(R.string.aschenbecher_seite4_3) + "</b>"));
			}
			else if (position == 4) {
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(Html.fromHtml("<b>"
						+ getString(R.string.aschenbecher_seite5_1)
						+ "</b><br /><br /><small>"
						+ getString(R.string.aschenbecher_seite5_2)
						+ "</small><br /><br /><small>"
						+ getString(R.string.aschenbecher_seite5_3)
						+ "</small>"));
			}
			else if (position == 5) {
				// The interstitial is requested inside getView, so it is tied to the moment this
				// page's view is built rather than to the page-change callback.
				AppLovinInterstitialAd.show(AschenbecherActivity.this);
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(Html.fromHtml("<b>"
						+ getString(R.string.aschenbecher_seite6_1)
						+ "</b><br /><br /><b>"
						+ getString(R.string.aschenbecher_seite6_2)
						+ "</b><br /><br /><b>"
						+ getString(R.string.aschenbecher_seite6_3)
						+ "</b>"));
			}
			else if (position == 6) {
				// The last page sets a plain string resource with no HTML formatting.
				view = getLayoutInflater().inflate(R.layout.paged_view_item,
						parent, false);
				((TextView) view).setText(R.string.aschenbecher_seite7_1);
			}
			return view;
		}
	}
}
