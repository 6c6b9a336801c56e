package com.xiaomi.midroq.send;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.BaseActivity;
import com.xiaomi.midroq.fragment.PermissionsDialogFragment;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.StatusBarUtil;
import io.netty.handler.codec.http.multipart._u6dfu6dfu6dfu6e2u6e6u6e6;
import j$.util.function._u6dfu6e0u6e4u6e4u6e4;

/**
 * Confirming the permissions dialog goes on to handle the intent, while dismissing it finishes the
 * activity without handling it.
 */
public final class ActionActivity extends BaseActivity
        implements PermissionsDialogFragment.Listener {

    // Source of the encoded trace labels used in onCreate.
    private static final short[] encodedChars;

    private PermissionsDialogFragment permissionsDialog;

    @Override
    public void onDialogConfirmed() {
        handleIncomingIntent();
    }

    @Override
    public void onDialogDismissed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int traceType = 2;
        String traceLabel = _u6dfu6dfu6dfu6e2u6e6u6e6._ۣ۟ۨ(encodedChars, 383, 37, 833);
        String traceDetail = _u6dfu6e0u6e4u6e4u6e4._۟ۡۨۨۤ(encodedChars, 420, 8, 2726);
        LifeCycleRecorder.onTraceBegin(traceType, traceLabel, traceDetail);

        Activity activity = this;
        AppUtil.lockOrientation(activity);
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(0x7f0d0023);
        StatusBarUtil.setStatusBarColor(activity, getResources().getColor(0x7f0603df), 0);
        initFromIntent();
        new com.xiaomi.midroq.NotificationSender(this).show(3);

        // Passes the same type, label and detail as onTraceBegin so the recorder can pair the two
        // calls.
        LifeCycleRecorder.onTraceEnd(traceType, traceLabel, traceDetail);
    }
}
