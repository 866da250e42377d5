/*
 * Shows a list of eighteen thumbnail rows and opens a separate activity for the tapped row,
 * showing interstitial ads on some taps. onCreate creates and loads two interstitials, one from
 * Google Mobile Ads and one from com.alviro.sdk, and fills the list adapter. onListItemClick first
 * uses the tap counter zaehler to decide whether to try both ads, then requests fresh ads. Last,
 * it maps the tapped item's id to an activity class, launches it and increments the counter.
 * zaehler is an instance field, so it starts from zero in each newly created instance of this
 * activity.
 */
package de.fenvevel.trinkspiele;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.alviro.sdk.InterstitialAd;

import greendroid.app.GDListActivity;
import greendroid.widget.ItemAdapter;
import greendroid.widget.item.Item;
import greendroid.widget.item.ThumbnailItem;

import java.util.ArrayList;
import java.util.List;

public class Liste1Activity extends GDListActivity {
	/**
	 * Interstitial from com.alviro.sdk, shown by displayInterstitialMadvertise; the Google one
	 * below is shown by displayInterstitial.
	 */
	InterstitialAd interstitial;
	private com.google.android.gms.ads.InterstitialAd interstitialGoogle;
	private static final String SITE_TOKEN = "YOUR_SITE_TOKEN";
	/**
	 * Counts taps that opened an activity; it decides which taps try to show ads and is never
	 * decreased.
	 */
	int zaehler = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitle(R.string.liste1_activity_title);
		
		// Initialize the interstitial ads

		interstitialGoogle = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialGoogle.setAdUnitId("YOUR_AD_UNIT_ID");

		// Both ad objects must exist before onListItemClick runs, because it calls methods on them
		// without null checks.
		interstitial = new InterstitialAd(this, SITE_TOKEN);
		// The first ads are requested here, so one can be ready by the first tap.
		interstitialGoogle.loadAd(new AdRequest.Builder().build());
		interstitial.loadAd();

		// Row order matters: the branches in onListItemClick open activities in the same order as
		// the rows added here, from id 0 for the first row up to 17 for the last.
		final List<Item> items = new ArrayList<Item>();
		
		// getText returns a CharSequence, and the cast to String succeeds only when the resource
		// is plain, unstyled text.
		items.add(new ThumbnailItem((String) getText(R.string.aschenbecher_title), (String) getText(R.string.aschenbecher_spieler), R.drawable.aschenbechericon));
		items.add(new ThumbnailItem((String) getText(R.string.damenwahl_title), (String) getText(R.string.damenwahl_spieler), R.drawable.karte));
		items.add(new ThumbnailItem((String) getText(R.string.eis_title), (String) getText(R.string.eis_spieler), R.drawable.eis));
		items.add(new ThumbnailItem((String) getText(R.string.freeman_title), (String) getText(R.string.freeman_spieler), R.drawable.freemanicon));
		items.add(new ThumbnailItem((String) getText(R.string.ball_title), (String) getText(R.string.ball_spieler), R.drawable.tv));
		items.add(new ThumbnailItem((String) getText(R.string.kartenblasen_title), (String) getText(R.string.kartenblasen_spieler), R.drawable.kartenblasenicon));
		items.add(new ThumbnailItem((String) getText(R.string.kartenkloppen_title), (String) getText(R.string.kartenkloppen_spieler), R.drawable.karte));
		items.add(new ThumbnailItem((String) getText(R.string.buuh_title), (String) getText(R.string.buuh_spieler), R.drawable.kaeptn));
		items.add(new ThumbnailItem((String) getText(R.string.lügen_title), (String) getText(R.string.lügen_spieler), R.drawable.luegenicon));
		items.add(new ThumbnailItem((String) getText(R.string.monopoly_title), (String) getText(R.string.monopoly_spieler), R.drawable.monopoly));
		items.add(new ThumbnailItem((String) getText(R.string.mäxchen_title), (String) getText(R.string.mäxchen_spieler), R.drawable.maexchenicon));
		items.add(new ThumbnailItem((String) getText(R.string.pinnchen_title), (String) getText(R.string.pinnchen_spieler), R.drawable.pinnchenicon));
		items.add(new ThumbnailItem((String) getText(R.string.pyramide_title), (String) getText(R.string.pyramide_spieler), R.drawable.pyramideicon));
		items.add(new ThumbnailItem((String) getText(R.string.ring_title), (String) getText(R.string.ring_spieler), R.drawable.tv));
		items.add(new ThumbnailItem((String) getText(R.string.saugen_title), (String) getText(R.string.saugen_spieler), R.drawable.karte));
		items.add(new ThumbnailItem((String) getText(R.string.silvester_title), (String) getText(R.string.silvester_spieler), R.drawable.tv));
		items.add(new ThumbnailItem((String) getText(R.string.topfspiel_title), (String) getText(R.string.topfspiel_spieler), R.drawable.topf));
		items.add(new ThumbnailItem((String) getText(R.string.zahlen_title), (String) getText(R.string.zahlen_spieler), R.drawable.zahlensaufenicon));
		

