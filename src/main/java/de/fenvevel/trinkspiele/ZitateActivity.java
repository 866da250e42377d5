/*
 * Lists eleven quote collections as thumbnail rows, each with a title, a count line and an image
 * from resources. On a click, the counter zaehler first decides whether an interstitial ad is
 * shown. Fresh ads are then requested from both ad SDKs, and only after that does the quote
 * activity matching the row's id open. onCreate starts the first ad loads so that a display method
 * can find one ready. Each display method shows an ad only when its SDK reports a finished load,
 * and otherwise does nothing.
 */
package de.fenvevel.trinkspiele;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.alviro.sdk.InterstitialAd;

import de.fenvevel.trinkspiele.zitate.BenjaminFranklin;
import de.fenvevel.trinkspiele.zitate.CharlieHarper;
import de.fenvevel.trinkspiele.zitate.CraigDavid;
import de.fenvevel.trinkspiele.zitate.FrankSinatra;
import de.fenvevel.trinkspiele.zitate.GeorgBest;
import de.fenvevel.trinkspiele.zitate.HomerSimpson;
import de.fenvevel.trinkspiele.zitate.JohannGoethe;
import de.fenvevel.trinkspiele.zitate.JohnOsborne;
import de.fenvevel.trinkspiele.zitate.MarkTwain;
import de.fenvevel.trinkspiele.zitate.OttoBismarck;
import de.fenvevel.trinkspiele.zitate.RobertLembke;

import greendroid.app.GDListActivity;
import greendroid.widget.ItemAdapter;
import greendroid.widget.item.Item;
import greendroid.widget.item.ThumbnailItem;

import java.util.ArrayList;
import java.util.List;

public class ZitateActivity extends GDListActivity {

	private static final String SITE_TOKEN="YOUR_SITE_TOKEN";
	/**
	 * Interstitial of the second SDK, the one displayInterstitialMadvertise shows; it is created
	 * with SITE_TOKEN in onCreate.
	 */
	InterstitialAd interstitial;
	private com.google.android.gms.ads.InterstitialAd interstitialGoogle;
	
