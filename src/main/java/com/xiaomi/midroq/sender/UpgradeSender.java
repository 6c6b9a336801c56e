package com.xiaomi.midroq.sender;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import androidx.core.d._u6dfu6e2u6e3u6e0u6e2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.actions._u6dfu6e1u6e4u6e1u6e2;
import com.google.android.gms.ads.rewardedinterstitial._u6e0u6e8u6e7u6e7;
import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.transmission.message.UpgradeMessage;
import com.xiaomi.midroq.transmission.upgrade.UpgradeFragment;
import com.xiaomi.midroq.transmission.upgrade.UpgradeInfo;
import com.zeus.gmc.sdk.mobileads.columbus.util.x._u6dfu6e2u6e7u6e5u6e0;
import io.netty.channel.sctp.nio._u6dfu6dfu6e1u6e1u6e0;
import java.util.HashMap;
import java.util.List;

import rensafen.service.log.RensaFenLog;

public class UpgradeSender {
    private UpgradeMessage upgradeMessage;
    Activity activity;
    com.xiaomi.midroq.transmission.upgrade.util.UpgradeDialog statusController;
    UpgradeCallback callback;
    /**
     * Three runs read by offset and count: the fragment tag (0, 21), the error log tag (21, 27)
     * and the error message (48, 56), which fill all 104 entries without overlap.
     */
    private static final short[] encodedChars = {946, 919, 896, 917, 902, 899, 898, 931, 910, 902, 907, 904, 896, 929,
            917, 902, 896, 906, 898, 905, 915, 3005, 2968, 2959, 2970, 2953, 2956, 2957, 3000, 2953, 2955, 2947, 2953,
            2959, 2957, 2981, 2957, 2971, 2971, 2953, 2959, 2957, 3000, 2953, 2970, 2971, 2957, 2970, 1893, 1856, 1856,
            1865, 1867, 1869, 1856, 1919, 1880, 1869, 1880, 1865, 1897, 1876, 1871, 1865, 1884, 1880, 1861, 1859, 1858,
            1804, 1898, 1886, 1869, 1867, 1857, 1865, 1858, 1880, 1889, 1869, 1858, 1869, 1867, 1865, 1886, 1893, 1857,
            1884, 1856, 1794, 1871, 1860, 1865, 1871, 1863, 1919, 1880, 1869, 1880, 1865, 1888, 1859, 1887, 1887};
    boolean dialogShown;
    private String channel;
    private HashMap<String, UpgradeApkEntity> apkEntityMap;
    private Handler handler;
    private UpgradeMessage.UpgradeMessageClickListener clickListener;

    public UpgradeSender(Activity activity, UpgradeCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // Bound to the main looper, so work posted here runs on the UI thread whichever thread
        // builds the sender.
        this.handler = new Handler(Looper.getMainLooper());
        statusController = new com.xiaomi.midroq.transmission.upgrade.util.UpgradeDialog(handler);
        apkEntityMap = new HashMap<>();
        this.clickListener = new UpgradeMessage.UpgradeMessageClickListener() {
            @Override
            public void onCancelClick() {
                // Only cancel clears dialogShown; the upgrade and ignore clicks leave it as it is.
                dialogShown = false;
            }

            @Override
            public void onUpgradeClick() {
            }

            @Override
            public void onIgnoredClick() {
            }
        };
    }

    final void showUpgradeDialog() {
        // Throws ClassCastException if the activity is not a FragmentActivity, which the catch
        // below does not handle.
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        FragmentManager manager = fragmentActivity.getSupportFragmentManager();
        // encoded tag under which the upgrade fragment is shown
        String tag = _u6e0u6e8u6e7u6e7._ۣ۟ۤۧۧ(encodedChars, 0, 21, 999);
        // A fragment already under this tag means the dialog is up, so returning keeps a second
        // copy from stacking.
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        UpgradeFragment fragment = new UpgradeFragment();
        try {
            fragmentActivity.getSupportFragmentManager().b();
            UpgradeFragment.OnApkListLoadedListener listener = new UpgradeFragment.OnApkListLoadedListener() {
                // Two runs: the log message prefix (0, 20) and the log tag (20, 27).
                private final short[] logChars = {2644, 2641, 2630, 2643, 2624, 2629, 2628, 2561, 2632, 2645, 2628,
                        2636, 2561, 2626, 2638, 2644, 2639, 2645, 2587, 2561, 3025, 3060, 3043, 3062, 3045, 3040, 3041,
                        3028, 3045, 3047, 3055, 3045, 3043, 3041, 3017, 3041, 3063, 3063, 3045, 3043, 3041, 3028, 3045,
                        3062, 3063, 3041, 3062};

                @Override
                public void onApkListLoaded(List<UpgradeApkEntity> list) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(_u6dfu6dfu6e1u6e1u6e0._ۣۧ۟ۦ(logChars, 0, 20, 2593));
                    builder.append(list.size());
                    RensaFenLog.d(_u6dfu6e2u6e3u6e0u6e2._۟۟۟ۥۣ۠(logChars, 20, 27, 2948), builder.toString(),
                            new Object[0]);
                    // An empty list is logged but never forwarded, so the callback only sees
                    // non-empty lists.
                    if (list.size() > 0) {
                        callback.onUpgradeEvent(UpgradeEvent.of(list, UpgradeInfo.Type.UpgradeApkList));
                    }
                }
            };
            fragment.setOnApkListLoadedListener(listener);
            fragment.show(fragmentActivity.getSupportFragmentManager(), tag);
        } catch (IllegalStateException e) {
            RensaFenLog.e(_u6dfu6e1u6e4u6e1u6e2.ۥۥۥۢ(encodedChars, 21, 27, 3048),
                    _u6dfu6e2u6e7u6e5u6e0._ۣ۟ۦۡ۟(encodedChars, 48, 56, 1836));
        }
    }
}
