/*
 * Screen that toggles the FTP server service. The button stops a running server, or, when the
 * server is stopped, starts it with a remembered connection type or one picked in a dialog. A
 * receiver listens for the server's started, stopped, failed-to-start and clients-updated
 * broadcasts and redraws on the main thread. updateUi builds the status, address and account text
 * from FtpServerService's static getters and the stored anonymous flag.
 */
package com.xiaomi.midroq;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads_base._u6dfu6e1u6e0u6e0;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.miftp.core.FtpServerService;
import com.xiaomi.miftp.util.LogUtils;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

/**
 * The "send to PC" screen: starts and stops the FTP server in the connection type the user
 * chooses, and shows the address (and account) to type on the computer.
 */
public class ServerControlActivity extends AppCompatActivity {
    public static final String TAG = "ServerControlActivity";

    /**
     * Bound to the main looper so that UI work posted from the receiver runs on the main thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    private TextView statusText;
    private TextView addressText;
    private TextView accountText;
    private Button toggleButton;

    /** Server state broadcasts; the screen is redrawn on the handler. */
    private final BroadcastReceiver serverStateReceiver = new BroadcastReceiver() {
        /**
         * Three back-to-back slices are read from this array: 0–40, 41–49 and 50–79. Resizing or
         * reordering it means changing every offset and length below.
         */
        private final short[] ENCODED_TEXT = {2970, 2966, 2964, 3030, 2945, 2960, 2968, 2966, 2964, 2960, 3030, 2964, 2960,
                2973, 2955, 2966, 2952, 3030, 2986, 2972, 2955, 2959, 2972, 2955, 3002, 2966, 2967, 2957, 2955, 2966, 2965,
                3000, 2970, 2957, 2960, 2959, 2960, 2957, 2944, 3037, 3018, 286, 287, 291, 276, 274, 276, 280, 263, 276,
                1059, 1053, 1042, 1053, 1108, 1031, 1024, 1045, 1024, 1025, 1031, 1108, 1046, 1030, 1051, 1045, 1040, 1047,
                1045, 1031, 1024, 1108, 1030, 1041, 1047, 1041, 1053, 1026, 1041, 1040};

        @Override
        public void onReceive(Context context, Intent intent) {
            // Trace markers wrap the receiver body
            int traceId = 4;
            // The trace name comes from the first 41 values of the array, read with the key 3065.
            String traceName = ClassLookup.decodeShorts(ENCODED_TEXT, 0, 41, 3065);
            // The trace method comes from the next 9 values, starting at 41, read through a second
            // helper with the key 369.
            String traceMethod = _u6dfu6e1u6e0u6e0.ۥۦ۠(ENCODED_TEXT, 41, 9, 369);
            // onTraceBegin opens the span that onTraceEnd closes once the redraw has been posted.
            LifeCycleRecorder.onTraceBegin(traceId, traceName, traceMethod);
            // The log message comes from the last 30 values, starting at 50; 50 + 30 = 80 ends
            // exactly at the array's end.
            LogUtils.logInfo(ServerControlActivity.TAG, ClassLookup.decodeShorts(ENCODED_TEXT, 50, 30, 1140));
            // The work is queued on the activity's handler, so it runs later on that handler's
            // thread and falls outside the traced span.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // updateUi ignores the intent and reads the service's current state, so every
                    // broadcast action gets the same redraw.
                    updateUi();
                }
            });
            // Must pass the same id, name and method as onTraceBegin.
            LifeCycleRecorder.onTraceEnd(traceId, traceName, traceMethod);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.server_control_activity);
        statusText = findViewById(R.id.ftp_status);
        addressText = findViewById(R.id.ftp_address);
        accountText = findViewById(R.id.ftp_account);
        toggleButton = findViewById(R.id.ftp_toggle);
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether the server is running is checked at tap time; stopping needs no dialog.
                if (FtpServerService.isRunning()) {
                    stopService(new Intent(ServerControlActivity.this, FtpServerService.class));
                } else {
                    chooseTypeAndStart();
                }
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction(FtpServerService.ACTION_STARTED);
        filter.addAction(FtpServerService.ACTION_STOPPED);
        filter.addAction(FtpServerService.ACTION_FAILEDTOSTART);
        filter.addAction(FtpServerService.ACTION_CLIENTS_UPDATED);
        // RECEIVER_NOT_EXPORTED, available from Android 13, keeps other apps' broadcasts from
        // reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(serverStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(serverStateReceiver, filter);
        }
        // This first draw covers a server that was already running before the screen opened,
        // because the broadcasts report only later changes.
        updateUi();
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the registration in onCreate; a receiver left registered would
        // hold on to the destroyed activity.
        unregisterReceiver(serverStateReceiver);
        super.onDestroy();
    }

    /** A remembered connection type starts at once; otherwise the user picks one first. */
    private void chooseTypeAndStart() {
        ChooseFTPTypeDialogHelper helper = new ChooseFTPTypeDialogHelper(this);
        SharedPreferences sp = helper.getDeFaultSettings();
        // With the type remembered, no dialog is shown; KEY_ANONYMOUS is stored as true when the
        // last type is anonymous or unset, because the default is TYPE_ANONYMOUS.
        if (sp.getBoolean(ChooseFTPTypeDialogHelper.REMEMBER_FTP_CONFIG, false)) {
            sp.edit().putBoolean(FtpServerService.KEY_ANONYMOUS,
                    sp.getInt(ChooseFTPTypeDialogHelper.LAST_FTP_CONFIG, ChooseFTPTypeDialogHelper.TYPE_ANONYMOUS)
                            == ChooseFTPTypeDialogHelper.TYPE_ANONYMOUS).apply();
            startServer();
            return;
        }
        helper.setOnResultListener(new ChooseFTPTypeDialogHelper.OnResultListener() {
            @Override
            public void onResult(boolean anonymousLogin) {
                startServer();
            }
        });
        helper.showDialog();
    }

    private void startServer() {
        // "Starting" stays on screen until a started or failed broadcast triggers updateUi.
        statusText.setText(R.string.ftp_status_starting);
        startService(new Intent(this, FtpServerService.class));
    }

    private void updateUi() {
        if (FtpServerService.isRunning()) {
            // The connected client count is formatted into the running status text.
            statusText.setText(getString(R.string.ftp_status_running, FtpServerService.getClientCount()));
            addressText.setText(FtpServerService.getServerUrl());
            addressText.setVisibility(View.VISIBLE);
            // When no value is stored, the default of true shows the anonymous account text.
            boolean anonymous = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(FtpServerService.KEY_ANONYMOUS, true);
            accountText.setText(anonymous ? getString(R.string.ftp_account_anonymous)
                    : getString(R.string.ftp_account_user, FtpServerService.getUserName(this), FtpServerService.getPassword(this)));
            accountText.setVisibility(View.VISIBLE);
            toggleButton.setText(R.string.ftp_stop);
        } else {
            statusText.setText(R.string.ftp_status_stopped);
            // Address and account are hidden while stopped, since the server's address and login
            // details apply only to a running server.
            addressText.setVisibility(View.GONE);
            accountText.setVisibility(View.GONE);
            toggleButton.setText(R.string.ftp_start);
        }
    }
}
