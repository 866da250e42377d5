/*
 * Lists nine music entries as thumbnail rows. The first eight are tracks, each handed as an audio
 * stream to whatever app handles it, and the last row opens a web page. Clicks follow one
 * sequence: an interstitial is shown when the counter zaehler reaches a scheduled value. Next, new
 * ads are requested from both SDKs, and finally the activity for the row's id is started. Ads are
 * first requested in onCreate, and each display method shows an ad only when its SDK reports one
 * loaded.
 */
package de.fenvevel.trinkspiele.musik;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.alviro.sdk.InterstitialAd;

import de.fenvevel.trinkspiele.R;

import greendroid.app.GDListActivity;
import greendroid.widget.ItemAdapter;
import greendroid.widget.item.Item;
import greendroid.widget.item.ThumbnailItem;

import java.util.ArrayList;
import java.util.List;

public class ListeMusikActivity extends GDListActivity {

	private static final String SITE_TOKEN="YOUR_SITE_TOKEN";
	InterstitialAd interstitial;
	private com.google.android.gms.ads.InterstitialAd interstitialGoogle;
	/**
	 * Counts opened tracks for the ad schedule; it starts at 0 with each new activity object.
	 */
	int zaehler;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("Music by Alex Sample");	
		interstitial=new InterstitialAd(this,SITE_TOKEN);
		
		interstitialGoogle = new com.google.android.gms.ads.InterstitialAd(this);
	    interstitialGoogle.setAdUnitId("YOUR_AD_UNIT_ID");
	    // The first ads are requested here, so one can be ready by the first click.
	    interstitialGoogle.loadAd(new AdRequest.Builder().build());
	    interstitial.loadAd();
	 
	    
	    // Titles and genres are literal strings here, not resources. The last row, id 8, differs
	    // in its icon and in what its click does.
	    List<Item> items = new ArrayList<Item>();
		{
			items.add(new ThumbnailItem("Sweep", 
					"Techno", R.drawable.button_mukke_normal));
			
			items.add(new ThumbnailItem("Sikar", 
					"Electro", R.drawable.button_mukke_normal));
			
			items.add(new ThumbnailItem("Animalist", 
					"Minimal", R.drawable.button_mukke_normal));
			
			items.add(new ThumbnailItem("Tinsid", 
					"Techno", R.drawable.button_mukke_normal));
			
			items.add(new ThumbnailItem("Beat4", 
					"Electro", R.drawable.button_mukke_normal));
			
			items.add(new ThumbnailItem(
					"Lameweile", "Electro", R.drawable.button_mukke_normal));
			
			items.add(new ThumbnailItem(
					"Travel", "House", R.drawable.button_mukke_normal));
			
			items.add(new ThumbnailItem(
					"Hexenkessel", "Minimal", R.drawable.button_mukke_normal));
			
			items.add(new ThumbnailItem("More Music", 
					"powered by soundcloud", R.drawable.soundcloudlogo));
			
			
			final ItemAdapter adapter = new ItemAdapter(ListeMusikActivity.this, items);
			setListAdapter(adapter);	
			
		}
	}  
	
	 // SPIELE-BANNER fuer Android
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
	 * Takes a String, so it overloads rather than overrides the inherited getText(int) resource
	 * lookup; it returns null for any argument.
	 */
	private String getText(String string) {
		return null;
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		// SPIELE-BANNER fuer Android
		// Ads show on clicks 1, 3, 5, 7 and 9 (zaehler 0, 2, 4, 6, 8), then on every click once
		// zaehler exceeds 8.
		switch(zaehler) {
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
		}
		

		// The switch handles the even values up to 8, and from 9 on every click shows ads. Both
		// SDKs are checked, so two ads can show on one click.
		if (zaehler > 8) {
			displayInterstitialMadvertise();
			displayInterstitial();
		}
		
		// Loaded after the display checks, so the ad requested here serves a later click.
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialGoogle.loadAd(adRequest);
		
		interstitial.loadAd();		
		
		// The Long is unboxed for each comparison with an int literal, so values are compared.
		Long selection = getListView().getItemIdAtPosition(position);
		if (selection==0) {
			zaehler++;
			Intent it = new Intent(Intent.ACTION_VIEW);
			Uri uri = Uri.parse("http://api.soundcloud.com/tracks/145303428/stream?client_id=YOUR_CLIENT_ID");
			// setDataAndType sets URI and MIME type together, because setData followed by setType
			// would leave no URI, as setType clears the data. If no app handles audio/mp3 at this
			// URI, startActivity throws ActivityNotFoundException, which this method does not
			// catch.
			it.setDataAndType(uri, "audio/mp3");
			startActivity(it);
		 } else if (selection==1) {
			 zaehler++;
			 Intent it = new Intent(Intent.ACTION_VIEW);
			 Uri uri = Uri.parse("http://api.soundcloud.com/tracks/140605936/stream?client_id=YOUR_CLIENT_ID");
			 it.setDataAndType(uri, "audio/mp3");
			 startActivity(it);
		 } else if (selection==2) {
			 zaehler++;
			 Intent it = new Intent(Intent.ACTION_VIEW);
			 Uri uri = Uri.parse("http://api.soundcloud.com/tracks/135150341/stream?client_id=YOUR_CLIENT_ID");
			 it.setDataAndType(uri, "audio/mp3");
			 startActivity(it);
		 } else if (selection==3) {
			 zaehler++;
			 Intent it = new Intent(Intent.ACTION_VIEW);
			 Uri uri = Uri.parse("http://api.soundcloud.com/tracks/135097577/stream?client_id=YOUR_CLIENT_ID");
			 it.setDataAndType(uri, "audio/mp3");
			 startActivity(it);
		 } else if (selection==4) {
			 zaehler++;
			 Intent it = new Intent(Intent.ACTION_VIEW);
			 Uri uri = Uri.parse("http://api.soundcloud.com/tracks/129868817/stream?client_id=YOUR_CLIENT_ID");
			 it.setDataAndType(uri, "audio/mp3");
			 startActivity(it);
			} else if (selection==5) {
				zaehler++;
				Intent it = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("http://api.soundcloud.com/tracks/128988567/stream?client_id=YOUR_CLIENT_ID");
				it.setDataAndType(uri, "audio/mp3");
				startActivity(it);
			} else if (selection==6) {
				zaehler++;
				Intent it = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("http://api.soundcloud.com/tracks/119301637/stream?client_id=YOUR_CLIENT_ID");
				it.setDataAndType(uri, "audio/mp3");
				startActivity(it);
			} else if (selection==7) {
				zaehler++;
				Intent it = new Intent(Intent.ACTION_VIEW);
				Uri uri = Uri.parse("http://api.soundcloud.com/tracks/106727896/stream?client_id=YOUR_CLIENT_ID");
				it.setDataAndType(uri, "audio/mp3");
				startActivity(it);
			} else if (selection==8) {
	
				// Unlike the tracks, this row does not advance zaehler, so clicks on it leave the
				// schedule where it is. At zaehler 0, each such click reaches case 0 and can show
				// ads again.
				Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("https://music-artist.example/"));
				startActivity(it);
			}
				
		}
}
