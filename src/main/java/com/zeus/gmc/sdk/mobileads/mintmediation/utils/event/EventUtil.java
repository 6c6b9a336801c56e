/*
 * Builds analytics payloads for SDK initialization, placement-level calls and mediated instance
 * lifecycle, and hands each one to EventUploadManager.uploadEvent under a fixed numeric event id.
 * One shared instance, reached through getInstance, holds the only state: the init start time that
 * the init reports use to compute a duration. Init reports assemble their JSON directly. Placement
 * reports go through placementActionReport, which starts from the placement's own parameters and
 * adds scene, msg, duration and code only when those values are present. Instance and bid reports
 * forward the caller's JSON unchanged.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils.event;

import android.os.SystemClock;
import android.text.TextUtils;

import com.zeus.gmc.sdk.mobileads.mintmediation.MintAds;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.AbstractAdsManager;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.ErrorMessages;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.JsonUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.PlacementUtils;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.SceneUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.Error;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.ErrorBuilder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper.ConfigurationHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Placement;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Scene;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data report tool.
 */
public class EventUtil {

    /**
     * Elapsed-realtime timestamp of the first initStartReport call; 0 means it is not yet
     * recorded, and the init reports then leave out their duration. Nothing shown resets it, so
     * later init cycles still measure from that first start.
     */
    private long sInitStartTime = 0;

    /**
     * Private so that the holder's single instance is the only one.
     */
    private EventUtil() {
        // Nothing
    }

    /**
     * The nested holder class is loaded only on the first call, so the instance is created lazily,
     * and JVM class initialization guarantees that creation happens once even across threads.
     */
    public static EventUtil getInstance() {
        return EventUtilHolder.INSTANCE;
    }

    /**
     * init start
     */
    public void initStartReport() {
        // Only the first call stamps the time; a repeated start keeps the original stamp, so
        // durations cover the whole init attempt.
        if (sInitStartTime == 0) {
            sInitStartTime = SystemClock.elapsedRealtime();
        }
        // Event 100 carries no payload of its own.
        EventUploadManager.getInstance().uploadEvent(100, null);
    }

    /**
     * init complete
     *
     * @param success success
     * @param error   error
     */
    public void initCompleteReport(boolean success, int retryCount, Error error) {
        // Success and failure go to separate event ids, 101 and 104, and share the same payload
        // shape.
        int eventId = success ? 101 : 104;
        JSONObject jsonObject = new JSONObject();
        if (error != null) {
            JsonUtil.put(jsonObject, "msg", error.toJSON());
        }
        // elapsedRealtime is monotonic since boot, so wall-clock changes do not affect the
        // difference; for example, a start at 5000 ms and completion at 7300 ms report a duration
        // of 2300.
        if (sInitStartTime != 0) {
            long duration = SystemClock.elapsedRealtime() - sInitStartTime;
            JsonUtil.put(jsonObject, "duration", duration);
        }
        // retryCount is written at the top level here, while initRetryReport nests it inside msg.
        JsonUtil.put(jsonObject, "retryCount", retryCount);
        EventUploadManager.getInstance().uploadEvent(eventId, jsonObject);
    }

    /**
     * init retry
     *
     * @param retryTime 重试次数
     */
    public void initRetryReport(int retryTime) {
        JSONObject jsonObject = new JSONObject();
        JSONObject msgObject = new JSONObject();
        JsonUtil.put(msgObject, "retryCount", retryTime);
        // The payload shape is {"msg":{"retryCount":n}}, sent as event 107.
        JsonUtil.put(jsonObject, "msg", msgObject);
        EventUploadManager.getInstance().uploadEvent(107, jsonObject);
    }

    /**
     * init success callback
     */
    public void initSuccessCallbackReport() {
        JSONObject jsonObject = new JSONObject();
        if (sInitStartTime != 0) {
            long duration = SystemClock.elapsedRealtime() - sInitStartTime;
            JsonUtil.put(jsonObject, "duration", duration);
        }
        // Configuration source values 0 and 2 pass through unchanged; any other value, such as 1,
        // 3 or -1, is reported as from 1.
        int source = ConfigurationHelper.getSource();
        int from;
        if (source == 0) {
            from = 0;
        } else if (source == 2) {
            from = 2;
        } else {
            from = 1;
        }
        JsonUtil.put(jsonObject, "from", from);
        EventUploadManager.getInstance().uploadEvent(105, jsonObject);
    }

    /**
     * init error callback
     *
     * @param error err
     */
    public void initErrorCallbackReport(Error error) {
        // Carries the same msg and duration fields as a failed initCompleteReport, but without
        // retryCount, under event 106.
        JSONObject jsonObject = new JSONObject();
        if (error != null) {
            JsonUtil.put(jsonObject, "msg", error.toJSON());
        }
        if (sInitStartTime != 0) {
            long duration = SystemClock.elapsedRealtime() - sInitStartTime;
            JsonUtil.put(jsonObject, "duration", duration);
        }
        EventUploadManager.getInstance().uploadEvent(106, jsonObject);
    }

