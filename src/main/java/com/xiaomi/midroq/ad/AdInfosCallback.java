/*
 * Handles the result of an ad request. A parsed AdInfos response goes through handleAdInfos, which
 * can also be called directly: it logs the response code and passes the first ad, with the hasAds
 * flag, to the callback held by the owning AdRequestRunnable. A failed call is only logged,
 * together with its request id.
 */
package com.xiaomi.midroq.ad;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import com.xiaomi.midroq.network.callback.GenericsCallback;
import com.xiaomi.midroq.network.callback.IGenericsSerializator;
import com.xiaomi.midroq.network.model.AdBean;
import com.xiaomi.midroq.network.model.AdInfos;
import com.xiaomi.midroq.util.CollectionUtils;

import rensafen.service.log.RensaFenLog;

import okhttp3.Call;

class AdInfosCallback extends GenericsCallback<AdInfos> {
    // Encoded log texts, decoded by offset, length and key where they are used.
    private static final short[] encodedShorts = {2550, 2496, 2507, 2497, 2551, 2496, 2516, 2512, 2496, 2518, 2513, 2133,
            2114, 2132, 2135, 2120, 2121, 2132, 2114, 2055, 2126, 2132, 2055, 2121, 2130, 2123, 2123, 2654, 2642, 2649,
            2648, 2567, 2589, 1273, 1206, 1207, 1180, 1195, 1195, 1206, 1195, 1394, 1348, 1359, 1349, 1395, 1348, 1360,
            1364, 1348, 1362, 1365};

    /**
     * The owner's callback field is read at each response, so a callback set or cleared after
     * construction still takes effect.
     */
    final AdRequestRunnable owner;

    /**
     * The owner must be non-null, because handleAdInfos reads owner.callback without a check.
     */
    AdInfosCallback(AdRequestRunnable o, IGenericsSerializator serializator) {
        super(serializator);
        this.owner = o;
    }

    @Override
    public void onResponse(final AdInfos response, int id) {
        handleAdInfos(response, id);
    }

    public void handleAdInfos(AdInfos adInfos, int id) {
        String tag = ClassLookup.decodeShorts(encodedShorts, 0, 6875013 ^ 0x68e78e, 0x63f221 ^ 6552452);
        // A null response is only logged, and the owner's callback gets no onAdLoaded call.
        if (adInfos == null) {
            RensaFenLog.logError(tag,
                    ClassLookup.decodeShorts(encodedShorts, 0x5de9e2 ^ 6154729, 5763300 ^ 0x57f0f4, 0x974816 ^ 9912369));
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(ClassLookup.decodeShorts(encodedShorts, 0x951a95 ^ 9771662, 6819080 ^ 0x680d0e, 9971674 ^ 0x982de7));
        sb.append(adInfos.code);
        RensaFenLog.logWarn(tag, sb.toString(), new Object[0]);
        // The first ad is handed on, or null when the response has none.
        AdBean ad = CollectionUtils.isEmpty(adInfos.adInfos) ? null : adInfos.adInfos.get(0);
        // With no callback registered, the ad is dropped after the log line.
        if (owner.callback != null) {
            owner.callback.onAdLoaded(ad, adInfos.hasAds);
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        StringBuilder sb = new StringBuilder();
        sb.append(ClassLookup.decodeShorts(encodedShorts, 0x18e64 ^ 101957, 3341992 ^ 0x32fea0, 0x813cd ^ 530196));
        sb.append(id);
        String message = sb.toString();
        RensaFenLog.logException(
                ClassLookup.decodeShorts(encodedShorts, 0x46c761 ^ 4638536, 8315389 ^ 0x7ee1f6, 0x4e83eb ^ 5146314),
                message, e, new Object[0]);
    }
}
