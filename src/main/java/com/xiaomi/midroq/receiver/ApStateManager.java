/*
 * Watches hotspot state for a host screen. One receiver reacts to an error intent by showing a
 * single dialog and to a second intent by dismissing it. The other receiver reacts to the enabled
 * state by dismissing that dialog, logging, and broadcasting inside the app. Both receivers and
 * the dialog live in fields that are created lazily and shared by the callbacks, so
 * registerReceivers must run before unregisterReceivers. Action names, component names and log
 * text come from ClassLookup.decodeShorts, which takes a short array, an offset, a length and a
 * key.
 */
package com.xiaomi.midroq.receiver;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.view.DialogBuilder;

import rensafen.service.log.RensaFenLog;

import miui.wifi.state.WifiApStateReceiver;

public class ApStateManager {

    // Encoded strings, decoded by offset, length and key
    private static final short[] ENCODED_STRINGS = {3270, 3274, 3272, 3211, 3268, 3275, 3265, 3287, 3274, 3276, 3265,
            3211, 3286, 3264, 3281, 3281, 3276, 3275, 3266, 3286, 1107, 1119, 1117, 1054, 1105, 1118, 1108, 1090, 1119,
            1113, 1108, 1054, 1091, 1109, 1092, 1092, 1113, 1118, 1111, 1091, 1054, 1124, 1109, 1092, 1112, 1109, 1090,
            1123, 1109, 1092, 1092, 1113, 1118, 1111, 1091, 2365, 2353, 2355, 2416, 2342, 2359, 2367, 2353, 2355, 2359,
            2416, 2355, 2359, 2362, 2348, 2353, 2351, 2416, 2367, 2365, 2346, 2359, 2353, 2352, 2416, 2313, 2327, 2328,
            2327, 2305, 2335, 2318, 2305, 2331, 2320, 2335, 2332, 2322, 2331, 2330};

    /**
     * Holds at most one dialog; non-null means a dialog was created and has not yet been
     * dismissed.
     */
    private AlertDialog dialog;
    /**
     * Used for the receivers, dialog and intents; the cancel button in showDialog casts it to
     * Activity, so that path needs an Activity context.
     */
    private Context context;

    private EnableApErrorReceiver enableApErrorReceiver;
    private WifiApStateReceiver wifiApStateReceiver;

    public ApStateManager(Context context) {
        this.context = context;
    }

    /**
     * Each receiver is created and registered only while its field is null, so calling this twice
     * registers nothing new.
     */
    public void registerReceivers() {
        if (enableApErrorReceiver == null) {
            enableApErrorReceiver = new EnableApErrorReceiver(context, new EnableApErrorReceiver.IntentHandler() {
                private final short[] encodedStrings = {1652, 1656, 1658, 1593, 1647, 1662, 1654, 1656, 1658, 1662,
                        1593, 1658, 1662, 1651, 1637, 1656, 1638, 1593, 1654, 1652, 1635, 1662, 1656, 1657, 1593, 1618,
                        1625, 1622, 1621, 1627, 1618, 1608, 1622, 1607, 1608, 1621, 1614, 1608, 1604, 1618, 1603, 1603,
                        1630, 1625, 1616, 3283, 3287, 3275, 3287, 3216, 3287, 3280, 3274, 3291, 3280, 3274, 3216, 3295,
                        3293, 3274, 3287, 3281, 3280, 3216, 3309, 3318, 3313, 3305, 3297, 3325, 3313, 3312, 3312, 3323,
                        3325, 3306, 3297, 3322, 3319, 3327, 3314, 3313, 3321};

                @Override
                public void handle(Intent intent) {
                    // The error action shows the dialog only when AppUtil allows it; the second
                    // action dismisses it whatever that flag says.
                    if (AppUtil.isApErrorDialogEnabled() && TextUtils.equals(intent.getAction(),
                            ClassLookup.decodeShorts(encodedStrings, 0, 45, 1559))) {
                        showDialog();
                    } else if (ClassLookup.decodeShorts(encodedStrings, 45, 38, 3262).equals(intent.getAction())) {
                        dismissDialog();
                    }
                }
            });
            enableApErrorReceiver.register();
        }

        if (wifiApStateReceiver == null) {
            wifiApStateReceiver = new WifiApStateReceiver(context, new WifiApStateReceiver.StateListener() {
                private final short[] encodedStrings = {2642, 2643, 2666, 2644, 2651, 2644, 2684, 2637, 2670, 2633,
                        2652, 2633, 2648, 2686, 2645, 2652, 2643, 2650, 2648, 2649, 2576, 2662, 2638, 2633, 2652, 2633,
                        2648, 2567, 510, 1598, 1551, 1558, 1613, 1610, 1598, 1551, 1594, 1549, 1549, 1552, 1549, 1596,
                        1552, 1554, 1551, 1566, 1547};

                @Override
                public void onStateChanged(int state) {
                    // 13 is WifiManager.WIFI_AP_STATE_ENABLED
                    if (state == 13) {
                        dismissDialog();
                        // The log text is prefix, state and suffix; with state 13 the number 13
                        // sits between the two decoded pieces.
                        StringBuilder sb = new StringBuilder();
                        sb.append(ClassLookup.decodeShorts(encodedStrings, 0, 28, 2621));
                        sb.append(state);
                        sb.append(ClassLookup.decodeShorts(encodedStrings, 28, 1, 419));
                        RensaFenLog.log(ClassLookup.decodeShorts(encodedStrings, 29, 18, 1663), sb.toString(),
                                new Object[0]);
                        // The broadcast goes out after the dialog is dismissed and the state is
                        // logged.
                        sendApEnabledBroadcast();
                    }
                }
            });
            wifiApStateReceiver.register();
        }
    }

    private void showDialog() {
        // Returning early keeps repeated error intents from stacking several dialogs.
        if (dialog != null) {
            return;
        }
        DialogBuilder builder = new DialogBuilder(context).setMessage(0x7f1100e5)
                .setCancelButton(0x7f1100e6, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ((Activity) context).finish();
                    }
                }).setConfirmButton(0x7f1100e7, null);
        AlertDialog created = builder.create();
        // The field is set before the null check, so a failed create leaves it null and the next
        // error intent tries again.
        dialog = created;
        if (created == null) {
            return;
        }
        // With cancel disabled, only the buttons or dismissDialog close it.
        created.setCancelable(false);

        // The confirm listener is attached after create, through the builder's button, replacing
        // the null passed above.
        builder.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startComponentActivity();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field lets a later error intent build a fresh dialog.
                ApStateManager.this.dialog = null;
            }
        });
        created.show();
    }

    private void dismissDialog() {
        // Does nothing when no dialog exists or when it is not on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void startComponentActivity() {
        // If no activity matches the component, the exception is swallowed and the dialog is left
        // as it is.
        try {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName(
                    ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 20, 3237),
                    ClassLookup.decodeShorts(ENCODED_STRINGS, 20, 35, 1072));
            intent.setComponent(componentName);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Target activity not available; nothing to do
        }
    }

    private void sendApEnabledBroadcast() {
        Intent intent = new Intent(ClassLookup.decodeShorts(ENCODED_STRINGS, 55, 40, 2398));
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Both fields must already be non-null, so registerReceivers has to run first; the fields are
     * not reset here.
     */
    public void unregisterReceivers() {
        enableApErrorReceiver.unregister();
        wifiApStateReceiver.unregister();
    }

}
