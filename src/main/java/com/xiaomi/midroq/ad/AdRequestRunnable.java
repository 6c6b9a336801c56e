/*
 * Runs one background ad request. After guard checks, it builds a form POST carrying two fixed
 * key/value pairs and an info JSON from the outer collector, signs those pairs with an OAuth-style
 * signature, and hands the response to an AdInfosCallback. The signature covers the same three
 * pairs that are sent as params, so the two sets must change together. Any exception is logged,
 * not rethrown, so run() never propagates a failure to the thread that executes it.
 */
package com.xiaomi.midroq.ad;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;

import com.google.android.datatransport.runtime.g.u6e5u6e7u6e4u6e4;
import com.xiaomi.midroq.network.OkHttpUtils;
import com.xiaomi.midroq.network.builder.RequestBuilder;
import com.xiaomi.midroq.network.callback.JsonGenericsSerializator;
import com.xiaomi.midroq.network.request.RequestCall;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.NetworkDialogUtil;
import com.xiaomi.midroq.util.OAuthSignatureBuilder;

import java.util.ArrayList;
import java.util.List;

import rensafen.service.log.RensaFenLog;


class AdRequestRunnable implements Runnable {

	// Encoded string table; each string is decoded from a slice (start, length) with its own key.
	private static final short[] ENCODED_STRINGS = {2410, 2405, 2400, 2412, 2407, 2429, 2368, 2407, 2415, 2406, 885, 872, 886,
			1635, 3278, 3269, 3270, 3275, 3272, 3269, 3286, 3258, 3262, 3260, 827, 810, 810, 785, 831, 803, 2463, 2441,
			2450, 2459, 2440, 2463, 2507, 2506, 2506, 2516, 2457, 2453, 2455, 1480, 1431, 1416, 1428, 1427, 1480, 1428,
			1423, 1414, 1429, 1410, 1110, 1107, 1024, 1104, 1105, 1029, 1116, 1029, 1025, 1025, 1024, 1108, 1024, 1109,
			1107, 1117, 1109, 1024, 1106, 1029, 1104, 1108, 1031, 1029, 1116, 1025, 1104, 1111, 1030, 1110, 1110, 1104,
			1031, 1051, 1051, 1055, 1052, 1109, 1088, 1088, 1034, 1052, 1031, 1038, 1053, 1034, 1118, 1119, 1119, 1089,
			1036, 1024, 1026, 1088, 1055, 1024, 1052, 1051, 1088, 1052, 1031, 1038, 1053, 1034, 2128, 2140, 2141, 2119,
			2134, 2141, 2119, 2078, 2119, 2122, 2115, 2134, 2995, 2978, 2978, 3006, 3003, 2993, 2995, 2982, 3003, 3005,
			3004, 3069, 2986, 3071, 2981, 2981, 2981, 3071, 2996, 3005, 2976, 3007, 3071, 2983, 2976, 3006, 2999, 3004,
			2993, 3005, 2998, 2999, 2998, 3049, 2993, 3002, 2995, 2976, 2977, 2999, 2982, 3055, 2951, 2950, 2964, 3071,
			3050, 2637, 2647, 2649, 2640, 1312, 1302, 1309, 1303, 1313, 1302, 1282, 1286, 1302, 1280, 1287, 751, 761,
			754, 760, 733, 748, 759, 733, 760, 718, 761, 749, 745, 761, 751, 744};

	/**
	 * Collector that supplies the info JSON sent under the data key.
	 */
	final AdDataCollector outer;
	
	final Context context;

	/**
	 * Stored for the response handler; run() itself never calls it, so no early return or caught
	 * exception here reaches it.
	 */
	final AdDataCollector.AdLoadCallback callback;

	final String adKey;

	AdRequestRunnable(AdDataCollector outer, Context context, String adKey, AdDataCollector.AdLoadCallback callback) {
		this.outer = outer;
		this.context = context;
		this.adKey = adKey;
		this.callback = callback;
	}

