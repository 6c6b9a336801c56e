/*
 * Turns a shown instance into impression data and sends it on. trackImpression reads the
 * configuration and the instance's price on the caller's thread to build the data, then posts
 * delivery to the UI thread. There, notifyImpression passes the data to the one listener held in
 * the shared static reference, then sends the instance's report event. setListener and
 * clearListener swap that reference atomically and can be called from any thread. Exceptions
 * raised during delivery are saved through CrashUtil and logged instead of being thrown.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

import com.zeus.gmc.sdk.mobileads.mintmediation.impression.ImpressionData;
import com.zeus.gmc.sdk.mobileads.mintmediation.impression.ImpressionDataListener;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.AdNetworkInfo;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.HandlerUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.PlacementUtils;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.crash.CrashUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.event.EventUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper.ConfigurationHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.BaseInstance;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Configurations;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImpressionReporter {
    
    public final static ImpressionReporter INSTANCE = new ImpressionReporter();
    
    private static final AtomicReference<ImpressionDataListener> listenerRef =
            new AtomicReference<>();
    
    private ImpressionReporter() {
    }
    
    private ImpressionData buildImpressionData(BaseInstance instance, int adType) {
        Configurations _aconf_ = ConfigurationHelper.getConfigurations();
        String placementId = instance.getPlacementId();
        String mediationName = AdNetworkInfo.getMediaitonNameById(instance.getMediationId());
        String currency = "USD";
        // The configuration's country is preferred; the device's default locale is used only when
        // no configuration is loaded.
        final String country;
        if (_aconf_ != null) {
            country = _aconf_.getCountry();
        } else {
            country = Locale.getDefault().getCountry();
        }
        String priceStr = instance.getPrice();
        // Unparsable prices count as zero.
        double revenue;
        // The price string is divided by 1000, rounded HALF_UP to 8 decimal places, so "2.5" gives
        // 0.0025. A null or unparsable price throws inside the try and ends as 0.0.
        try {
            BigDecimal priceBig = new BigDecimal(priceStr);
            BigDecimal divisor = new BigDecimal(1000);
            BigDecimal result = priceBig.divide(divisor, 8, RoundingMode.HALF_UP);
            revenue = result.doubleValue();
        } catch (Throwable e) {
            revenue = 0.0D;
        }
        String impressionType = PlacementUtils.getAdTypeName(adType);
        // When a configuration is present and its getAvc() is 1, precision is forced to 3;
        // otherwise the instance's own precision type is used.
        int vc = _aconf_ != null && _aconf_.getAvc() == 1 ? 3 : instance.getPrecisiontype();
        ImpressionData impressionData = new ImpressionData.Builder()
                .setPlacementId(placementId)
                .setCountry(country)
                .setCurrency(currency)
                .setMediationName(mediationName)
                .setRevenue(revenue)
                .setValueType(impressionType)// 广告类型
                .setPrecision(vc)
                .build();
        
        return impressionData;
    }
    
    public static void clearListener() {
        listenerRef.set(null);
    }
    
    /**
     * The listener is called before the report is sent, so an exception from the listener skips
     * the report for that impression.
     */
    private static void notifyImpression(ImpressionData impressionData, BaseInstance instance) {
        try {
            ImpressionDataListener listener = listenerRef.get();
            if (listener != null) {
                listener.onImpressionSuccess(impressionData);
            }
            INSTANCE.reportImpression(instance, impressionData);
        } catch (Exception e) {
            CrashUtil.getSingleton().saveException(e);
            MLog.e("ImpressionDataManager", "impression data callback error", e);
        }
    }
    
    public static void setListener(ImpressionDataListener listener) {
        listenerRef.set(listener);
    }
    
    private void reportImpression(BaseInstance instance, ImpressionData impressionData) throws JSONException {
        JSONObject impressionJo = instance.buildReportData();
        // If buildReportData returns null, the price and type fields are not added, but the null
        // is still passed to the event report.
        if (impressionJo != null) {
            impressionJo.put("price", impressionData.getRevenue());
            impressionJo.put("valuetype", impressionData.getValueType());
        }
        EventUtil.getInstance().onInsImpressionDataReport(impressionJo);
    }
    
    public static void trackImpression(BaseInstance instance, int adType) {
        ImpressionData impressionData = INSTANCE.buildImpressionData(instance, adType);
        // The lambda captures data already built, so later configuration changes do not affect an
        // impression that is waiting for the UI thread.
        HandlerUtil.runOnUiThread(() -> notifyImpression(impressionData, instance));
    }
}
