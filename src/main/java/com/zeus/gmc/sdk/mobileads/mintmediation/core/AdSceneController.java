/*
 * Drives one ad placement through loading. load() makes sure the SDK is initialised, then
 * startLoad() validates the request and, on a worker thread, asks WaterFallHelper for a cached
 * waterfall. A usable cache goes straight to handleInstances(); otherwise an auction runs through
 * MintAuctionManager, and its result feeds a waterfall request whose instances also end in
 * handleInstances(), which completes or fails the load. The requestTime/callbackTime pair marks
 * whether a load is in flight, and every listener hook is posted to the UI thread and suppressed
 * once destroy() has run. Subclasses supply the ad type, placement info and the ready, complete,
 * failed and click hooks.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.zeus.gmc.sdk.mobileads.mintmediation.InitCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.banner.AdSize;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid.AuctionCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid.MintAuctionManager;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid.MintBidResponse;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.AdManager.LoadTrigger;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.Callback;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.AdRateUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.AdsUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ContextProvider;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ExecutorEnum;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.HandlerUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.InsUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MintPoolExecuter;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.PlacementUtils;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.Preconditions;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.crash.CrashUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.device.DeviceUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.Error;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.ErrorBuilder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.event.EventUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper.LrReportHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper.WaterFallHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.BaseInstance;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Placement;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.PlacementInfo;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.util.NetworkChecker;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Acts as the callback for SDK init, the auction and both waterfall requests, so each of those
 * steps reports back into this same object and its shared per-load state.
 */