    /**
     * load block
     *
     * @param ppId  ppId
     * @param error error
     */
    public void loadBlockedReport(String ppId, Error error) {
        // A null error still yields an empty-string msg, which placementActionReport keeps because
        // it drops only null. Scene, duration and code are all -1 and are therefore omitted.
        String remark = error == null ? "" : error.toJSON();
        placementActionReport(114, ppId, -1, remark, -1, -1);
    }

    /**
     * real load
     *
     * @param ppId ppId
     */
    public void realLoadReport(String ppId, boolean isSuccess) {
        // Success sends code 1; failure passes -1, so the code field is left out rather than set.
        placementActionReport(102, ppId, -1, null, -1, isSuccess ? 1 : -1);
    }

    /**
     * callback load success
     *
     * @param ppId     ppId
     * @param duration 耗时
     */
    public void callbackLoadSuccessReport(String ppId, long duration) {
    }

    /**
     * callback load error
     *
     * @param ppId  ppId
     * @param error 错误
     */
    public void callbackLoadErrorReport(String ppId, Error error, long duration) {
        // Here a null error becomes a null msg and the field is omitted, unlike loadBlockedReport.
        // The duration is included when it is 0 or more.
        String remark = error == null ? null : error.toJSON();
        placementActionReport(601, ppId, -1, remark, duration, -1);
    }

    /**
     * load instances instance not found
     *
     * @param ppId     ppId
     * @param errorMsg 错误
     */
    public void instanceNotFoundReport(String ppId, int errorMsg) {
    }

    /**
     * 调用load方法
     *
     * @param ppId ppId
     */
    public void calledLoadReport(String ppId, int errorCode) {
    }

    /**
     * load : attempt to bring up a new one if feed ad is shown
     *
     * @param ppId ppId
     */
    public void attemptToBringNewFeedReport(String ppId) {
    }

    public void refreshIntervalReport(String ppId) {

    }

    /**
     * load: scene not found
     *
     * @param state
     */
    public void sceneNotFoundReport(String state) {

    }

    /**
     * load: scene capped
     *
     * @param ppId
     * @param errorCode
     */
    public void sceneCappedReport(String ppId, int errorCode) {

    }

    /**
     * placement capped
     *
     * @param ppId ppId
     */
    public void placementCappedReport(String ppId) {

    }

    /**
     * instance capped
     */
    public void instanceCappedReport(JSONObject data) {

    }

