/*
 * Schedules an ad screen to open half a second later, but only when the ad config allows ads and
 * the region check passes, then builds that screen as a four-column grid of the config's pending
 * native ads. launchDelayed is the entry point and starts the activity from the application
 * context. onCreate wraps layout inflation and grid setup in one lifecycle trace.
 */
package com.xiaomi.midroq.ad;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.miui.miapm.block.util.HexXorDecoderC;
import com.xiaomi.miftp.util.ThreadUtils;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.RegionGate;

import rensafen.service.log.RensaFenLog;

public class AdmobIconActivity extends BaseLanguageMiuiActivity {
    // Encoded trace tag and trace name passed to LifeCycleRecorder
    private static final short[] ENCODED_TRACE_TEXT = {512, 524, 526, 588, 539, 522, 514, 524, 526, 522, 588, 526,
            522, 519, 529, 524, 530, 588, 514, 519, 588, 546, 519, 526, 524, 513, 554, 512, 524, 525, 546, 512, 535,
            522, 533, 522, 535, 538, 1692, 1693, 1712, 1665, 1686, 1682, 1671, 1686};

    private RecyclerView recyclerView;
    private ImageView iconView;

    /**
     * Returns at once. The checks and the launch run 500 ms later on the background handler, so
     * the config and region are read at that moment, not when this is called.
     */
    public static void launchDelayed() {
        android.os.Handler handler = ThreadUtils.getBackgroundHandler();
        handler.postDelayed(new Runnable() {
            // Encoded log tag and log message
            private final short[] encodedLogText = {439, 402, 411, 409, 404, 447, 405, 409, 408, 439, 405, 386, 415,
                    384, 415, 386, 399, 2442, 2445, 2456, 2443, 2445, 2488, 2461, 2452, 2454, 2459, 2480, 2458, 2454,
                    2455, 2488, 2458, 2445, 2448, 2447, 2448, 2445, 2432};

            @Override
            public void run() {
                // Both conditions must hold. If either is false, the runnable does nothing and no
                // activity starts.
                if (AdConfigManager.Companion.getConfig().shouldShowAds()) {
                    if (RegionGate.isCountryMatched(RensaFenApplication.getAppContext())) {
                        RensaFenLog.logWarn(ClassLookup.decodeShorts(encodedLogText, 0, 17, 502),
                                ClassLookup.decodeShorts(encodedLogText, 17, 22, 2553), new Object[0]);
                        android.content.Intent intent = new android.content.Intent(RensaFenApplication.getAppContext(), AdmobIconActivity.class);
                        // The start goes through the application context rather than an activity,
                        // and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                        RensaFenApplication.getAppContext().startActivity(intent);
                    }
                }
            }
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace tag and name are decoded from two adjacent slices of one array, each with its
        // own key. The same two strings go to begin and end so the recorder can pair them.
        String traceTag = ClassLookup.decodeShorts(ENCODED_TRACE_TEXT, 0, 38, 611);
        String traceName = ClassLookup.decodeShorts(ENCODED_TRACE_TEXT, 38, 8, 1779);
        LifeCycleRecorder.onTraceBegin(2, traceTag, traceName);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admob_icon);
        setupRecyclerView();
        // The trace ends only after the layout and the grid are set up, so it covers both steps.
        LifeCycleRecorder.onTraceEnd(2, traceTag, traceName);
    }

    private void setupRecyclerView() {
        iconView = findViewById(R.id.ad_ii_icon);
        // Tapping the icon finishes the activity.
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView = findViewById(0x7f0a039b);

        // Four columns per row, so ten pending ads would fill rows of 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(layoutManager);

        // The grid shows the ads pending in the config when the screen is created.
        java.util.List<com.xiaomi.miglobaladsdk.nativead.NativeAd> ads = AdConfigManager.Companion.getConfig().getPendingAds();
        NativeAdAdapter2 adapter = new NativeAdAdapter2(this, ads);

        recyclerView.setAdapter(adapter);
    }
}
