/*
 * Wraps one mediation source for native ads: loadAd hands this object to the adapter as its
 * callback, and the adapter reports results through the NativeAdCallback methods. Each callback
 * moves to the UI thread, updates the base instance through its onIns methods, then notifies the
 * listener. A single loaded ad is kept in nativeAd for getNativeAd, while a batch is queued in
 * adQueue and drained by takeAds, capped by the count given earlier through setCount. Both readers
 * set the state to NOT_AVAILABLE, and isLoadTimedOut checks elapsed time against the placement's
 * timeout.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.nativead.instance

import android.app.Activity
import android.os.SystemClock
import com.zeus.gmc.sdk.mobileads.mintmediation.core.manager.AdManager.InstanceListener
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.AdapterError
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.AdapterErrorBuilder
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.BaseNativeAdapter
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.CallbackManager
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.NativeAdCallback
import com.zeus.gmc.sdk.mobileads.mintmediation.nativead.AdInfo
import com.zeus.gmc.sdk.mobileads.mintmediation.nativead.NativeAd
import com.zeus.gmc.sdk.mobileads.mintmediation.nativead.NativeAdOptions
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.HandlerUtil
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.PlacementUtils
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.Error
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper.ConfigurationHelper
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance

internal class NativeInstance : Instance(), InstanceListener, NativeAdCallback {
  private val TAG = NativeInstance::class.java.simpleName
  private var nativeAd: NativeAd? = null
  /**
   * Read once when the instance is built, so later reassignment of NativeAdManager.sInnerListener
   * is not seen here.
   */
  private var listener: AdListener? = NativeAdManager.sInnerListener
  /**
   * Stays 0 until setCount is called, and with 0 takeAds returns an empty list.
   */
  private var count = 0
  /**
   * Filled only by onNativeAdsLoadSuccess and emptied only by takeAds, in first-in, first-out
   * order.
   */
  private val adQueue = ArrayDeque<NativeAd>()

  fun loadAd(activity: Activity, extraParams: Map<String, Any>, options: NativeAdOptions?) {
    // With no adapter the failure goes through onNativeAdLoadFailed, so the listener gets the same
    // error path as an adapter failure, and no load timer is started.
    if (mAdapter == null) {
      setMediationState(MEDIATION_STATE.INIT_FAILED)
      val error = AdapterErrorBuilder.buildInitError(
        "Native",
        null,
        "adapter not found"
      )
      onNativeAdLoadFailed(error)
      return
    }
    setMediationState(MEDIATION_STATE.LOAD_PENDING)
    MLog.d(TAG, "load NativeAd : " + mediationId + " key : " + key)
    // The timer starts before the adapter call, so a load that never calls back ends in
    // onLoadTimeout.
    startInsLoadTimer(this)
    val now = SystemClock.elapsedRealtime()
    setStart(now)
    setLoadStart(now)
    val placementInfo = PlacementUtils.getNativePlacementInfo(
      mPlacementId,
      this,
      null,
      options
    )
    // Values are turned into strings with toString, and putAll runs after the placement info is
    // built, so an extra key overwrites a placement key of the same name.
    val extras: MutableMap<String, String> = LinkedHashMap(extraParams.size)
    for (entry in extraParams.entries) {
      extras[entry.key] = entry.value.toString()
    }
    placementInfo.putAll(extras)
    mAdapter?.loadNativeAd(activity, key, placementInfo, options, this)
    // isLoadTimedOut measures from mLoadStart, which here takes the start time set above.
    mLoadStart = start
    CallbackManager.getInstance().addNativeAdCallback(mPlacementId, this)
  }

  fun setCount(count: Int) {
    this.count = count
  }

  fun setEnabled(isEnabled: Boolean) {}
  fun getNativeAd(): NativeAd? {
    setMediationState(MEDIATION_STATE.NOT_AVAILABLE)
    return nativeAd
  }

  /** Removes up to [count] loaded ads from the queue and returns them. */
  fun takeAds(): List<NativeAd> {
    setMediationState(MEDIATION_STATE.NOT_AVAILABLE)
    val nativeAdList: MutableList<NativeAd> = ArrayList()
    var i = 0
    // For example, with count 3 and 5 queued ads, the first 3 are returned and 2 stay queued for
    // the next call.
    val adSize = count.coerceAtMost(adQueue.size)
    while (i < adSize) {
      nativeAdList.add(adQueue.removeFirst())
      i++
    }
    return nativeAdList
  }

  val isLoadTimedOut: Boolean
    get() {
      // Only pending states can time out, so a loaded or failed instance always reports false.
      if (mediationState != MEDIATION_STATE.INIT_PENDING && mediationState != MEDIATION_STATE.LOAD_PENDING) {
        return false
      }
      val now = mLoadStart
      val now2 = SystemClock.elapsedRealtime()
      val placement = PlacementUtils.getPlacement(mPlacementId)
      // pt is treated as seconds, with 30 when the placement is missing; with pt 10 and 12,000 ms
      // elapsed, 12000 > 10000 gives true.
      val defaultTimeout = if (placement == null) 30 else placement.pt
      return now2 - now > defaultTimeout * 1000
    }
  val isAdAvailable: Boolean
    get() = mediationState == MEDIATION_STATE.AVAILABLE

  override fun onNativeAdShowSuccess(revenue: Double) {
    val configurations = ConfigurationHelper.getConfigurations()
    // Revenue is stored as the price only when the configuration's avc equals 1.
    if (configurations != null && configurations.avc == 1) {
      setPrice(revenue.toString())
    }
    onNativeAdShowSuccess()
  }

  override fun onNativeAdShowSuccess() {
    HandlerUtil.runOnUiThread {
      onInsShowSuccess(null)
      listener?.onShow(this@NativeInstance)
    }
  }

  override fun onNativeAdShowFailed(error: AdapterError) {}
  override fun onNativeAdClick() {
    HandlerUtil.runOnUiThread {
      onInsClick(null)
      listener?.onClick(this@NativeInstance)
    }
  }

  override fun onNativeAdLoadSuccess(adInfo: AdInfo) {
    MLog.d(TAG, "NativeInstance onNativeAdLoadSuccess : $this")
    HandlerUtil.runOnUiThread {
      val nativeAd =
        NativeAd(adInfo)
      nativeAd.instanceId = id.toString()
      // For any other adapter type, nativeAdapter is left unset on the ad.
      if (mAdapter is BaseNativeAdapter) {
        val baseNativeAdapter = mAdapter as BaseNativeAdapter
        nativeAd.nativeAdapter = baseNativeAdapter
      }
      // Replaces any earlier single ad, so only the latest one is returned by getNativeAd.
      this.nativeAd = nativeAd
      onInsLoadSuccess()
      listener?.onLoad(this.nativeAd!!, this@NativeInstance)
    }
  }

  override fun onNativeAdsLoadSuccess(adInfoList: List<AdInfo>) {
    MLog.d(TAG, "NativeInstance onNativeAdsLoadSuccess : $this")
    HandlerUtil.runOnUiThread {
      val nativeAds: MutableList<NativeAd> = ArrayList(adInfoList.size)
      for (adInfo in adInfoList) {
        val nativeAd =
          NativeAd(adInfo)
        nativeAd.instanceId = id.toString()
        if (mAdapter is BaseNativeAdapter) {
          val baseNativeAdapter = mAdapter as BaseNativeAdapter
          nativeAd.nativeAdapter = baseNativeAdapter
        }
        // Each ad goes both into the queue for takeAds and into the list passed to onLoads.
        adQueue.add(nativeAd)
        nativeAds.add(nativeAd)
      }
      onInsLoadSuccess()
      listener?.onLoads(nativeAds, this@NativeInstance)
    }
  }

  override fun onNativeAdLoadFailed(error: AdapterError) {
    // The base instance receives the original AdapterError, while the listener receives it wrapped
    // with its text in an Error.
    val inError = Error(245, error.toString(), -1)
    MLog.e(TAG, "Native Ad Load Failed: $error")
    MLog.d(TAG, "NativeInstance onNativeAdLoadFailed : $this error : $inError")
    HandlerUtil.runOnUiThread {
      onInsLoadFailed(error)
      listener?.onError(inError, this@NativeInstance)
    }
  }

  override fun onLoadTimeout() {
    MLog.d(TAG, "NativeInstance onLoadTimeout : $this")
    // An empty name is used when no adapter exists; otherwise the adapter's class name goes into
    // the error.
    val bannerA = if (mAdapter == null) "" else mAdapter!!.javaClass.simpleName
    val error = AdapterErrorBuilder.buildLoadCheckError(
      "Native",
      bannerA,
      "Timeout"
    )
    // Wrapped with the same code as a load failure, so the listener sees one error code for both a
    // timeout and a failed load.
    val inError = Error(245, error.toString(), -1)
    HandlerUtil.runOnUiThread {
      onInsLoadTimeout(error)
      listener?.onError(inError, this@NativeInstance)
    }
  }
}
