/*
 * Receives feedback results as an IAdFeedbackListener stub and routes them to per-ad listeners.
 * Callers register a listener for each ad and mark the ad in play with setCurrentAd, so onFinished
 * reaches only that ad's listener.
 */
package com.xiaomi.miglobaladsdk.adcache;

import android.os.RemoteException;

import com.xiaomi.ad.feedback.IAdFeedbackListener;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;

import java.util.HashMap;
import java.util.Map;

public class AdFeedbackDispatcher extends IAdFeedbackListener.Stub {
	/**
	 * Keyed through the ad's equals and hashCode; registering the same ad again replaces its
	 * listener.
	 */
	private final Map<INativeAd, IAdFeedbackListener> adListeners = new HashMap<INativeAd, IAdFeedbackListener>();
	/**
	 * If this is null or has no registered listener, onFinished drops the result.
	 */
	private INativeAd currentAd;

	public void unregisterListener(INativeAd ad) {
		adListeners.remove(ad);
	}

	public void registerListener(INativeAd ad, IAdFeedbackListener listener) {
		adListeners.put(ad, listener);
	}

	public void setCurrentAd(INativeAd ad) {
		currentAd = ad;
	}

	// Forwards the feedback result to the listener registered for the current ad
	@Override
	public void onFinished(int resultCode) throws RemoteException {
		IAdFeedbackListener listener = adListeners.get(currentAd);
		if (listener != null) {
			listener.onFinished(resultCode);
		}
	}

}
