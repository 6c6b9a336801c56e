/*
 * Shows a dialog that sends the user to the system tethering settings screen when a broadcast asks
 * for the hotspot to be turned on there and Utils.shouldOpenApManually() holds. A second broadcast
 * action closes that dialog. A state callback waits for state 13, then closes the dialog and sends
 * an app-internal broadcast. The mEnableApDialog field is shared by these paths, so at most one
 * dialog exists at a time.
 */
package com.xiaomi.midroq.receiver;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.Utils;
import com.xiaomi.midroq.view.CustomDialogBuilder;

import d.o.a;

import k.e.c.b_2;

/**
 * Asks the user to turn on the hotspot in the system settings when it has to be opened manually,
 * and broadcasts once the hotspot is enabled.
 */
public class Api25ApErrorCompat {
    public static final String TAG = "Api25ApErrorCompat";

    /**
     * Must be an Activity, because the quit button casts it to finish the screen.
     */
    public Context context;
    /**
     * Non-null from show until the dismiss listener clears it.
     */
    public AlertDialog mEnableApDialog;
    /**
     * Both receivers are created only when null, so repeated registerReceiver calls do not
     * register twice.
     */
    public EnableApErrorReceiver mApErrorReceiver;
    public b_2 mApStateReceiver;

    public Api25ApErrorCompat(Context context) {
        this.context = context;
    }

    private void dismissEnableApDialog() {
        if (mEnableApDialog != null && mEnableApDialog.isShowing()) {
            mEnableApDialog.dismiss();
        }
    }

    private void sendApEnabledBroadcast() {
        Intent intent = new Intent("com.xiaomi.midroq.action.WIFI_AP_ENABLED");
        // setPackage limits delivery to receivers inside this app's own package.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    private void showEnableApDialog() {
        // Stops a repeated request broadcast from stacking a second dialog.
        if (mEnableApDialog != null) {
            return;
        }
        CustomDialogBuilder builder = new CustomDialogBuilder(context);
        builder.setMessage(R.string.enable_ap_message)
               .setNegativeButton(R.string.enable_ap_quit, new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       ((Activity)context).finish();
                   }
               })
               .setPositiveButton(R.string.enable_ap_set, null);
        // The positive button's real handler is attached only after show() returns a dialog,
        // through builder.getPositiveButton().
        mEnableApDialog = builder.show();
        if (mEnableApDialog != null) {
            mEnableApDialog.setCancelable(false);
            builder.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startApSettingPage();
                }
            });
            mEnableApDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clearing the field lets the next request build a fresh dialog.
                    mEnableApDialog = null;
                }
            });
        }
    }

    private void startApSettingPage() {
        try {
            Intent intent = new Intent();
            // Uses an explicit settings component. If a device lacks it, the exception is
            // swallowed and the click does nothing.
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.TetherSettings"));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    public void registerReceiver() {
        if (mApErrorReceiver == null) {
            mApErrorReceiver = new EnableApErrorReceiver(context, new EnableApErrorReceiver.OnReceiveListener() {
                @Override
                public void onReceive(Intent intent) {
                    // When shouldOpenApManually() is false, an ENABLE_AP_BY_SETTING intent also
                    // fails the else-if test, so it is ignored.
                    if (Utils.shouldOpenApManually() && TextUtils.equals(intent.getAction(),
                        "com.xiaomi.midroq.action.ENABLE_AP_BY_SETTING")) {
                        showEnableApDialog();
                    } else if ("miui.intent.action.SHOW_CONNECT_DIALOG".equals(intent.getAction())){
                        dismissEnableApDialog();
                    }
                }
            });
            mApErrorReceiver.register();
        }
        if (mApStateReceiver == null) {
            mApStateReceiver = new b_2(context, new b_2.a() {
                @Override
                public void onApStateChanged(int state) {
                    // 13 is the "hotspot enabled" state
                    if (state == 13) {
                        dismissEnableApDialog();
                        a.a_2.a(TAG, "onWifiApStateChanged-[state:" + state +  "]");
                        sendApEnabledBroadcast();
                    }
                }
            });
            mApStateReceiver.a();
        }
    }

    /**
     * Call only after registerReceiver, since both fields are dereferenced without null checks.
     */
    public void unregisterReceiver() {
        mApErrorReceiver.unregister();
        mApStateReceiver.b();
    }
}