    /**
     * Bid reports forward the caller's JSON as-is. The ids are 270 request, 271 response, 272
     * failed, 273 win, 274 lose, 275 load, 276 load success, 277 load error and 278 load timeout.
     */
    public void onBidInsRequestReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(270, data);
    }

    public void onBidInsResponseReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(271, data);
    }

    public void onBidInsFailedReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(272, data);
    }

    /**
     * instance's load() calling
     *
     * @param data detail
     */
    public void onBidInsLoadReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(275, data);
    }

    /**
     * bid instance load error
     *
     * @param data
     */
    public void onBidInsLoadErrorReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(277, data);
    }

    public void onBidInsLoseReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(274, data);
    }

    public void onBidInsWinReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(273, data);
    }

    /**
     * instance's load success
     *
     * @param data detail
     */
    public void onBidInsLoadSuccessReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(276, data);
    }

    /**
     * bid instance load timeout
     *
     * @param data
     */
    public void onBidInsLoadTimeoutReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(278, data);
    }

    /**
     * bid instance's reload error
     *
     * @param data
     */
    public void onBidInsReLoadErrorReport(JSONObject data) {
    }

    /**
     * report to CORE when instance load success
     *
     * @param data detail
     */
    public void onInsLoadSuccessReport(JSONObject data) {
        // Instance load reports use ids 205 load, 206 error, 208 success and 211 timeout, with the
        // payload passed through unchanged.
        EventUploadManager.getInstance().uploadEvent(208, data);
    }

    /**
     * report to CORE when instance load error
     *
     * @param data detail
     */
    public void onInsLoadErrorReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(206, data);
    }

    /**
     * instance's reload calling
     *
     * @param data detail
     */
    public void onInsReLoadReport(JSONObject data) {
    }

    public void onInsReLoadErrorReport(JSONObject data) {
    }

    public void onInsReLoadSuccessReport(JSONObject data) {
    }

    /**
     * instance's load() calling
     *
     * @param data detail
     */
    public void onInsLoadReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(205, data);
    }

    /**
     * instance load timeout
     *
     * @param data
     */
    public void onInsLoadTimeoutReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(211, data);
    }

    /**
     * Impression data goes out under 602, next to the 601 placement load-error event rather than
     * among the 3xx show-side ids.
     */
    public void onInsImpressionDataReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(602, data);
    }

    /**
     * instance's show() calling
     *
     * @param data detail
     */
    public void onInsShowReport(JSONObject data) {

    }

    /**
     * instance's show succ
     *
     * @param data detail
     */
    public void onInsShowSuccessReport(JSONObject data) {

    }

    /**
     * instance's show failed
     *
     * @param data detail
     */
    public void onInsShowFailedReport(JSONObject data) {
        // Show-side instance events use 301 close, 303 show failed and 307 video start.
        EventUploadManager.getInstance().uploadEvent(303, data);
    }

    /**
     * instance's click
     *
     * @param data detail
     */
    public void onInsClickedReport(JSONObject data) {

    }

    /**
     * instance's videoStart
     *
     * @param data detail
     */
    public void onInsVideoStartReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(307, data);
    }

    /**
     * instance's videoCompleted
     *
     * @param data detail
     */
    public void onInsVideoCompletedReport(JSONObject data) {

    }

    /**
     * instance's videoRewarded
     *
     * @param data detail
     */
    public void onInsVideoRewardedReport(JSONObject data) {
    }

    /**
     * instance's close
     *
     * @param data detail
     */
    public void onInsCloseReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(301, data);
    }

    /**
     * instance's destroy detail
     *
     * @param data detail
     */
    public void onInsDestroyedReport(JSONObject data) {

    }

    /**
     *  init ins detail
     *
     * @param data detail
     */
    public void onInsInitStartReport(JSONObject data) {
        // Instance init events are 201 start, 202 failed and 203 success, each carrying the
        // caller's JSON.
        EventUploadManager.getInstance().uploadEvent(201, data);
    }

    /**
     * instance's init success
     *
     * @param data detail
     */
    public void onInsInitSuccessReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(203, data);
    }

    /**
     * instance's init failed
     *
     * @param data detail
     */
    public void onInsInitFailedReport(JSONObject data) {
        EventUploadManager.getInstance().uploadEvent(202, data);
    }

    /**
     * isReady() was called and returned true
     *
     * @param ppId ppId
     */
    public void calledIsReadyTrueReport(String ppId, String state, int errKey, Object object) {
        // Both isReady variants share one builder; they differ only in the event id and in whether
        // a reason and code are kept.
        isReadyActionReport(true, ppId, state, errKey, object);
    }

    /**
     * isReady() was called and returned false
     *
     * @param ppId ppId
     */
    public void calledIsReadyFalseReport(String ppId, String state, int errKey, Object object) {
        isReadyActionReport(false, ppId, state, errKey, object);
    }

    /**
     * Builds the isReady report. It resolves the placement, derives an error key from the passed
     * object, and sends 502 for true or 503 for false through placementActionReport.
     */
    void isReadyActionReport(boolean isSuccess, String ppId, String state, int errKey, Object object) {
        int eventId = isSuccess ? 502 : 503;
        // A scene is looked up only for error keys 2, 3 and 6; otherwise the scene stays null and
        // the report sends scene 0.
        boolean needScene = errKey == 2 || errKey == 3 || errKey == 6;
        AbstractAdsManager manager = null;
        JSONObject insResp = null;
        Placement placement = null;
        // The key stays 14 when object is neither an AbstractAdsManager nor null.
        int newErrKey = 14;
        long duration = -1;
        // Without a placement id, errKey serves as the argument to the int overload of
        // getPlacement, and the found placement's id fills in ppId.
        if (TextUtils.isEmpty(ppId)) {
            placement = PlacementUtils.getPlacement(errKey);
            if (placement != null) {
                ppId = placement.getId();
            }
        } else {
            placement = PlacementUtils.getPlacement(ppId);
        }
        Scene scene = null;
        if (needScene) {
            // The placement is looked up again here by the possibly updated ppId, not reused from
            // the variable above.
            scene = SceneUtil.getScene(PlacementUtils.getPlacement(ppId), state);
        }
        if (object instanceof AbstractAdsManager) {
            manager = (AbstractAdsManager) object;
        }
        if (manager != null) {
            duration = manager.getLoadDuration();
            // The check order sets priority: not initialized gives 0, then a missing placement
            // gives 2, then a null or empty instance map gives 1, and otherwise the manager's own
            // status is used. For example, an initialized SDK with a placement that has instances
            // and status 3 yields key 3 and attaches the manager's status JSON.
            if (MintAds.isInit()) {
                if (placement == null) {
                    newErrKey = 2;
                } else if (placement.getInsMap() == null || placement.getInsMap().size() == 0) {
                    newErrKey = 1;
                } else {
                    int status = manager.getStatus();
                    newErrKey = status;
                    if (3 == status) {
                        insResp = manager.getStatusJson();
                    }
                }
            } else {
                newErrKey = 0;
            }
        } else if (object == null) {
            // With no object at all, only the init state decides: 2 when initialized, 0 otherwise.
            newErrKey = MintAds.isInit() ? 2 : 0;
        }
        // The reason text is computed from the key before success overwrites the key with -1. That
        // -1 also makes placementActionReport drop the code field.
        String reason = isSuccess ? null : ErrorMessages.getErrorMessage(newErrKey);
        if (isSuccess) {
            newErrKey = -1;
        }
        JSONObject error = Error.toJsonObject(331, reason, newErrKey);
        // Error.toJsonObject may return null; falling back to an empty object keeps the data and
        // sn additions below working.
        if (error == null) {
            error = new JSONObject();
        }
        if (insResp != null) {
            try {
                // Status details are attached only for status 3.
                error.put("data", insResp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(state)) {
            try {
                error.put("sn", state);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The scene id defaults to 0, not -1, so the scene field is always present in isReady
        // reports.
        placementActionReport(eventId, ppId, scene == null ? 0 : scene.getId(), error.toString(), duration, newErrKey);
    }

    public void callbackPresentScreenReport(String ppId, int errorCode) {

    }

    public void callbackDismissScreenReport(String ppId, int errorCode) {

    }

    public void callbackRewardedReport(String ppId, int errorCode) {

    }

    public void callbackClickReport(String ppId, int errorCode) {

    }

    public void callbackShowFailedReport(String ppId, int errorCode, Error error) {
    }

    public void calledPvReport(String ppId, int errorCode, String state, long duration, boolean isSuccess) {
        // Same scene rule as isReadyActionReport: only error codes 2, 3 and 6 look up a scene.
        boolean needScene = errorCode == 2 || errorCode == 3 || errorCode == 6;
        Scene scene = null;
        if (TextUtils.isEmpty(ppId)) {
            Placement placement = PlacementUtils.getPlacement(errorCode);
            if (placement != null) {
                ppId = placement.getId();
            }
        }
        if (needScene) {
            scene = SceneUtil.getScene(PlacementUtils.getPlacement(ppId), state);
        }
        // msg is the JSON of error 332 with the text ready or not ready. code is always -1 and so
        // never sent, which leaves isSuccess visible only in msg.
        placementActionReport(506, ppId, scene == null ? 0 : scene.getId(), ErrorBuilder.build(332, isSuccess ? "ready" : "not ready").toJSON(), duration, -1);
    }

    public void calledShowReport(String ppId, String state, int errorCode) {
        if (TextUtils.isEmpty(ppId)) {
            Placement placement = PlacementUtils.getPlacement(errorCode);
            if (placement != null) {
                ppId = placement.getId();
            }
        }
        // Unlike the other placement reports, show always looks up the scene, whatever errorCode
        // is. errorCode is used only to find a placement when ppId is empty.
        Scene scene = SceneUtil.getScene(PlacementUtils.getPlacement(ppId), state);
        placementActionReport(501, ppId, scene == null ? 0 : scene.getId(), null, -1, -1);
    }

    public void calledIsCappedTrueReport(String ppId, int errorCode) {

    }

    public void calledIsCappedFalseReport(String ppId, int errorCode) {

    }

    public void availableFromCacheReport(String ppId) {

    }

    /**
     * state carries a scene id. Negative numbers and a null msg mark a value as absent, so each
     * optional key is written only when its value is present; 0 is a valid value for scene,
     * duration and code.
     */
    private static void placementActionReport(int eventId, String ppId, int state, String msg, long duration, int detail) {
        // Base parameters come from the placement identified by ppId; the optional fields are
        // added on top before upload.
        JSONObject params = PlacementUtils.placementEventParams(ppId);
        if (state >= 0) {
            JsonUtil.put(params, "scene", state);
        }
        if (msg != null) {
            JsonUtil.put(params, "msg", msg);
        }
        if (duration >= 0) {
            JsonUtil.put(params, "duration", duration);
        }
        if (detail >= 0) {
            JsonUtil.put(params, "code", detail);
        }
        EventUploadManager.getInstance().uploadEvent(eventId, params);
    }

    /**
     * destroy ins
     *
     * @param data detail
     */
    public void destroyReport(JSONObject data) {
    }

    /**
     * Holder class for the lazily created singleton.
     */
    private static class EventUtilHolder {
        private static final EventUtil INSTANCE = new EventUtil();
    }

}
