package com.xiaomi.midroq;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.facebook.ads.internal.context._u6dfu6e0u6e2u6e6u6e0;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.miui.zeus.core.ZeusCoreHelper;
import com.xiaomi.midroq.eventbus.TransFinishEvent;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.player.view.VideoPlayerView;
import io.netty.channel.sctp.nio._u6dfu6dfu6e1u6e1u6e0;
import rensafen.service.log.RensaFenLog;
import miui.jobs.CodecUtil;
import okhttp3.a._u6dfu6dfu6e0u6e3u6e8u6e6;

public class GalleryActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    private TextView titleText;
    private View contentView;
    private String action;
    private AlertDialog dialog;
    private final String logTag;

    @Override
    protected void onCreate(Bundle bundle) {
        // strings are decoded from the shared table by offset, length and key
        String fieldName = CodecUtil.decode(encodedData, 76, 25, 2486);
        String traceLabel = VideoPlayerView.decode(encodedData, 101, 33, 1842);
        String traceDetail = _u6dfu6dfu6e1u6e1u6e0._ۣۧ۟ۦ(encodedData, 134, 8, 819);
        // Opens a trace with the same id, label and detail as the end call at the bottom of the
        // method, so the two can be paired.
        LifeCycleRecorder.onTraceBegin(2, traceLabel, traceDetail);
        super.onCreate(bundle);
        setContentLayout(0x7f0d002a, false);
        initActionBar();
        applyBarColor(0x7f060413);
        setUpViews();
        initAnimators();
        setupViewPager();
        // The window field is only set on API 28 and up. Older releases keep their default window
        // attributes.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // The field is looked up by name at runtime. If it is missing or can't be set, the
            // exception is logged and creation goes on with the window unchanged.
            try {
                // window attribute is set by reflection
                params.getClass().getField(fieldName).set(params, 1);
                getWindow().setAttributes(params);
            } catch (Exception e) {
                RensaFenLog.logDebug(logTag, fieldName, e, new Object[0]);
            }
        }
        LifeCycleRecorder.onTraceEnd(2, traceLabel, traceDetail);
    }

    @Override
    protected void onDestroy() {
        String traceLabel = _u6dfu6e0u6e2u6e6u6e0._۟ۤۨۡۨ(encodedData, 142, 33, 1105);
        String traceDetail = _u6dfu6dfu6e0u6e3u6e8u6e6._۟ۥۣۢ۠(encodedData, 175, 9, 2694);
        LifeCycleRecorder.onTraceBegin(2, traceLabel, traceDetail);
        super.onDestroy();
        // Only this action clears the shared transfer cache and posts TransFinishEvent when the
        // activity closes.
        if (TextUtils.equals(action, ZeusCoreHelper.decode(encodedData, 184, 13, 714))) {
            TransItemCache.getInstance().clear();
            de.greenrobot.event.c_2.a().d(new TransFinishEvent());
        }
        if (dialog != null) {
            // This only drops the reference. The dialog is not dismissed here.
            dialog = null;
        }
        LifeCycleRecorder.onTraceEnd(2, traceLabel, traceDetail);
    }
}