		final ItemAdapter adapter = new ItemAdapter(this, items);

		setListAdapter(adapter);
	}

    /**
     * Shows the Google ad only when one has finished loading; otherwise the call does nothing and
     * no ad is shown later for this tap.
     */
    public void displayInterstitial() {    
        if (interstitialGoogle.isLoaded()) {
        	interstitialGoogle.show();
        }
}

	/**
	 * Guards the other interstitial the same way: show runs only when isReady is true.
	 */
	public void displayInterstitialMadvertise() {

		if (interstitial.isReady()) {
	        interstitial.show();
	    }
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// Ads are tried when zaehler is 0, 2, 4, 6 or 8, and skipped for odd values up to 7.
		// Tracing taps that each open an activity: taps 1, 3, 5, 7 and 9 see 0, 2, 4, 6 and 8 and
		// try ads, taps 2, 4, 6 and 8 do not, and from tap 10 (zaehler 9) the check below tries
		// ads on every tap.
		switch (zaehler) {
		   case 0:
			   displayInterstitialMadvertise();
			   // Both display methods run in turn, so when both interstitials are ready, both are
			   // shown on the same tap.
			   displayInterstitial();
		     break;
		   case 2:
			   displayInterstitialMadvertise();
			   displayInterstitial();
		     break;
		   case 4:
			   displayInterstitialMadvertise();
			   displayInterstitial();
		     break;
		   case 6:
			   displayInterstitialMadvertise();
			   displayInterstitial();
		     break;
		   case 8:
			   displayInterstitialMadvertise();
			   displayInterstitial();
		     break;
		   default:
		     break;
		}
		
		// Once more than eight activities have been opened, every further tap tries both ads; this
		// check is separate from the switch and covers all values above 8.
		if (zaehler > 8){
			displayInterstitialMadvertise();
			displayInterstitial();
		}

		// Ads load asynchronously, so an ad requested on this tap can only appear on a later tap.
		// The display calls above use whatever finished loading earlier.
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialGoogle.loadAd(adRequest);
		interstitial.loadAd();
		
		// The boxed Long is unboxed for each numeric comparison below; an id outside 0 to 17
		// starts nothing and leaves zaehler unchanged.
		Long selection = getListView().getItemIdAtPosition(position);

		if (selection == 0) {
			// The counter is increased only after the ad decision above, so that decision uses the
			// value from before this tap.
			zaehler++;
			Intent intentTest = new Intent(this, AschenbecherActivity.class);
			// Every branch starts its activity with request code 0.
			startActivityForResult(intentTest, 0);

		}

		else if (selection == 1) {
			zaehler++;
			Intent intentTest = new Intent(this, DamenwahlActivity.class);
			startActivityForResult(intentTest, 0);

		} else if (selection == 2) {
			zaehler++;
			Intent intentTest = new Intent(this, EisActivity.class);
			startActivityForResult(intentTest, 0);

		} else if (selection == 3) {
			zaehler++;
			Intent intentTest = new Intent(this, FreemanActivity.class);
			startActivityForResult(intentTest, 0);

		} else if (selection == 4) {
			zaehler++;
			Intent intentTest = new Intent(this, BallActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 5) {
			zaehler++;
			Intent intentTest = new Intent(this, KartenblasenActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 6) {
			zaehler++;
			Intent intentTest = new Intent(this, KartenkloppenActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 7) {
			zaehler++;
			Intent intentTest = new Intent(this, BuuhActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 8) {
			zaehler++;
			Intent intentTest = new Intent(this, LuegenActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 9) {
			zaehler++;
			Intent intentTest = new Intent(this, MonopolyActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 10) {
			zaehler++;
			Intent intentTest = new Intent(this, MaexchenActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 11) {
			zaehler++;
			Intent intentTest = new Intent(this, PinnchenActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 12) {
			zaehler++;
			Intent intentTest = new Intent(this, PyramideActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 13) {
			zaehler++;
			Intent intentTest = new Intent(this, RingActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 14) {
			zaehler++;
			Intent intentTest = new Intent(this, SaugenActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 15) {
			zaehler++;
			Intent intentTest = new Intent(this, SilvesterActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 16) {
			zaehler++;
			Intent intentTest = new Intent(this, TopfspielActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 17) {
			zaehler++;
			Intent intentTest = new Intent(this, ZahlenActivity.class);
			startActivityForResult(intentTest, 0);
		}

	}
}
