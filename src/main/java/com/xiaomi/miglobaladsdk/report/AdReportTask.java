/*
 * Sends ad analytics events off the calling thread. A caller builds an AdReportTask around a
 * context and an AdReportBean, then calls report(). On the shared network executor, report() stops
 * if the context is null or the advertising-id helper says tracking is enabled; otherwise it
 * stamps device, app and SDK fields into the bean, picks a ReportAction subclass by the bean's
 * event name, and hands that action's parameter map to the analytics helper under the manager's
 * config key. Each subclass copies its own set of bean fields into parameters in its constructor,
 * with buildJson packing optional fields into one JSON "context" string.
 */
package com.xiaomi.miglobaladsdk.report;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.xiaomi.miglobaladsdk.Const;
import com.xiaomi.miglobaladsdk.MiAdManager;
import com.xiaomi.miglobaladsdk.style.DspConfigManager;
import com.xiaomi.utils.AppUtils;
import com.xiaomi.utils.advertising.AdvertisingIdHelper;
import com.miui.zeus.util.ThreadPools;
import com.miui.zeus.util.ZeusLogger;
import com.zeus.gmc.sdk.mobileads.msa.analytics.AnalyticsUtilHelper;
import com.zeus.gmc.sdk.mobileads.msa.analytics.actions.base.AdAction;
import com.zeus.gmc.sdk.mobileads.msa.analytics.experience.DataManager;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

class AdReportTask {

    /**
     * Static, so every task instance queues its work on the same network pool rather than owning a
     * thread.
     */
    private static final ExecutorService reportExecutor = ThreadPools.networkExecutor;

    private Context context;
    private AdReportBean adData;
    /**
     * Written on the executor thread inside report(), not in the constructor, so it stays null
     * until the posted runnable has run.
     */
    private ReportAction action;
    /**
     * Read fresh from MiAdManager on each run; an empty key stops the report from being sent at
     * all.
     */
    private String configKey;

    AdReportTask(Context context, AdReportBean adData) {
        this.context = context;
        this.adData = adData;
    }

    /**
     * Maps the event name to the action that picks which bean fields become parameters. A null
     * bean, an empty event or any name not listed here gives null, which report() treats as
     * nothing to send. Matching is exact and case-sensitive, so "view" falls through to null while
     * "VIEW" gives a ViewAction.
     */
    private ReportAction createAction(AdReportBean adData) {
        if (adData == null) return null;
        String event = adData.event;
        if (TextUtils.isEmpty(event)) {
            return null;
        }
        ReportAction action = null;

        if (event.equals("PAGE_VIEW")
                || event.equals("CPAGE_VIEW")
                || event.equals("GET_AD")
                || event.equals("LOAD_AD")
                || event.equals("LOAD_SUCCESS")
                || event.equals("LOAD_AD_SUCCESS")
                || event.equals("NO_FILL_REASON")
                || event.equals("LOAD_BLOCKED")
                || event.equals("SHOW")
                || event.equals("INIT_FINISH")
                || event.equals("WIN_BIDDER")) {
            action = new LoadAction(adData);
        } else if (event.equals("DSP_LOAD")) {
            action = new DspLoadAction(adData);
        } else if (event.equals("VIEW")
                || event.equals("CLICK")
                || event.equals("RENDER_FINISH")
                || event.equals("REWARDED_CALL")
                || event.equals("IS_READY_FALSE")
                || event.equals("IS_READY_TRUE")) {
            action = new ViewAction(adData);
        } else if (event.equals("CLOSE")
                || event.equals("VIDEO_FINISH")) {
            action = new CloseAction(adData);
        } else if (event.equals("DISLIKE")) {
            action = new DislikeAction(adData);
        } else if (event.equals("GET_CONFIG")
                || event.equals("GET_CONFIG_FAILED")
                || event.equals("GET_CONFIG_SUCCESS")) {
            action = new ConfigAction(adData);
        } else if (event.equals("1/4")
                || event.equals("1/2")
                || event.equals("3/4")) {
            action = new VideoProgressAction(adData);
        }
        return action;
    }

