/*
 * Loads one ad creative into a new AdCreativeView and reports the outcome to a Callback. The
 * builder turns ad data into a URL or HTML payload, and the view loads it and reports back through
 * this class as its listener. The adCreativeView field is the only loading state, and it is
 * cleared on success, failure or stop.
 */
package com.alviro.sdk;

import android.content.Context;

class AdCreativeViewLoader implements AdCreativeView.LoadListener {

	public static interface Callback {
		void onAdCreativeViewLoaded(AdCreativeView adCreativeView);

		void onAdCreativeViewLoadFailed();
	}

	private Context context;
	private Callback callback;
	/**
	 * Non-null exactly while a load is in progress; isLoading reads it, so this field is the
	 * loading flag.
	 */
	private AdCreativeView adCreativeView;
	private AdCreativeViewContentBuilder contentBuilder;
	private AdType adType;

	private boolean debug;

	public AdCreativeViewLoader(Context context, AdType adType) {
		this.context = context;
		this.adType = adType;

		contentBuilder = new AdCreativeViewContentBuilder();
	}

	public boolean isLoading() {
		return adCreativeView != null;
	}

	/**
	 * Calls made during a load are ignored. A null build result or an unknown content type fails
	 * synchronously, so the callback fires before this method returns.
	 */
	public void load(AdData adData) {
		if (isLoading()) {
			return;
		}

		AdCreativeViewContentBuilder.Result result = contentBuilder.build(adData, context);
		boolean success = (result != null);

		if (success) {
			adCreativeView = new AdCreativeView(context, adType);
			adCreativeView.setDebug(debug);
			adCreativeView.setLoadListener(this);

			switch (result.getType()) {
			case URL:
				adCreativeView.loadAdFromUrl(result.getData());
				break;

			case HTML:
				adCreativeView.loadAdFromHTML(result.getData());
				break;

			// The view was already created here, so the failure path below must detach it.
			default:
				success = false;
				if (Logger.isLoggable(7)) {
					Logger.wtf(this, "Unknown content type: " + result.getType());
				}
			}
		}

		if (!success) {
			onAdCreativeViewFailedToLoad(adCreativeView);
		}
	}

	public void stopLoading() {
		if (isLoading()) {
			// The listener is detached first so that a stopped view cannot call back into this
			// loader.
			adCreativeView.setLoadListener(null);
			adCreativeView.stopLoading();
			adCreativeView = null;
		}
	}

	@Override
	public void onAdCreativeViewLoad(AdCreativeView adCreativeView) {
		if (callback != null) {
			callback.onAdCreativeViewLoaded(adCreativeView);
		}

		// The field is cleared only after the callback runs, so a load() made from inside the
		// callback sees isLoading true and is ignored.
		this.adCreativeView.setLoadListener(null);
		this.adCreativeView = null;
	}

	@Override
	public void onAdCreativeViewFailedToLoad(AdCreativeView adCreativeView) {
		if (callback != null) {
			callback.onAdCreativeViewLoadFailed();
		}

		// No view exists when the content could not be built
		if (this.adCreativeView != null) {
			this.adCreativeView.setLoadListener(null);
		}
		this.adCreativeView = null;
	}

	public Callback getCallback() {
		return callback;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public boolean isDebug() {
		return debug;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

}