	@Override
	public void run() {
		try {
			if (context == null) {
				return;
			}
			// Each guard ends the request silently with no callback call, covering a null context,
			// blocked requests, restricted mode and no active network interface.
			if (AppUtil.isRequestBlocked()) {
				return;
			}
			// The null check must stay first because the data build below uses context.
			if (AppUtil.isRestrictedMode()) {
				return;
			}
			if (!NetworkDialogUtil.hasActiveNetworkInterface()) {
				return;
			}
			// The data key, then two fixed value/key pairs, each from its own slice and key, so
			// editing the table shifts every later slice.
			String dataKey = u6e5u6e7u6e4u6e4._ۧۧ۠ۦ(ENCODED_STRINGS, 0, 10, 2313);
			String firstValue = ClassLookup.decodeShorts(ENCODED_STRINGS, 10, 3, 838);
			String firstKey = ClassLookup.decodeShorts(ENCODED_STRINGS, 13, 1, 1557);
			String secondValue = ClassLookup.decodeShorts(ENCODED_STRINGS, 14, 10, 3209);
			String secondKey = ClassLookup.decodeShorts(ENCODED_STRINGS, 24, 6, 858);
			// Pairs go in as second, first, data. This list feeds the signature, and the same
			// pairs are re-added as form params below, so the signed set and the sent set match
			// only while both are edited together.
			List<OAuthSignatureBuilder.NameValuePair> oauthParams = new ArrayList<>();
			OAuthSignatureBuilder.NameValuePair secondPair = new OAuthSignatureBuilder.NameValuePair(secondKey, secondValue);
			oauthParams.add(secondPair);
			OAuthSignatureBuilder.NameValuePair firstPair = new OAuthSignatureBuilder.NameValuePair(firstKey, firstValue);
			oauthParams.add(firstPair);
			String data = outer.buildInfoJson(context, adKey);
			OAuthSignatureBuilder.NameValuePair dataPair = new OAuthSignatureBuilder.NameValuePair(dataKey, data);
			oauthParams.add(dataPair);
			String method = ClassLookup.decodeShorts(ENCODED_STRINGS, 30, 13, 2554);
			String signatureTarget = ClassLookup.decodeShorts(ENCODED_STRINGS, 43, 11, 1511);
			String signingKey = ClassLookup.decodeShorts(ENCODED_STRINGS, 54, 32, 1124);
			// Computed from method, target, the three pairs and the signing key; it is added last
			// as its own parameter.
			String signature = OAuthSignatureBuilder.createSignature(method, signatureTarget, oauthParams, signingKey);
			RequestBuilder requestBuilder = OkHttpUtils.requestBuilder();
			// The chain sets the URL, one fixed header, the three signed pairs, then the
			// signature, and builds a form POST.
			RequestBuilder urlBuilder = requestBuilder.url(ClassLookup.decodeShorts(ENCODED_STRINGS, 86, 32, 1135));
			String headerName = ClassLookup.decodeShorts(ENCODED_STRINGS, 118, 12, 2099);
			RequestBuilder paramsBuilder = urlBuilder.addHeader(headerName,
					ClassLookup.decodeShorts(ENCODED_STRINGS, 130, 47, 3026)).addParams(secondKey, secondValue)
					.addParams(firstKey, firstValue).addParams(dataKey, data);
			RequestCall call = paramsBuilder.addParams(ClassLookup.decodeShorts(ENCODED_STRINGS, 177, 4, 2622), signature)
					.buildPostByParams();
			JsonGenericsSerializator serializator = new JsonGenericsSerializator();
			// The response handler is given this runnable and a JSON serializator.
			call.execute(new AdInfosCallback(this, serializator));
		} catch (Exception e) {
			RensaFenLog.logError(ClassLookup.decodeShorts(ENCODED_STRINGS, 181, 11, 1395),
					ClassLookup.decodeShorts(ENCODED_STRINGS, 192, 16, 668), e, new Object[0]);
		}
	}
}
