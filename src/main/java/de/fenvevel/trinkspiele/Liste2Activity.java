/*
 * Shows a list of ten thumbnail rows and launches a matching activity for the tapped row, with
 * interstitial ads shown on selected taps. onCreate builds both interstitials, one from
 * com.alviro.sdk and one from Google Mobile Ads, starts loading each, and fills the list adapter.
 * On each tap, onListItemClick checks the counter zaehler to decide whether to try both ads, then
 * requests new ads, then launches the activity for the tapped item's id and increments the
 * counter.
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

public class Liste2Activity extends GDListActivity {
	/**
	 * The com.alviro.sdk interstitial used by displayInterstitialMadvertise; interstitialGoogle is
	 * used by displayInterstitial.
	 */
	InterstitialAd interstitial;
	private com.google.android.gms.ads.InterstitialAd interstitialGoogle;
	private static final String SITE_TOKEN = "YOUR_SITE_TOKEN";
	/**
	 * No initialiser, so Java gives it 0 on each new instance; it counts taps that opened an
	 * activity and drives the ad schedule.
	 */
	int zaehler;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitle(R.string.liste2_activity_title);
		
		// Both ad objects are created before any tap can arrive, because the click handler uses
		// them unchecked.
		interstitial = new InterstitialAd(this, SITE_TOKEN);
		interstitialGoogle = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialGoogle.setAdUnitId("YOUR_AD_UNIT_ID");
		// The first ads are requested here, so one can be ready by the first tap.
		interstitialGoogle.loadAd(new AdRequest.Builder().build());
		interstitial.loadAd();


		// The row order here must match the branch order in onListItemClick, which maps id 0 to
		// the first row and id 9 to the last.
		final List<Item> items = new ArrayList<Item>();
		
		// The String casts require these resources to be plain text; a styled resource would make
		// getText return a non-String CharSequence.
		items.add(new ThumbnailItem((String) getText(R.string.nochnie_title), (String) getText(R.string.nochnie_spieler), R.drawable.nochnie));
		items.add(new ThumbnailItem((String) getText(R.string.klopfen_title), (String) getText(R.string.klopfen_spieler), R.drawable.klopfen));
		items.add(new ThumbnailItem((String) getText(R.string.ente_title), (String) getText(R.string.ente_spieler), R.drawable.ente));
		items.add(new ThumbnailItem((String) getText(R.string.flunky_title), (String) getText(R.string.flunky_spieler), R.drawable.flunky));
		items.add(new ThumbnailItem((String) getText(R.string.karussel_title), (String) getText(R.string.karussel_spieler), R.drawable.karussel));
		items.add(new ThumbnailItem((String) getText(R.string.tot_title), (String) getText(R.string.tot_spieler), R.drawable.tot));
		items.add(new ThumbnailItem((String) getText(R.string.anna_title), (String) getText(R.string.anna_spieler), R.drawable.anna));
		items.add(new ThumbnailItem((String) getText(R.string.pasta_title), (String) getText(R.string.pasta_spieler), R.drawable.pasta));
		items.add(new ThumbnailItem((String) getText(R.string.gulli_title), (String) getText(R.string.gulli_spieler), R.drawable.gulli));
		items.add(new ThumbnailItem((String) getText(R.string.roulette_title), (String) getText(R.string.roulette_spieler), R.drawable.roulette));
		

		final ItemAdapter adapter = new ItemAdapter(this, items);

		setListAdapter(adapter);
	}

	/**
	 * Shows the Google interstitial only when one has finished loading; otherwise this tap shows
	 * no Google ad.
	 */
	public void displayInterstitial() {    
        if (interstitialGoogle.isLoaded()) {
        	interstitialGoogle.show();
        }
}

	/**
	 * The other SDK's ad is shown only if isReady reports true; otherwise the call has no effect.
	 */
	public void displayInterstitialMadvertise() {

		if (interstitial.isReady()) {
	        interstitial.show();
	    }
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// The schedule matches Liste1Activity: zaehler values 0, 2, 4, 6 and 8 try ads, odd values
		// below 9 skip them, and the check below tries ads on every tap once zaehler exceeds 8.
		switch (zaehler) {
		   case 0:
			   displayInterstitialMadvertise();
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
		
		// Applies to every value above 8, so after nine activities have been opened, each tap
		// tries both ads.
		if (zaehler > 8){
			displayInterstitialMadvertise();
			displayInterstitial();
		}

		// Fresh ads are requested after the display attempts, so this tap can show only ads loaded
		// earlier; these loads serve later taps.
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialGoogle.loadAd(adRequest);
		interstitial.loadAd();

		// Unboxed for each comparison; an id outside 0 to 9 launches nothing and does not advance
		// zaehler.
		Long selection = getListView().getItemIdAtPosition(position);

		if (selection == 0) {
			// Incremented only after the ad check, so the decision above uses the count from
			// before this tap.
			zaehler++;
			Intent intentTest = new Intent(this, IchHabActivity.class);
			startActivityForResult(intentTest, 0);

		}

		else if (selection == 1) {
			zaehler++;
			Intent intentTest = new Intent(this, KlopfenActivity.class);
			startActivityForResult(intentTest, 0);

		} else if (selection == 2) {
			zaehler++;
			Intent intentTest = new Intent(this, EnteActivity.class);
			startActivityForResult(intentTest, 0);

		} else if (selection == 3) {
			zaehler++;
			Intent intentTest = new Intent(this, FlunkyActivity.class);
			startActivityForResult(intentTest, 0);

		} else if (selection == 4) {
			zaehler++;
			Intent intentTest = new Intent(this, KarusselActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 5) {
			zaehler++;
			Intent intentTest = new Intent(this, TotActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 6) {
			zaehler++;
			Intent intentTest = new Intent(this, AnnaActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 7) {
			zaehler++;
			Intent intentTest = new Intent(this, PastaActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 8) {
			zaehler++;
			Intent intentTest = new Intent(this, GulliActivity.class);
			startActivityForResult(intentTest, 0);
		} else if (selection == 9) {
			zaehler++;
			Intent intentTest = new Intent(this, RouletteActivity.class);
			startActivityForResult(intentTest, 0);
		}

	}
}