    /**
     * Returns at once. The checks, field filling and sending all happen later on the network
     * executor, so a caller cannot tell whether the event was sent or skipped.
     */
    void report() {
        reportExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    ZeusLogger.warn("AdReportTask", "Context is null when reporting " + adData.event);
                    return;
                }
                // When the helper reports this flag as true, the event is dropped before any bean
                // field is filled.
                if (AdvertisingIdHelper.getInstance().isAdTrackingEnabled()) {
                    ZeusLogger.error("AdReportTask", "Google adTracking limit");
                    return;
                }
                // Must run before createAction, because each action constructor copies bean fields
                // into its parameters right away; filled values set after construction would never
                // be sent.
                fillParams(context, adData);
                action = createAction(adData);
                configKey = MiAdManager.getConfigKey();
                if (!TextUtils.isEmpty(configKey) && action != null) {
                    String logName = adData.event;
                    List<String> eventList = AdReportHelper.EventNames.eventNames;
                    // Both gates apply only to names in the helper's event list; events not in
                    // that list skip them and go straight to tracking. For a listed name,
                    // per-event logging must be enabled in DspConfigManager, and the check below
                    // also needs the user-experience flag.
                    if (eventList.contains(logName) && !DspConfigManager.isLogEventEnabled(logName)) {
                        ZeusLogger.info("AdReportTask", "Reporting is not allowed because LogEvents do not contains " + logName);
                        return;
                    }
                    if (eventList.contains(logName) && !DataManager.getUserExperienceFlag(context)) {
                        ZeusLogger.debug("AdReportTask", "user_experienceFlag == false");
                        return;
                    }
                    // getMap() returns the parameters that the action's constructor added through
                    // the put helpers, keyed by the host app's package name.
                    AnalyticsUtilHelper.getInstance(context).trackAction(context.getPackageName(), configKey, action.getMap());
                }
            }
        });
    }

    /**
     * Overwrites these bean fields on every call, so values a caller set in them beforehand are
     * replaced.
     */
    private void fillParams(Context context, AdReportBean adData) {
        adData.appId = MiAdManager.getAppId();
        adData.channelId = AppUtils.getRomType();
        adData.gaid = AdvertisingIdHelper.getInstance().getAdvertisingId();
        // SDK version code
        adData.sdkVersion = String.valueOf(500502);
        adData.buildSdkVersion = String.valueOf(Build.VERSION.SDK_INT);

        String clientVersionName = MiAdManager.getAppVersionCode();
        // Prefers the version string the manager was given and falls back to the package's numeric
        // version code from AppUtils only when that string is null or empty.
        adData.clientVersion = TextUtils.isEmpty(clientVersionName) ? String.valueOf(AppUtils.getVersionCode(context)) : clientVersionName;

        adData.state = AppUtils.getPackageName(context);
        adData.miuiVersion = AppUtils.getBuildIncremental();
        adData.buildType = AppUtils.getReleaseStage();
        adData.model = AppUtils.getDeviceModel();
        adData.region = AppUtils.getRegion();
        adData.operator = AppUtils.getChannel(context);
        // Joins the language and the two-letter country with an underscore into one string.
        adData.language = AppUtils.getLanguage(context) + "_" + AppUtils.getCountry2(context);
        adData.adTime = String.valueOf(System.currentTimeMillis());
        adData.doNotTrack = String.valueOf(AdvertisingIdHelper.getInstance().isAdTrackingEnabled());

        // Inverted flag: when the DSP config says bidding is stopped for this position the value
        // is 0, otherwise 1.
        adData.stopBid = DspConfigManager.getInstance().isStopBid(adData.positionId) ? 0 : 1;
    }

    /**
     * Base for every report type. The event name goes to AdAction, and the bean is kept so that
     * subclass constructors can read it after super() returns.
     */
    private static class ReportAction extends AdAction {
        AdReportBean adData;

        ReportAction(AdReportBean adData) {
            super(adData.event);
            this.adData = adData;
        }

        /**
         * Builds the "context" value from optional fields. String fields go in only when
         * non-empty, int fields only when not -1, and loadTime only when positive. For example,
         * bidState 1 with extraCode -1 adds "isLocalAd":1 and no "showCount". A null bean or a
         * JSONException gives "", and putStringParam then leaves "context" out entirely.
         */
        String buildJson(AdReportBean data) {
            if (data == null) {
                return "";
            }

            try {
                JSONObject json = new JSONObject();

                if (!TextUtils.isEmpty(data.appId)) {
                    json.put("mid", data.appId);
                }

                if (!TextUtils.isEmpty(data.preload)) {
                    json.put("preload", data.preload);
                }

                if (!TextUtils.isEmpty(data.customKey)) {
                    // The key itself comes from the bean, so a caller can add one field under any
                    // name; a later fixed key of the same name would overwrite it.
                    json.put(data.customKey, data.customValue);
                }

                if (!TextUtils.isEmpty(data.loadWhen)) {
                    json.put("loadWhen", data.loadWhen);
                }

                if (!TextUtils.isEmpty(data.userAction)) {
                    json.put("userAction", data.userAction);
                }

                if (!TextUtils.isEmpty(data.viewWhen)) {
                    json.put("viewWhen", data.viewWhen);
                }

                if (data.loadTime != null && data.loadTime > 0) {
                    json.put("latency1", data.loadTime);
                }

                if (data.adValue != null) {
                    json.put("price", data.adValue.getPrice());
                    json.put("pt", data.adValue.getPriceType());
                    json.put("cur", data.adValue.getCurrencyCode());
                    json.put("requestId", data.adValue.getRequestId());
                    // The ratio is written only for a positive raw price, while price, type,
                    // currency and request id go in whenever adValue is set.
                    if (data.adValue.getRawPrice() > 0) {
                        json.put("ratio", data.adValue.getRawPrice());
                    }
                }

                // sessionFrom goes only on VIEW, CLICK and PAGE_VIEW events, and only when the
                // manager holds a non-empty value.
                if (("VIEW".equals(data.event)
                        || "CLICK".equals(data.event)
                        || "PAGE_VIEW".equals(data.event))
                        && !TextUtils.isEmpty(MiAdManager.getSessionFrom())) {
                    json.put("sessionFrom", MiAdManager.getSessionFrom());
                }

                if (data.bidState != -1) {
                    json.put("isLocalAd", data.bidState);
                }

                // dspState is sent under the name getWhen, and only for GET_AD events.
                if (data.dspState != -1 && "GET_AD".equals(data.event)) {
                    json.put("getWhen", data.dspState);
                }

                if (data.extraCode != -1) {
                    json.put("showCount", data.extraCode);
                }

                if (!TextUtils.isEmpty(data.extraInfo)) {
                    json.put("realTagId", data.extraInfo);
                }

                // Custom Data
                JSONObject customJson = json;
                if (data.customMap != null) {
                    // Whatever attachCustomMap returns becomes the serialized result in place of
                    // the base object.
                    customJson = data.attachCustomMap(json);
                }

                return customJson.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return "";
        }

        /**
         * Empty keys or values are dropped silently, so a field left unset in the bean leaves no
         * parameter rather than an empty one.
         */
        void putStringParam(String key, String value) {
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                return;
            }
            addParam(key, value);
        }

        /**
         * A null boxed value is skipped; any non-null number, including zero or negatives, is
         * sent.
         */
        void putLongParam(String key, Long value) {
            if (TextUtils.isEmpty(key) || value == null) {
                return;
            }
            addParam(key, value.longValue());
        }

        /**
         * No value check here, so an int field that was never set is still sent with whatever
         * default the bean holds.
         */
        void putIntParam(String key, int value) {
            if (TextUtils.isEmpty(key)) {
                return;
            }
            addParam(key, value);
        }
    }

    /**
     * Covers the load-pipeline events. Unlike the view-side actions it sends no "ex", "dsp" or
     * placement fields, but it adds bidding details such as the winning bidder, auction id, cost
     * and reason.
     */
    private static class LoadAction extends ReportAction {
        LoadAction(AdReportBean data) {
            super(data);
            putStringParam("tagId", adData.positionId);
            putStringParam("context", buildJson(data));
            putStringParam("apv", adData.clientVersion);
            putStringParam("ch", adData.channelId);
            putStringParam("opr", adData.operator);
            putStringParam("asv", data.sdkVersion);
            putStringParam("gaid", data.gaid);

            putStringParam("errorInfo", data.errorInfo);
            putIntParam("isStopBid", data.stopBid);
            putIntParam("adsCnt", data.adsCount);
            putStringParam("reason", data.reason);
            putStringParam("cost", data.cost);
            putStringParam("winBidder", data.winBidder);
            putStringParam("auctionId", data.auctionId);
            putIntParam("styleID", data.styleId);

            putIntParam("errorCode", data.error);
            putLongParam("latency", data.latency);
            putStringParam("dcid", data.dcId);
        }
    }

    /**
     * Reports one DSP load attempt with per-DSP status, timeout flag and placement id, alongside
     * the same common app and SDK fields.
     */
    private static class DspLoadAction extends ReportAction {
        DspLoadAction(AdReportBean data) {
            super(data);

            putStringParam("tagId", adData.positionId);
            putStringParam("context", buildJson(data));
            putStringParam("ex", adData.ex);
            putStringParam("apv", adData.clientVersion);
            putStringParam("ch", adData.channelId);
            putStringParam("opr", adData.operator);
            putStringParam("asv", data.sdkVersion);
            putStringParam("gaid", data.gaid);
            putStringParam("dsp", data.adType);

            putIntParam("errorCode", data.error);
            putStringParam("errorInfo", data.errorInfo);
            putLongParam("latency", data.latency);
            putIntParam("status", data.status);
            putIntParam("dspStatus", data.dspStatus);
            putIntParam("adsCnt", data.adsCount);
            putStringParam("placementid", data.placementId);
            putStringParam("dcid", data.dcId);
            putStringParam("acctype", data.accType);
            putIntParam("isStopBid", data.stopBid);
            putIntParam("istimeout", data.timeOut);
            putIntParam("styleID", data.styleId);
        }
    }

    /**
     * Handles impression, click, render, reward and readiness events; renderTime is taken from the
     * bean's requestTime.
     */
    private static class ViewAction extends ReportAction {
        ViewAction(AdReportBean data) {
            super(data);
            putStringParam("tagId", adData.positionId);
            putStringParam("context", buildJson(data));
            putStringParam("ex", adData.ex);
            putStringParam("apv", adData.clientVersion);
            putStringParam("ch", adData.channelId);
            putStringParam("opr", adData.operator);
            putStringParam("asv", data.sdkVersion);
            putStringParam("gaid", data.gaid);
            putStringParam("dsp", data.adType);

            putStringParam("placementid", data.placementId);
            putStringParam("dcid", data.dcId);
            putStringParam("acctype", data.accType);

            putIntParam("isStopBid", data.stopBid);
            // Raw ad resource data is attached only for VIEW or CLICK, and only when all three
            // config checks pass; Facebook-typed ads never carry it.
            if (("VIEW".equals(data.event) || "CLICK".equals(data.event))
                    && DspConfigManager.isReportSuppressed("ads")
                    && DspConfigManager.isReportEnabled(data.adType)
                    && !Const.isFaceBook(data.adType)) {
                putStringParam("ads", data.adResourceData);
            }

            putIntParam("styleID", data.styleId);
            putLongParam("renderTime", data.requestTime);
            putIntParam("status", data.status);
            putStringParam("errorInfo", data.errorInfo);
            putLongParam("latency", data.latency);
            putIntParam("errorCode", data.error);
        }
    }

    /**
     * Carries the elapsed time for close and video-finish events.
     */
    private static class CloseAction extends ReportAction {
        CloseAction(AdReportBean data) {
            super(data);
            putStringParam("tagId", adData.positionId);
            putStringParam("context", buildJson(data));
            putStringParam("ex", adData.ex);
            putStringParam("apv", adData.clientVersion);
            putStringParam("ch", adData.channelId);
            putStringParam("opr", adData.operator);
            putStringParam("asv", data.sdkVersion);
            putStringParam("gaid", data.gaid);
            putStringParam("dsp", data.adType);
            putStringParam("placementid", data.placementId);
            putStringParam("dcid", data.dcId);
            putStringParam("acctype", data.accType);
            putLongParam("elapsed", data.elapsed);
            putIntParam("isStopBid", data.stopBid);
        }
    }

    /**
     * Sends the dislike reason; adinfo is left out for Facebook ad types.
     */
    private static class DislikeAction extends ReportAction {
        DislikeAction(AdReportBean data) {
            super(data);
            putStringParam("tagId", adData.positionId);
            putStringParam("context", buildJson(data));
            putStringParam("ex", adData.ex);
            putStringParam("apv", adData.clientVersion);
            putStringParam("ch", adData.channelId);
            putStringParam("opr", adData.operator);
            putStringParam("asv", data.sdkVersion);
            putStringParam("gaid", data.gaid);
            putStringParam("dsp", data.adType);

            putStringParam("placementid", data.placementId);
            putStringParam("dcid", data.dcId);
            putStringParam("acctype", data.accType);
            putStringParam("reason", data.reason);

            if (!Const.isFaceBook(data.adType)) {
                putStringParam("adinfo", data.adInfo);
            }
        }
    }

    /**
     * Config fetch events are not tied to one ad position, so no tagId, dsp or placement fields
     * are sent.
     */
    private static class ConfigAction extends ReportAction {

        ConfigAction(AdReportBean data) {
            super(data);
            putStringParam("context", buildJson(data));
            putStringParam("apv", adData.clientVersion);
            putStringParam("ch", adData.channelId);
            putStringParam("opr", adData.operator);
            putStringParam("asv", data.sdkVersion);
            putStringParam("gaid", data.gaid);

            putStringParam("dcid", data.dcId);
            putStringParam("acctype", data.accType);
            putIntParam("errorCode", data.error);
            putStringParam("errorInfo", data.errorInfo);
        }
    }

    /**
     * Sends the same fields as CloseAction, with elapsed marking how far playback had run at the
     * quarter, half or three-quarter point.
     */
    private static class VideoProgressAction extends ReportAction {
        VideoProgressAction(AdReportBean data) {
            super(data);
            putStringParam("tagId", adData.positionId);
            putStringParam("context", buildJson(data));
            putStringParam("ex", adData.ex);
            putStringParam("apv", adData.clientVersion);
            putStringParam("ch", adData.channelId);
            putStringParam("opr", adData.operator);
            putStringParam("asv", data.sdkVersion);
            putStringParam("gaid", data.gaid);
            putStringParam("dsp", data.adType);
            putStringParam("placementid", data.placementId);
            putStringParam("dcid", data.dcId);
            putStringParam("acctype", data.accType);
            putLongParam("elapsed", data.elapsed);
            putIntParam("isStopBid", data.stopBid);
        }
    }

}
