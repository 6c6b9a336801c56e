/*
 * Drives one placement's ad loading, bidding and showing, shared by concrete ad managers. A load
 * starts in loadAds, passes checkLoadError, and startLoad asks for a cached waterfall on a worker
 * thread. Depending on that answer a header bid runs, its result feeds the full waterfall request,
 * and the returned instances replace the shared instances list on the UI thread. notifyLoadUpdate
 * then hands the list to the InstanceLoader, which calls back through onInitiate, onAvailable and
 * onFinished while adapters initialise and load. finishLoad turns the outcome into one available
 * or not-available callback, gated by availableState, and the inner BidManager reports a win or
 * loss for each stored bid.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

import static com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance.MEDIATION_STATE.AVAILABLE;
import static com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance.MEDIATION_STATE.INITIATED;
import static com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance.MEDIATION_STATE.INIT_FAILED;
import static com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance.MEDIATION_STATE.INIT_PENDING;
import static com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance.MEDIATION_STATE.LOAD_FAILED;
import static com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance.MEDIATION_STATE.LOAD_PENDING;
import static com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance.MEDIATION_STATE.NOT_AVAILABLE;
import static com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance.MEDIATION_STATE.NOT_INITIATED;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zeus.gmc.sdk.mobileads.mintmediation.MintAds;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid.AuctionCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid.AuctionUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid.BidLoseReason;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid.MintAuctionManager;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid.MintBidResponse;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.AdapterError;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.CustomAdInitTimeoutCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.AdRateUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.AdapterUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.AdsUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ContextProvider;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ExecutorEnum;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.HandlerUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.InsUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MintPoolExecuter;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.PlacementUtils;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.Preconditions;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.SceneUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.cache.DataCache;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.crash.CrashUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.debug.Debugger;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.Error;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.ErrorBuilder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.event.EventUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper.LrReportHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper.WaterFallHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.BaseInstance;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Configurations;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance.MEDIATION_STATE;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Placement;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Scene;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.HttpRequestController;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.RetryController;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.LoadController.LoadTrigger;
import com.zeus.gmc.sdk.mobileads.mintmediation.nativead.instance.NativeAdManager2;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.custom.instance.RefreshableInstance;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.task.RfsLoadTask;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract base for placement managers. Hooks such as canShow(Instance), onInstanceLoad,
 * onInstanceStart, onFinish and onReset are not defined here, so they come from InstanceHandler or
 * a subclass. This class calls them at fixed points of the load and show flow.
 */