	/**
	 * Counts clicks that opened a quote screen and drives the ad schedule. As a plain field it
	 * starts at 0 and restarts whenever the activity object is created anew.
	 */
	int zaehler;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.zitate_activity_title);	
		interstitial=new InterstitialAd(this,SITE_TOKEN);
		
		interstitialGoogle = new com.google.android.gms.ads.InterstitialAd(this);
	    interstitialGoogle.setAdUnitId("YOUR_AD_UNIT_ID");
	    // The first ads are requested here, so one can be ready by the first click.
	    interstitialGoogle.loadAd(new AdRequest.Builder().build());
	    interstitial.loadAd();
	    
	    
	    
	    // Each row pairs a title and a count line with a drawable. The String casts hold only
	    // while these resources carry no styling, since getText returns styled resources as
	    // spanned text that is not a String.
	    List<Item> items = new ArrayList<Item>();
		{
			items.add(new ThumbnailItem((String) getText(R.string.zitate_bf_title), 
					(String) getText(R.string.zitate_bf_anzahl), R.drawable.z_bf));
			
			items.add(new ThumbnailItem((String) getText(R.string.zitate_ch_title), 
					(String) getText(R.string.zitate_ch_anzahl), R.drawable.z_ch));
			
			items.add(new ThumbnailItem((String) getText(R.string.zitate_cd_title), 
					(String) getText(R.string.zitate_cd_anzahl), R.drawable.z_cd));
			
			items.add(new ThumbnailItem((String) getText(R.string.zitate_fs_title), 
					(String) getText(R.string.zitate_fs_anzahl), R.drawable.z_fs));
			
			items.add(new ThumbnailItem((String) getText(R.string.zitate_gb_title), 
					(String) getText(R.string.zitate_gb_anzahl), R.drawable.z_gb));
			
			items.add(new ThumbnailItem((String) getText(R.string.zitate_hs_title), 
					(String) getText(R.string.zitate_hs_anzahl), R.drawable.z_hs));
			
			items.add(new ThumbnailItem((String) getText(R.string.zitate_jg_title), 
					(String) getText(R.string.zitate_jg_anzahl), R.drawable.z_jg));
			
			items.add(new ThumbnailItem((String) getText(R.string.zitate_jo_title), 
					(String) getText(R.string.zitate_jo_anzahl), R.drawable.z_jo));
			
			items.add(new ThumbnailItem((String) getText(R.string.zitate_mt_title), 
					(String) getText(R.string.zitate_mt_anzahl), R.drawable.z_mt));
			
			items.add(new ThumbnailItem((String) getText(R.string.zitate_ob_title), 
					(String) getText(R.string.zitate_ob_anzahl), R.drawable.z_ob));
			
			items.add(new ThumbnailItem((String) getText(R.string.zitate_rl_title), 
					(String) getText(R.string.zitate_rl_anzahl), R.drawable.z_rl));
			
			
			// The click handler maps ids 0 to 10 to the quote screens in this same order, so
			// adding, removing or reordering a row means changing both places.
			final ItemAdapter adapter = new ItemAdapter(ZitateActivity.this, items);
			setListAdapter(adapter);	
			
		}
	}    
	
	//SPIELE-BANNER fuer Android
	// Invoke displayInterstitial() when you are ready to display an interstitial.
	public void displayInterstitial() {
	  // If Ads are loaded, show Interstitial else show nothing.
	  if (interstitialGoogle.isLoaded()) {
	    interstitialGoogle.show();
	  }
	}
	// Invoke displayInterstitialMadvertise() when you are ready to display an interstitial.
		public void displayInterstitialMadvertise() {
			  // If Ads are loaded, show Interstitial else show nothing.
			  if (interstitial.isReady()) {
			  
					interstitial.show();
				}		
		}
	
	/**
	 * The steps run in a fixed order: ad display by schedule, new ad requests, then navigation.
	 * The schedule reads zaehler before this click's increment, so the first click sees 0.
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// SPIELE-BANNER fuer Android
				// With zaehler starting at 0, ads show on the 1st click, the 3rd click, and every
				// click from the 4th on. Only the 2nd click is skipped.
				switch(zaehler) {
				case 0:
					displayInterstitialMadvertise();
					displayInterstitial();
					break;
				case 2:
					displayInterstitialMadvertise();
					displayInterstitial();
					break;
				}
				

				// The switch covers 0 and 2, and from 3 on this branch shows ads on every click.
				// Both SDKs are checked in turn, so when both have an ad loaded a single click
				// shows both.
				if (zaehler > 2) {
					displayInterstitialMadvertise();
					displayInterstitial();
				}
				
				AdRequest adRequest = new AdRequest.Builder().build();
				// A load is requested on every click, after the display checks. Loading is
				// asynchronous, so an ad requested here serves a later click.
				interstitialGoogle.loadAd(adRequest);
				
				// The second SDK is reloaded on every click as well, whether or not an ad was
				// shown.
				interstitial.loadAd();		
				
		
		// The Long is unboxed for each == comparison with an int literal, so values are compared,
		// not references. An id outside 0 to 10 opens nothing and leaves zaehler unchanged, so the
		// next click sees the same step of the schedule.
		Long selection = getListView().getItemIdAtPosition(position);
		if (selection==0) {
			zaehler++;
			Intent intentTest = new Intent(this, BenjaminFranklin.class);
	            startActivityForResult(intentTest, 0);
		 } else if (selection==1) {
			 zaehler++;
			 Intent intentTest = new Intent(this, CharlieHarper.class);
	            startActivityForResult(intentTest, 0);
		} else if (selection==2) {
			zaehler++;
			 Intent intentTest = new Intent(this, CraigDavid.class);
	            startActivityForResult(intentTest, 0);
		} else if (selection==3) {
				zaehler++;
				Intent intentTest = new Intent(this, FrankSinatra.class);
		            startActivityForResult(intentTest, 0);
			} else if (selection==4) {
				zaehler++;
				Intent intentTest = new Intent(this, GeorgBest.class);
		            startActivityForResult(intentTest, 0);
			} else if (selection==5) {
				zaehler++;
				Intent intentTest = new Intent(this, HomerSimpson.class);
		            startActivityForResult(intentTest, 0);
			} else if (selection==6) {
				zaehler++;
				Intent intentTest = new Intent(this, JohannGoethe.class);
		            startActivityForResult(intentTest, 0);
			} else if (selection==7) {
				zaehler++;
				Intent intentTest = new Intent(this, JohnOsborne.class);
		            startActivityForResult(intentTest, 0);
			} else if (selection==8) {
				zaehler++;
				Intent intentTest = new Intent(this, MarkTwain.class);
		            startActivityForResult(intentTest, 0);
			} else if (selection==9) {
				zaehler++;
				Intent intentTest = new Intent(this, OttoBismarck.class);
		            startActivityForResult(intentTest, 0);
			} else if (selection==10) {
				zaehler++;
				Intent intentTest = new Intent(this, RobertLembke.class);
		            startActivityForResult(intentTest, 0);
			}
				
		}
}
