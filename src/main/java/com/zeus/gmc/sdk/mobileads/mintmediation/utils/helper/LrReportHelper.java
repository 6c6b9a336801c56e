/*
 * Builds load-report (LR) records for ad instance events and sends them out through publish, which
 * does nothing while reporting is disabled in AdManager. Each public entry point fixes a report
 * type (3 for waterfall ready, 5 for fill, 6 for impression, or one passed by the caller) and
 * fills in the fields it knows, mostly passing -1 for the rest. publish reads ids, rid and price
 * from the instance, or uses defaults when it is null. It overrides the load trigger for retry or
 * timeout loads and builds the JSON with RequestBuilder, then gives the string to PubSubHelper and
 * the object to MintFirebaseHelper. Only the impression report attaches a per-instance status
 * array for the placement.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper;

import android.os.SystemClock;
import android.util.SparseArray;

import com.zeus.gmc.sdk.mobileads.mintmediation.core.AdManager;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.JsonUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.PlacementUtils;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.crash.CrashUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.BaseInstance;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.InstanceLoadStatus;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Placement;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.RequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LrReportHelper {

    private static final String TAG = "LrReportHelper";

    /**
     * Throws even through reflection, so the class is only used through its static methods.
     */
    private LrReportHelper() {
        throw new IllegalStateException("LrReportHelper class");
    }

    /**
     * 展示时上报，附带该代码位下所有实例的加载状态
     *
     * @param instance     展示的实例
     * @param loadTrigger  int 广告模块加载触发时机
     * @param time         int
     * @param loadDuration long 未使用
     */
    public static void imprReport(BaseInstance instance, int loadTrigger, int time, long loadDuration) {
        // Any hb value other than 1 is reported as 0, and it travels in publish's instType slot.
        int hb = instance.getHb() == 1 ? 1 : 0;
        JSONArray arr = new JSONArray();
        Placement placement = PlacementUtils.getPlacement(instance.getPlacementId());
        if (placement != null) {
            SparseArray<BaseInstance> insMap = placement.getInsMap();
            if (insMap != null) {
                int len = insMap.size();
                List<BaseInstance> list = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    // SparseArray is walked by position with keyAt, and null entries are dropped
                    // before sorting.
                    BaseInstance temp = insMap.get(insMap.keyAt(i));
                    if (temp != null) {
                        list.add(temp);
                    }
                }
                // Sorts ascending by instance index, so the status array follows waterfall order
                // rather than SparseArray key order.
                Collections.sort(list, (instance1, instance2) -> instance1.getIndex() - instance2.getIndex());
                for (BaseInstance ins : list) {
                    if (ins == null) {
                        continue;
                    }
                    // Each array element is an object with a single key "mediationId_instanceId",
                    // e.g. mediation 3 and instance 17 give "3_17".
                    String k = ins.getMediationId() + "_" + ins.getId();
                    JSONObject obj = new JSONObject();
                    // Instances are matched by id, and the displayed instance always gets code
                    // "20000" whatever its recorded status.
                    if (ins.getId() == instance.getId()) {
                        JsonUtil.put(obj, k, "20000");
                    } else {
                        // 读取上一次加载状态
                        InstanceLoadStatus status = ins.getLastLoadStatus();
                        String statusValue;
                        // With no recorded status, the code comes from timestamps. loadStart 0
                        // means it never loaded, giving "20003". ready 1500 after loadStart 1000
                        // gives "20001". A ready time of 0, or one not later than the start, gives
                        // "20002".
                        if (status == null) {
                            long ready = ins.getReadyTime();
                            long loadStart = ins.getLoadStartTime();
                            statusValue = loadStart == 0
                                    ? "20003"
                                    : ready > loadStart
                                    ? "20001"
                                    : "20002";
                        } else {
                            statusValue = status.getCode();
                        }
                        JsonUtil.put(obj, k, statusValue);
                    }
                    arr.put(obj);
                }
            }
        }

        // When the placement is not found, wfAbt is -1 and the status array stays empty.
        int abt = placement == null ? -1 : placement.getWfAbt();
        // The displayed instance's index is passed, and publish keeps it only because the report
        // type is 6. consumeTime is -1.
        publish(instance, instance.getPlacementId(), time, loadTrigger, abt, 6, hb, -1, instance.getIndex(), arr);
    }

    /**
     * 实例填充时上报
     *
     * @param instance    填充的实例
     * @param loadTrigger int 广告模块加载触发时机
     * @param wfAbt       int wf 的 abt
     * @param instType    int 实例类型
     */
    public static void instanceFillReport(BaseInstance instance, int loadTrigger, int wfAbt, int instType) {
        if (instance == null) {
            return;
        }
        long loadStart = instance.getLoadStartTime();
        // Duration is in milliseconds on the elapsedRealtime clock, e.g. a start of 10000 read at
        // 12500 gives 2500. It is -1 when no start was recorded.
        long duration = loadStart > 0 ? SystemClock.elapsedRealtime() - loadStart : -1;
        publish(instance, instance.getPlacementId(), -1, loadTrigger, wfAbt, 5, instType, duration, -1, null);
    }

    /**
     * 发布日志
     *
     * @param instance      BaseInstance 实例，可为空
     * @param placementId   String 代码位id
     * @param time          int
     * @param loadTrigger   int 广告模块加载触发时机，重试或超时加载时被覆盖
     * @param wfAbt         int wf 的 abt
     * @param reportId      int 上报类型
     * @param instType      int 实例类型
     * @param consumeTime   long 耗时
     * @param index         int 实例 index，仅 reportId 为 6 时上报
     * @param waterfallList JSONArray 各实例的加载状态
     */
    private static void publish(BaseInstance instance, String placementId, int time, int loadTrigger, int wfAbt, int reportId, int instType, long consumeTime, int index, JSONArray waterfallList) {
        // When reporting is off, nothing is built, sent or logged.
        if (!AdManager.getInstance().isReportEnabled()) {
            return;
        }
        // Any exception is logged and stored by CrashUtil rather than rethrown. This includes a
        // NumberFormatException from parsing the placement id, or one raised while sending.
        try {
            int instanceId = instance == null ? -1 : instance.getId();
            int mediationId = instance == null ? -1 : instance.getMediationId();
            String rid = instance == null ? "" : instance.getRid();
            String price = instance == null ? "-1" : instance.getPrice();
            // The index is only reported for impression reports (type 6) and is -1 otherwise.
            int outIndex = reportId == 6 ? index : -1;
            JSONObject json;
            // insLoadType 1 forces the RETRY trigger and 2 forces TIMEOUT. Any other value, or a
            // null instance, keeps the caller's trigger.
            if (instance != null && 1 == instance.getInsLoadType()) {
                loadTrigger = AdManager.LoadTrigger.RETRY.getValue();
            } else if (instance != null && 2 == instance.getInsLoadType()) {
                loadTrigger = AdManager.LoadTrigger.TIMEOUT.getValue();
            }
            // placementId must parse as a decimal int.
            json = RequestBuilder.buildLrRequestJSON(Integer.parseInt(placementId), time, loadTrigger, mediationId, instanceId, wfAbt, reportId, instType, rid, consumeTime, price, outIndex, waterfallList);
            PubSubHelper.INSTANCE.publishLR(json.toString());
            MintFirebaseHelper.INSTANCE.logLR(reportId, json);
        } catch (Exception e) {
            MLog.e(TAG, "httpLr error ", e);
            CrashUtil.getSingleton().saveException(e);
        }
    }

    /**
     * 上报
     */
    public static void report(BaseInstance instance, int loadTrigger, int wfAbt, int reportId, int instType) {
        // Delegates with time -1.
        report(instance, -1, loadTrigger, wfAbt, reportId, instType);
    }

    /**
     * 上报
     */
    public static void report(BaseInstance instance, int time, int loadTrigger, int wfAbt, int reportId, int instType) {
        if (instance == null) {
            return;
        }
        // A null instance sends nothing, while consumeTime and index are sent as -1.
        publish(instance, instance.getPlacementId(), time, loadTrigger, wfAbt, reportId, instType, -1, -1, null);
    }

    /**
     * 没有model的
     */
    public static void report(String placementId, int loadTrigger, int wfAbt, int reportId, int instType, long consumeTime) {
        // 没有实例，mediationId和instanceId为-1
        publish(null, placementId, -1, loadTrigger, wfAbt, reportId, instType, consumeTime, -1, null);
    }

    /**
     * Wf ready 时上报
     */
    public static void wfReadyReport(String placementId, int loadTrigger, int wfAbt, long consumeTime, BaseInstance instance) {
        // The instance's raw hb goes in the instType slot, 0 when the instance is null, and then
        // mediation and instance ids are -1.
        publish(instance, placementId, -1, loadTrigger, wfAbt, 3, instance == null ? 0 : instance.getHb(), consumeTime, -1, null);
    }

}