public abstract class AbstractAdsManager extends InstanceHandler implements
        InstanceLoader.InstanceCallback, InstanceScheduler.ScheduleCallback, Connectivity.ConnectivityListener,
        AuctionCallback, WaterFallHelper.CacheWaterfallRequestCallback, WaterFallHelper.WaterfallRequestCallback {
    private static final String TAG = "AbstractAdsManager";

    protected final PlacementCache placementCache = new PlacementCache();
    /**
     * The current waterfall in priority order; updateInstances replaces it. UI-thread callbacks,
     * worker threads and the scheduler iterate it at the same time, which is why it is a
     * copy-on-write list.
     */
    protected final CopyOnWriteArrayList<Instance> instances = new CopyOnWriteArrayList<>();
    /**
     * Assigned only in startLoad. The report calls read its value, so those paths expect at least
     * one load to have started.
     */
    protected LoadTrigger loadReason;
    protected Placement placement;
    protected Scene scene;
    //set when an instance opens, cleared on close or show failure
    protected boolean showing;
    /**
     * While true, checkLoadError can refuse a new load, and onConnectivityChanged retries the
     * pending request instead of starting another load. Only finishLoad clears it, and only once
     * hbPending is false.
     */
    private volatile boolean loading = false;//整个加载过程处于启动时为 true,finish时为 false
    /**
     * True from the start of a bid until the waterfall answer is applied or fails. While set,
     * finishLoad returns early and shouldRetry drops not-available callbacks.
     */
    private volatile boolean hbPending = false;
    /**
     * Set when the waterfall request fails, and cleared again in startLoad. While true, onInitiate
     * fails any bidding instance that has no stored bid.
     */
    private volatile boolean requestFailed = false;
    /**
     * Counts loads that ended with no ready instance and no other error. onAvailable2 resets it to
     * zero.
     */
    private final AtomicInteger failCount = new AtomicInteger(0);
    /**
     * Last availability reported to the callback: 0 before any report, 1 available, 2 not
     * available. shouldRetry uses compare-and-set on it so each change is reported once.
     */
    private final AtomicInteger availableState = new AtomicInteger(0);
    /**
     * No method in this class clears it, so scheduleRfsLoad schedules at most one RfsLoadTask per
     * manager.
     */
    private final AtomicBoolean rfsScheduled = new AtomicBoolean(false);
    /**
     * Lets the waterfall ready report go out once per load. startLoad clears it, and finishLoad
     * sets it for external finishes so no report is sent then.
     */
    private final AtomicBoolean readyReported = new AtomicBoolean(false);
    /**
     * Cleared at the start of each loadAds. For the custom manager it limits onFinish to one call
     * per load.
     */
    private final AtomicBoolean availableNotified = new AtomicBoolean(false);

    /**
     * All three are SystemClock.elapsedRealtime() values in milliseconds; 0 means not yet set.
     */
    private long bidStartTime = 0, loadStartTime = 0, openTime = 0;
    /**
     * Target number of available instances. updateInstances caps it at the size of the current
     * waterfall.
     */
    private int cacheSize;
    /**
     * Numeric status that getStatus returns. The load, failure and expiry paths each assign their
     * own code.
     */
    private volatile int status = 14;
    /**
     * Holds the controller of the in-flight waterfall request, so retryNow can push it when the
     * network returns or a load is refused. It is set to null on both success and failure.
     */
    private RetryController retryController; // 网络请求的 Controller
    /**
     * Decides which instances to start next. It reports back through the InstanceCallback methods
     * of this class: onInitiate, onAvailable and onFinished.
     */
    private final InstanceLoader waterfallHelper = new DefaultInstanceLoader();
    /**
     * Holds bid responses keyed by instance id, and sends the win or loss notice for each one.
     */
    private final BidManager auctionManager = new BidManager();
    // adapter 初始化、自定义广告加载排队 加载的封装类
    private final InitCallback2 initCallback = new InitCallback2();
    // schedules the refresh of ready instances
    private final InstanceScheduler uiHandler = new InstanceTimerHandler(Looper.getMainLooper());
    // 网络状态跟踪类
    private final ConnectionTracker loadTimer =
            new NetworkDropTracker(NetworkMonitor.getInstance());

    /**
     * Only non-custom managers register for connectivity changes. NativeAdManager2 instances never
     * receive onConnectivityChanged from this registration.
     */
    protected AbstractAdsManager() {
        if (!isCustomAdsManager()) {
            NetworkMonitor.getInstance().addListener(this);
        }
    }

    private boolean isCustomAdsManager() {
        return this instanceof NativeAdManager2;
    }

    /**
     * Called after the cached-waterfall request succeeds. With requestForBid the header bid
     * starts, with this manager as AuctionCallback. In both cases the cached instances are applied
     * on the UI thread so they can load without waiting for the bid.
     */
    @Override
    public void onWfCacheAvailable(BaseInstance[] instances, int priority,
                                   boolean requestForBid) {
        if(requestForBid){
            onLog("load cached wf & hb");
            if (placement != null) {
                // Set before bidding so that finishLoad cannot end the load before the bid answer
                // and the full waterfall arrive.
                hbPending = true;
                requestFailed = false;
                bidStartTime = SystemClock.elapsedRealtime();
                MintAuctionManager.getInstance().bid(ContextProvider.INSTANCE.getContext(), placement.getId(),
                        placement.getT(), isBiddingCacheEmpty(), this);
            } else {
                HandlerUtil.runOnUiThread(
                        () -> onPlacementNull()
                );
            }
        }else{
            // Zeroing the bid start makes onBidComplete skip its cost log for this load.
            bidStartTime = 0;
        }
        HandlerUtil.runOnUiThread(
                () -> onCacheInstancesLoaded(instances, priority)
        );
    }

    /**
     * No cached waterfall is usable, so a bid starts at once; the full waterfall request follows
     * in onBidComplete. hbPending is set even when placement is null, and onPlacementMissing
     * clears it again through onWfRequestFailed.
     */
    @Override
    public void onWfCacheNotAvailable() {
        hbPending = true;
        requestFailed = false;
        if (placement != null) {
            //请求载入出价广告与瀑布流广告一同获取
            MintAuctionManager.getInstance().bid(ContextProvider.INSTANCE.getContext(), placement.getId(),
                    placement.getT(), isBiddingCacheEmpty(), this);
        } else {
            HandlerUtil.runOnUiThread(
                    () -> onPlacementMissing()
            );
        }
    }

    /**
     * Maps four known error codes onto status values; any other code leaves status unchanged. With
     * no instances the load ends now, and because hbPending was just cleared finishLoad can
     * complete. Otherwise loading goes on with the instances already held.
     */
    @Override
    public void onWfRequestFailed(Error error) {
        retryController = null;
        if (261 == error.getErrorCode()) {
            status = 14;
        } else if (231 == error.getErrorCode()) {
            status = 12;
        } else if (241 == error.getErrorCode()) {
            status = 13;
        } else if (251 == error.getErrorCode()) {
            status = 7;
        }

        requestFailed = true;
        hbPending = false;

        // Example: the cached waterfall gave three instances and then the full request fails. The
        // list is not empty, so notifyLoadUpdate keeps loading those three. Bidding instances
        // without a bid fail in onInitiate because requestFailed is set.
        if (instances.isEmpty()) {
            finishLoad(error, true, false);
        } else {
            notifyLoadUpdate();
        }
    }

    /**
     * The bid response map travels with the instances. It is merged on the UI thread in
     * onHbInstances, after the list has been replaced.
     */
    @Override
    public void onWfRequestSucceed(BaseInstance[] instances, int priority,
                                   Map<Integer, MintBidResponse> bidResponseMap) {
        retryController = null;
        HandlerUtil.runOnUiThread(
                () -> onHbInstancesLoaded(instances, priority, bidResponseMap)
        );
    }

    /**
     * Stores the new bids, then appends the stored bids of instances still AVAILABLE, so the
     * server sees bids it has already given out. For example, new bids for ids 5 and 7 plus a
     * stored bid for available id 3 send the list 5, 7, 3. Any exception is turned into a failed
     * waterfall request with code 251.
     */
    @Override
    public void onBidComplete(List<MintBidResponse> bidResponses, List<MintBidResponse> extraResponses) {
        try {
            if (bidStartTime != 0) {
                onLog("hb coast " + (SystemClock.elapsedRealtime() - bidStartTime));
            }
            auctionManager.putBidResponses(bidResponses);
            //bids of instances that are still available join the waterfall request
            List<MintBidResponse> availableBids = auctionManager.getBidResponses();
            if (availableBids != null && !availableBids.isEmpty()) {
                if (bidResponses == null) {
                    // A null list from the auction is replaced so the stored bids can still be
                    // appended.
                    bidResponses = new ArrayList<>();
                }
                bidResponses.addAll(availableBids);
            }
            HttpRequestController controller = WaterFallHelper.wfRequest(getPlacementInfo(), loadReason,
                    bidResponses, extraResponses, InsUtil.getInstanceLoadStatuses(instances), this);
            // Only a RetryController can be pushed with retryNow; other controllers are not kept.
            if (controller instanceof RetryController) {
                retryController = (RetryController) controller;
            }
        } catch (Exception e) {
            logError("load ad error " + e);
            CrashUtil.getSingleton().saveException(e);
            onWfRequestFailed(ErrorBuilder.build(251, e.getMessage(), 10));
        }
    }

    /**
     * 请求瀑布流缓存
     */
    private void requestWfCache() {
        try {
            WaterFallHelper.wfCacheRequest(getPlacementInfo(), loadReason,
                    InsUtil.getInstanceLoadStatuses(instances), this);
        } catch (Exception e) {
            Error error = ErrorBuilder.build(251, e.getMessage(), 10);
            CrashUtil.getSingleton().saveException(e);
            onWfRequestFailed(error);
        }
    }

    /**
     * status is assigned after onWfRequestFailed, so it ends as 2 whatever code that method wrote.
     */
    private void onPlacementNull() {
        Error error = ErrorBuilder.build(211,
                "Load Invalid Request", 4);
        logError("Ad load placement is null");
        onWfRequestFailed(error);
        status = 2;
    }

    /**
     * Same handling as onPlacementNull: the failure path runs first, then status is set to 2.
     */
    private void onPlacementMissing() {
        Error error = ErrorBuilder.build(211,
                "Load Invalid Request", 4);
        logError("Ad load placement is null");
        onWfRequestFailed(error);
        status = 2;
    }

    /**
     * 加载瀑布流实例
     */
    private synchronized void notifyLoadUpdate() {
        if (isCustomAdsManager() && (instances.isEmpty() || !loading)) {
            return;
        }

        final int bs = placement == null ? 2 : placement.getBs();

        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the live bid map, not a copy. The loader sees bids merged later by
                // onHbInstances or changed by BidManager.
                waterfallHelper.loadInstances(instances, hbPending, isBiddingCacheEmpty(), bs, cacheSize,
                        getInsRequestNum(), auctionManager.bidResponses, AbstractAdsManager.this);
            }
        });

    }

    /**
     * 输出 Instance 内容
     */
    private synchronized void logInstances() {
        if (Debugger.isDebugMode()) {
            StringBuilder msg = new StringBuilder();
            msg.append("ins[] is:\n");
            for (Instance i : instances) {
                if (null == i) {
                    msg.append("null\n");
                } else {
                    msg.append(i);
                    msg.append("\n");
                }
            }
            onLog(msg.toString());
        }
    }

    /**
     * 将已被 mint 判定过期的 AVAILABLE 实例置为 NOT_AVAILABLE
     *
     * @return boolean true 表示有广告失效，false 表示没有广告失效
     */
    private boolean expireAvailableInstances() {
        boolean expired = false;
        List<Instance> insList =
                InsUtil.getInsWithStatus(instances, AVAILABLE);
        if (insList != null && !insList.isEmpty()) {
            for (Instance i : insList) {
                if (i.isAdExpiredByMint()) {
                    onLog("Ad " + i.getId() + " available, but expired by mint");
                    i.setMediationState(NOT_AVAILABLE);
                    if (i.getHb() == 1) {
                        auctionManager.notifyLoseInventory(i);
                    }
                    expired = true;
                }
            }
        }
        return expired;
    }

    /**
     * 检查 error 是否可以继续进行
     *
     * @return Error
     */
    private Error checkLoadError(final LoadTrigger trigger) {
        if (!Preconditions.checkNotNull(placement)) {
            status = 2;
            Error error = ErrorBuilder.build(211,
                    "Load Invalid Request", 4);
            logError("Ad load placement is null");
            return error;
        }

        if (AdRateUtil.shouldBlockPlacement(placement)) {
            status = 6;
            Error error = new Error(243, "Load Capped", -1);
            logError("Ad load placement is blocked");
            return error;
        }

        // A showing ad blocks loading unless a subclass lets isBlockingShow return true.
        final boolean blockShow =
                showing && !isBlockingShow();
        if (blockShow) {
            onLog("load cancelled, current is showing");
        }

        // The ongoing-load block applies only when the subclass does not allow cancelling and the
        // trigger is not CLOSE, so loads after a close always get past it.
        boolean blockLoad =
                !blockShow && loading && !canCancelLoad() && LoadTrigger.CLOSE != trigger;
        if (blockLoad) {
            RetryController controller = retryController;
            if (controller != null) {
                // Even a refused load pushes the pending waterfall request to retry now. This runs
                // before the timeout check below may lift the block.
                try {
                    controller.retryNow();
                } catch (Exception e) {
                    CrashUtil.getSingleton().saveException(e);
                }
            }
            onLog("load cancelled, current is loading");
        }

        // An ongoing load stops blocking after pt seconds per instance. For example, pt 5 with 3
        // instances gives 15000 ms; a load that started 16 s ago no longer blocks. With an empty
        // list the block stays.
        if (blockLoad) {
            int insCount = instances.size();
            if (insCount > 0) {
                long timeoutLimit = placement == null ? 0L : (placement.getPt() * 1000L * insCount);
                blockLoad = SystemClock.elapsedRealtime() - loadStartTime <= timeoutLimit;
            }
        }
        if (blockLoad || blockShow) {
            Error error = ErrorBuilder.build(211, "Load Invalid Request", 4);
            MLog.e(TAG, "load ad for placement : "
                    + (Preconditions.checkNotNull(placement) ? placement.getId() : "") + " failed cause : " + error);
            return error;
        }
        return null;
    }

    /**
     * 加载结束后处理
     *
     * @param error        广告加载中 Error
     * @param finishLoad   整个广告加载是否结束
     * @param internalLoad 是否是内部加载
     */
    private void finishLoad(Error error, boolean finishLoad, boolean internalLoad) {
        int rc = 0, cs = 0;
        for (Instance i : instances) {
            final MEDIATION_STATE state = i.getMediationState();
            if (LOAD_PENDING == state || INIT_PENDING == state) {
                cs++;
            } else if (AVAILABLE == state) {
                rc++;
            }
        }
        onLog("Ad load finish, rc=" + rc + ", cs=" + this.cacheSize + ", cl=" + cs + ", err=" + error + ", fi=" + finishLoad);

        //"loading" refers to the overall loading stage and is only cleared once the whole load has finished
        if (finishLoad) {
            // The bid is still out, so this call does nothing. The load stays open until the
            // waterfall answer or its failure arrives.
            if (hbPending) {
                logWarning("hb not finish");
                return;
            }

            loading = false;

            // Once loading ends, the bids of failed instances are reported as lost with the
            // internal reason, followed by the bids of instances that never filled.
            for (Instance i : instances) {
                if (null == i) {
                    continue;
                }
                if (i.getMediationState() == LOAD_FAILED ||
                        i.getMediationState() == INIT_FAILED) {
                    this.auctionManager.notifyLoseInternal(i);
                }
            }

            this.auctionManager.notifyUnfilledLosers();

            if (cs > 0) {
                logWarning("cl not empty");
            }
        }

        // For external finishes readyReported is set first, so onAvailable2 skips the waterfall
        // ready report. Only an internal finish can send it.
        if (hasInstanceReady()) {
            if (!internalLoad) {
                readyReported.set(true);
            }
            this.onAvailable2();
        } else {

            // No error and no ready instance means the load produced nothing. It is counted as a
            // no-fill failure with code 241 and status 4.
            if (error == null) {
                error = ErrorBuilder.build(241, "Load No Available Ad", -1);
                status = 4;
                failCount.incrementAndGet();
            }

            logError(error.toString());

            if (shouldRetry(false)) {
                if (isCustomAdsManager()) {
                    //custom ads managers are notified only once
                    if (availableNotified.compareAndSet(false, true)) {
                        onFinish(false, error);
                    }
                } else {
                    onFinish(false, error);
                }

                availableNotified.set(true);
            }

            // The network tracker is stopped only after the whole load has ended. A drop seen
            // during the load overrides status with 5.
            if (!loading) {
                loadTimer.end();
                if (loadTimer.isDropDetected()) {
                    status = 5;
                }
            }
        }
    }

    /**
     * Reports the bid as lost only when the loader does not already list the instance as failed.
     * It then calls notifyLoadUpdate so the next instance can start.
     */
    private void onInstanceLoadError(Instance instance, Error error) {
        logError("ins load error " + instance.getId() + ", " + error);
        if (!this.waterfallHelper.containsFailedInstance(this.instances, instance, getInsRequestNum())) {
            this.auctionManager.notifyLoseInternal(instance);
        }
        this.notifyLoadUpdate();
    }

    private void onCacheInstancesLoaded(BaseInstance[] instances, int apiTime) {
        onCacheInstances(instances, apiTime);
    }

    /**
     * Runs on the UI thread. Unlike the bid path it leaves hbPending alone, so the load cannot
     * finish before the full waterfall arrives.
     */
    private void onCacheInstances(BaseInstance[] instances, int apiTime) {
        if (placement != null) {
            placement.setWfAbt(apiTime);
        }
        updateInstances(instances, apiTime);
        notifyLoadUpdate();
    }

    private void onHbInstancesLoaded(BaseInstance[] instances, int apiTime,
                                     Map<Integer, MintBidResponse> bidResponseMap) {
        // Cleared before applying the result, so a later finishLoad in this load can complete.
        hbPending = false;

        onHbInstances(instances, apiTime, bidResponseMap);
    }

    private void onHbInstances(BaseInstance[] instances, int apiTime,
                               Map<Integer, MintBidResponse> bidResponseMap) {
        if (placement != null) {
            placement.setWfAbt(apiTime);
        }

        onLog("hb finish");

        updateInstances(instances, apiTime);

        // The new bids are merged after updateInstances. applyLoadResult inside it sees only the
        // bids held before; the following notifyLoadUpdate sees the merged map.
        if (placement != null && bidResponseMap != null && !bidResponseMap.isEmpty()) {
            this.auctionManager.bidResponses.putAll(bidResponseMap);
        }

        this.notifyLoadUpdate();
    }

    /**
     * Replaces the instance list with the new waterfall, reordered with the currently
     * available instances, and updates the cache size.
     *
     * @param instances 当前瀑布流请求回的广告平台集合
     * @param apiTime   set as the placement's wfAbt
     */
    private synchronized void updateInstances(BaseInstance[] instances, int apiTime) {
        if (placement != null) {
            placement.setWfAbt(apiTime);
        }

        List<Instance> availableInstances = getAvailableInstances();
        List<Instance> instanceList = new ArrayList<>();

        if (null == instances) {
            instances = new BaseInstance[0];
        }

        for (BaseInstance i : instances) {
            if (i instanceof Instance) {
                instanceList.add((Instance) i);
            }
        }

        if (!availableInstances.isEmpty()) {
            InsUtil.reOrderIns(availableInstances, instanceList);
        }

        // Clear and addAll are two separate steps, so between them another thread can briefly see
        // an empty list.
        this.instances.clear();
        this.instances.addAll(instanceList);

        waterfallHelper.applyLoadResult(this, this.instances, this.loadReason);
        //debug mode Display the set "instances"
        logInstances();

        // For example, cs 3 with a two-entry waterfall gives cacheSize 2. Without a placement the
        // old cacheSize is kept but still capped at the list size.
        cacheSize = Math.min(placement == null ? cacheSize : placement.getCs(),
                this.instances.size());
    }

    /**
     * Input error message, Logcat information log
     *
     * @param log String
     */
    private void logError(String log) {
        MLog.e(TAG, "[" + getPlacementId() + "]" + log);
    }

    @Override
    public void onLog(String log) {
        MLog.d(TAG, "[" + getPlacementId() + "]" + log);
    }

    /**
     * Checks that nothing is showing, the placement exists and the scene is found; sets the scene
     *
     * @return Error, or null when the ad may be shown
     */
    private Error validateShow(String scene) {
        if (showing) {
            logError("Ad show failed, current is showing");
            return ErrorBuilder.build(344, "Show Failed, Current is Showing", -1);
        }
        if (!Preconditions.checkNotNull(placement)) {
            onLog("Ad show placement is null");
            return ErrorBuilder.build(311, "Show Invalid Argument", 4);
        }
        if (!Preconditions.checkNotNull(this.scene = SceneUtil.getScene(placement, scene))) {
            onLog("Ad show scene is null");
            return ErrorBuilder.build(352, "Scene not found", -1);
        }
        return null;
    }

    /**
     * Check preconditions, blocking conditions, and advertisement conditions
     *
     * @return Ad configuration ready
     */
    private boolean canShow(String scene) {
        Error error = validateShow(scene);
        if (Preconditions.checkNotNull(error)) {
            onShowFailed(error);
            return false;
        }

        if (AdRateUtil.shouldBlockScene(placement.getId(), this.scene)) {
            onShowFailed(ErrorBuilder.build(343, "Scene Capped", -1));
            return false;
        }

        return true;
    }

    /**
     * available callback
     */
    private void onAvailable2() {
        failCount.set(0);

        if (readyReported.compareAndSet(false, true)) {
            int bs = placement == null ? -1 : placement.getWfAbt();

            String pid = placement == null ? "" : placement.getId();

            Instance ready = null;
            if (instances != null) {
                for (Instance i : instances) {
                    if (i == null) {
                        continue;
                    }
                    if (i.getMediationState() == MEDIATION_STATE.AVAILABLE) {
                        ready = i;
                        break;
                    }
                }
            }

            LrReportHelper.wfReadyReport(pid, loadReason.getValue(),
                    bs, getLoadDuration(), ready);
        }

        if (shouldRetry(true)) {
            if (isCustomAdsManager()) {
                //custom ads managers are notified only once
                if (availableNotified.compareAndSet(false, true)) {
                    onFinish(true, null);
                }
            } else {
                onFinish(true, null);
            }

            availableNotified.set(true);
        }

    }

    private boolean isBiddingCacheEmpty() {
        return placement != null && placement.emptyBiddingCache();
    }

    private int getFullRequestCount() {
        Configurations cfg = DataCache.getInstance().getFromMem("Config", Configurations.class);
        return cfg == null ? 0 : cfg.getFullRequestNum();
    }

    /**
     * Expired instances are dropped first, so the count covers only ads that can still be shown.
     */
    private int getAvailableCount() {
        expireAvailableInstances();
        //return how many instances are available
        return InsUtil.instanceCount(instances, AVAILABLE);
    }

    private List<Instance> getAvailableInstances() {
        //Inquire about the instance that has run out but has not yet been updated.
        expireAvailableInstances();
        //return ready to show instances
        return InsUtil.getInsWithStatus(instances, AVAILABLE);
    }

    private String getPlacementId() {
        return placement == null ? "" : placement.getId();
    }

    private int getInsRequestNum() {
        Configurations cfg = DataCache.getInstance().getFromMem("Config", Configurations.class);
        return cfg == null ? 0 : cfg.getInsreResquestNum();
    }

    /**
     * 不在展示中、placement 有效且有可展示的实例时为 true
     *
     * @return boolean
     */
    protected boolean canLoad() {
        if (showing) {
            status = 8;
            return false;
        }

        if (!Preconditions.checkNotNull(placement)) {
            status = 2;
            return false;
        }

        if (instances.isEmpty()) {
            return false;
        }

        return findReadyInstance() != null;
    }

    /**
     * Subclasses that return true reset availableState to 0 on each load, so the next result is
     * reported even if it matches the last one.
     */
    protected boolean shouldResetLoadState() {
        return false;
    }

    /**
     * A read-only view of the live list; it reflects later replacements and cannot be used to
     * change the list.
     */
    @Override
    public List<Instance> getInstances() {
        return Collections.unmodifiableList(instances);
    }

    public void destroyInstances(Activity activity) {
        if (Preconditions.checkNotNull(activity)) {
            for (Instance i : instances) {
                i.onDestroy(activity);
            }
        }
    }

    /**
     * Subclasses return false to stop the automatic reloads after close and after the network
     * comes back.
     */
    protected boolean allowsAutoLoad() {
        return true;
    }

    public void onInterval() {
        loadAds(LoadTrigger.INTERVAL);
    }

    /**
     * With the network back and a load in flight, only the pending request is retried. Otherwise
     * an automatic reload starts only if the last reported state was not available (2) and status
     * is 5, meaning a drop was seen when the last load ended.
     */
    @Override
    public void onConnectivityChanged(boolean available) {
        loadTimer.onNetworkChanged(available);
        if (available && placement != null) {
            if (loading) {
                RetryController controller = retryController;
                if (controller != null) {
                    onLog("network available, retry now");
                    controller.retryNow();
                }
                return;
            }
            if (!allowsAutoLoad()) {
                return;
            }
            if (availableState.get() == 1) {
                return;
            }
            if (status == 5 && availableState.get() == 2) {
                loadAds(LoadTrigger.NETWORK_RETRY);
            }
        }
    }

    protected void onShowFailed(Error error) {
        showing = false;
        logError("Ad show failed placementId: " + getPlacementId() + ", " + error);
    }

    /**
     * showing is cleared first so shouldRetry can pass the post-close availability. The CLOSE
     * trigger then gets past the ongoing-load block in checkLoadError.
     */
    protected void onClose() {
        showing = false;
        onReset();
        boolean available = hasInstanceReady();

        if (shouldRetry(available)) {
            onFinish(available, null);
        }

        onLog("ins close");
        if (allowsAutoLoad()) {
            loadAds(LoadTrigger.CLOSE);
        }
    }

    @Override
    public void onBidReplaced(BaseInstance instance, MintBidResponse winnerBr, MintBidResponse loserBr) {
        auctionManager.onBidUpdate(instance, winnerBr, loserBr);
    }

    /**
     * A bidding instance's bid cannot be reused: the instance is made NOT_AVAILABLE, its bid
     * reported lost, and a whole new load starts with TIMEOUT. A non-bidding instance is reloaded
     * in place with refresh set, skipping the adapter init check.
     */
    @Override
    public void onInstanceExpired(Instance instance) {
        if (null == instance) {
            return;
        }
        onLog("ins refresh " + instance);

        if (1 == instance.getHb()) {
            instance.setMediationState(NOT_AVAILABLE);
            instance.setLoadType(2);
            auctionManager.notifyLoseInventory(instance);
            loadAds(LoadTrigger.TIMEOUT);
        } else {
            instance.setLoadType(2);
            initCallback.loadInstance(instance, true);
        }
    }

    @Override
    public boolean isMediationActive(int mediationId) {
        return AdapterUtil.isAdNetworkInitSucceed(mediationId);
    }

    /**
     * Called by the loader for each instance it starts. When the waterfall request failed, a
     * bidding instance with no stored bid is failed at once and the loader moves on. Otherwise the
     * instance loads directly if its adapter is initialised, or is queued for init first.
     */
    @Override
    public void onInitiate(Instance instance, boolean refresh) {
        if (null == instance) {
            return;
        }
        if (requestFailed &&
                instance.getHb() == 1 &&
                auctionManager.bidResponses.get(instance.getId()) == null) {
            //bidding instance without a bid after the waterfall request failed
            instance.setMediationState(LOAD_FAILED);
            notifyLoadUpdate();
            return;
        }

        if (AdapterUtil.isAdNetworkInitSucceed(instance.getMediationId())) {
            initCallback.loadInstance(instance, refresh);
        } else {
            initCallback.initAndQueue(instance);
        }
    }

    /**
     * Shows the first ready instance. If the checks pass but none is ready, the show fails with
     * code 341.
     */
    protected void showAd(String scene) {
        if (!canShow(scene)) {
            return;
        }
        final Instance instance = findReadyInstance();
        if (null != instance) {
            onInstanceStart(instance);
            return;
        }
        Error error = ErrorBuilder.build(341, "No Ad Ready", -1);
        logError(error.toString());
        onShowFailed(error);
    }

    protected boolean isPreloading() {
        return false;
    }

    protected boolean canCancelLoad() {
        return false;
    }

    protected boolean isBlockingShow() {
        return false;
    }

    /**
     * Synchronized with the other list operations. Non-bidding instances get a fill report. Each
     * ready instance is handed to the expiry scheduler, and loading continues with the next
     * instance.
     */
    protected synchronized void onInstanceReady(Instance instance) {
        onLog("ins ready " + instance);

        if (instance.getHb() != 1) {
            int priority = placement == null ? -1 : placement.getWfAbt();

            LrReportHelper.instanceFillReport(instance, loadReason.getValue(), priority, 0);
        }

        uiHandler.schedule(instance, AbstractAdsManager.this);
        notifyLoadUpdate();
    }

    /**
     * Uses the first positive interval in the rfs map's iteration order; for example, values 0 and
     * 30 give a 30 s delay. Because rfsScheduled is never cleared, only one refresh task is ever
     * scheduled.
     */
    protected void scheduleRfsLoad() {
        if (placement == null || placement.getRfs() == null ||
                placement.getRfs().isEmpty()) {
            return;
        }

        int intervalSeconds = 0;
        for (Integer timeout : placement.getRfs().values()) {
            if (timeout > 0) {
                intervalSeconds = timeout;
                break;
            }
        }
        if (intervalSeconds > 0) {
            if (rfsScheduled.compareAndSet(false, true)) {
                onLog("rfs delay " + intervalSeconds);
                MintPoolExecuter.scheduleWork(
                        new RfsLoadTask(this, intervalSeconds),
                        intervalSeconds, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * Returns the first instance that passes canShow(i) and is not mint-expired. Every instance
     * checked before it has its bid cleared: AVAILABLE ones become NOT_AVAILABLE, pending ones are
     * left alone, and instances after the winner are not touched.
     */
    protected Instance findReadyInstance() {
        if (instances.isEmpty()) {
            return null;
        }

        boolean apiExpired = false, adptExpired = false;
        for (Instance i : instances) {
            boolean ready = canShow(i);
            boolean expired = i.isAdExpiredByMint();
            if (!ready && i.getMediationState() == AVAILABLE) {
                onLog(i.getId() + " failed by adapter");
            }

            if (expired && i.getMediationState() == AVAILABLE) {
                onLog(i.getId() + " failed by aet");
            }

            if (ready && !expired) {
                return i;

            } else {
                // Whichever case appears first decides the status. A ready-but-expired instance
                // first gives apiExpired and status 16. An AVAILABLE instance with an adapter
                // rejected first stops later expired ones from setting apiExpired, giving status
                // 15.
                if (ready && !adptExpired) {
                    apiExpired = true;
                }
                if (i.getMediationState() == AVAILABLE && i.getAdapter() != null) {
                    adptExpired = true;
                }

                this.auctionManager.clearInstanceBid(i);
            }
        }

        if (apiExpired) {
            status = 16;
        } else if (adptExpired) {
            status = 15;
        }

        return null;
    }

    /**
     * origin is 1 for bidding instances and 0 otherwise; scene id is -1 when none was set.
     */
    protected void reportInstance(Instance instance) {
        final int origin = instance.getHb() == 1 ? 1 : 0;
        final int scene = this.scene == null ? -1 : this.scene.getId();
        final int loadType = loadReason.getValue();

        int priority = placement == null ? -1 : placement.getWfAbt();

        LrReportHelper.report(instance, scene, loadType, priority,
                7, origin);
    }

    /**
     * The stored bid is reported as the winner and an impression report is sent with the time
     * since ready. If the last report was available (1), not-available is reported now unless
     * preloading. showing is set last.
     */
    protected void onInstanceOpened(Instance instance) {
        openTime = SystemClock.elapsedRealtime();
        onLog("ins open " + instance.getId());

        this.auctionManager.onInstanceWin(instance);

        final long readyTime = instance.getReadyTime();

        //-1 when the ready time is unknown
        long diff = readyTime <= 0 ? -1 : (SystemClock.elapsedRealtime() - readyTime);

        final int loadType = loadReason.getValue();
        final int scene = this.scene == null ? -1 : this.scene.getId();
        LrReportHelper.imprReport(instance, loadType, scene, diff);
        if (placement != null && !isPreloading() && availableState.compareAndSet(1, 2)) {
            onFinish(false, null);
        }

        ImpressionReporter.trackImpression(instance, getPlacementInfo().getAdType());
        this.showing = true;
    }

    /**
     * Cancels each RefreshableInstance that could be shown, then reports not-available with error
     * 252 if shouldRetry allows it.
     */
    protected void cancelInstances() {
        for (Instance i : instances) {
            if (canShow(i) && i instanceof RefreshableInstance) {
                ((RefreshableInstance) i).cancel();
            }
        }

        if (shouldRetry(false)) {
            Error error = ErrorBuilder.build(252);
            onFinish(false, error);
        }
    }

    /**
     * Lets a callback through only when it changes availableState. Starting from 0, the first
     * available call moves it to 1 and returns true. A second available call fails both
     * compare-and-sets and is left to the superclass. A following not-available call moves it to 2
     * and returns true.
     */
    @Override
    protected boolean shouldRetry(boolean callbackAvailable) {
        if (showing) {
            return false;
        }

        //while hb is pending, only an available change is passed on
        if (hbPending && !callbackAvailable) {
            return false;
        }

        //1: available, 2: not available
        int oldS = callbackAvailable ? 2 : 1;
        int newS = callbackAvailable ? 1 : 2;

        if (!availableState.compareAndSet(oldS, newS) && !availableState.compareAndSet(0, newS)) {
            return super.shouldRetry(callbackAvailable);
        }

        onLog("callback available changed, available=" + callbackAvailable);
        return true;
    }

    /**
     * True if any of the first n entries is not AVAILABLE, failed states included. For example, n
     * 2 with states AVAILABLE then LOAD_FAILED gives true; n 0 or an empty list gives false.
     */
    synchronized boolean hasPendingAmong(int n, List<Instance> list) {
        try {
            if (null == list || list.isEmpty()) {
                return false;
            }

            for (int i = 0; i < n && i < list.size(); i++) {
                Instance instance = list.get(i);
                if (AVAILABLE != instance.getMediationState()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Relies on findReadyInstance, so it has the same side effects on instance states and bids.
     */
    protected boolean hasInstanceReady() {
        Instance instance = findReadyInstance();
        return instance != null;
    }

    /**
     * A null placement is ignored and the old one is kept. A new placement resets cacheSize to its
     * cs value.
     */
    public void setPlacement(Placement placement) {
        if (Preconditions.checkNotNull(placement)) {
            this.placement = placement;
            this.cacheSize = placement.getCs();
            this.placementCache.setPlacementId(placement.getId());
        }
    }

    /**
     * Fails an instance with code 243, for example one that is capped.
     */
    protected void failInstanceLoad(Instance instance) {
        Error error = ErrorBuilder.build(243, "load ad failed", -1);
        onInstanceFailed(instance, error);
    }

    /**
     * The LOAD_FAILED state replaces any earlier state, including CAPPED, before the loader is
     * told to move on.
     */
    protected synchronized void onInstanceFailed(Instance instance, Error error) {
        instance.setMediationState(LOAD_FAILED);
        onInstanceLoadError(instance, error);
    }

    @Override
    public void onAvailable() {
        onAvailable2();
    }

    /**
     * The loader's own end of the waterfall counts as an internal finish, so the ready report may
     * still be sent.
     */
    @Override
    public void onFinished() {
        finishLoad(null, true, true);
    }

    /**
     * Clears the per-load notice flag, refuses blocked loads with a report and a non-final finish,
     * then counts instances that can still be shown. A new load starts unless the cache is already
     * full and nothing else needs loading.
     */
    protected void loadAds(LoadTrigger reason) {
        onLog("Ad load start " + reason.toString());
        if (shouldResetLoadState()) {
            availableState.set(0);
        }

        availableNotified.set(false);

        Error error = checkLoadError(reason);
        if (null != error) {
            AdsUtil.loadBlockedReport(Preconditions.checkNotNull(placement) ? placement.getId() : "", error);
            finishLoad(error, false, false);
            return;
        }

        int cachedCount = getAvailableCount();

        // Only manual loads arm the refresh timer; other triggers send the attempt and cache-hit
        // events instead.
        if (reason == LoadTrigger.MANUAL) {
            scheduleRfsLoad();
        } else {
            String placementId = placement != null ? placement.getId() : "";
            EventUtil.getInstance().attemptToBringNewFeedReport(placementId);
            if (cachedCount > 0) {
                EventUtil.getInstance().availableFromCacheReport(placementId);
            }
        }

        // A manual load with cached ads reports available at once, so the app can show while the
        // new load runs.
        if (LoadTrigger.MANUAL == reason && cachedCount > 0 && shouldRetry(true)) {
            //say finish immediately to allow showing
            onFinish(true, null);
        }

        // For example, cacheSize 2 with 2 available is full. The load still runs when the
        // placement bids and its bidding cache is empty, or when any of the first
        // full-request-count instances is not AVAILABLE.
        if (cachedCount >= this.cacheSize) {
            //the bidding cache may still need a new load when the cache is full
            if (placement != null && placement.hasHb() && isBiddingCacheEmpty()) {
                this.status = 3;
                startLoad(reason);
            } else if (hasPendingAmong(getFullRequestCount(), this.instances)) {
                startLoad(reason);
            } else {
                onLog("cache is full, cancel this request, cs=" + this.cacheSize);
                error = ErrorBuilder.build(211,
                        "cache is full, cancel this request",
                        10);
                AdsUtil.loadBlockedReport(Preconditions.checkNotNull(placement) ? placement.getId() : "", error);
                // The error is built only for the blocked report. finishLoad gets null, so with
                // cached ads ready it sends the available callback.
                finishLoad(null, false, false);
            }
        } else {
            this.status = 3;
            startLoad(reason);
        }
    }

    public void pauseInstances(Activity activity) {
        if (Preconditions.checkNotNull(activity)) {
            for (Instance i : instances) {
                i.onPause(activity);
            }
        }
    }

    public void resumeInstances(Activity activity) {
        if (Preconditions.checkNotNull(activity)) {
            for (Instance i : instances) {
                i.onResume(activity);
            }
        }
    }

    /**
     * Resets the per-load state before posting the cache request, so callbacks from that request
     * see the new loadReason and flags. Stale bids are expired and the loader reset first.
     */
    private void startLoad(LoadTrigger reason) {
        loadStartTime = SystemClock.elapsedRealtime();
        loadReason = reason;
        loading = true;
        readyReported.set(false);
        auctionManager.expireBids();
        waterfallHelper.reset();
        requestFailed = false;
        loadTimer.start();
        MintPoolExecuter.execute(ExecutorEnum.WorkExecutor, () -> requestWfCache());
    }

    public Map<Integer, Integer> getRfs() {
        return placement == null ? Collections.emptyMap() : placement.getRfs();
    }

    /**
     * Returns 0 before the first load.
     */
    public long getLoadDuration() {
        return loadStartTime != 0 ? SystemClock.elapsedRealtime() - loadStartTime : 0L;
    }

    public int getFailCount() {
        return failCount.get();
    }

    /**
     * Get ad availability status
     *
     * @return int
     */
    public int getStatus() {
        if (!MintAds.isInit()) {
            return 0;
        } else if (showing) {
            return 8;
        } else if (TextUtils.isEmpty(getPlacementId()) || placement == null) {
            return 2;
        } else if (loadTimer.isDropDetected()) {
            return 5;
        } else if (loading) {
            return 3;
        } else if (placement.getInsMap() == null || placement.getInsMap().size() == 0) {
            return 1;
        } else if ((loadStartTime == 0 || openTime > loadStartTime) && status != 5 &&
                status != 2 && status != 6) {
            //no load has started since the last open
            status = 11;
        }
        return status;
    }

    /**
     * req is 1 while a bid is pending. bt and lt are the times since the bid and load starts;
     * while a start is still 0 they equal the full elapsedRealtime.
     */
    public JSONObject getStatusJson() {
        JSONObject ret = new JSONObject();
        try {
            ret.put("req", hbPending ? 1 : 0);

            long bt = SystemClock.elapsedRealtime() - bidStartTime;
            if (bt > 0) {
                ret.put("bt", bt);
            }

            long lt = SystemClock.elapsedRealtime() - loadStartTime;
            if (lt > 0) {
                ret.put("lt", lt);
            }

            ret.put("is", InsUtil.getInsLoadStateDesc(this.instances));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The config value is in minutes; for example, 30 gives 1800000 ms. Without config the delay
     * is 0.
     */
    @Override
    public long getHbDelay() {
        Configurations cfg = DataCache.getInstance().getFromMem("Config", Configurations.class);
        return cfg != null ? (cfg.getBidExpireTime() * 60000L) : 0L;
    }

    @Override
    public long getDefaultDelay() {
        Configurations cfg = DataCache.getInstance().getFromMem("Config", Configurations.class);
        return cfg != null ? (cfg.getWfExpireTime() * 60000L) : 0L;
    }

    /**
     * Fails the instance only if it is still INIT_PENDING when the task runs; an instance that has
     * moved on is left as is.
     */
    private class InitTimeoutTask implements Runnable {
        private final Instance instance;

        private InitTimeoutTask(Instance instance) {
            this.instance = instance;
        }

        @Override
        public void run() {
            if (null == instance) {
                return;
            }
            if (instance.getMediationState() == MEDIATION_STATE.INIT_PENDING) {
                instance.setMediationState(MEDIATION_STATE.INIT_FAILED);
                onLog("ins " + instance.getId() + " init timeout by pt");
                notifyLoadUpdate();
            }
        }
    }

    /**
     * Holds, per mediation id, the instances waiting for that adapter to initialise. Each init
     * result drains and clears the list for its id.
     */
    private class InitCallback2 implements CustomAdInitTimeoutCallback {
        private final Map<Integer, List<Instance>> instancesByMediation = new ConcurrentHashMap<>();

        /**
         * Synchronized so two instances of one network share one list, and an instance is queued
         * only once. When config gives no positive tsit, a local timer fails the instance after
         * the placement's pt seconds (15 without a placement). Otherwise the adapter init is given
         * that timeout.
         */
        private synchronized void initAndQueue(Instance instance) {
            List<Instance> list =
                    instancesByMediation.get(instance.getMediationId());
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                instancesByMediation.put(instance.getMediationId(), list);
            }
            if (!list.contains(instance)) {
                list.add(instance);
            }

            instance.setMediationState(INIT_PENDING);

            Configurations cfg = DataCache
                    .getInstance()
                    .getFromMem("Config", Configurations.class);

            long initTimeout = 0;
            if (cfg != null) {
                initTimeout = cfg.getTsit();
            }
            if (initTimeout <= 0) {
                long timeout = placement == null ? 15L : placement.getPt();
                MintPoolExecuter.scheduleIns(new InitTimeoutTask(instance), timeout, TimeUnit.SECONDS);
            }
            AdapterUtil.initAdNetworkWithDefaultConfig(ContextProvider.INSTANCE.getContext(),
                    instance.getMediationId(), initTimeout, initCallback);
        }

        /**
         * Without a placement, pid is built from the instance key. Capped instances fail at once.
         * Otherwise the instance goes to LOAD_PENDING, bidding instances get their stored bid
         * (which may be null), non-bidding ones get a new request id and a report, and the load is
         * handed to onInstanceLoad.
         */
        private void loadInstance(Instance instance, boolean refresh) {
            String pid = Preconditions.checkNotNull(placement) ? placement.getId() : "" + instance.getKey();

            if (AdRateUtil.shouldBlockInstance(pid, instance)) {
                // CAPPED is replaced by LOAD_FAILED in onInstanceFailed straight away.
                instance.setMediationState(MEDIATION_STATE.CAPPED);
                AbstractAdsManager.this.failInstanceLoad(instance);
            } else {
                instance.setMediationState(LOAD_PENDING);
                MintBidResponse bidResponse = null;
                if (instance.getHb() == 1) {
                    bidResponse = auctionManager.bidResponses.get(instance.getId());
                    if (null == bidResponse) {
                        AbstractAdsManager.this.logWarning("load " + instance + " hb null");
                    }
                    instance.setBidResponse(bidResponse);
                } else {
                    instance.generateRid();
                    int priority = placement == null ? -1 : placement.getWfAbt();

                    LrReportHelper.report(instance, AbstractAdsManager.this.loadReason.getValue(), priority, 4, 0);
                }

                AbstractAdsManager.this.onLog("load ins " + instance.getId());

                instance.reportInsLoad();

                Map<String, Object> localExtras = PlacementUtils.getLoadExtrasMap(instance, bidResponse);
                localExtras.put("refresh_available", refresh);
                AbstractAdsManager.this.onInstanceLoad(instance, localExtras);
            }
        }

        /**
         * Fails every queued instance of that network with code 245, falling back to "unknown" as
         * the message. Each failure moves the loader on before the queue is cleared.
         */
        @Override
        public void onAdapterInitFailed(int mediationId, AdapterError error) {
            final String err = error == null ? "unknown" : error.getMessage();
            final List<Instance> list = instancesByMediation.get(mediationId);

            if (list != null) {
                final Error error2 = new Error(245, err, -1);

                for (Instance i : list) {
                    i.setMediationState(INIT_FAILED);
                    onInstanceLoadError(i, error2);
                }
                list.clear();
            }
        }

        @Override
        public void onAdapterInitSucceed(int mediationId) {
            final List<Instance> list = instancesByMediation.get(mediationId);
            if (list != null) {
                for (Instance i : list) {
                    i.setMediationState(INITIATED);
                    loadInstance(i, false);
                }
                list.clear();
            }
        }

        /**
         * An init timeout does not fail the instances: they are marked INITIATED and loaded
         * anyway.
         */
        @Override
        public void onAdapterInitTimeout(int mediationId, AdapterError error) {
            final List<Instance> list = instancesByMediation.get(mediationId);
            if (list != null) {
                for (Instance i : list) {
                    onLog("load " + i.getId() + " ignore init timeout");
                    i.setMediationState(INITIATED);
                    loadInstance(i, false);
                }
                list.clear();
            }
        }
    }

    /**
     * Warnings are logged at error level.
     */
    private void logWarning(String log) {
        logError(log);
    }

    /**
     * Stores bids by instance id. Each win or loss path removes the entry before notifying, so a
     * stored bid is reported once.
     */
    private class BidManager {
        private final Map<Integer, MintBidResponse> bidResponses
                = new ConcurrentHashMap<>();

        /**
         * Returns null when no instance is AVAILABLE, and an empty list when available instances
         * have no stored bids.
         */
        private List<MintBidResponse> getBidResponses() {
            List<Integer> insIdWithStatus = InsUtil.getInsIdWithStatus(instances, AVAILABLE);
            if (!insIdWithStatus.isEmpty()) {
                List<MintBidResponse> bidResponseList = new ArrayList<>();
                for (Integer integer : insIdWithStatus) {
                    MintBidResponse bidResponse = bidResponses.get(integer);
                    if (bidResponse != null) {
                        bidResponseList.add(bidResponse);
                    }
                }
                return bidResponseList;
            }

            return null;
        }

        private void onInstanceWin(BaseInstance instance) {
            if (null == instance) {
                return;
            }

            if (!bidResponses.containsKey(instance.getId())) {
                return;
            }

            MintBidResponse response = bidResponses.get(instance.getId());
            bidResponses.remove(instance.getId());
            if (response != null) {
                onLog("ins win " + instance);
                AuctionUtil.notifyWin(instance, response);
            }
            instance.setBidResponse(null);
        }

        /**
         * Without a loser, a non-null winner replaces the stored bid. With a loser, the loss is
         * reported against the higher bidder first, then the winner is stored and set on the
         * instance.
         */
        private void onBidUpdate(BaseInstance instance, MintBidResponse winnerBid, MintBidResponse loserBid) {
            if (null == instance) {
                return;
            }

            if (loserBid == null) {
                if (winnerBid != null) {
                    bidResponses.remove(instance.getId());
                    bidResponses.put(instance.getId(), winnerBid);
                    instance.setBidResponse(winnerBid);
                }
            } else {
                onLog("ins lose, lp  " + instance);
                instance.setBidResponse(loserBid);
                AuctionUtil.notifyLose(instance, loserBid, BidLoseReason.LOST_TO_HIGHER_BIDDER.getValue());
                bidResponses.remove(instance.getId());
                bidResponses.put(instance.getId(), winnerBid);
                instance.setBidResponse(winnerBid);
            }
        }

        /**
         * AVAILABLE instances become NOT_AVAILABLE and lose their bid. LOAD_PENDING and
         * INIT_PENDING instances keep theirs. Any other state loses the bid without a state
         * change.
         */
        private void clearInstanceBid(Instance instance) {
            //pending instances keep their bid
            if (instance.getMediationState() == AVAILABLE) {
                instance.setMediationState(NOT_AVAILABLE);

            } else if (instance.getMediationState() == LOAD_PENDING
                    || instance.getMediationState() == INIT_PENDING) {
                return;
            }
            notifyLoseInventory(instance);
        }

        /**
         * Keyed by getIid, so a later response for the same instance replaces the earlier one;
         * null entries are skipped.
         */
        private void putBidResponses(List<MintBidResponse> responses) {
            if (null == responses || responses.isEmpty()) {
                return;
            }

            for (MintBidResponse i : responses) {
                if (null == i) {
                    continue;
                }
                bidResponses.put(i.getIid(), i);
            }
        }

        /**
         * notifies the loss of bids whose instances were not initiated, initiated or not available
         */
        private void notifyUnfilledLosers() {
            Map<BaseInstance, MintBidResponse> losers = new HashMap<>();
            for (Instance i : instances) {

                if (null == i) {
                    continue;
                }

                if ((i.getMediationState() == NOT_INITIATED
                        || i.getMediationState() == INITIATED
                        || i.getMediationState() == NOT_AVAILABLE)
                        && bidResponses.containsKey(i.getId())) {

                    losers.put(i, bidResponses.get(i.getId()));
                    bidResponses.remove(i.getId());

                    onLog("ins lose, nl " + i);
                    i.setBidResponse(null);
                }
            }

            if (!losers.isEmpty()) {
                AuctionUtil.notifyLose(losers, BidLoseReason.LOST_TO_HIGHER_BIDDER.getValue());
            }
        }

        private void notifyLoseInternal(BaseInstance instance) {
            if (null == instance) {
                return;
            }

            if (!bidResponses.containsKey(instance.getId())) {
                return;
            }

            MintBidResponse response = bidResponses.get(instance.getId());
            bidResponses.remove(instance.getId());
            instance.setBidResponse(null);

            if (null == response) {
                return;
            }

            onLog("ins lose, lf  " + instance);

            AuctionUtil.notifyLose(instance, response, BidLoseReason.INTERNAL.getValue());
        }

        /**
         * Without any AVAILABLE instance all stored bids are dropped without a loss notice.
         * Otherwise bids of non-available instances are dropped, and an available instance whose
         * bid expired is made NOT_AVAILABLE and its bid reported lost.
         */
        private void expireBids() {
            if (this.bidResponses.isEmpty()) {
                return;
            }

            List<Integer> iids = InsUtil.getInsIdWithStatus(instances, AVAILABLE);
            //no AVAILABLE, the bids will not be used on this load, clear them
            if (iids.isEmpty()) {
                this.bidResponses.clear();
                return;
            }

            for (Integer i : this.bidResponses.keySet()) {
                if (iids.contains(i)) {
                    MintBidResponse br = this.bidResponses.get(i);
                    if (null != br && br.isExpired()) {
                        this.clearInstanceBid(InsUtil.getInsById(instances, i));
                    }
                } else {
                    this.bidResponses.remove(i);
                }
            }

        }

        /**
         * Reports the bid as lost because the inventory did not materialise. An instance without a
         * stored bid is ignored.
         */
        private void notifyLoseInventory(BaseInstance instance) {
            if (null == instance) {
                return;
            }

            if (!bidResponses.containsKey(instance.getId())) {
                return;
            }
            MintBidResponse response = bidResponses.get(instance.getId());
            bidResponses.remove(instance.getId());
            instance.setBidResponse(null);

            if (null == response) {
                return;
            }

            onLog("ins lose, us " + instance);

            AuctionUtil.notifyLose(instance, response, BidLoseReason.INVENTORY_DID_NOT_MATERIALISE.getValue());
        }
    }
}
