/*
 * Fetches ad data with an AdRequest and then renders it with an AdCreativeViewLoader, acting as
 * the callback for both. A load runs through two stages: the request completes, its response is
 * passed to the view loader, and that loader's result reaches this class's Callback. A failure in
 * either stage is reported the same way.
 */
package com.alviro.sdk;

import android.content.Context;

/**
 * A wrapper to combine AdRequest and AdCreativeViewLoader together
 *
 */
class AdLoader implements AdRequest.Callback, AdCreativeViewLoader.Callback {

	public static interface Callback {
		void onAdLoaded(AdCreativeView adCreativeView);

		void onAdLoadFailed();
	}

	private AdRequest adRequest;
	private AdCreativeViewLoader adCreativeViewLoader;
	private Callback callback;

	public AdLoader(Context context, String url, int timeoutMillis, AdType adType, AdRequest.DataSource dataSource) {
		adRequest = new AdRequest(url, timeoutMillis, dataSource, new AdDataDecoder());
		adRequest.setCallback(this);

		adCreativeViewLoader = new AdCreativeViewLoader(context, adType);
		adCreativeViewLoader.setCallback(this);
	}

	public void load() {
		if (!isLoading()) {
			adRequest.start();
		}
	}

	/**
	 * True through both stages, so load() cannot start a second request while a view is still
	 * rendering.
	 */
	public boolean isLoading() {
		return adRequest.isRunning() || adCreativeViewLoader.isLoading();
	}

	public void stopLoading() {
		adRequest.stop();
		adCreativeViewLoader.stopLoading();
	}

	@Override
	public void onAdRequestCompleted(AdRequest adRequest, Object response) {
		adCreativeViewLoader.load((AdData) response);
	}

	@Override
	public void onAdRequestFailed(AdRequest adRequest) {
		if (callback != null) {
			callback.onAdLoadFailed();
		}
	}

	@Override
	public void onAdCreativeViewLoaded(AdCreativeView adCreativeView) {
		if (callback != null) {
			callback.onAdLoaded(adCreativeView);
		}
	}

	@Override
	public void onAdCreativeViewLoadFailed() {
		if (callback != null) {
			callback.onAdLoadFailed();
		}
	}

	public Callback getCallback() {
		return callback;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public boolean isDebug() {
		return adCreativeViewLoader.isDebug();
	}

	public void setDebug(boolean debug) {
		adCreativeViewLoader.setDebug(debug);
	}

}
