/*
 * Caches one ad loader per bid currency, built from BidInfo configs through NativeAdLoaderFactory.
 * updateConfigs drives it: it clears the cache when the config list differs, reuses or builds a
 * loader for each config, and records in failedKeys the currencies whose loader could not be
 * built. getLoader reads the cache by currency, and releaseLoaders detaches each cached loader's
 * adapter.
 */
package com.xiaomi.miglobaladsdk.adcache;

import android.content.Context;
import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.loader.NativeAdLoader2;
import com.xiaomi.miglobaladsdk.loader.NativeAdLoaderFactory;
import com.xiaomi.miglobaladsdk.style.BidInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdLoaderMap {
	private final Map<String, NativeAdLoader2> loaderCacheMap = new HashMap<>();
	private final List<String> failedKeys = new ArrayList<>();

	private List<BidInfo> configBeans = new ArrayList<>();

	/**
	 * Compares configs pairwise by position, matching currency and markup case-insensitively; a
	 * null currency or markup in the first list counts as a change.
	 */
	private boolean sameConfigs(List<BidInfo> oldList, List<BidInfo> newList) {
		if (oldList.size() != newList.size()) {
			return false;
		}
		for (int i = 0; i < newList.size(); i++) {
			BidInfo oldBid = oldList.get(i);
			BidInfo newBid = newList.get(i);
			if (oldBid.currency == null || oldBid.markup == null) {
				return false;
			}
			if (!oldBid.currency.equalsIgnoreCase(newBid.currency)) {
				return false;
			}
			if (!oldBid.markup.equalsIgnoreCase(newBid.markup)) {
				return false;
			}
		}
		return true;
	}

	NativeAdLoader2 loadLoader(Context context, BidInfo nativeAdConfigBean) {
		if (nativeAdConfigBean == null) {
			return null;
		}
		// Configs without a currency or a price get no loader.
		if (TextUtils.isEmpty(nativeAdConfigBean.currency) || !nativeAdConfigBean.hasPrice()) {
			return null;
		}
		// Reuses a cached loader for the currency; only a non-null newly created loader is cached
		// here.
		if (loaderCacheMap.get(nativeAdConfigBean.currency) != null) {
			return loaderCacheMap.get(nativeAdConfigBean.currency);
		} else {
			NativeAdLoader2 loader = (NativeAdLoader2) NativeAdLoaderFactory.getInstance().createNativeAd(context, nativeAdConfigBean);
			if (loader != null) {
				loaderCacheMap.put(nativeAdConfigBean.currency, loader);
			}
			return loader;
		}
	}

	public NativeAdLoader2 getLoader(String currency) {
		if (loaderCacheMap.containsKey(currency)) {
			return loaderCacheMap.get(currency);
		} else {
			return null;
		}
	}

	public void clearCache() {
		loaderCacheMap.clear();
	}

	void updateConfigs(Context context, List<BidInfo> configBeans) {
		// Cached loaders are dropped when the config list changes
		if (!sameConfigs(configBeans, this.configBeans)) {
			this.configBeans = configBeans;
			loaderCacheMap.clear();
		}

		// failedKeys reflects only the latest call.
		failedKeys.clear();
		for (BidInfo nativeAdConfigBean : configBeans) {
			String currency = nativeAdConfigBean.currency;
			NativeAdLoader2 loader = loadLoader(context, nativeAdConfigBean);
			// Stores the result even when null, so a failed currency still appears as a key and
			// getLoader returns null for it.
			loaderCacheMap.put(currency, loader);
			if (loader == null) {
				failedKeys.add(currency);
			}
		}
		ZeusLogger.info("NativeAdLoaderMap", "mConfigBeans size: " + configBeans.size() + " ,mLoaderCacheMap size: " + loaderCacheMap.size());
	}

	List<String> getFailedKeys() {
		return failedKeys;
	}

	public void releaseLoaders() {
		for (Map.Entry<String, NativeAdLoader2> entry : loaderCacheMap.entrySet()) {
			String key = entry.getKey();
			NativeAdLoader2 loader = loaderCacheMap.get(key);
			if (loader != null) {
				loader.detachAdapter();
			}
		}
	}
}
