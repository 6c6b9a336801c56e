package com.xiaomi.midroq.ad.interstitial;

import android.app.Activity;
import androidx.core.content.a._u6dfu6dfu6e0u6e8u6e3u6e2;
import com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0;
import com.xiaomi.commonlibrary.recycleview.util.RecycleViewHelper;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.ad.AbstractAdScheduler;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdManager;
import java.util.concurrent.atomic.AtomicBoolean;

import com.xiaomi.midroq.decode.ProductDetail;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;

public class InterstitialAdHelper extends AbstractAdScheduler {
    private InterstitialAdManager interstitialAdManager;
    private com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdManager interstitialAdManager2;
    private AdLoadListener callback;
    private final AtomicBoolean adShown;
    private int adIndex;
    private int loadCount;

    public static InterstitialAdHelper getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    protected String getAdKey() {
        return _u6dfu6dfu6e0u6e8u6e3u6e2._ۣۡۨ۟(shortKeys, 29, 12, 1897);
    }

    /**
     * Returns silently for a null activity or when cold-start ads are off; in those cases no show
     * attempt is recorded.
     */
    public void showAdAt(int adIndex, Activity activity) {
        if (activity == null) {
            return;
        }
        if (!RensaFenApplication.i().isShowColdStartAd()) {
            return;
        }

        // Record the show attempt with its position and ad key before checking readiness
        ProductDetail productDetail = ShareTask.createBuilderByName(StringConstants.PrimaryStrings.primaryString22)
                .put(RecycleViewHelper.decode(shortKeys, 41, 4, 1775), adIndex);
        String adKey = getAdKey();
        productDetail.put(_u6dfu6e2u6e6u6e2u6e0._۟۟۠ۨۤۧ(shortKeys, 45, 14, 1980), adKey).commit();

        // The attempt is recorded before this check, so a logged attempt does not mean an ad was
        // shown.
        InterstitialAdManager manager = interstitialAdManager;
        if (manager == null) {
            return;
        }
        // Shows only when an ad is already loaded; no load is started here if it is not ready.
        if (manager.isReady()) {
            interstitialAdManager.showAd(activity);
        }
    }
}
