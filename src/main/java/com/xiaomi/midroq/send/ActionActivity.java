package com.xiaomi.midroq.send;

import a.f.b.j;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResult;
import com.xiaomi.midroq.BaseActivity;
import com.xiaomi.midroq.fragment.PermissionsDialogFragment;
import com.xiaomi.midroq.stats.Event;
import com.xiaomi.midroq.stats.EventReporter;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.callback.TaskQueue;
import com.zeus.gmc.sdk.mobileads.columbus.ad.crypto.AdStringDecoderB;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.MediationStringCodec;
import miui.settings.MiuiUtilHelper;

public final class ActionActivity extends BaseActivity implements PermissionsDialogFragment.Listener {
    // Encoded string table, filled in the static initializer
    private static final short[] STRING_DATA;
    private PermissionsDialogFragment permissionsDialog;

    public static final void runContinueAction(ActionActivity activity) {
        activity.continueAction();
    }

    /**
     * The clicked view is not used. Every click enables the action with true.
     */
    private static final void onButtonClicked(ActionActivity activity, View view) {
        // Null check on the captured activity; the parameter name is kept encoded
        j.d(activity, MediationStringCodec.decodeValues(STRING_DATA, 0x4a838b ^ 4883439,
                3993986 ^ 0x3cf184, 0x4619c2 ^ 4592134));
        activity.setActionEnabled(true);
    }

    private static final void handleActivityResult(ActionActivity activity, ActivityResult result) {
        // Null check on the captured activity; the parameter name is kept encoded
        j.d(activity, AdStringDecoderB.decodeShorts(STRING_DATA, 0x6cd873 ^ 7133209,
                1189570 ^ 0x1226c4, 0xc560e ^ 806980));
        // Only result code 1100 flushes the queued tasks. Any other code, including a cancel, goes
        // to onActionCancelled instead.
        if (result.getResultCode() == 1100) {
            TaskQueue.getInstance().flush();
        } else {
            activity.onActionCancelled();
        }
    }

    /**
     * Flags are applied before the ENABLED event is reported and uploaded, and ads are set up
     * before one is shown. Queued tasks are flushed only after all of that.
     */
    private final void setActionEnabled(boolean z) {
        Context context = (Context) this;
        // applyFlagDefault always gets true here. Only applyFlag receives z.
        MiuiUtilHelper.applyFlagDefault(context, true);
        MiuiUtilHelper.applyFlag(context, z);
        EventReporter.create(Event.Type.ENABLED).report();
        EventReporter.upload();
        AppUtil.initAds(context);
        AppUtil.showAd((Activity) this, null);
        TaskQueue.getInstance().flush();
    }
}
