/*
 * Runs one placement's native-ad load cycle across several DSP loaders. loadAd checks
 * initialisation, the remote ad switch and a 60-second reuse window, then waits for the
 * placement's DSP configs. handleConfigs filters those configs and loadChildAds issues up to the
 * parallelism limit of loader requests, with RTB configs going through a bid round in
 * AuctionManager. Loader callbacks record per-DSP state in AdStateTracker and post
 * checkIfAllFinished, which weighs pooled counts, the priority timer and the stop-bid flag before
 * ending the load through notifyResult. getAdList later drains the loaders in bid-ranked order and
 * tops up from mi-keyed local caches, while a dislike starts an X-out block kept in
 * SharedPreferences.
 */
package com.xiaomi.miglobaladsdk.adcache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.miui.zeus.common.CollectionUtils;
import com.miui.zeus.common.device.DeviceInfoProvider;
import com.miui.zeus.util.ThreadPools;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.AdLoadParams;
import com.xiaomi.miglobaladsdk.Const;
import com.xiaomi.miglobaladsdk.InitStateListener;
import com.xiaomi.miglobaladsdk.MiAdManager;
import com.xiaomi.miglobaladsdk.advalue.AdValue;
import com.xiaomi.miglobaladsdk.advalue.AdValueUtils;
import com.xiaomi.miglobaladsdk.advalue.OnAdPaidEventListener;
import com.xiaomi.miglobaladsdk.bannerad.BannerAdSize;
import com.xiaomi.miglobaladsdk.bid.AuctionManager;
import com.xiaomi.miglobaladsdk.bid.BidCallback;
import com.xiaomi.miglobaladsdk.bid.bean.BidDataBean;
import com.xiaomi.miglobaladsdk.bid.bean.BidDspListBean;
import com.xiaomi.miglobaladsdk.bid.bean.BidResponse;
import com.xiaomi.miglobaladsdk.style.BidInfo;
import com.xiaomi.miglobaladsdk.style.DspConfigManager;
import com.xiaomi.miglobaladsdk.style.StyleConfigManager;
import com.xiaomi.miglobaladsdk.loader.NativeAdLoader2;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.LoadConfigBean;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRenderer;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRendererRegistry;
import com.xiaomi.miglobaladsdk.report.AdReportBean;
import com.xiaomi.miglobaladsdk.report.AdReportError;
import com.xiaomi.miglobaladsdk.report.AdReportHelper;
import com.xiaomi.miglobaladsdk.report.RequestTracker;
import com.xiaomi.utils.AdSwitchHelper;
import com.xiaomi.utils.AppExecutors;
import com.xiaomi.utils.DeviceUtils;
import com.xiaomi.utils.DelayTask;
import com.xiaomi.utils.ThrowableCaughtRunnable;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class NativeAdManagerInternal implements NativeAdLoader2.LoaderListener,
		INativeAd.IAdOnClickListener, INativeAd.IOnAdDislikedListener {

	private static final String TAG = "NativeAdManagerInternal";

	/**
	 * Set from LoadConfigBean.adSize in setLoadConfig; a value above 1 switches checkIfAllFinished
	 * to its count-based branch, and GET_AD reports send it as reqAdsCnt, raised to at least 1.
	 */
	private int needLoadAdSize;  // request ad size
	/**
	 * Count handed to a NativeAdListManagerListener in notifyResult; only notifyAdLoaded(int)
	 * writes it.
	 */
	private int loadedAdCount;
	/**
	 * Per-position store named "X-out_" plus the position id, opened in onConfigLoaded; until the
	 * first config callback it is null, so isXoutBlocked answers false.
	 */
	private SharedPreferences xoutPrefs;
	private SharedPreferences.Editor xoutPrefsEditor;
	/**
	 * Comma-terminated list of the RTB DSP names rebuilt by clearBidAdPools, for example "a,c,";
	 * it is the key every AuctionManager bid-response lookup uses.
	 */
	private String bidDspNames;
	/**
	 * Name of the DSP picked by the last bid round; prepareBidding resets it to an empty string,
	 * and startBidding treats a non-empty value after selection as "a bid DSP already has pooled
	 * ads".
	 */
	private String winBidderDsp;
	/**
	 * Set by prepareBidding and cleared only in notifyResult, so at most one bid round runs per
	 * load and issueLoad skips any further RTB config meanwhile.
	 */
	private boolean bidInProgress;
	private LoadConfigBean loadConfig;
	protected NativeAdManager.NativeAdManagerListener adListener;
	private OnAdPaidEventListener paidEventListener;
	private List<BidInfo> configBeans;
	private int dspParallelism;
	private int allDspLoadAdSize;
	private AdLoadParams loadParams = new AdLoadParams();
	/**
	 * Copied from the preload argument of loadAd and passed to loaders and reports; it also picks
	 * the default parallelism in getParallelism.
	 */
	private boolean isPreload = false;
	/**
	 * Set by onAdLoaded when every earlier priority index has been issued, and reset by
	 * handleConfigs; while true issueNextTask posts nothing further.
	 */
	private boolean skipIssueNext = false;
	/**
	 * True between loads; loadAd clears it, and notifyResult or tryGetLocalAdList set it again.
	 * checkIfAllFinished and issueToLoadNext return at once while it is true.
	 */
	private volatile boolean finished = true; // all finish,whether ad loaded or failed
	/**
	 * Records that isAdReady(1) has already reported, so the next isAdReady(2) stays silent.
	 */
	private volatile boolean readyReported = false;
	private boolean isDisliked = false; // disliked ad
	/**
	 * Created per load in loadChildAds with timeoutTask; whether it has expired decides if
	 * checkIfAllFinished keeps waiting for DSPs that have no state yet.
	 */
	private DelayTask priorityTimer = null;
	private List<String> disabledTypes = new ArrayList<>();
	protected NativeAdLoaderMap loaderRegistry = new NativeAdLoaderMap();
	private AdStateTracker adStateTracker = new AdStateTracker();
	/**
	 * One flag per config index, set when issueLoad takes that index; issueToLoadNext,
	 * allQueuesFilled and isAllLoadFinished read it.
	 */
	private BooleanList loadIndexQueue = new BooleanList();
	/**
	 * Last failure message per DSP name from onAdFailed; its toString() becomes the no-fill reason
	 * in reports and logs.
	 */
	private ConcurrentHashMap<String, String> noFillReasons = new ConcurrentHashMap<>();
	private List<BannerAdSize> bannerSizes = new ArrayList<>();
	private List<INativeAd> shownAds = new ArrayList<>();
	/**
	 * Price data per DSP placement id, filled from bid responses and config defaults and copied
	 * onto returned ads by applyImpressValues; loadChildAds clears it at the start of each load.
	 */
	private ConcurrentHashMap<String, AdValue> adImpressValues = new ConcurrentHashMap<>();
	/**
	 * loadAd sets both times to the same instant; onAdLoaded moves firstLoadTime only while the
	 * two are still equal, so it holds the first success time of the load.
	 */
	private long loadStartTime = 0L;
	private long firstLoadTime = 0L;
	/**
	 * Priority-timer delay in ms; loadChildAds replaces it with the first config's timeout before
	 * scheduling.
	 */
	private int timeoutMs = 8000;
	/**
	 * Sum of getLocalCachedCount() over mi-keyed loaders, recomputed on every checkIfAllFinished
	 * pass.
	 */
	private int localAdCount = 0;
	private long xoutStartTime = 0L;
	/**
	 * Default X-out window of 86,400,000 ms, i.e. 24 hours; handleConfigs overwrites it from the
	 * first config's xoutMinutes.
	 */
	private long xoutTimeMs = 86400000L;
	/**
	 * True means no bid result is still awaited. loadDspAd copies the config's stopBid into it,
	 * and a winner's callback, a bid failure or the timeout set it back to true; the EnoughAds and
	 * single-ad success paths in checkIfAllFinished require it.
	 */
	private boolean stopBidding = true;
	/**
	 * Value 1 makes onAdDisliked start an X-out block; taken from the first config in
	 * handleConfigs.
	 */
	private int xoutSwitchOn = 1;
	private int impressionPrecision = 0;
	private String reportPageId = null;
	private String sceneId = null;
	private String viewWhen = null;
	private String loadWhen = null;
	/**
	 * Last error code and info, reported with IS_READY and GET_AD events; notifyResult resets it
	 * to code 0 on success.
	 */
	private AdReportError failReport = new AdReportError();
	private String reportPlacementGroup = null;
	private String configBucketId = null;
	/**
	 * 0 before any success in this manager, 1 once a successful load has been delivered to a
	 * listener, 2 after reportGetAd has run following that.
	 */
	private int adLoadState = 0;

	/**
	 * Posted after every loader callback to issue one more pending config, unless the load has
	 * ended or skipIssueNext says all earlier priorities are already issued.
	 */
	private Runnable issueNextTask = new Runnable() {
		@Override
		public void run() {
			if (!finished) {
				if (!skipIssueNext) {
					issueToLoadNext();
				} else {
					ZeusLogger.info(TAG, "optimized skip issueNext");
				}
			}
		}
	};

	/**
	 * Fires when the priority timer runs out: it gives up on any outstanding bid by forcing
	 * stopBidding and lets checkIfAllFinished fall back to whatever has loaded.
	 */
	private Runnable timeoutTask = new Runnable() {
		@Override
		public void run() {
			ZeusLogger.info(TAG, "Bidding->wait time out for bidding,mIsStopBid=" + stopBidding);
			stopBidding = true;
			checkIfAllFinishedAsync("timeout");
		}
	};

	/**
	 * Kept as one instance so notifyResult can remove every pending finish check with a single
	 * removeCallbacks call.
	 */
	private Runnable checkFinishTask = new Runnable() {
		@Override
		public void run() {
			checkIfAllFinished();
		}
	};

	protected final Context context;
	private final String placementId;
	private AuctionManager auctionManager;
	private ArrayList<String> rtbDspNames;
	private AdRendererRegistry rendererRegistry;

	/**
	 * Only the application context is kept, and this placement's request time and info are dropped
	 * from RequestTracker so page-view matching starts fresh.
	 */
	public NativeAdManagerInternal(Context context, String placementId) {
		this.context = DeviceInfoProvider.toAppContext(context);
		this.placementId = placementId;
		auctionManager = new AuctionManager();
		rtbDspNames = new ArrayList<String>();
		RequestTracker.getInstance().removeRequestTime(placementId);
		RequestTracker.getInstance().removeRequestInfo(placementId);
		rendererRegistry = new AdRendererRegistry();
		reportPlacementGroup = DspConfigManager.getInstance().getDcid(placementId);
		configBucketId = DspConfigManager.getInstance().getBucketId(placementId);
	}

	/**
	 * Walks the bid server's ranked DSP list and returns the first entry that should be loaded
	 * now, or null. The first entry is always reported as WIN_BIDDER. An empty name aborts with
	 * stopBidding set. Entries with no matching config, or whose loader is still loading, or whose
	 * loader finished with an empty pool but has a recorded state, are skipped. A loader already
	 * holding pooled ads ends the search: winBidderDsp is set and null is returned, which
	 * startBidding turns into failBidding(true). Otherwise, when there is no loader or no recorded
	 * state yet, the config is returned.
	 */
	private BidInfo selectWinningDsp(BidResponse bidResponse) {
		ArrayList<BidDspListBean> dspList = bidResponse.getDspList();
		storeAdPaidValues(dspList, bidResponse.getCur(), bidResponse.getRequestId());
		Map<String, BidInfo> mConfigMap = DspConfigManager.getInstance().getPlaceAdMap().get(placementId);
		if (dspList != null && dspList.size() > 0 && mConfigMap != null) {
			for (int i = 0; i < dspList.size(); i++) {
				BidDspListBean bidDspListBean = dspList.get(i);
				String dspName = bidDspListBean.getDsp();
				if (i == 0) {
					reportWinBidder(dspName, bidResponse.getRequestId());
				}

				if (TextUtils.isEmpty(dspName)) {
					ZeusLogger.debug(TAG, "bid-> bid server response is error, haven't dsp name!");
					stopBidding = true;
					return null;
				}

				ZeusLogger.debug(TAG, "bid->  bid server dspName :" + dspName);
				BidInfo configBean = mConfigMap.get(dspName);

				if (configBean != null) {
					ZeusLogger.debug(TAG, "bid-> mConfigBeans->Bidding->name="
							+ configBean.currency + "&RTB=" + configBean.rtb);
					String mDspName = configBean.currency;
					if (dspName.equalsIgnoreCase(mDspName)) {
						NativeAdLoader2 loader = loaderRegistry.getLoader(dspName);
						if (loader != null) {
							AdStateTracker.AdState adState = adStateTracker.getState(dspName);

							if (!loader.isLoaded()) {
								ZeusLogger.debug(TAG, "bid-> parseResponse  dspName ："
										+ dspName + "-> is loading ad ,continue request bidding ad");
								continue;
							} else if (loader.getType() > 0) {
								ZeusLogger.debug(TAG, "bid-> parseResponse  dspName ："
										+ dspName + "->  AdPool has ad,stop request bidding ad");
								winBidderDsp = dspName;
								return null;
							} else if (loader.getType() == 0
									&& adState != null) {
								ZeusLogger.debug(TAG, "bid-> parseResponse  dspName ："
										+ dspName + "-> has loaded ad but AdPool has no ad,continue request bidding ad");
								continue;
							}
						}
						return configBean;
					}
				}
				ZeusLogger.debug(TAG, "bid->  ssp config not set dspname=" + dspName);
			}
		}
		return null;
	}

	/**
	 * issueNextTask checks finished and skipIssueNext only when it runs, so a post made just
	 * before the load ends issues nothing.
	 */
	private void postIssueNextTask() {
		AppExecutors.post(issueNextTask);
	}

	/**
	 * Decides what request info RequestTracker keeps for this placement. With no stored time, or a
	 * stored time of 0, a new info for loadTime is stored. If a page view was stored earlier than
	 * the load, for example at 1000 with loadTime 1500, the entry is set to null; a page view at
	 * or after loadTime keeps a fresh info.
	 */
	private void reportPageView(long loadTime) {
		ZeusLogger.info(TAG, "processForReportPV： loadStartTime=" + loadTime);
		RequestTracker tracker = RequestTracker.getInstance();
		RequestTracker.RequestInfoBean requestInfo = new RequestTracker.RequestInfoBean(loadTime);
		if (!tracker.containsRequestTime(placementId)) {
			ZeusLogger.info(TAG, "processForReportPV： pvMap don't contain key "
					+ placementId);
			tracker.putRequestInfo(placementId, requestInfo);
			return;
		}

		long pvTime = tracker.getRequestTime(placementId);
		ZeusLogger.info(TAG, "processForReportPV： pvTime: " + pvTime);
		if (pvTime == 0) {
			tracker.putRequestInfo(placementId, requestInfo);
			return;
		}

		if (pvTime < loadTime) {
			ZeusLogger.info(TAG, "processForReportPV： pv before loading");
			tracker.putRequestInfo(placementId, null);
		} else {
			tracker.putRequestInfo(placementId, requestInfo);
		}
	}

	/**
	 * Acts only on DSP names starting with "mi" whose adInfos parse to a non-empty JSON array. For
	 * the bid winner it just hands over the infos, because startBidding loads the winner itself.
	 * For another configured DSP whose loader exists, has finished and has an empty pool, it hands
	 * over the infos and, if that works, loads the ad with the bid's adm or plainly when there is
	 * no bid data. A JSONException from bad adInfos propagates to handleBidDspList.
	 */
	private void preloadDspAds(BidDspListBean bidDspListBean, BidInfo bidBean,
			Map<String, BidInfo> mConfigMap) throws JSONException {
		String dspName  = bidDspListBean.getDsp();
		String adInfos = "";
		if(!TextUtils.isEmpty(dspName) && dspName.startsWith("mi")) {
			adInfos = bidDspListBean.getAdInfos();
			if (TextUtils.isEmpty(adInfos)) {
				return ;
			}
			JSONArray infos = new JSONArray(adInfos);
			int  len = infos.length();
			if(len <=0 ) {
				return ;
			}
		}else {
			return;
		}

		if (bidBean != null && dspName.equalsIgnoreCase(bidBean.currency)) {
			preloadMiAdInfos(adInfos);
			return;
		}

		BidInfo configBean = mConfigMap.get(dspName);
		if (configBean != null && dspName.equalsIgnoreCase(configBean.currency)) {
			NativeAdLoader2 loader = loaderRegistry.getLoader(dspName);
			AdStateTracker.AdState adState = adStateTracker.getState(dspName);
			if (!isLoaderIdle(loader, adState)) {
				return;
			}

			if(!preloadMiAdInfos(adInfos)) {
				return;
			}
			BidDataBean bidDataBean = bidDspListBean.getBidDataBean();

			if (bidDataBean == null) {
				ZeusLogger.debug(TAG,"preLoadMiAdInfos-> no bids , dspname = "+dspName+"  placementid = "+ configBean.markup);
				loadAdFor(configBean);
			}else {
				ZeusLogger.debug(TAG,"preLoadMiAdInfos-> has bids , dspname = "+dspName+"  placementid = "+ configBean.markup);
				loadDspAd(configBean, bidDataBean.getAdm());
			}
		}
	}

	/**
	 * Runs preloadDspAds for every entry of the bid list; any exception, including bad JSON in one
	 * entry, stops the remaining entries and is only logged.
	 */
	private void handleBidDspList(BidResponse bidResponse, BidInfo bidBean) {
		try {
			ArrayList<BidDspListBean> dspList = bidResponse.getDspList();
			storeAdPaidValues(dspList, bidResponse.getCur(), bidResponse.getRequestId());
			Map<String, BidInfo> mConfigMap =  DspConfigManager.getInstance().getPlaceAdMap().get(placementId);
			if (dspList == null || mConfigMap == null) {
				return;
			}

			if (dspList.isEmpty()) {
				return;
			}

			for (int i = 0; i < dspList.size(); i++) {
				BidDspListBean bidDspListBean = dspList.get(i);
				preloadDspAds(bidDspListBean, bidBean, mConfigMap);
			}
		} catch (Exception e) {
			ZeusLogger.error(TAG, "error", e);
		}
	}

	/**
	 * Runs one bid round for an RTB config. prepareBidding resets the previous round first. On
	 * success the response is stored under the new bidDspNames, a winner is chosen and other mi
	 * entries are preloaded. The winner loads with the first bid's adm when its rtb is 1,
	 * otherwise as an ordinary load. No winner calls failBidding(true) only when selectWinningDsp
	 * found a DSP with pooled ads, since winBidderDsp was emptied beforehand.
	 */
	private void startBidding(final BidInfo bidBean) {
		ZeusLogger.debug(TAG,"bid-> start request bid server-------------------");
		prepareBidding(bidBean);

		auctionManager.bid(context, bidBean, new BidCallback() {
			@Override
			public void bidFailed(String errorCode) {
				ZeusLogger.debug(TAG,"bid-> request bid server failed");
				failBidding(false);
			}

			@Override
			public void bidSuccess(BidResponse bidResponse) {
				ZeusLogger.debug(TAG,"bid-> request bid server Success->time="
						+ (System.currentTimeMillis() - loadStartTime));

				auctionManager.setBidResponse(bidDspNames, bidResponse);
				BidInfo winner = selectWinningDsp(bidResponse);
				handleBidDspList(bidResponse, winner);

				if (winner != null) {
					winBidderDsp = winner.currency;
					ZeusLogger.debug(TAG, "bid-> bid server winnnnnnn dsp  " + winBidderDsp +"，start request bidding ad");
					ArrayList<BidDataBean> bidDatas = bidResponse.getBids();
					if (bidDatas != null && bidDatas.size() > 0) {
						BidDataBean bidData = bidDatas.get(0);
						if (winner.rtb == 1) {
							loadDspAd(winner, bidData.getAdm());
						}else {
							loadAdFor(winner);
						}
					}else {
						failBidding(false);
						ZeusLogger.debug(TAG,"bid-> request bid server failed");
					}
				} else {
					failBidding(!TextUtils.isEmpty(winBidderDsp));
					checkIfAllFinishedAsync("bid server stop" + bidBean.currency);
				}
			}
		});
	}

	/**
	 * finished is set synchronously, before the async work, so any later checkIfAllFinished
	 * returns at once and its closing block does not run in the same pass. On the executor the mi
	 * loader is asked to ensure limit local ads. On success the count is min(limit, cached), so
	 * limit 3 with 5 cached reports 3. On failure the load fails with errorCode, while failReport
	 * always records 10002 with the no-fill reasons.
	 */
	private void tryGetLocalAdList(final NativeAdLoader2 loader, final int limit, final int errorCode) {
		this.finished = true;
		AppExecutors.executor.execute(new ThrowableCaughtRunnable(TAG, "tryGetLocalAdList") {
			@Override
			protected void execute() throws Exception {
				if (loader != null && loader.ensureLocalAds(limit)) {
					NativeAdManagerInternal.this.notifyAdLoaded(Math.min(limit, loader.getLocalCachedCount()));
				} else {
					NativeAdManagerInternal.this.notifyAdFailed(errorCode);
					NativeAdManagerInternal.this.failReport.setError(10002, NativeAdManagerInternal.this.noFillReasons.toString());
					NativeAdManagerInternal.this.reportNoFill();
					ZeusLogger.warn(TAG, "posid[ " + NativeAdManagerInternal.this.placementId + " ] ," + "NoFillReason: " + NativeAdManagerInternal.this.noFillReasons.toString());
				}
			}
		});
	}

	/**
	 * Adds a custom "availableAds" field listing every ad still held by the loaders plus any extra
	 * names, for example names of ads just returned.
	 */
	private void fillAvailableAds(AdReportBean.Builder reportBean, List<String> extraNames) {
		List<String> availableNames = collectAvailableAdNames(); // 收集当前可用的广告名
		if (extraNames != null) {
			availableNames.addAll(extraNames);
		}
		reportBean.putCustom("availableAds", availableNames.toString());
	}

	private void notifyWinIfMatch(String thisDspName, String winDspName, BidResponse bidResponse) {
		if (!TextUtils.isEmpty(thisDspName) && !TextUtils.isEmpty(winDspName) && thisDspName.equalsIgnoreCase(winDspName)) {
			auctionManager.notifyWin(bidResponse, winDspName);
		}
	}

	/**
	 * Shorthand for a report with error code 0 and no error info.
	 */
	private void reportAdEvent(final String event, final List<INativeAd> ads, final long curCount) {
		reportAdEventDetailed(event, ads, curCount, 0, null);
	}

	/**
	 * Built on ThreadPools.singleExecutor, so the fields it reads (page, scene, load state, start
	 * time) are taken when the task runs, not when it is queued. SHOW adds the first available ad
	 * name. GET_AD adds the returned ad names, the requested count and the available list. LOAD_AD
	 * and LOAD_AD_SUCCESS add the placement's bid flag.
	 */
	private void reportAdEventDetailed(final String event, final List<INativeAd> ads,
			final long curCount, final int errorCode, final String errorInfo) {
		ThreadPools.singleExecutor.execute(new Runnable() {
			@Override
			public void run() {
				int adCount = (ads != null && !CollectionUtils.isEmpty(ads)) ? ads.size() : 0;
				AdReportBean.Builder reportBean = new AdReportBean.Builder()
						.setEvent(event)
						.setPreload(isPreload)
						.setPlacementId(placementId)
						.setAdType("adsCnt")
						.setAdsCount(Long.valueOf(adCount))
						.setPageId(reportPageId)
						.setSceneId(sceneId)
						.setAdLoadState(adLoadState)
						.setError(String.valueOf(errorCode))
						.setErrorInfo(errorInfo)
						.setElapsed((int) (System.currentTimeMillis() - loadStartTime))
						.setDcId(reportPlacementGroup)
						.putCustom("configBucketId", configBucketId)
						.putCustom("curAdsCount", String.valueOf(curCount));

				if ("SHOW".equals(event)) {
					reportBean = reportBean.putCustom("getAds", getFirstAdNameList());
				}

				if ("GET_AD".equals(event)) {
					List<String> allNames = collectAdTypeNames(ads);
					reportBean = reportBean.putCustom("getAds", allNames.toString());
					reportBean = reportBean.putCustom("reqAdsCnt", String.valueOf(Math.max(needLoadAdSize, 1)));

					fillAvailableAds(reportBean, collectAdTypeNames(ads));
					reportBean.setViewWhen(viewWhen);
				}

				if ("LOAD_AD".equals(event) || "LOAD_AD_SUCCESS".equals(event)) {
					reportBean = reportBean.putCustom("hasBid", String.valueOf(DspConfigManager.getInstance().getBidFlag(placementId)));
				}

				AdReportHelper.report(reportBean.build());
			}
		});
	}

	/**
	 * Stores one AdValue per bid entry, keyed by DSP placement id, so a later entry with the same
	 * id replaces an earlier one. For names starting with "fb" with price type 0 the price is set
	 * to 0 and the ratio is kept as the raw price; notifyAdPaid reads that raw price back for the
	 * same case.
	 */
	private void storeAdPaidValues(ArrayList<BidDspListBean> dspList, String cur, String requestId) {
		if (dspList != null && !dspList.isEmpty() && cur != null && requestId != null ) {
			if(adImpressValues ==null ) {
				return;
			}
			for (int i = 0; i < dspList.size(); i++) {
				AdValue value = new AdValue();
				String dspPlacementID = dspList.get(i).getDspPlacementId();
				String dspName  = dspList.get(i).getDsp();
				int priceType = dspList.get(i).getPriceType();
				value.setPrice(dspList.get(i).getPrice());
				value.setPriceType(priceType);
				value.setCurrencyCode(cur);
				value.setRequestId(requestId);
				if ((dspName != null) && dspName.startsWith("fb") && priceType == 0) {
					value.setPrice(0.0);
					value.setRawPrice(dspList.get(i).getRatio());
				}
				adImpressValues.put(dspPlacementID, value);
			}
		}
	}

	/**
	 * Every ad receives the current viewWhen; only ads whose placement id has a stored value also
	 * get that price together with impressionPrecision.
	 */
	private void applyImpressValues(List<INativeAd> ads) {
		if (ads != null && !ads.isEmpty()) {
			for (int i = 0; i < ads.size(); i++) {
				INativeAd ad = ads.get(i);
				ad.setViewWhen(viewWhen);
				String dspPlacementID = ad.getDspPlacementID();
				if(dspPlacementID ==null) {
					continue;
				}
				if(adImpressValues== null) {
					continue;
				}
				if (adImpressValues.containsKey(dspPlacementID)) {
					ad.setAdImpressValue(adImpressValues.get(dspPlacementID), impressionPrecision);
				}
			}
		}
	}

	/**
	 * Triggers a retry if MiAdManager allows one and registers a listener that repeats loadAd once
	 * init succeeds; a failed init only retries again and loads nothing. The listener replaces any
	 * earlier one, and destroy clears it.
	 */
	private void retryInitThenLoad(final boolean isPreload, final String exceptPackages) {
		ZeusLogger.debug(TAG,"isInitializing or initialized failed by crash");
		retryInitIfNeeded();
		MiAdManager.setInitListener(new InitStateListener() {
			@Override
			public void onInitResult(boolean isSuccess) {
				try {
					if (isSuccess) {
						ZeusLogger.debug(TAG, "init success");
						loadAd(isPreload, exceptPackages);
					} else {
						retryInitIfNeeded();
					}
				} catch (Exception e) {
					ZeusLogger.error(TAG, "InitRetry error", e);
				}
			}
		});
	}

	/**
	 * Applies one state to every DSP of the current bid round: loading when a round starts, or a
	 * final result with or without an ad when bidding fails.
	 */
	private void updateBidStates(boolean isLoading, boolean hasAd) {
		int idx = 0;
		while (idx < rtbDspNames.size()) {
			String dspName = rtbDspNames.get(idx);
			if (isLoading) {
				adStateTracker.markLoading(dspName);
			} else {
				adStateTracker.setState(dspName, hasAd, "");
			}
			idx++;
		}
	}

	/**
	 * True when every index below uniqueDspCount has been issued. For index 0, or -1 for an
	 * unknown name, the loop does not run and the result is true, so onAdLoaded then sets
	 * skipIssueNext.
	 */
	private boolean allQueuesFilled(int uniqueDspCount) {
		int uniqueIdx = 0;
		while (uniqueIdx < uniqueDspCount) {
			if (!loadIndexQueue.getFlag(uniqueIdx)) {
				return false;
			} else {
				uniqueIdx++;
			}
		}
		return true;
	}

	/**
	 * Starts one loader for config with an optional bid payload. High-end protection can refuse it
	 * before any state changes. Otherwise the config's stopBid becomes the global stopBidding, the
	 * DSP is marked loading and a default price is seeded. The loader then receives the shared
	 * load params (payload and config extra), the load config, this object as its load, click and
	 * dislike listener, its priority index and the report fields before load() is called. A config
	 * with no loader is reported through onAdFailed with 10005.
	 */
	private boolean loadDspAd(BidInfo config, String payload) {
		if (!canLoadOnDevice(config)) {
			ZeusLogger.warn(TAG, "High-end model protection don't need load ad " + config.currency);
			return false;
		}
		String dspName = config.currency;
		stopBidding = config.stopBid;
		logPosid("to load " + dspName + "&Bidding->mIsStopBid=" + stopBidding);
		adStateTracker.markLoading(dspName);
		initImpressValue(config);
		NativeAdLoader2 adLoader = loaderRegistry.loadLoader(context, config);
		if (adLoader != null) {
			setExposeExtra("payLoad", payload);
			AdLoadParams params = loadParams;
			if (params != null) {
				params.setConfigBeanExtra(config.extra);
				adLoader.setLoadParams(loadParams);
			}
			adLoader.setLoadConfig(loadConfig);
			adLoader.setListener(this);
			adLoader.setClickListener(this);
			adLoader.setDislikeListener(this);
			adLoader.setAdPriorityIndex(getDspIndex(dspName));
			adLoader.setDcId(config.dcid);
			adLoader.setConfigBucketId(config.configBucketId);
			adLoader.setPreloadEnabled(isPreload);
			adLoader.setPageId(reportPageId);
			adLoader.setSceneId(sceneId);
			adLoader.setViewWhen(viewWhen);
			adLoader.setLoadWhen(loadWhen);
			adLoader.setBudgetType(config.rtb);
			adLoader.setRendererRegistry(rendererRegistry);
			adLoader.load();
			logPosid("requestBean->load ad= " + config.currency);
			return true;
		}
		onAdFailed(dspName, String.valueOf(10005));
		return false;
	}

	// idle means the loader finished loading and its pool is empty
	private boolean isLoaderIdle(NativeAdLoader2 loader, AdStateTracker.AdState adState) {
		// A missing loader counts as not idle, so preloadDspAds skips DSPs that have no loader.
		boolean idle = false;
		if (loader != null) {
			if (!loader.isLoaded()) {
				return false;
			}
			if (loader.getType() == 0) {
				idle = true;
			}
		}
		return idle;
	}

	/**
	 * Removes every config whose name matches case-insensitively, not only the first; the list is
	 * changed in place and true means at least one was removed.
	 */
	private boolean removeConfigByDsp(List<BidInfo> configs, String dspName) {
		boolean removed = false;
		if (configs != null && !configs.isEmpty() && !TextUtils.isEmpty(dspName)) {
			Iterator<BidInfo> iterator = configs.iterator();
			while (iterator.hasNext()) {
				BidInfo config = iterator.next();
				if (config != null && dspName.equalsIgnoreCase(config.currency)) {
					removed = true;
					iterator.remove();
				}
			}
		}
		return removed;
	}

	/**
	 * Reports the readiness answer with the current failReport error and the names of the first
	 * and all available ads; the returned value is always true.
	 */
	private boolean reportIsReady(boolean isReady) {
		String event = isReady ? "IS_READY_TRUE" : "IS_READY_FALSE";
		AdReportBean.Builder reportBean = new AdReportBean.Builder()
				.setEvent(event)
				.setPreload(isPreload)
				.setPlacementId(placementId)
				.setPageId(reportPageId)
				.setSceneId(sceneId)
				.setViewWhen(viewWhen)
				.setDcId(reportPlacementGroup)
				.putCustom("configBucketId", configBucketId)
				.setElapsed((int) (System.currentTimeMillis() - loadStartTime));
		AdReportError error = failReport;
		if (error != null) {
			reportBean = reportBean.setError(String.valueOf(error.getErrorCode())).setErrorInfo(failReport.getErrorInfo());
		}
		reportBean = reportBean.putCustom("getAds", getFirstAdNameList());
		fillAvailableAds(reportBean, null);
		AdReportHelper.report(reportBean.build());
		return true;
	}

	/**
	 * Fails the load with errorCode, stores the reason in failReport and sends a LOAD_BLOCKED
	 * report.
	 */
	private void blockLoad(int errorCode, String reason) {
		ZeusLogger.warn(TAG, "the posid: " + placementId + " no config, may be has closed");
		notifyAdFailed(errorCode);
		failReport.setError(errorCode, reason);
		reportEvent("LOAD_BLOCKED", errorCode, reason);
	}

	/**
	 * loadTime is now minus loadStartTime. Example: start 1000, first ad 1300, now 2000 gives
	 * loadTime 1000 and firstAdDuration 300. If no loader succeeded, firstLoadTime still equals
	 * the start, the difference is 0 and firstAdDuration falls back to 1000.
	 */
	private void reportLoadSuccess(long adCount) {
		AdReportBean.Builder reportBean = new AdReportBean.Builder()
				.setEvent("LOAD_SUCCESS")
				.setPreload(isPreload)
				.setPlacementId(placementId)
				.setAdType("adsCnt")
				.setPageId(reportPageId)
				.setSceneId(sceneId)
				.setDcId(reportPlacementGroup)
				.putCustom("configBucketId", configBucketId)
				.setStyleId(StyleConfigManager.getInstance().getStyleId(placementId))
				.setAdsCount(Long.valueOf(adCount));
		long currentTimeMillis = System.currentTimeMillis();
		long startTime = this.loadStartTime;
		long duration = currentTimeMillis - startTime;
		long firstAdDuration = firstLoadTime - startTime;
		reportBean = reportBean.setLoadTime(Long.valueOf(duration)).setElapsed((int) duration)
				.setFirstAdDuration(firstAdDuration > 0L ? firstAdDuration : duration);
		fillAvailableAds(reportBean, null);
		AdReportHelper.report(reportBean.build());
	}

	/**
	 * Seeds a price from the config only when none exists for its markup id, so values already
	 * taken from a bid response for the same id are kept.
	 */
	private void initImpressValue(BidInfo config) {
		String dspPlacementId = config.markup;
		if (dspPlacementId != null) {
			ConcurrentHashMap<String, AdValue> values = this.adImpressValues;
			if (values != null && !values.containsKey(dspPlacementId)) {
				this.adImpressValues.put(dspPlacementId,
						new AdValue(config.price, config.priceType, config.currencyCode, "0"));
			}
		}
	}

	/**
	 * Runs on each impression. The auction is told of a win when the shown DSP is the recorded win
	 * bidder. When the winner's name contains "fb", both DSPs are located in the bid list. If the
	 * shown DSP ranks at or before the winner, a display notice is sent, the bid response is
	 * dropped and the RTB pools are cleared. Example: list [fbA, miB], winner fbA, shown miB gives
	 * positions 1 and 0, so nothing is sent.
	 */
	private void notifyBidDisplay(INativeAd ad) {
		String showingDspName = ad.getAdTypeName().trim();
		BidResponse bidResponse = auctionManager.getBidResponse(bidDspNames);
		if (bidResponse == null) {
			return;
		}
		String winBidder = bidResponse.getWinBidder();
		notifyWinIfMatch(showingDspName, winBidder, bidResponse);
		if (!TextUtils.isEmpty(winBidder) && winBidder.contains("fb")) {
			ZeusLogger.debug(TAG, "bid-> notifydisplay begin ,isShowingDspName :" + showingDspName);
			ArrayList<BidDspListBean> dspList = bidResponse.getDspList();
			int showingPosition = -1;
			int bidPosition = -1;
			for (int i = 0; i < dspList.size(); i++) {
				BidDspListBean bean = dspList.get(i);
				if (bean.getDsp().equalsIgnoreCase(winBidder)) {
					bidPosition = i;
				}
				if (bean.getDsp().equalsIgnoreCase(showingDspName)) {
					showingPosition = i;
				}
			}
			ZeusLogger.debug(TAG, "bid->  notifyDisplay isShowindDspPosition :" + showingPosition
					+ "   bidDspPosition：" + bidPosition);
			if (showingPosition <= bidPosition && showingPosition != -1) {
				auctionManager.notifyDisplay(bidResponse, showingDspName, winBidder);
				auctionManager.removeBidResponse(bidDspNames);
				clearBidAdPools();
			} else {
				ZeusLogger.debug(TAG, "bid->  bid dsp is Impressioned , stop notifyDisplay");
			}
		}
	}

	/**
	 * Sends a loss notice with code 200 when the DSP that just failed is the current win bidder.
	 */
	private void notifyLoseIfWinner(String dspName) {
		BidResponse response = getCurrentBidResponse();
		if (response == null) {
			return;
		}
		String winBidder = response.getWinBidder();
		if (!TextUtils.isEmpty(dspName) && !TextUtils.isEmpty(winBidder) && dspName.equalsIgnoreCase(winBidder)) {
			auctionManager.notifyLose(response, winBidder, 200);
		}
	}

	private void reportWinBidder(String dspName, String requestId) {
		AdReportBean.Builder reportBean = new AdReportBean.Builder()
		.setEvent("WIN_BIDDER")
		.setPlacementId(placementId)
		.setDcId(reportPlacementGroup)
		.putCustom("configBucketId",configBucketId)
		.setAuctionId(requestId)
		.setWinBidder(dspName);
		AdReportHelper.report(reportBean.build());
	}

	/**
	 * Applies the checks in order: a null list fails with 10022, an empty list fails with 10021
	 * when the position is closed and 10023 otherwise. Disabled types are then removed, which can
	 * also leave the list empty and fail with 10024. The loader map is refreshed and configs whose
	 * loaders failed are dropped. Only then are X-out settings read and the X-out block checked
	 * before loading starts. xoutPrefsEditor must already exist, which onConfigLoaded ensures.
	 */
	private void handleConfigs(List<BidInfo> configs) {
		if (configs == null) {
			blockLoad(10022, "pid is null");
			return;
		}
		if (configs.isEmpty() && !DspConfigManager.getInstance().isAdPositionOpen(placementId)) {
			blockLoad(10021, "pid is closed");
			return;
		}
		if (configs.isEmpty()) {
			blockLoad(10023, "dsp is null");
			return;
		}
		for (String type : disabledTypes) {
			boolean removed = removeConfigByDsp(configs, type);
			ZeusLogger.debug(TAG, "disable type: " + type + " ,posid: " + placementId + " ,remove: " + removed);
		}
		if (configs.isEmpty()) {
			ZeusLogger.warn(TAG, "the posid: " + placementId + " dsp is disabled");
			blockLoad(10024, "dsp is disabled");
			return;
		}
		loaderRegistry.updateConfigs(context, configs);
		for (String type : loaderRegistry.getFailedKeys()) {
			ZeusLogger.info(TAG, "invalid " + type + " ,remove: " + removeConfigByDsp(configs, type));
		}
		skipIssueNext = false;
		configBeans = configs;
		if (!configs.isEmpty()) {
			// Minutes to ms: xoutMinutes 30 gives 30 × 60 × 1000 = 1,800,000, persisted so
			// isXoutBlocked sees it in later sessions.
			xoutTimeMs = configBeans.get(0).xoutMinutes * 60L * 1000L;
			xoutPrefsEditor.putLong("XoutTime", xoutTimeMs);
			xoutPrefsEditor.commit();
			xoutSwitchOn = configBeans.get(0).xoutSwitch;
			ZeusLogger.info(TAG, "Xout get mXoutTime: " + xoutPrefs.getLong("XoutTime", xoutTimeMs)
					+ ", mXoutSwitchOn: " + xoutSwitchOn);
		}
		if (isXoutBlocked()) {
			notifyAdFailed(10013);
			failReport.setError(10013, "XoutTime");
			reportEvent("LOAD_BLOCKED", 10013, "XoutTime");
			ZeusLogger.info(TAG, "Ad failed to load due to Xout!");
			return;
		}
		loadChildAds();
	}

	/**
	 * Fallback when there are no configs to use from getAdList. It reloads configBeans from
	 * DspConfigManager, creates loaders through loadLoader and uses the first loader keyed "mi".
	 * Only that loader's local cache is read. With no such loader it returns an empty list without
	 * a GET_AD report; with size below 1 or no configs it reports GET_AD as empty.
	 */
	private List<INativeAd> getLocalAdList(int needSize) {
		List<BidInfo> configs = DspConfigManager.getInstance().getAdList(placementId);
		configBeans = configs;
		NativeAdLoader2 miLoader = null;
		if (needSize >= 1 && configs != null && !configs.isEmpty() && loaderRegistry != null) {
			for (BidInfo config : configs) {
				ZeusLogger.debug(TAG, "dsp=" + config.currency + "&weight=" + config.weight);
				NativeAdLoader2 loader = loaderRegistry.loadLoader(context, config);
				if (loader != null && "mi".equals(loader.getAdKeyType())) {
					loader.setRendererRegistry(rendererRegistry);
					miLoader = loader;
					break;
				}
			}
			if (miLoader != null) {
				miLoader.setViewWhen(viewWhen);
				List<INativeAd> ads = new ArrayList<>();
				ZeusLogger.debug(TAG, "needSize: " + needSize + "  get ads:" + ads.size());
				List<INativeAd> localAds = miLoader.getLocalAds(needSize - ads.size(), ads);
				if (localAds != null && !localAds.isEmpty()) {
					ads.addAll(localAds);
					logPosid("from adapter: mi_localormsa_local ,get ad size: " + localAds.size());
				}
				ZeusLogger.debug(TAG, "finish get ads:" + ads.size());
				reportGetAd(ads);
				shownAds.addAll(ads);
				applyImpressValues(ads);
				return ads;
			}
			return Collections.emptyList();
		}
		reportGetAd(null);
		return Collections.emptyList();
	}

	/**
	 * Native BaseNativeAd ads whose type name contains "mi" are reported under Const.getDspKey
	 * with their local flag; other ads use their raw type name, and null ads or empty names are
	 * skipped.
	 */
	private List<String> collectAdTypeNames(List<INativeAd> ads) {
		List<String> names = new ArrayList<>();
		if (ads == null) {
			return names;
		}
		for (INativeAd ad : ads) {
			if (ad != null && !TextUtils.isEmpty(ad.getAdTypeName())) {
				if (ad.isNativeAd() && ad.getAdTypeName().contains("mi") && ad instanceof BaseNativeAd) {
					BaseNativeAd miAd = (BaseNativeAd) ad;
					names.add(Const.getDspKey(ad.getAdTypeName(), miAd.isLocalAd()));
					continue;
				}
				names.add(ad.getAdTypeName());
			}
		}
		return names;
	}

	/**
	 * Before a new bid round, sends a loss notice with code 200 for the previous win bidder when
	 * its loader still holds pooled ads.
	 */
	private void notifyLoseIfWinnerHasAds() {
		BidResponse response = getCurrentBidResponse();
		if (response == null) {
			return;
		}
		String winBidder = response.getWinBidder();
		if (!TextUtils.isEmpty(winBidder)) {
			NativeAdLoaderMap registry = this.loaderRegistry;
			if (registry == null) {
				return;
			}
			NativeAdLoader2 loader = registry.getLoader(winBidder);
			if (loader != null && loader.getType() > 0) {
				auctionManager.notifyLose(response, winBidder, 200);
			}
		}
	}

	/**
	 * The order matters. The loss notice reads the old response under the old bidDspNames, so it
	 * must run before removeBidResponse. clearBidAdPools then rebuilds bidDspNames and
	 * rtbDspNames, which updateBidStates needs to mark every RTB DSP as loading.
	 */
	private void prepareBidding(BidInfo config) {
		bidInProgress = true;
		notifyLoseIfWinnerHasAds();
		adStateTracker.markLoading(config.currency);
		auctionManager.setConfigBeans(configBeans);
		auctionManager.removeBidResponse(bidDspNames);
		winBidderDsp = "";
		clearBidAdPools();
		updateBidStates(true, true);
	}

	/**
	 * Only ads carrying an impression value reach the paid listener. For "fb"-named ads with price
	 * type 0 the raw price is converted instead of the zeroed price set in storeAdPaidValues.
	 */
	private void notifyAdPaid(INativeAd ad) {
		if (ad != null) {
			AdValue adImpressValue = ad.getAdImpressValue();
			if (adImpressValue != null && paidEventListener != null) {
				double price = adImpressValue.getPrice();
				double value = AdValueUtils.toCurrencyUnits(ad.getAdTypeName() != null
						&& ad.getAdTypeName().startsWith("fb") && adImpressValue.getPriceType() == 0
						? adImpressValue.getRawPrice() : price);
				String currencyCode = adImpressValue.getCurrencyCode();
				paidEventListener.onAdPaidEvent(value, currencyCode);
			} else {
				ZeusLogger.debug(TAG, "adValue is null");
			}
		}
	}

	/**
	 * Records the round's result on every RTB DSP, releases the stop-bid wait and schedules a
	 * finish check.
	 */
	private void failBidding(boolean hasAd) {
		updateBidStates(false, hasAd);
		stopBidding = true;
		checkIfAllFinishedAsync("bid");
	}

	/**
	 * Empties the pool of every config with rtb 1 and stopBid false, and rebuilds bidDspNames from
	 * them. Example: configs x(rtb 1), y(rtb 0), z(rtb 1) give "x,z,". Any exception stops the
	 * loop and is logged; bidDspNames then keeps its previous value while rtbDspNames holds only
	 * the names added before the exception.
	 */
	private void clearBidAdPools() {
		rtbDspNames.clear();
		StringBuilder builder = new StringBuilder();
		try {
			for (int i = 0; i < configBeans.size(); i++) {
				BidInfo config = configBeans.get(i);
				if (!config.stopBid && config.rtb == 1) {
					String dspName = config.currency;
					loaderRegistry.getLoader(dspName).clearCache();
					rtbDspNames.add(dspName);
					builder.append(dspName + ",");
				}
			}
			bidDspNames = builder.toString();
		} catch (Exception e) {
			ZeusLogger.warn(TAG, "bid->clearBidAdPoolAndReport exception" + e.getMessage());
		}
	}

	/**
	 * An empty result is reported with failReport's error when it has a non-zero code, otherwise
	 * with 20009. A reported result after a successful load moves adLoadState from 1 to 2.
	 */
	private void reportGetAd(List<INativeAd> ads) {
		if (ads != null && !ads.isEmpty()) {
			reportAdEvent("GET_AD", ads, ads.size());
		} else {
			AdReportError error = failReport;
			if (error != null && error.getErrorCode() != 0) {
				reportEvent("GET_AD", failReport.getErrorCode(), failReport.getErrorInfo());
			} else {
				reportEvent("GET_AD", 20009, "error unknown, not load or no ads");
			}
		}
		if (adLoadState == 1) {
			adLoadState = 2;
		}
	}

	/**
	 * Loading is refused only when both the device counts as high-end and the config asks for
	 * high-end protection.
	 */
	private boolean canLoadOnDevice(BidInfo config) {
		ZeusLogger.info(TAG, "device= " + Build.DEVICE);
		return !DeviceUtils.isHighEndDevice() || !config.highEndProtection;
	}

	private void logPosid(String message) {
		ZeusLogger.info(TAG, "posid[ " + placementId + " ] ," + message);
	}

	/**
	 * An ordinary, non-bid load with an empty payload.
	 */
	private boolean loadAdFor(BidInfo config) {
		return loadDspAd(config, "");
	}

	/**
	 * Lists one name per ad currently held, so a loader holding two ads contributes its DSP name
	 * twice; mi-prefixed BaseNativeAd ads are keyed with their local flag.
	 */
	private List<String> collectAvailableAdNames() {
		List<String> names = new ArrayList<>();
		if (!CollectionUtils.isEmpty(configBeans) && loaderRegistry != null) {
			for (BidInfo config : configBeans) {
				if (config != null) {
					String dspName = config.currency;
					NativeAdLoader2 loader = loaderRegistry.getLoader(dspName);
					if (loader == null) {
						continue;
					}
					List<INativeAd> ads = loader.getAllAds();
					int size = ads.size();
					for (int i = 0; i < size; i++) {
						INativeAd ad = ads.get(i);
						if (ad != null && ad.isNativeAd() && ad.getAdTypeName() != null
								&& ad.getAdTypeName().startsWith("mi") && ad instanceof BaseNativeAd) {
							names.add(Const.getDspKey(dspName, ((BaseNativeAd) ad).isLocalAd()));
						} else {
							names.add(dspName);
						}
					}
				}
			}
			return names;
		}
		ZeusLogger.debug(TAG, "ConfigBeans or loaderMap is null");
		return names;
	}

	/**
	 * The index flag is set before the config is inspected. An RTB config met while a bid round is
	 * running returns false but stays flagged, so issueToLoadNext moves on to the next index and
	 * does not come back to it. Non-RTB configs load directly and return loadDspAd's result.
	 */
	private boolean issueLoad(int index) {
		if (index >= 0 && index < configBeans.size() && loadIndexQueue.setFlag(index, true)) {
			BidInfo config = configBeans.get(index);
			if (!config.stopBid && config.rtb == 1) {
				ZeusLogger.debug(TAG, "bid-> start Bidding:dsp->" + config.currency + " is RTB Bidder!");
				if (!bidInProgress) {
					startBidding(config);
					return true;
				}
				return false;
			}
			return loadAdFor(config);
		}
		return false;
	}

	/**
	 * Releases the stop-bid wait once the DSP chosen by the bid round has reported, whether it
	 * loaded or failed.
	 */
	private void stopBidIfWinner(String dspName) {
		if (dspName.equalsIgnoreCase(winBidderDsp)) {
			stopBidding = true;
		}
	}

	/**
	 * Returns null until a bid round has set bidDspNames.
	 */
	private BidResponse getCurrentBidResponse() {
		if (auctionManager != null && !TextUtils.isEmpty(bidDspNames)) {
			return auctionManager.getBidResponse(bidDspNames);
		}
		ZeusLogger.debug(TAG, "bid->can not find bid manager");
		return null;
	}

	// hands the ad infos to the Columbus SDK when it is present
	private boolean preloadMiAdInfos(String adInfos) {
		// The class and method are looked up on every call; any failure, such as a missing class,
		// returns false, and preloadDspAds then skips loading that DSP.
		try {
			Class<?> preAdManagerClass = Class.forName("com.zeus.gmc.sdk.mobileads.columbus.ad.PreAdManager");
			Constructor<?> declaredConstructor = preAdManagerClass.getDeclaredConstructor();
			declaredConstructor.setAccessible(true);
			Method declaredMethod = preAdManagerClass.getDeclaredMethod("preLoadAdInfos", String.class);
			declaredMethod.setAccessible(true);
			declaredMethod.invoke(declaredConstructor.newInstance(), adInfos);
			return true;
		} catch (Exception e) {
			ZeusLogger.error(TAG, "Columbus version mismatch!", e);
			return false;
		}
	}

	/**
	 * Takes parallelism from the first config; -1 means 1 for preload and 3 otherwise, and the
	 * result is capped by the config count. Example: two configs with -1, not preloading, gives
	 * min(2, 3) = 2. A value of 0 issues nothing, which loadChildAds turns into failure 10005.
	 */
	private int getParallelism() {
		List<BidInfo> configs = configBeans;
		if (configs != null && !configs.isEmpty()) {
			int degree = configBeans.get(0).parallelism;
			dspParallelism = degree;
			if (isPreload) {
				if (degree == -1) {
					dspParallelism = 1;
				}
				logPosid("mIsPreload= " + isPreload + " ,mDspParallelismDegree= " + dspParallelism
						+ "; mConfigBeans.size()" + configBeans.size());
				return Math.min(configBeans.size(), dspParallelism);
			}
			if (degree == -1) {
				dspParallelism = 3;
			}
			logPosid("mIsPreload= " + isPreload + " ,mDspParallelismDegree= " + dspParallelism
					+ "; mConfigBeans.size()" + configBeans.size());
			return Math.min(configBeans.size(), dspParallelism);
		}
		return 0;
	}

	/**
	 * True only when every config already has a recorded state and some ads are pooled or cached
	 * locally; an empty config list gives false.
	 */
	private boolean allDspsLoadedWithAds() {
		boolean allLoaded = false;
		for (BidInfo config : configBeans) {
			if (adStateTracker.getState(config.currency) == null) {
				allLoaded = false;
				break;
			}
			allLoaded = true;
		}
		return allLoaded && (allDspLoadAdSize > 0 || localAdCount > 0);
	}

	/**
	 * True if any configured loader holds pooled ads; with no configs it also records 10001 in
	 * failReport.
	 */
	private boolean hasAvailableAd() {
		if (CollectionUtils.isEmpty(configBeans)) {
			ZeusLogger.debug(TAG, "ConfigBeans is null");
			failReport.setError(10001, "ssp error");
			return false;
		}
		for (BidInfo config : configBeans) {
			String dspName = config.currency;
			NativeAdLoader2 loader = loaderRegistry.getLoader(dspName);
			if (loader != null && loader.getType() > 0) {
				logPosid("hasAvailableAd: " + dspName);
				return true;
			}
		}
		return false;
	}

	// after a dislike, loading stays blocked for the configured X-out time
	private boolean isXoutBlocked() {
		SharedPreferences preferences = xoutPrefs;
		if (preferences != null) {
			isDisliked = preferences.getBoolean("IsDisliked", false);
			ZeusLogger.info(TAG, "Xout get mIsDisliked: " + isDisliked);
			if (!isDisliked) {
				return false;
			}
			// Example: window 1,800,000 ms, dislike at T. A check at T + 10 min is blocked with
			// 1,200,000 ms left; a check at T + 31 min clears the stored flag and allows loading
			// again.
			xoutStartTime = xoutPrefs.getLong("XoutStartTime", 0L);
			xoutTimeMs = xoutPrefs.getLong("XoutTime", xoutTimeMs);
			long elapsed = System.currentTimeMillis() - xoutStartTime;
			long xoutTime = xoutTimeMs;
			if (elapsed < xoutTime) {
				ZeusLogger.info(TAG, "Xout please try again after " + (xoutTime - elapsed) + "ms");
				return true;
			}
			isDisliked = false;
			xoutPrefsEditor.putBoolean("IsDisliked", false);
			xoutPrefsEditor.commit();
			ZeusLogger.info(TAG, "Xout onTimeRunOut mIsDisliked: " + xoutPrefs.getBoolean("IsDisliked", false));
		}
		return false;
	}

	/**
	 * Issues at most one config per call, taking the lowest unflagged index that loads
	 * successfully. Indices whose issue fails stay flagged, so later calls skip them.
	 */
	private boolean issueToLoadNext() {
		logPosid("issueToLoadNext index waiting : " + loadIndexQueue.countFalse()
				+ " ,config size: " + configBeans.size());
		if (finished) {
			return false;
		}
		boolean issued = false;
		for (int i = 0; i < configBeans.size(); i++) {
			if (!loadIndexQueue.getFlag(i)) {
				issued = issueLoad(i);
				if (issued) {
					break;
				}
			}
		}
		if (!issued) {
			ZeusLogger.info(TAG, "the load index is last one,remove no callback task");
		}
		return issued;
	}

	/**
	 * Resets per-load state, then takes precision, group id and bucket id from the first config.
	 * It calls issueToLoadNext once per parallel slot, so parallelism 3 with five configs starts
	 * the first three indices that issue. If none is issued the load fails with 10005. Otherwise
	 * LOAD_AD_SUCCESS is reported and the priority timer is scheduled with the first config's
	 * timeout.
	 */
	private void loadChildAds() {
		adStateTracker.reset();
		loadIndexQueue.setSize(configBeans.size());
		adImpressValues.clear();
		if (!configBeans.isEmpty()) {
			impressionPrecision = configBeans.get(0).precisionType;
			reportPlacementGroup = configBeans.get(0).dcid;
			configBucketId = configBeans.get(0).configBucketId;
		}
		int loadSize = getParallelism();
		logPosid("is preload: " + isPreload + " ,load size: " + loadSize);
		boolean issued = false;
		for (int i = 0; i < loadSize; i++) {
			if (issueToLoadNext()) {
				issued = true;
			}
		}
		if (!issued) {
			ZeusLogger.info(TAG, "loadChildAds no-loader was issued");
			notifyAdFailed(10005);
			failReport.setError(10005, "no load");
			reportEvent("LOAD_BLOCKED", 10005, "no load");
			return;
		}
		ZeusLogger.info(TAG, "loadAds start success");
		reportEvent("LOAD_AD_SUCCESS");
		priorityTimer = new DelayTask(timeoutTask, "PriorityProtectionTimer");
		if (configBeans.size() > 0) {
			timeoutMs = configBeans.get(0).timeout;
			logPosid("loadChildAds->0timeout= " + timeoutMs);
		}
		logPosid("loadChildAds->timeout= " + timeoutMs);
		priorityTimer.schedule(timeoutMs);
	}

	private void stopLoaders() {
		loaderRegistry.releaseLoaders();
	}

	/**
	 * Builds the view of only the first ad, in bid-ranked order, that has no view yet and a
	 * matching renderer, then stops; errors are logged and ignored.
	 */
	private void renderFirstAd() {
		try {
			List<BidInfo> configs = configBeans;
			if (configs != null && !configs.isEmpty() && loaderRegistry != null) {
				AdRendererRegistry registry = rendererRegistry;
				if (registry != null && registry.getAdRendererCount() > 0) {
					for (BidInfo config : sortDspByRtbBidding()) {
						ZeusLogger.debug(TAG, "RendererFristAd--->dsp=" + config.currency + " weight=" + config.weight);
						NativeAdLoader2 loader = loaderRegistry.getLoader(config.currency);
						if (loader == null) {
							continue;
						}
						for (INativeAd ad : loader.getAllAds()) {
							if (ad.getAdView() == null && rendererRegistry.isAdRenderer()
									&& rendererRegistry.getRendererForAd(ad) != null) {
								ad.createAdView(context);
								return;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			ZeusLogger.error(TAG, "RendererFristAd error", e);
		}
	}

	/**
	 * Returns a bracketed list with at most the first available ad name, for example "[a]", or
	 * "[]".
	 */
	private String getFirstAdNameList() {
		List<String> names = new ArrayList<>();
		List<String> available = collectAvailableAdNames();
		if (!available.isEmpty()) {
			names.add(available.get(0));
		}
		return names.toString();
	}

	/**
	 * Uses the same duration and first-ad fallback as reportLoadSuccess.
	 */
	private void reportNoFill() {
		long currentTimeMillis = System.currentTimeMillis();
		long startTime = this.loadStartTime;
		long duration = currentTimeMillis - startTime;
		long firstAdDuration = firstLoadTime - startTime;
		AdReportHelper.report(new AdReportBean.Builder()
				.setEvent("NO_FILL_REASON")
				.setPreload(isPreload)
				.setPlacementId(placementId)
				.setNoFillReason(noFillReasons.toString())
				.setDcId(reportPlacementGroup)
				.setSceneId(sceneId)
				.putCustom("configBucketId", configBucketId)
				.setElapsed((int) duration)
				.setFirstAdDuration(firstAdDuration > 0L ? firstAdDuration : duration)
				.build());
	}

	private void retryInitIfNeeded() {
		if (MiAdManager.checkShouldRetry()) {
			MiAdManager.retryInit();
		}
	}

	/**
	 * Orders configs by the stored bid list, then the unranked rest in config order. Example:
	 * configs [a, b, c] and bid list [C, x] give [c, x, a, b]; x has no config, so a placeholder
	 * holding only its lower-cased name is inserted. Without a bid response, or when the result is
	 * empty, configBeans itself is returned.
	 */
	private List<BidInfo> sortDspByRtbBidding() {
		ZeusLogger.debug(TAG, "bid-> sortDspByRTBBidding");
		List<BidInfo> sorted = new ArrayList<>();
		List<BidInfo> rest = new ArrayList<>(configBeans);
		BidResponse bidResponse = auctionManager.getBidResponse(bidDspNames);
		if (bidResponse != null) {
			ArrayList<BidDspListBean> dspList = bidResponse.getDspList();
			if (dspList != null && !dspList.isEmpty()) {
				for (int i = 0; i < dspList.size(); i++) {
					String dspName = dspList.get(i).getDsp().toLowerCase();
					boolean found = false;
					for (int j = 0; j < configBeans.size(); j++) {
						BidInfo config = configBeans.get(j);
						if (dspName.equalsIgnoreCase(config.currency)) {
							rest.remove(config);
							sorted.add(config);
							found = true;
							break;
						}
					}
					if (!found) {
						sorted.add(new BidInfo.Builder().setCurrency(dspName).build());
					}
				}
			}
			if (!rest.isEmpty()) {
				sorted.addAll(rest);
			}
		}
		return sorted.isEmpty() ? configBeans : sorted;
	}

	private void cancelTimer() {
		DelayTask timer = this.priorityTimer;
		if (timer != null) {
			timer.cancel();
			this.priorityTimer = null;
		}
	}

	/**
	 * Stores viewWhen first so that loaders and applyImpressValues stamp it on the ads returned.
	 */
	public List<INativeAd> getAdList(int size, String viewWhen) {
		this.viewWhen = viewWhen;
		return getAdList(size);
	}

	public void setOnAdPaidEventListener(OnAdPaidEventListener paidEventListener) {
		this.paidEventListener = paidEventListener;
	}

	/**
	 * Posted so that the bid display notice, the app's impression callback and the paid event run
	 * in that order on the AppExecutors queue.
	 */
	@Override
	public void onAdImpression(final INativeAd ad) {
		AppExecutors.post(new Runnable() {
			@Override
			public void run() {
				notifyBidDisplay(ad);
				NativeAdManager.NativeAdManagerListener listener = adListener;
				if (listener != null) {
					listener.adImpression(ad);
				}
				notifyAdPaid(ad);
			}
		});
	}

	/**
	 * Expose extras is_banner and support_webview are only set when absent, so earlier explicit
	 * values win; a width of at least 0 and a positive height replace any previous banner size
	 * list. The remaining extras are overwritten on every call.
	 */
	public void setLoadConfig(LoadConfigBean config) {
		loadConfig = config;
		needLoadAdSize = config.adSize;
		AdLoadParams params = loadParams;
		if (params != null) {
			if (params.getExposeExtra("is_banner") == null) {
				loadParams.setExposeExtra("is_banner", loadConfig.bannerWidth != -1);
			}
			if (loadConfig.bannerWidth >= 0 && loadConfig.bannerHeight > 0) {
				BannerAdSize size = new BannerAdSize(loadConfig.bannerWidth, loadConfig.bannerHeight);
				bannerSizes.clear();
				bannerSizes.add(size);
				loadParams.setExposeExtra("banner_ad_sizes", bannerSizes);
			}
			if (loadParams.getExposeExtra("support_webview") == null) {
				loadParams.setExposeExtra("support_webview", loadConfig.isWebBannerSupported);
			}
			loadParams.setExposeExtra("mopub_native_render", loadConfig.mopubRender);
			loadParams.setExposeExtra("is_adaptivebanner", loadConfig.isAdaptiveBanner);
			loadParams.setExposeExtra("launcher_activity", loadConfig.initActivity);
			loadParams.setExposeExtra("native_media_aspect_ratio", loadConfig.mediaAspectRatio);
			loadParams.setExposeExtra("imgWidthFromMedia", loadConfig.imgWidth);
		}
	}

	public void setNativeAdManagerListener(NativeAdManager.NativeAdManagerListener listener) {
		adListener = listener;
	}

	public void registerAdRenderer(AdRenderer renderer) {
		ZeusLogger.info(TAG, "StreamAd registerAdRenderer: " + renderer);
		rendererRegistry.registerAdRenderer(renderer);
	}

	public void setExtraObject(Object extraObject) {
		AdLoadParams params = loadParams;
		if (params != null) {
			params.setExtraObject(extraObject);
		}
	}

	/**
	 * Posting the shared task lets a burst of callbacks queue finish checks that notifyResult can
	 * cancel together.
	 */
	protected void checkIfAllFinishedAsync(String reason) {
		logPosid("async check if all finished --> " + reason);
		AppExecutors.post(checkFinishTask);
	}

	public void reportEvent(String event, int errorCode, String errorInfo) {
		reportAdEventDetailed(event, null, 0L, errorCode, errorInfo);
	}

	public void setExposeExtra(String key, Object value) {
		AdLoadParams params = loadParams;
		if (params != null) {
			params.setExposeExtra(key, value);
		}
	}

	/**
	 * A null or empty message is replaced so the no-fill map always has text. The DSP is marked
	 * failed with its message, a loss notice goes out if it was the win bidder, and a finish check
	 * plus one more issue are posted.
	 */
	@Override
	public void onAdFailed(String dspName, String errorMessage) {
		if (TextUtils.isEmpty(errorMessage)) {
			ZeusLogger.debug(TAG, "errorString is null, set to UnknownNull");
			errorMessage = "error msg is null";
		}
		notifyLoseIfWinner(dspName);
		noFillReasons.put(dspName, errorMessage);
		logPosid(dspName + " load fail: " + errorMessage);
		adStateTracker.setState(dspName, false, errorMessage);
		stopBidIfWinner(dspName);
		checkIfAllFinishedAsync("ad load fail: " + dspName);
		postIssueNextTask();
	}

	@Override
	public void onAdLoaded(String dspName, boolean hasAd) {
		logPosid(dspName + " load success");
		if (firstLoadTime == loadStartTime) {
			firstLoadTime = System.currentTimeMillis();
			ZeusLogger.debug(TAG, "load first ad time : " + (firstLoadTime - loadStartTime));
		}
		adStateTracker.setState(dspName, true, null);
		if (allQueuesFilled(getDspIndex(dspName))) {
			skipIssueNext = true;
		}
		stopBidIfWinner(dspName);
		checkIfAllFinishedAsync("ad loaded:" + dspName);
		postIssueNextTask();
	}

	/**
	 * Ends the load: marks it finished, frees the bid slot, removes queued finish, timeout and
	 * issue tasks and cancels the timer, so late callbacks find nothing left to do. On success the
	 * first ad's view is built before the listener is called. A list listener gets loadedAdCount,
	 * others the plain adLoaded; with no listener adLoadState and failReport stay unchanged.
	 */
	protected void notifyResult(final boolean success, final int errorCode) {
		finished = true;
		bidInProgress = false;
		AppExecutors.removeCallbacks(checkFinishTask);
		AppExecutors.removeCallbacks(timeoutTask);
		AppExecutors.removeCallbacks(issueNextTask);
		cancelTimer();
		if (success) {
			renderFirstAd();
		}
		AppExecutors.post(new Runnable() {
			@Override
			public void run() {
				NativeAdManager.NativeAdManagerListener listener = adListener;
				if (listener != null) {
					if (success) {
						adLoadState = 1;
						NativeAdManager.NativeAdManagerListener current = adListener;
						if (current instanceof NativeAdManager.NativeAdListManagerListener) {
							((NativeAdManager.NativeAdListManagerListener) current).adLoaded(loadedAdCount);
						} else {
							current.adLoaded();
						}
						failReport.setError(0, null);
						ZeusLogger.debug(TAG, "ad loaded, positionID = " + placementId);
					} else {
						listener.adFailedToLoad(errorCode);
						ZeusLogger.debug(TAG, "ad load failed, positionID = " + placementId + ", errorCode = " + errorCode);
					}
				}
			}
		});
	}

	/**
	 * Returns up to size ads. X-out returns an empty list. Loaders are walked in bid-ranked order,
	 * taking pooled ads until size is reached, and mi loaders then fill the rest from local
	 * caches. Returned ads are kept in shownAds so clearAds and destroy can detach them later.
	 * Size below 1 or no configs falls back to getLocalAdList, and any Throwable returns what was
	 * gathered so far.
	 */
	public List<INativeAd> getAdList(int size) {
		List<INativeAd> ads = new ArrayList<>();
		try {
			logPosid("getAdList");
			if (isXoutBlocked()) {
				return ads;
			}
			if (size >= 1) {
				List<BidInfo> configs = configBeans;
				if (configs != null && !configs.isEmpty() && loaderRegistry != null) {
					List<BidInfo> sortedConfigs = sortDspByRtbBidding();
					List<NativeAdLoader2> miLoaders = new ArrayList<>();
					int adsAllCount = 0;
					for (BidInfo config : sortedConfigs) {
						ZeusLogger.debug(TAG, "dsp=" + config.currency + "&weight=" + config.weight);
						NativeAdLoader2 loader = loaderRegistry.getLoader(config.currency);
						if (loader == null) {
							continue;
						}
						loader.setViewWhen(viewWhen);
						if ("mi".equals(loader.getAdKeyType())) {
							miLoaders.add(loader);
							loader.setRendererRegistry(rendererRegistry);
						}
						adsAllCount += loader.getType();
						if (ads.size() < size) {
							List<INativeAd> loaded = loader.takeCachedAds(size - ads.size(), ads);
							if (loaded != null && !loaded.isEmpty()) {
								ads.addAll(loaded);
								logPosid("from adapter: " + config.currency + " ,get ad size: " + loaded.size());
							}
							logPosid("this adList size= " + ads.size());
						}
					}
					for (NativeAdLoader2 loader : miLoaders) {
						if (ads.size() < size && loader != null) {
							ZeusLogger.debug(TAG, "needSize: " + size + "  get ads:" + ads.size());
							List<INativeAd> localAds = loader.getLocalAds(size - ads.size(), ads);
							if (localAds != null && !localAds.isEmpty()) {
								ads.addAll(localAds);
								logPosid("from adapter: mi_local or msa_local ,get ad size: " + localAds.size());
							}
						}
					}
					ZeusLogger.debug(TAG, "finish get ads:" + ads.size());
					ZeusLogger.debug(TAG, "bid-> adsAllCount:" + adsAllCount);
					reportGetAd(ads);
					shownAds.addAll(ads);
					renderFirstAd();
					applyImpressValues(ads);
					return ads;
				}
			}
			return getLocalAdList(size);
		} catch (Throwable e) {
			ZeusLogger.error(TAG, "GetAdList error", e);
			return ads;
		}
	}

	/**
	 * Decides whether the running load can end. Any DSP with no state while the priority timer
	 * still runs makes it return and wait for the next check. A single-ad request and a multi-ad
	 * request use different rules below. When neither settles, the closing block ends the load
	 * once every index is issued and every loader has finished.
	 */
	protected void checkIfAllFinished() {
		ZeusLogger.info(TAG, "check finish");
		if (finished) {
			ZeusLogger.debugIfEnabled(TAG, "already finished");
			return;
		}
		ZeusLogger.info(TAG, "checkIfAllFinished needLoadAdSize: " + needLoadAdSize);
		boolean hasAd = false;
		this.allDspLoadAdSize = 0;
		localAdCount = 0;
		NativeAdLoader2 miLoader = null;
		// Multi-ad rule, tried in order. EnoughAds: the running pooled sum reaches the request
		// with no bid pending; need 3 with DSPs holding 2 and 1 reports 3. Then timer expired with
		// some pooled ads, then all DSPs reported with pooled or local ads, then timer expired
		// with nothing pooled, which uses local cache or tryGetLocalAdList.
		if (needLoadAdSize > 1) {
			boolean done = false;
			for (BidInfo config : configBeans) {
				String dspName = config.currency;
				NativeAdLoader2 loader = loaderRegistry.getLoader(dspName);
				if (loader != null) {
					this.allDspLoadAdSize += loader.getType();
					if ("mi".equals(loader.getAdKeyType())) {
						localAdCount += loader.getLocalCachedCount();
						if (miLoader == null) {
							miLoader = loader;
						}
					}
				}
				ZeusLogger.debug(TAG, dspName + " checkIfAllFinished allDspLoadAdSize: " + this.allDspLoadAdSize
						+ " needLoadAdSize: " + needLoadAdSize);
				if (adStateTracker.getState(dspName) == null) {
					DelayTask timer = this.priorityTimer;
					if (timer != null && !timer.isExpired()) {
						ZeusLogger.info(TAG, "Still have time, wait for " + dspName);
						return;
					}
				}
				ZeusLogger.debug(TAG, dspName + " checkIfAllFinished allDspLoadAdSize: " + this.allDspLoadAdSize
						+ " needLoadAdSize: " + needLoadAdSize);
				// notifyAdLoaded receives needLoadAdSize here, not the possibly larger sum.
				if (this.allDspLoadAdSize >= needLoadAdSize && stopBidding) {
					ZeusLogger.debug(TAG, "checkIfAllFinished meet condition1: EnoughAds");
					notifyAdLoaded(needLoadAdSize);
					done = true;
					break;
				}
			}
			DelayTask timer = this.priorityTimer;
			if (timer != null && timer.isExpired() && this.allDspLoadAdSize > 0 && !done) {
				ZeusLogger.debug(TAG, " checkIfAllFinished meet condition2: AllDspLoaded");
				notifyAdLoaded(this.allDspLoadAdSize);
				done = true;
			}
			if (allDspsLoadedWithAds() && !done) {
				ZeusLogger.debug(TAG, " checkIfAllFinished meet condition3: AllDspLoaded");
				int loadedSize = this.allDspLoadAdSize;
				if (loadedSize > 0) {
					notifyAdLoaded(loadedSize);
				} else {
					int localCount = localAdCount;
					if (localCount > 0) {
						notifyAdLoaded(Math.min(localCount, needLoadAdSize));
					}
				}
				done = true;
			}
			DelayTask currentTimer = this.priorityTimer;
			if (currentTimer != null && currentTimer.isExpired() && this.allDspLoadAdSize == 0 && !done) {
				if (localAdCount > 0) {
					ZeusLogger.debug(TAG, " checkIfAllFinished meet condition4: Timeout but has localAd");
					notifyAdLoaded(Math.min(localAdCount, needLoadAdSize));
				} else {
					tryGetLocalAdList(miLoader, needLoadAdSize, 10004);
				}
			}
		} else {
			// Single-ad rule: the first DSP in config order with a successful state and pooled ads
			// ends the load at once when no bid is pending; otherwise it only marks hasAd for the
			// closing block.
			for (BidInfo config : configBeans) {
				ZeusLogger.debug(TAG, "checkIfAllFinished=>Bidding->mIsStopBid=" + stopBidding + "&dsp=" + config.currency);
				String dspName = config.currency;
				NativeAdLoader2 loader = loaderRegistry.getLoader(dspName);
				if (loader != null && "mi".equals(loader.getAdKeyType())) {
					localAdCount += loader.getLocalCachedCount();
					if (miLoader == null) {
						miLoader = loader;
					}
				}
				AdStateTracker.AdState adState = adStateTracker.getState(dspName);
				if (adState == null) {
					DelayTask timer = this.priorityTimer;
					if (timer != null && !timer.isExpired()) {
						ZeusLogger.info(TAG, "Still have time, wait for " + dspName);
						return;
					}
				}
				if (adState != null && adState.isSuccess() && loader != null && loader.getType() > 0) {
					if (stopBidding) {
						ZeusLogger.debug(TAG, "checkIfAllFinished=>Bidding->notifyAdLoaded&dsp=" + config.currency);
						notifyAdLoaded();
						return;
					}
					hasAd = true;
				}
			}
			// After the timer expires, a mi loader with local cache ends the load as loaded if no
			// bid is pending. Otherwise tryGetLocalAdList sets finished, so the closing block is
			// skipped.
			DelayTask timer = this.priorityTimer;
			if (timer != null && timer.isExpired()) {
				for (BidInfo config : configBeans) {
					ZeusLogger.debug(TAG, "checkIfAllFinished=2=>Bidding->mIsStopBid=" + stopBidding + "&dsp=" + config.currency);
					String dspName = config.currency;
					NativeAdLoader2 loader = loaderRegistry.getLoader(dspName);
					if (loader != null && "mi".equals(loader.getAdKeyType()) && loader.getLocalCachedCount() > 0 && stopBidding) {
						ZeusLogger.debug(TAG, "checkIfAllFinished=>Bidding=>LocalAd->notifyAdLoaded&dsp=" + config.currency);
						notifyAdLoaded();
						return;
					}
				}
				tryGetLocalAdList(miLoader, 1, 10004);
			}
		}
		ZeusLogger.info(TAG, "checkIfAllFinished->mIsFinished= " + finished);
		// Reached only while not finished and with every index issued and every loader done;
		// hasAd, pooled ads or local ads count as success, and otherwise the local-cache fallback
		// reports 10002 if it also finds nothing.
		if (!finished && isAllLoadFinished()) {
			if (hasAd) {
				ZeusLogger.debug(TAG, "checkIfAllFinished=>all dsp finish load ad,Bidding->notifyAdLoaded&isHasAd=" + hasAd);
				notifyAdLoaded();
				return;
			}
			if (this.allDspLoadAdSize > 0) {
				notifyAdLoaded();
				return;
			}
			if (localAdCount > 0) {
				notifyAdLoaded();
				return;
			}
			int needSize = needLoadAdSize;
			tryGetLocalAdList(miLoader, needSize > 0 ? needSize : 1, 10002);
		}
	}

	/**
	 * Wraps the two-argument form without excluded packages.
	 */
	public void loadAd(boolean isPreload) {
		try {
			loadAd(isPreload, null);
		} catch (Throwable e) {
			ZeusLogger.error(TAG, "RequestAd error", e);
		}
	}

	/**
	 * All work runs on AppExecutors.executor. Uninitialised SDKs fail with 10020 unless init is in
	 * progress or may be retried, in which case loading resumes after init. A closed ad switch
	 * fails with 10014. A second call while the previous load is unfinished and started under
	 * 60,000 ms ago returns early with 20006: a call 10 s after the start is dropped, one 61 s
	 * after starts a new load.
	 */
	public void loadAd(final boolean preload, final String exceptPackages) {
		AppExecutors.executor.execute(new ThrowableCaughtRunnable(TAG, "requestAd") {
			@Override
			public void execute() {
				logPosid("requestAd isPreload: " + preload);
				reportPlacementGroup = DspConfigManager.getInstance().getDcid(placementId);
				configBucketId = DspConfigManager.getInstance().getBucketId(placementId);
				reportEvent("LOAD_AD");
				if (!MiAdManager.isInitialized()) {
					ZeusLogger.warn(TAG, "requestAd failed-> no initialized");
					if (!MiAdManager.isInitializing() && !MiAdManager.checkShouldRetry()) {
						ZeusLogger.warn(TAG,
								"LOAD_BLOCKED : not retry, because (media not call init) || (params error) || (google limit)!");
						notifyAdFailed(10020);
						failReport.setError(10020, "no initialized");
						reportEvent("LOAD_BLOCKED", 10020, "no initialized");
						return;
					}
					ZeusLogger.debug(TAG, "retry init");
					reportEvent("LOAD_BLOCKED", 10026, "initializing");
					retryInitThenLoad(preload, exceptPackages);
					return;
				}
				if (loadParams != null) {
					loadParams.setExposeExtra("except_packages", exceptPackages);
				}
				if (AdSwitchHelper.needQueryRemote()) {
					ZeusLogger.debug(TAG, "new query from remote");
					AdSwitchHelper.queryRemote(context);
				}
				if (AdSwitchHelper.isAdClosed()) {
					ZeusLogger.debug(TAG, "network error");
					notifyAdFailed(10014);
					noFillReasons.clear();
					noFillReasons.put("adSwitch", "adUsersClose");
					failReport.setError(10014, "adSwitch");
					reportEvent("LOAD_BLOCKED", 10014, "adSwitch");
					return;
				}
				DspConfigManager.getInstance().updateLoadState(0);
				if (!finished && System.currentTimeMillis() - loadStartTime < 60000L) {
					ZeusLogger.info(TAG, "wait and reuse for last result");
					noFillReasons.clear();
					noFillReasons.put("adSwitch", "tooFrequently");
					failReport.setError(20006, "tooFrequently");
					reportEvent("LOAD_BLOCKED", 20006, "tooFrequently");
					return;
				}
				// From here the load is live: per-load timing starts, the page view is matched,
				// and the rest continues in onConfigLoaded once configs arrive.
				isPreload = preload;
				finished = false;
				failReport.setError(20006, "loading");
				loadStartTime = System.currentTimeMillis();
				firstLoadTime = loadStartTime;
				ZeusLogger.info(TAG, "reportCost： loadStartTime=" + loadStartTime);
				reportPageView(loadStartTime);
				DspConfigManager.getInstance().addConfigCallback(placementId, new DspConfigManager.ConfigLoadedListener() {
					@Override
					public void onConfigLoaded(String positionId, List<BidInfo> configs) {
						Context appContext = context;
						if (appContext != null) {
							xoutPrefs = appContext.getSharedPreferences("X-out_" + positionId, Context.MODE_PRIVATE);
							if (xoutPrefs != null) {
								xoutPrefsEditor = xoutPrefs.edit();
								handleConfigs(configs);
							} else {
								notifyAdFailed(20008);
								noFillReasons.clear();
								noFillReasons.put("onConfigLoaded()", "no mPref");
								failReport.setError(20008, "no mPref");
								reportEvent("LOAD_BLOCKED", 20008, "no mPref");
								ZeusLogger.warn(TAG, "onConfigLoaded(）  mPref==" + String.valueOf(xoutPrefs)
										+ "  Stop to load! PositionId == " + placementId);
							}
						} else {
							notifyAdFailed(20007);
							noFillReasons.clear();
							noFillReasons.put("onConfigLoaded()", "no mContext");
							failReport.setError(20007, "no mContext");
							reportEvent("LOAD_BLOCKED", 20007, "no mContext");
							ZeusLogger.warn(TAG, "onConfigLoaded(）  mContext==" + context
									+ "  Stop to load! PositionId == " + placementId);
						}
					}
				});
			}
		});
	}

	public INativeAd getAd(String viewWhen) {
		this.viewWhen = viewWhen;
		return getAd();
	}

	/**
	 * Case-insensitive position in configBeans, or -1 when the name is absent.
	 */
	protected int getDspIndex(String dspName) {
		for (int i = 0; i < configBeans.size(); i++) {
			if (configBeans.get(i).currency.equalsIgnoreCase(dspName)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * type 1 always reports and remembers it; type 2 reports only if no type-1 report came since
	 * the last type-2 call, then clears the mark; other types never report. Example: 1 reports, 2
	 * stays silent, a second 2 reports.
	 */
	public boolean isAdReady(int type) {
		boolean hasAd = hasAvailableAd();
		boolean needReport = false;
		if (type != 1) {
			if (type == 2) {
				needReport = !readyReported;
				readyReported = false;
			}
		} else {
			readyReported = true;
			needReport = true;
		}
		if (needReport) {
			reportIsReady(hasAd);
		}
		return hasAd;
	}

	/**
	 * Releases loaders, the timer and the config callback, then destroys the load params and nulls
	 * them, which turns later calls that check loadParams into no-ops. When configBeans is empty
	 * it returns here, before pooled and shown ads are detached and before the listeners are
	 * cleared.
	 */
	public void destroy() {
		stopLoaders();
		String positionId = placementId;
		if (positionId != null) {
			releaseConfig(positionId);
		}
		AdLoadParams params = loadParams;
		if (params != null) {
			params.onDestory();
			loadParams = null;
		}
		if (CollectionUtils.isEmpty(configBeans)) {
			ZeusLogger.debug(TAG, "ConfigBeans is empty");
			return;
		}
		for (BidInfo config : configBeans) {
			if (config != null) {
				String dspName = config.currency;
				NativeAdLoader2 loader = this.loaderRegistry.getLoader(dspName);
				if (loader != null) {
					INativeAd ad = loader.peekAd();
					if (ad != null) {
						ad.setAdOnClickListener(null);
						ad.setBannerClosedListener(null);
						ad.setImpressionListener(null);
						ad.setOnAdDislikedListener(null);
						ad.setOnAdCompletedListener(null);
						ad.setOnAdRewardedListener(null);
						ad.setOnAdDismissedListener(null);
						ad.unregisterView();
					}
				}
			}
		}
		NativeAdLoaderMap registry = this.loaderRegistry;
		if (registry != null) {
			registry.clearCache();
		}
		for (INativeAd ad : shownAds) {
			if (ad != null) {
				ad.setAdOnClickListener(null);
				ad.setBannerClosedListener(null);
				ad.setImpressionListener(null);
				ad.setOnAdDislikedListener(null);
				ad.setOnAdCompletedListener(null);
				ad.setOnAdRewardedListener(null);
				ad.setOnAdDismissedListener(null);
				ad.unregisterView();
			}
		}
		shownAds.clear();
		setNativeAdManagerListener(null);
		MiAdManager.setInitListener(null);
	}

	/**
	 * Reports failure through notifyResult without writing failReport; callers set it themselves.
	 */
	protected void notifyAdFailed(int errorCode) {
		logPosid("notifyAdFailed time(ms): " + (System.currentTimeMillis() - loadStartTime));
		notifyResult(false, errorCode);
	}

	/**
	 * Names added here accumulate across loads and are removed from configs in every later
	 * handleConfigs.
	 */
	public void addDisabledTypes(List<String> types) {
		if (types != null && !types.isEmpty()) {
			disabledTypes.addAll(types);
		}
	}

	/**
	 * A one-ad getAdList, so the same reports, ranking and local fallback apply.
	 */
	public INativeAd getAd() {
		INativeAd ad = null;
		try {
			logPosid("getAd");
			List<INativeAd> ads = getAdList(1);
			if (ads != null && !ads.isEmpty()) {
				ad = ads.get(0);
				String adTypeName = ad.getAdTypeName();
				logPosid("getAd, return ad name: " + adTypeName + " ,ad index: " + getDspIndex(adTypeName));
			}
			return ad;
		} catch (Throwable e) {
			ZeusLogger.error(TAG, "GetAd error", e);
			return null;
		}
	}

	/**
	 * Records adCount for list listeners and reports it as the success count.
	 */
	protected void notifyAdLoaded(int adCount) {
		loadedAdCount = adCount;
		logPosid("notifyAdLoaded time(ms): " + (System.currentTimeMillis() - loadStartTime));
		reportLoadSuccess((long) adCount);
		notifyResult(true, 0);
	}

	/**
	 * Stops the priority timer and drops the pending config callback for the position.
	 */
	protected void releaseConfig(String positionId) {
		cancelTimer();
		DspConfigManager.getInstance().removeCallback(positionId);
	}

	public void reportEvent(String event) {
		reportAdEvent(event, null, 0L);
	}

	/**
	 * First DSP in config order, not bid order, whose loader holds pooled ads; null when none does
	 * or there are no configs.
	 */
	public String getBestAdSource() {
		if (CollectionUtils.isEmpty(configBeans)) {
			ZeusLogger.debug(TAG, "ConfigBeans is null");
			return null;
		}
		for (BidInfo config : configBeans) {
			String dspName = config.currency;
			NativeAdLoader2 loader = loaderRegistry.getLoader(dspName);
			if (loader != null && loader.getType() > 0) {
				logPosid(dspName + " is the best ad by now");
				return dspName;
			}
		}
		return null;
	}

	public void setPageId(String pageId) {
		reportPageId = pageId;
	}

	public void setSceneId(String sceneId) {
		this.sceneId = sceneId;
	}

	public void setLoadWhen(String loadWhen) {
		this.loadWhen = loadWhen;
	}

	/**
	 * May start a remote switch query, then needs the position open, the switch on and the SDK
	 * initialised.
	 */
	public boolean isAdEnabled() {
		if (AdSwitchHelper.needQueryRemote()) {
			ZeusLogger.debug(TAG, "new query from remote");
			AdSwitchHelper.queryRemote(context);
		}
		return DspConfigManager.getInstance().isAdPositionOpen(placementId) && !AdSwitchHelper.isAdClosed()
				&& MiAdManager.isInitialized();
	}

	public void setViewWhen(String viewWhen) {
		this.viewWhen = viewWhen;
	}

	/**
	 * True only when no index is left unissued and no existing loader is still loading.
	 */
	protected boolean isAllLoadFinished() {
		if (loadIndexQueue.countFalse() == 0) {
			for (BidInfo config : configBeans) {
				NativeAdLoader2 loader = loaderRegistry.getLoader(config.currency);
				if (loader != null && !loader.isLoaded()) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public void onAdClick(final INativeAd ad) {
		AppExecutors.post(new Runnable() {
			@Override
			public void run() {
				NativeAdManager.NativeAdManagerListener listener = adListener;
				if (listener != null) {
					listener.adClicked(ad);
				}
			}
		});
	}

	/**
	 * The X-out block starts only when a listener is set and the switch is 1; the start time and
	 * flag are committed so isXoutBlocked sees them in getAdList and handleConfigs, even after
	 * restart.
	 */
	@Override
	public void onAdDisliked(final INativeAd ad, final int reason) {
		AppExecutors.post(new Runnable() {
			@Override
			public void run() {
				NativeAdManager.NativeAdManagerListener listener = adListener;
				if (listener != null) {
					listener.adDisliked(ad, reason);
					if (xoutSwitchOn == 1) {
						isDisliked = true;
						xoutStartTime = System.currentTimeMillis();
						xoutPrefsEditor.putBoolean("IsDisliked", isDisliked);
						xoutPrefsEditor.putLong("XoutStartTime", xoutStartTime);
						xoutPrefsEditor.commit();
						ZeusLogger.info(TAG, "Xout onAdDisliked mIsDisliked: " + xoutPrefs.getBoolean("IsDisliked", false)
								+ ", mXoutStartTime: " + xoutPrefs.getLong("XoutStartTime", 0L));
					} else {
						ZeusLogger.info(TAG, "Xout switch off! The value of mXoutSwitchOn is " + xoutSwitchOn);
					}
				}
			}
		});
	}

	/**
	 * Reports a count of 1 and does not touch loadedAdCount.
	 */
	protected void notifyAdLoaded() {
		logPosid("notifyAdLoaded time(ms): " + (System.currentTimeMillis() - loadStartTime));
		reportLoadSuccess(1L);
		notifyResult(true, 0);
	}

	/**
	 * Detaches every listener and the view from ads already handed out, then forgets them; pooled
	 * ads in the loaders are left alone.
	 */
	public void clearAds() {
		for (INativeAd ad : shownAds) {
			if (ad != null) {
				ad.setAdOnClickListener(null);
				ad.setBannerClosedListener(null);
				ad.setImpressionListener(null);
				ad.setOnAdDislikedListener(null);
				ad.setOnAdCompletedListener(null);
				ad.setOnAdRewardedListener(null);
				ad.setOnAdDismissedListener(null);
				ad.unregisterView();
			}
		}
		shownAds.clear();
	}
}
