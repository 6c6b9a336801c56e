/*
 * Turns page-view, custom page-view and dislike signals into AdReportBean objects and hands each
 * one to a new AdReportTask with the SDK context. Page views are timed against RequestTracker: the
 * gap between the stored request time and now becomes the cost. The tracker entries for that
 * position are then reset, so a later view without a new request reports cost 0. Callers reach the
 * private reportPage and reportCusPv through reportPV and reportCustomPV.
 */
package com.xiaomi.miglobaladsdk.report;

import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.MiAdManager;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AdReportHelper {

    public static final class EventNames {
        /**
         * Arrays.asList gives a fixed-size list, so add or remove throws
         * UnsupportedOperationException.
         */
        public static final List<String> eventNames = Arrays.asList(
            "LOAD_AD", "LOAD_SUCCESS", "NO_FILL_REASON", "WIN_BIDDER", "GET_AD", "PAGE_VIEW", "CLOSE",
            "1/4", "1/2", "3/4", "VIDEO_FINISH", "REWARDED_CALL", "DISLIKE", "RENDER_FINISH",
            "DSP_LOAD", "LOAD_BLOCKED", "SHOW", "IS_READY_TRUE", "IS_READY_FALSE",
            "GET_CONFIG", "GET_CONFIG_SUCCESS", "GET_CONFIG_FAILED", "INIT_FINISH", "CPAGE_VIEW", "LOAD_AD_SUCCESS"
        );
    }

    private static void reportPage(String positionId) {
        reportPage(positionId, null, null);
    }

    /**
     * "event": "PAGE_VIEW"
     * "pos": "自定义传入"
     * "cost": 请求到pv耗时
     */
    private static void reportPage(String pos, long cost, String customKey, String customValue) {
        ZeusLogger.info("AdReportHelper", "reportPVCost: positionId=" + pos + ", cost=" + cost
                + ", key=" + customKey + ", value=" + customValue);
        // A cost of 0 marks a page view that had no matching request.
        AdReportBean.Builder builder = new AdReportBean.Builder()
                .setEvent("PAGE_VIEW")
                .setPositionId(pos)
                .setCost(cost);
        // The pair is set only when the key is non-null; a null value is then left out of the JSON
        // by putOpt.
        if (null != customKey) {
            builder.setCustomKey(customKey).setCustomValue(customValue);
        }
        report(builder.build());
    }

    private static void reportPage(String positionId, String customKey, String customValue) {
        RequestTracker requestTracker = RequestTracker.getInstance();
        long pvTime = System.currentTimeMillis();
        // The view time is stored before the lookup, so it is recorded even for views that have no
        // request.
        requestTracker.putRequestTime(positionId, pvTime);
        if (!requestTracker.containsRequestInfo(positionId)) {
            ZeusLogger.info("AdReportHelper", "reportPVInternal: reqMap don't contain key " + positionId + ", report invalid pv");
            reportPage(positionId, 0L, customKey, customValue);
            return;
        }
        RequestTracker.RequestInfoBean requestInfoBean = requestTracker.getRequestInfo(positionId);
        // The key can be present with a null value after an earlier view cleared it, so a second
        // view of the same request also reports 0.
        if (requestInfoBean == null) {
            ZeusLogger.info("AdReportHelper", "reportPVInternal: requestInfoBean is null " + positionId + ", report invalid pv");
            reportPage(positionId, 0L, customKey, customValue);
            return;
        }
        long reqTime = requestInfoBean.getTime();
        // For example, a request at 1000 and a view at 1450 give a cost of 450.
        long cost = pvTime - reqTime;
        ZeusLogger.info("AdReportHelper", "reportPVInternal: cost=" + cost + ", pvTime=" + pvTime + ", reqTime=" + reqTime);
        reportPage(positionId, cost, customKey, customValue);
        // Clearing the info without removing the key sends the next view down the null branch
        // above until a new request is stored.
        requestTracker.putRequestInfo(positionId, null);
        requestTracker.putRequestTime(positionId, 0L);
    }

    private static void reportCusPv(String positionId, Map<String, String> customMap) {
        AdReportBean.Builder builder = new AdReportBean.Builder()
                .setEvent("CPAGE_VIEW");
        // A null or empty position leaves positionId unset; the map entries become top-level keys
        // through attachCustomMap.
        if (!TextUtils.isEmpty(positionId)) {
            builder.setPositionId(positionId);
        }
        if (null != customMap) {
            builder.putAllCustom(customMap);
        }
        report(builder.build());
    }

    public static void report(AdReportBean bean) {
        // Each call creates a new task, so no state is kept between reports.
        ZeusLogger.debug("AdReportHelper", "reportEvent: " + bean.event);
        new AdReportTask(MiAdManager.getContext(), bean).report();
    }

    public static void reportCustomPV(String positionId, String customKey, String customValue) {
        reportPage(positionId, customKey, customValue);
    }

    public static void reportCustomPV(String positionId, Map<String, String> customMap) {
        reportCusPv(positionId, customMap);
    }

    public static void reportCustomPV(Map<String, String> customMap) {
        reportCusPv(null, customMap);
    }

    public static void reportDislike(String positionId, String customKey, String customValue) {
        // A null or empty position drops the dislike without reporting it.
        if (!TextUtils.isEmpty(positionId)) {
            AdReportBean bean = new AdReportBean.Builder()
                    .setEvent("DISLIKE")
                    .setPositionId(positionId)
                    .setCustomKey(customKey)
                    .setCustomValue(customValue)
                    .build();
            report(bean);
        }
    }

    public static void reportPV(String positionId) {
        reportPage(positionId);
    }

}