public abstract class AdSceneController extends Callback implements InitCallback, AuctionCallback,
    WaterFallHelper.CacheWaterfallRequestCallback, WaterFallHelper.WaterfallRequestCallback {

    protected static final String LOG_TAG = "AbstractHybridAd";
    /**
     * Bid responses keyed by instance id; filled from successful auction bids and from waterfall
     * responses, and cleared before each new auction.
     */
    protected Map<Integer, MintBidResponse> bidResponses;

    /**
     * Held weakly; isActivityValid() may replace it with the current activity from
     * ContextProvider, and destroy() clears it.
     */
    protected WeakReference<Activity> activityRef;
    protected Placement placement;
    protected BaseInstance currentInstance;
    protected String placementId;
    protected AdSize adSize;

    /**
     * Once true, every notify, report and completion method returns without doing anything.
     */
    protected boolean destroyed = false;
    /**
     * Elapsed-realtime stamp of the first ready or failure callback for the current request; a
     * load counts as in flight while requestTime is greater than this.
     */
    protected long callbackTime;

    /**
     * Registry of live controllers by placement id, used by reportPv; a second controller for the
     * same id replaces the first entry.
     */
    private static final Map<String, AdSceneController> scenes = new ConcurrentHashMap<>();

    /**
     * Reports a page view for a placement with the time since its controller's last load started,
     * or 0 when no controller is registered.
     */
    public static void reportPv(String placementId, int resultCode) {
        AdSceneController controller = scenes.get(placementId);
        long elapsed = controller == null ? 0 : controller.getElapsed();
        EventUtil.getInstance().calledPvReport(placementId, resultCode, null, elapsed, false);
    }

    AdSceneController(final Activity activity, String placementId) {
        this.activityRef = new WeakReference<>(activity);
        this.placementId = placementId;

        scenes.put(placementId, this);
    }

    /**
     * Result is passed to the auction as its pending flag; it is false whenever no placement has
     * been resolved yet.
     */
    private boolean isPending() {
        return placement != null && placement.emptyBiddingCache() ;
    }

    @Override public void onError(Error adError) {
        failLoad(adError != null ? adError.toString() : "");
    }

    @Override public void onSuccess() {
        // Init finished, so the load queued by load() proceeds, always tagged with the INIT
        // trigger rather than the caller's trigger.
        startLoad(LoadTrigger.INIT);
    }

    /**
     * Processing after the completion of bidding
     */
    @Override
    public void onBidComplete(List<MintBidResponse> successBids, List<MintBidResponse> failedBids) {
        try {
            logDebug("wf start");
            // The waterfall request carries both bid lists and the load statuses of instances
            // loaded so far; its reply arrives through onWfRequestSucceed or onWfRequestFailed.
            WaterFallHelper.wfRequest(getPlacementInfo(), loadTrigger, successBids, failedBids,
                    InsUtil.getInstanceLoadStatuses(loadedInstances), this);
            // The map is created here because putBidResponses writes into the field without a null
            // check.
            if (bidResponses == null) {
                bidResponses = new ConcurrentHashMap<>();
            }
            if (successBids != null && !successBids.isEmpty()) {
                // index successful bids by instance id
                putBidResponses(successBids);
            }
        } catch (Exception e) {
            // Any exception in this step ends the load as failed and is recorded.
            failLoad(e.getMessage());
            CrashUtil.getSingleton().saveException(e);
        }
    }

    @Override
    public void onWfCacheAvailable(BaseInstance[] ins, int abt, boolean strictAbt) {
        // With strictAbt set, the cached instances are discarded and the load takes the auction
        // path exactly as if no cache existed.
        if (strictAbt) {
            onWfCacheNotAvailable();
        } else {
            handleInstances(ins, abt, null, true);
        }
    }

    @Override
    public void onWfRequestSucceed(BaseInstance[] ins, int abt,
        Map<Integer, MintBidResponse> bidResponses) {
        handleInstances(ins, abt, bidResponses, false);
    }

    @Override public void onWfRequestFailed(Error error) {
        failLoad(error.getErrorMessage());
    }

    /**
     * Cache request not available
     */
    @Override
    public void onWfCacheNotAvailable() {
        // Drops bids left from the previous round so only this auction's responses remain.
        if (bidResponses != null) {
            bidResponses.clear();
        }
        logDebug("hb start");
        Placement current = placement;
        WeakReference<Activity> ref = activityRef;
        // After destroy() placement and activityRef are null, so the auction is skipped and no
        // callback is sent.
        if (current == null || ref == null) {
            return;
        }
        MintAuctionManager.getInstance().bid(ref.get(), current.getId(),
                current.getT(), adSize, isPending(), this);
    }

    /**
     * Later bids for the same instance id overwrite earlier ones; null entries are skipped.
     */
    private void putBidResponses(List<MintBidResponse> bidResponses) {
        for (MintBidResponse b : bidResponses) {
            if (b == null) {
                continue;
            }
            this.bidResponses.put(b.getIid(), b);
        }
    }

    /**
     * Elapsed-realtime stamp taken when startLoad passes validation; 0 until the first load.
     */
    protected long requestTime;
    protected volatile int loadState;
    /**
     * Instances reported through addLoadedInstance; their statuses go into each waterfall request,
     * and the list is emptied when a new set of instances arrives.
     */
    private List<BaseInstance> loadedInstances;

    protected BaseInstance[] instances;
    int fixedBs;
    int timeout;
    boolean fillOnly;
    private LoadTrigger loadTrigger;
    protected boolean manual;

    /**
     * Milliseconds since the last load started; for example, requestTime 1000 and now 3500 gives
     * 2500, and the result is 0 before any load.
     */
    public long getElapsed() {
        return requestTime == 0 ? 0 : SystemClock.elapsedRealtime() - requestTime;
    }

    // --processor--

    protected abstract int getType();

    protected abstract PlacementInfo getPlacementInfo();

    protected abstract void onReady();

    protected abstract void onLoadComplete();

    protected abstract void onLoadFailed(final String msg);

    /**
     * Three cases: if init is still running, this object is queued as an init callback; if init
     * never started, it is started with this object as callback; only an initialised SDK loads at
     * once.
     */
    public void load(LoadTrigger trigger) {
        logDebug("Ad load start " + trigger);
        if (AdManager.getInstance().isInitRunning()) {
            AdManager.getInstance().addInitCallback(this);
        } else if (!AdManager.getInstance().isInit()) {
            AdManager.getInstance().startInit(this);
        } else {
            startLoad(trigger);
        }
    }

    private void startLoad(LoadTrigger trigger) {

        try {
            Error error = validateLoad();
            // A blocked load is reported with the placement id when a placement is known, or an
            // empty id otherwise.
            if (error != null) {
                AdsUtil.loadBlockedReport(
                        Preconditions.checkNotNull(placement) ? placement.getId() : "", error);
                return;
            }
            // Stamping requestTime after validation opens a new in-flight request: requestTime now
            // exceeds callbackTime until notifyReady or failLoad runs.
            requestTime = SystemClock.elapsedRealtime();
            loadTrigger = trigger;

            fixedBs = placement.getFixedBs();
            timeout = placement.getPt();
            // A non-positive configured timeout falls back to 15.
            if (timeout <= 0) {
                timeout = 15;
            }
            fillOnly = placement.getFo() == 1;

            // The cache lookup runs off the calling thread; its outcome returns via
            // onWfCacheAvailable or onWfCacheNotAvailable.
            MintPoolExecuter.execute(ExecutorEnum.WorkExecutor, new Runnable() {
                @Override
                public void run() {
                    try {
                        WaterFallHelper.wfCacheRequest(getPlacementInfo(), loadTrigger,
                                InsUtil.getInstanceLoadStatuses(loadedInstances), AdSceneController.this);
                    } catch (Exception e) {
                        // Failures here set loadState to 7, record the crash and go through
                        // failLoad.
                        loadState = 7;
                        logError("Ad load failed " + e.getMessage(), e);
                        CrashUtil.getSingleton().saveException(e);
                        failLoad(e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            failLoad(e.getMessage());
            CrashUtil.getSingleton().saveException(e);
        }
    }

    // --Validate Load Parameters--

    private com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.Error validateLoad() {
        // Checks run in order and the first failure wins; apart from the in-flight check, each one
        // also reports the failure through failLoad.
        if(TextUtils.isEmpty(placementId)){
            failLoad("Placement id is empty");
            return ErrorBuilder.build(211, "Load Invalid Request", 4);
        }
        // isActivityValid may swap in another activity, so activityRef.get() below is non-null
        // when this check passes.
        if (!isActivityValid()) {
            failLoad("Activity is null or destroyed");
            return ErrorBuilder.build(211, "Load Invalid Request", 5);
        }
        if (!NetworkChecker.isAvailable(activityRef.get())) {
            failLoad("Network is not available,please check network");
            return ErrorBuilder.build(221, "Load Invalid Request", 10);
        }

        if (destroyed) {
            // failLoad returns at once when destroyed, so here only the returned error reaches the
            // blocked-load report.
            failLoad("This ad object has been destroyed , please re-init it before load ad");
            return ErrorBuilder.build(211, "Load Invalid Request", 10);
        }
        // A load that is still in flight blocks a new one; no failure callback is sent, so the
        // pending request is left to finish.
        if (requestTime > callbackTime) {
            return ErrorBuilder.build(211, "Load Invalid Request", 10);
        }
        // The placement is looked up and type-checked only once; later loads reuse the cached one
        // until destroy() clears it.
        if (placement == null) {
            placement = PlacementUtils.getPlacement(placementId);
            if (placement == null) {
                failLoad("Config is not contain this placement");
                return ErrorBuilder.build(211, "Load Invalid Request", 10);
            }
            if (placement.getT() != getType()) {
                failLoad("Placement type match error");
                return ErrorBuilder.build(211, "Load Invalid Request", 10);
            }
        }
        // Blocking or capping rules reject the load as No Fill before any network request.
        if (AdRateUtil.shouldBlockPlacement(placement) || AdRateUtil.isPlacementCapped(placement)) {
            failLoad("No Fill");
            return ErrorBuilder.build(211, "Load Invalid Request", 10);
        }
        return null;
    }

    /**
     * Test whether the ad has finished loading
     */
    boolean isAwaitingCallback() {
        // True when no load is in flight: both stamps are 0 before the first load, and after a
        // callback callbackTime has caught up with requestTime.
        return requestTime <= callbackTime;
    }

    /**
     * Clear the loaded instances
     */
    private void clearLoadedInstances() {
        if (loadedInstances != null) {
            loadedInstances.clear();
        }
    }

    /**
     * Clears per-load settings and detaches the current instance's object and start time before
     * dropping it.
     */
    protected void reset() {
        instances = null;
        fixedBs = 0;
        timeout = 0;
        fillOnly = false;
        if (currentInstance != null) {
            currentInstance.setObject(null);
            currentInstance.setStart(0);
            currentInstance = null;
        }
    }

    /**
     * Posts to the UI thread so resetState and onLoadComplete run there, in that order.
     */
    private void loadComplete() {
        if (destroyed) {
            return;
        }
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetState();
                onLoadComplete();
            }
        });
    }

    private void handleInstances(BaseInstance[] ins, int abt,
            Map<Integer, MintBidResponse> bidResponses, boolean cache) {
        // Reads placement once so the method works with one value even if destroy() nulls the
        // field meanwhile.
        Placement current = placement;
        if (current == null) {
            return;
        }
        current.setWfAbt(abt);
        // The new instance set replaces whatever was recorded as loaded for the previous one.
        clearLoadedInstances();
        if (null == ins || ins.length == 0) {
            logDebug("request cl success, but ins[] is empty");
            failLoad("No Fill");
        } else {
            instances = ins;
            logDebug("ins[] is : ");
            for (BaseInstance instance : instances){
                logDebug( instance.toString());
            }

            // The cache path passes null here, so bids already stored are kept; waterfall
            // responses are merged in and win over stored bids for the same instance id.
            if (bidResponses != null && !bidResponses.isEmpty()) {
                if (this.bidResponses == null) {
                    this.bidResponses = new ConcurrentHashMap<>();
                }
                this.bidResponses.putAll(bidResponses);
            }
            loadComplete();
        }
    }

    void failLoad(final String msg) {
        if (destroyed) {
            return;
        }
        // Only the first callback for a request stamps callbackTime; a later one only logs a
        // warning, yet onLoadFailed is still posted.
        if (requestTime > callbackTime) {
            callbackTime = SystemClock.elapsedRealtime();
        } else {
            MLog.w(LOG_TAG, "Ad already callback");
        }

        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onLoadFailed(msg);
            }
        });
    }

    /**
     * No-op by default; notifyShow posts it to the UI thread.
     */
    protected void onShow() {
    }

    /**
     * Unlike failLoad, show callbacks leave the request stamps untouched.
     */
    void showFailed(final String msg) {
        if (destroyed) {
            return;
        }
        logDebug("Ad show failed callback " + msg);
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onShowFailed(msg);
            }
        });
    }

    void notifyShow() {
        if (destroyed) {
            return;
        }
        logDebug("Ad show callback");
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onShow();
            }
        });
    }

    /**
     * The list is created lazily as a CopyOnWriteArrayList, which can be iterated while instances
     * are added; null instances are ignored.
     */
    void addLoadedInstance(BaseInstance instance) {
        if (loadedInstances == null) {
            loadedInstances = new CopyOnWriteArrayList<>();
        }
        if (instance != null) {
            loadedInstances.add(instance);
        }
    }

    protected void onShowFailed(final String msg) {

    }

    protected void onClose() {
    }

    void notifyClose() {
        if (destroyed) {
            return;
        }
        logDebug("Ad close callback");
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onClose();
            }
        });
    }

    /**
     * Unlike the show and close hooks, this one has no default and must be implemented.
     */
    protected abstract void onClick();

    void notifyClick() {
        if (destroyed) {
            return;
        }
        logDebug("Ad click callback");
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onClick();
            }
        });
    }

    void notifyReady() {
        if (destroyed) {
            return;
        }
        // Follows the same first-callback rule as failLoad: only an in-flight request gets
        // callbackTime stamped, but onReady is posted either way.
        if (requestTime > callbackTime) {
            logDebug("Ad ready callback");
            callbackTime = SystemClock.elapsedRealtime();
        } else {
            logWarn("Ad already callback");
        }
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onReady();
            }
        });
    }

    /**
     * Unlike reset(), this only drops the reference and leaves the instance's object and start
     * time as they are.
     */
    private void resetState() {
        if (currentInstance != null) {
            currentInstance = null;
        }
    }

    // --log--
    protected void logDebug(String msg) {
        MLog.d(LOG_TAG, "[" + placementId + "]" + msg);
    }

    protected void logDebug(String msg, Throwable t) {
        MLog.d(LOG_TAG, "[" + placementId + "]" + msg, t);
    }

    protected void logWarn(String msg) {
        MLog.w(LOG_TAG, "[" + placementId + "]" + msg);
    }

    protected void logError(String msg) {
        MLog.e(LOG_TAG, "[" + placementId + "]" + msg);
    }

    protected void logError(String msg, Throwable t) {
        MLog.e(LOG_TAG, "[" + placementId + "]" + msg, t);
    }

    // --Tracing point--

    void reportReady(BaseInstance instance) {
        if (destroyed) {
            return;
        }
        long ts = getElapsed();
        int abt = placement == null ? -1 : placement.getWfAbt();
        // The reported trigger is MANUAL or INTERVAL according to the manual flag, not the trigger
        // that started the load; abt is -1 when no placement is known.
        if (manual) {
            LrReportHelper.wfReadyReport(placementId, LoadTrigger.MANUAL.getValue(), abt, ts, instance);
        } else {
            LrReportHelper.wfReadyReport(placementId, LoadTrigger.INTERVAL.getValue(), abt, ts, instance);
        }
    }

    protected void reportLoaded(BaseInstance instance) {
        if (destroyed) {
            return;
        }
        // A fresh rid is generated on the instance before it is reported as loaded.
        instance.generateRid();
        int abt = placement == null ? -1 : placement.getWfAbt();
        if (manual) {
            LrReportHelper.report(instance,
                    LoadTrigger.MANUAL.getValue(), abt,
                    4, 0);
        } else {
            LrReportHelper.report(instance,
                    LoadTrigger.INTERVAL.getValue(), abt,
                    4, 0);
        }
    }

    void reportFill(BaseInstance instance) {
        if (destroyed) {
            return;
        }
        // Instances whose getHb() is 1 get no fill report.
        if (instance.getHb() == 1) {
            return;
        }
        int abt = placement == null ? -1 : placement.getWfAbt();
        if (manual) {
            LrReportHelper.instanceFillReport(instance, LoadTrigger.MANUAL.getValue(),
                    abt, 0);
        } else {
            LrReportHelper.instanceFillReport(instance, LoadTrigger.INTERVAL.getValue(),
                    abt, 0);
        }
    }

    void reportClick(BaseInstance instance) {
        if (destroyed) {
            return;
        }
        // The instance records the click itself before the report, which carries 1 as its last
        // argument when getHb() is 1 and 0 otherwise.
        instance.onInsClick(null);
        int isHb = instance.getHb() == 1 ? 1
                : 0;
        int abt = placement == null ? -1 : placement.getWfAbt();
        if (manual) {
            LrReportHelper.report(instance, LoadTrigger.MANUAL.getValue(), abt,
                    7, isHb);
        } else {
            LrReportHelper.report(instance, LoadTrigger.INTERVAL.getValue(), abt,
                    7, isHb);
        }
    }

    protected boolean isActivityValid() {
        // When the held activity is gone or unavailable, falls back to ContextProvider's current
        // activity and keeps it in activityRef; fails only if that one is unavailable too.
        if (activityRef == null || activityRef.get() == null || !DeviceUtil
                .isActivityAvailable(activityRef.get())) {
            Activity temp = ContextProvider.INSTANCE.getActivity();
            if (temp != null && DeviceUtil.isActivityAvailable(temp)) {
                activityRef = new WeakReference<>(temp);
            } else {
                return false;
            }
        }
        return true;
    }

    protected void onImpression(BaseInstance instance) {
        try {
            if (destroyed) {
                return;
            }
            instance.onInsShow(null);

            // Milliseconds from ready to impression, or -1 when no ready time was recorded; for
            // example, ready at 10000 and now 12500 gives 2500.
            long readyToShow = instance.getReadyTime() <= 0 ? -1:
                    SystemClock.elapsedRealtime() - instance.getReadyTime();
            LrReportHelper.imprReport(instance, manual ?
                    LoadTrigger.MANUAL.getValue() : LoadTrigger.INTERVAL.getValue(), -1, readyToShow);
        } catch (Exception e) {
            CrashUtil.getSingleton().saveException(e);
        }
    }

    /**
     * Chooses whether ready, load, fill, click and impression reports use the MANUAL or the
     * INTERVAL trigger value.
     */
    public void setManual(boolean manual) {
        this.manual = manual;
    }

    public boolean isViewShown(View view) {
        if (view == null) {
            return false;
        }
        // View.isShown is true only when this view and all its ancestors are VISIBLE.
        return view.isShown();
    }

    public void destroy() {
        // The two-argument remove leaves the entry alone when a newer controller has since
        // registered the same placement id.
        scenes.remove(placementId, this);

        logDebug("Ad destroy");
        // clear config
        placement = null;
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
        // Set last; from here on all notify, report and callback methods return early, and a later
        // load is rejected by validateLoad.
        destroyed = true;
    }
}
