package com.xiaomi.midroq.coolboot.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.coolboot.AddressConstants;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.ShareDeviceUtils;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.android.datatransport.runtime.d._u6dfu6e1u6e6u6e2u6df;
import com.google.android.gms.internal.stats._u6dfu6dfu6e1u6e7u6e1u6e8;
import com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0;
import com.google.android.material.b._u6dfu6e6u6e2u6e1u6e4;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.commonlibrary.CommonStringDecryptor;
import com.xiaomi.midroq.badge.StringDecoder;
import com.xiaomi.midroq.network.TextDecoder;
import com.xiaomi.midroq.network.privacy.PrivacyHexXorDecoder;
import com.xiaomi.midroq.search.ResourceStringDecoder;
import com.xiaomi.midroq.send.decode.XorStringDecoder;
import com.xiaomi.midroq.send.contacts.ContactsStringCodec;
import com.xiaomi.midroq.util.AppUtil;
import rensafen.connect.ShortStringDecoder;
import rensafen.bluetooth.host.WifiApTransmitter;

import java.io.File;
import java.util.UUID;

import miui.fileserver.HttpFileServerFactory;
import rensafen.service.log.PreferenceHelper;

/**
 * The screen the share screen opens to share the app with a phone that does not have it yet, once
 * the permissions it needs are granted. It opens the engine's hotspot (WifiApTransmitter), which
 * serves this app's package, and shows the other phone's user the hotspot's name and password and
 * the address to open. Its receiver takes the hotspot's broadcasts and updates the views.
 */
public class CoolBootActivity extends BaseLanguageMiuiActivity {

    /** The hotspot's name, password and address, shown once it is open. */
    View contentView;
    /** The wait while the hotspot opens. */
    View scrollView;
    final Handler handler = new Handler(Looper.getMainLooper());
    private View progressView;
    private TextView ssidView;
    private TextView passwordView;
    private TextView addressView;
    private CoolBootActivity$1 receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cool_boot);
        contentView = findViewById(R.id.cool_boot_content);
        scrollView = findViewById(R.id.cool_boot_wait);
        progressView = findViewById(R.id.cool_boot_progress);
        ssidView = findViewById(R.id.cool_boot_ssid);
        passwordView = findViewById(R.id.cool_boot_password);
        addressView = findViewById(R.id.cool_boot_address);
        receiver = new CoolBootActivity$1(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, CoolBootActivity$1.filter(this), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, CoolBootActivity$1.filter(this));
        }
        Context app = getApplicationContext();
        new Thread(() -> {
            if (WifiApTransmitter.open(app, ShareDeviceUtils.getDeviceName(app), AddressConstants.AP_PWD) == 0) {
                app.sendBroadcast(CoolBootActivity$1.hotspotOpened(app));
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        WifiApTransmitter.close();
        super.onDestroy();
    }

    /** The details are in: the wait in the content view goes. */
    static void hideProgress(CoolBootActivity activity) {
        activity.progressView.setVisibility(View.GONE);
    }

    static void showHotspotDetails(CoolBootActivity activity, String name, String password, String address, int port) {
        activity.ssidView.setText(activity.getString(R.string.cool_boot_ssid, name));
        activity.passwordView.setText(activity.getString(R.string.cool_boot_password, password));
        activity.addressView.setText(activity.getString(R.string.cool_boot_address, address));
    }

    /**
     * The hotspot is open: the app's package is served on it, on the address the setting
     * "file_server_host" names (else the hotspot's own), and its details are broadcast.
     */
    static void serveApp(CoolBootActivity activity) {
        Context app = activity.getApplicationContext();
        File apk = new File(app.getApplicationInfo().sourceDir);
        String host = PreferenceHelper.getString(app, HttpFileServerFactory.KEY_HOST);
        String address = TextUtils.isEmpty(host) ? AddressConstants.AP_IP : host;
        new Thread(() -> {
            String url = WifiApTransmitter.serve(apk, address, AddressConstants.AP_PORT);
            if (url != null) {
                app.sendBroadcast(CoolBootActivity$1.hotspotDetails(app, WifiApTransmitter.getSsid(),
                        WifiApTransmitter.getPassword(), url, AddressConstants.AP_PORT));
            }
        }).start();
    }

    /* Receives broadcasts for the activity and updates its views on the UI thread. */
    static class CoolBootActivity$1 extends BroadcastReceiver {
        /**
         * Every decode call in onReceive passes this array along with three ints computed from keys
         * slots. The shown code never writes to it.
         */
        private static final short[] encodedChars = {2624, 2636, 2638, 2572, 2651, 2634, 2626, 2636, 2638, 2634, 2572, 2638, 2634,
                2631, 2641, 2636, 2642, 2572, 2624, 2636, 2636, 2639, 2625, 2636, 2636, 2647, 2572, 2626, 2624, 2647, 2634,
                2645, 2634, 2647, 2650, 2572, 2656, 2636, 2636, 2639, 2657, 2636, 2636, 2647, 2658, 2624, 2647, 2634, 2645,
                2634, 2647, 2650, 2567, 2578, 1415, 1414, 1466, 1421, 1419, 1421, 1409, 1438, 1421, 1568, 1580, 1582, 1645,
                1595, 1578, 1570, 1580, 1582, 1578, 1645, 1582, 1578, 1575, 1585, 1580, 1586, 1645, 1570, 1568, 1591, 1578,
                1580, 1581, 1645, 1556, 1546, 1541, 1546, 1564, 1538, 1555, 1564, 1552, 1559, 1538, 1553, 1559, 1542, 1543,
                259, 271, 269, 334, 280, 265, 257, 271, 269, 265, 334, 269, 265, 260, 274, 271, 273, 334, 257, 259, 276,
                265, 271, 270, 334, 311, 297, 294, 297, 319, 289, 304, 319, 307, 308, 289, 306, 308, 293, 292, 319, 293,
                306, 306, 303, 306};

        /**
         * The table of the extras the second broadcast carries (the hotspot's name, password, address
         * and port), read on the UI thread.
         */
        static final short[] extraChars = {1830, 1851, 1847, 1841, 1826, 1820, 1840, 1840, 1834,
                1831, 514, 543, 531, 533, 518, 568, 535, 518, 532, 532, 528, 520, 533, 515, 1634, 1663,
                1651, 1653, 1638, 1624, 1647, 1640, 1652, 1651, 1624, 1646, 1655, 1569, 1596, 1584,
                1590, 1573, 1563, 1588, 1579, 1590, 1584};
        /** Carried by this receiver's own broadcasts and checked when one is received. */
        private static final String TOKEN_EXTRA = "cool_boot_token";
        private static final String TOKEN = UUID.randomUUID().toString();

        /**
         * The broadcast that the hotspot is open, under the action this receiver reads.
         */
        static Intent hotspotOpened(Context context) {
            return new Intent(ClassLookup.decodeShorts(encodedChars, 0x5f83bb ^ 6259676, 9526377 ^ 0x915c47,
                    7963087 ^ 0x7980af)).setPackage(context.getPackageName()).putExtra(TOKEN_EXTRA, TOKEN);
        }

        /**
         * The broadcast of the hotspot's name, password, the address that serves the app, and port,
         * under the action and extras this receiver reads.
         */
        static Intent hotspotDetails(Context context, String name, String password, String address, int port) {
            return new Intent(ClassLookup.decodeShorts(encodedChars, 0x3b2244 ^ 3875451, 5153749 ^ 0x4ea3fd,
                    1390014 ^ 0x1533fd)).setPackage(context.getPackageName())
                    .putExtra(TOKEN_EXTRA, TOKEN)
                    .putExtra(ClassLookup.decodeShorts(extraChars, 0, 9593207 ^ 0x92617d, 6507294 ^ 0x634c5d), name)
                    .putExtra(ClassLookup.decodeShorts(extraChars, 0x3662f1 ^ 3564283, 6254183 ^ 0x5f6e69,
                            8415386 ^ 0x806afd), password)
                    .putExtra(ClassLookup.decodeShorts(extraChars, 0x724dca ^ 7491026, 9772711 ^ 0x951eaa,
                            8951180 ^ 0x88938b), address)
                    .putExtra(ClassLookup.decodeShorts(extraChars, 0x599490 ^ 5870773, 9459907 ^ 0x9058c9,
                            7303270 ^ 0x6f7622), port);
        }

        static IntentFilter filter(Context context) {
            IntentFilter filter = new IntentFilter(hotspotOpened(context).getAction());
            filter.addAction(hotspotDetails(context, null, null, null, 0).getAction());
            return filter;
        }

        /**
         * Set once in the constructor. It gives every nested Runnable access to the activity's views,
         * handler and private helpers.
         */
        final CoolBootActivity activity;

        CoolBootActivity$1(CoolBootActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!TOKEN.equals(intent.getStringExtra(TOKEN_EXTRA))) {
                return;
            }
            // Every keys slot is filled by some earlier state and later unboxed with an (Integer)
            // cast. A slot read before any state has assigned it is null, and the unboxing throws
            // NullPointerException, so any reordering of states must keep each write ahead of its
            // reads.
            Object[] keys = null;
            int traceType = 0;
            short[] traceClassChars = null;
            String traceClassName = null;
            short[] traceMethodChars = null;
            int methodKey = 0;
            String traceMethodName = null;
            String firstAction = null;
            short[] firstActionChars = null;
            String secondAction = null;
            short[] secondActionChars = null;
            // Each case sets the next state string before it continues. A case that continues without
            // changing state runs again on the next pass, and a state whose hash matches no label
            // falls to the default and keeps the same state.
            String state = "\u06e2\u06e5\u06df";
            // State machine dispatched on the hash of the current state string.
            while (true) {
                // The XOR constant belongs to this loop alone, and each nested loop uses its own. The
                // same label, such as 6426 here and inside the second Runnable, therefore names
                // unrelated cases in separate switches.
                switch (ClassLookup.hashOf(state) ^ 0x1abe61) {
                    case 933:
                        // runOnUiThread runs the Runnable at once when already on the main thread, and
                        // posts it otherwise. The visibility changes inside need the main thread.
                        this.activity.runOnUiThread(new Runnable() {
                            final CoolBootActivity$1 receiver;

                            {
                                // Captures the enclosing receiver so that run() can reach activity
                                // through it.
                                this.receiver = CoolBootActivity$1.this;
                            }

                            @Override
                            public void run() {
                                Integer visibilityKey = null;
                                String state = "\u06e6\u06e4\u06e5";
                                while (true) {
                                    switch (ClassLookup.hashOf(state) ^ 0x1ac1a9) {
                                        case 78:
                                            visibilityKey = new Integer(1131934);
                                            // A result of zero or less leaves state unchanged, so case
                                            // 78 runs again and builds visibilityKey again. The state
                                            // only advances when the check returns a positive value.
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e8\u06e8\u06e4";
                                            continue;
                                        case 2125:
                                            // If AppUtil.isSupported() returns true, break leads to
                                            // the shared next-state choice after the switch.
                                            if (!AppUtil.isSupported()) {
                                                state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e6\u06e0\u06e3"
                                                        : "\u06e2\u06e3\u06e3";
                                                continue;
                                            }
                                            break;
                                        case 27144:
                                            break;
                                        case 27158:
                                            CoolBootActivity.serveApp(this.receiver.activity);
                                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e2\u06e8\u06e0";
                                            continue;
                                        case 27249:
                                            state = "\u06e6\u06e4\u06e5";
                                            continue;
                                        case 28523:
                                            return;
                                        case 29427:
                                            // 0 is View.VISIBLE, so the content view is shown.
                                            this.receiver.activity.contentView.setVisibility(0);
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                state = "\u06e1\u06e1\u06e2";
                                            }
                                            continue;
                                        case 29547:
                                            // If WifiApTransmitter.isEnabled() is false, break leads
                                            // to the shared next-state choice after the switch.
                                            if (WifiApTransmitter.isEnabled()) {
                                                if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                                    state = "\u06e4\u06e1";
                                                }
                                                continue;
                                            }
                                            break;
                                        case 1711572:
                                            // Boxing into a one-element array and reading index 0
                                            // gives back the same Integer. 1131934 ^ 0x114596 = 8,
                                            // which is View.GONE, so the scroll view is hidden.
                                            this.receiver.activity.scrollView.setVisibility(
                                                    ((Integer) (new Object[]{visibilityKey})[0]).intValue() ^ 0x114596);
                                            state = "\u06e0\u06e7\u06e6";
                                            continue;
                                        default:
                                            continue;
                                    }
                                    // Cases that break land here, and the next state depends on the
                                    // check.
                                    state = ClassLookup.computeKey() >= 0 ? "\u06e5\u06e1" : "\u06e1\u06e1\u06e2";
                                }
                            }
                        });
                        state = "\u06e8\u06e7\u06e5";
                        continue;
                    case 2055:
                    case 5602:
                        break;
                    case 2274:
                        if (_u6dfu6e1u6e6u6e2u6df._ۢۤۧۡ() > 0) {
                            state = "\u06e3\u06e2\u06e5";
                        }
                        continue;
                    case 2275:
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e2\u06e5\u06df";
                        }
                        continue;
                    case 3229:
                        // A fresh twelve-slot array is created on every broadcast, so values never
                        // carry over between calls to onReceive.
                        keys = new Object[12];
                        keys[0] = new Integer(5408702);
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e6\u06df\u06e7";
                        }
                        continue;
                    case 3419:
                        // getAction may return null. That case is handled by the comparison in case
                        // 3420.
                        firstAction = intent.getAction();
                        firstActionChars = encodedChars;
                        if (StringDecoder.mask() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e2\u06e7\u06e2";
                        continue;
                    // When the decoded string does not equal firstAction, this block ends without a
                    // continue, so execution falls through into case 5476 and takes its next state.
                    // Adding a break or reordering the cases changes where a non-matching action goes.
                    case 3420:
                        {
                            int intValue = (Integer) keys[2];
                            // equals is called on the decoded string, so a null action from getAction
                            // compares as false instead of throwing.
                            if (ClassLookup.decodeShorts(firstActionChars, 0x3b2244 ^ ((Integer) keys[7]).intValue(),
                                    ((Integer) keys[6]).intValue() ^ 0x4ea3fd, intValue ^ 0x1533fd).equals(firstAction)) {
                                if (ClassLookup.computeKey() < 0) {
                                    state = "\u06e1\u06e3\u06e7";
                                }
                                continue;
                            }
                        }
                    case 5476:
                        state = "\u06e2\u06e7\u06e1";
                        continue;
                    case 3421:
                        secondAction = intent.getAction();
                        secondActionChars = encodedChars;
                        if (ResourceStringDecoder.key() >= 0) {
                            state = "\u06e4\u06e4\u06e6";
                            continue;
                        }
                        state = "\u06df\u06e7\u06e1";
                        continue;
                    case 3423:
                        traceMethodChars = encodedChars;
                        // This unboxes keys[9], so case 5255 must have assigned it first.
                        methodKey = (Integer) keys[9];
                        if (PrivacyHexXorDecoder.getKey() < 0) {
                            state = "\u06e0\u06e7\u06e6";
                        }
                        continue;
                    case 4261:
                        keys[10] = new Integer(8039147);
                        keys[2] = new Integer(1390014);
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e0\u06e2\u06e3";
                        }
                        continue;
                    case 4295:
                        return;
                    case 4452:
                        this.activity.runOnUiThread(new Runnable() {
                            // This nested field shadows the receiver's encodedChars. Inside this
                            // run(), every encodedChars reference reads this array, not the outer one.
                            private static final short[] encodedChars = extraChars;
                            final CoolBootActivity$1 receiver;

                            {
                                // Captures the enclosing receiver so that run() and the Runnable it
                                // posts can reach activity.
                                receiver = CoolBootActivity$1.this;
                            }

                            @Override
                            public void run() {
                                String thirdExtra = null;
                                int numberExtra = 0;
                                Object[] keys = null;
                                Intent firstIntent = null;
                                short[] firstChars = null;
                                Intent secondIntent = null;
                                Intent thirdIntent = null;
                                short[] numberChars = null;
                                String state = "\u06e3\u06e8\u06e5";
                                String secondExtra = null;
                                Intent numberIntent = null;
                                String firstExtra = null;
                                short[] secondChars = null;
                                short[] thirdChars = null;
                                while (true) {
                                    switch (ClassLookup.hashOf(state) ^ 0x1aab9e) {
                                        case 1052:
                                            // intent is the onReceive parameter captured by this
                                            // Runnable. It is read on the UI thread after onReceive
                                            // may already have returned.
                                            firstIntent = intent;
                                            firstChars = encodedChars;
                                            if (ResourceStringDecoder.key() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e5\u06e6\u06e4";
                                            continue;
                                        case 1180:
                                            {
                                                int intValue1 = (Integer) keys[4];
                                                // getStringExtra returns null when the extra is
                                                // absent. TextUtils.isEmpty at the posting step treats
                                                // that null as empty.
                                                secondExtra = secondIntent.getStringExtra(ClassLookup.decodeShorts(secondChars,
                                                        0x3662f1 ^ ((Integer) keys[10]).intValue(),
                                                        ((Integer) keys[8]).intValue() ^ 0x5f6e69, intValue1 ^ 0x806afd));
                                                if (TextDecoder.getMaskB() <= 0) {
                                                    ClassLookup.computeKey();
                                                    state = "\u06e7\u06e7\u06e5";
                                                    continue;
                                                }
                                                state = "\u06e6\u06e0\u06e2";
                                                continue;
                                            }
                                        case 1335:
                                            secondIntent = intent;
                                            secondChars = encodedChars;
                                            if (CommonStringDecryptor.getKey() >= 0) {
                                                state = "\u06e3\u06e7\u06e6";
                                                continue;
                                            }
                                            state = "\u06e1\u06e3\u06e4";
                                            continue;
                                        case 3077:
                                            break;
                                        case 4379:
                                            keys[10] = new Integer(3564283);
                                            keys[8] = new Integer(6254183);
                                            if (_u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e2\u06e1\u06e1";
                                            continue;
                                        case 5629:
                                            {
                                                int intValue1 = (Integer) keys[0];
                                                firstExtra = firstIntent.getStringExtra(ClassLookup.decodeShorts(firstChars, 0,
                                                        ((Integer) keys[6]).intValue() ^ 0x92617d, intValue1 ^ 0x634c5d));
                                                if (ResourceStringDecoder.key() < 0) {
                                                    state = "\u06e1\u06e0\u06e8";
                                                }
                                                continue;
                                            }
                                        case 6426:
                                            {
                                                int intValue1 = (Integer) keys[2];
                                                thirdExtra = thirdIntent.getStringExtra(ClassLookup.decodeShorts(thirdChars,
                                                        0x724dca ^ ((Integer) keys[3]).intValue(),
                                                        ((Integer) keys[9]).intValue() ^ 0x951eaa, intValue1 ^ 0x88938b));
                                                if (XorStringDecoder.hashMask() > 0) {
                                                    state = "\u06e7\u06e8\u06e0";
                                                }
                                                continue;
                                            }
                                        case 6428:
                                            keys[2] = new Integer(8951180);
                                            keys[3] = new Integer(7491026);
                                            state = "\u06df\u06e7";
                                            continue;
                                        case 6648:
                                            keys[1] = new Integer(8379784);
                                            state = "\u06e1\u06e7\u06e8";
                                            continue;
                                        case 7358:
                                            // These keys are local to this run() and separate from the
                                            // receiver's keys array. Slots 0 to 11 here are filled by
                                            // the cases of this loop only.
                                            keys = new Object[12];
                                            keys[0] = new Integer(6507294);
                                            if (TextDecoder.getMaskB() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e7\u06e7\u06e0";
                                            continue;
                                        case 7548:
                                            if (ResourceStringDecoder.key() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e3\u06e8\u06e5";
                                            continue;
                                        case 7676:
                                            {
                                                // The posted Runnable can only capture effectively
                                                // final variables, and the extras are reassigned
                                                // inside this loop. These copies fix the values as
                                                // they stand when the Runnable is posted.
                                                String firstValue = firstExtra;
                                                String secondValue = secondExtra;
                                                String thirdValue = thirdExtra;
                                                int numberValue = numberExtra;
                                                // handler.post only queues the Runnable, so this loop
                                                // carries on without waiting for showHotspotDetails to run.
                                                this.receiver.activity.handler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        String state = "\u06e6\u06e5\u06e3";
                                                        while (true) {
                                                            switch (ClassLookup.hashOf(state) ^ 0x1abe3f) {
                                                                case 29:
                                                                    return;
                                                                case 1148:
                                                                    // These are the values copied when the Runnable was
                                                                    // posted, not the loop variables, which may have
                                                                    // changed since.
                                                                    CoolBootActivity.showHotspotDetails(receiver.activity, firstValue,
                                                                            secondValue, thirdValue, numberValue);
                                                                    state = "\u06e5\u06e4\u06e1";
                                                                    continue;
                                                                case 6591:
                                                                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                                        ClassLookup.computeKey();
                                                                        continue;
                                                                    }
                                                                    state = "\u06e6\u06e5\u06e3";
                                                                    continue;
                                                                case 31803:
                                                                    CoolBootActivity.hideProgress(receiver.activity);
                                                                    state = "\u06e4\u06e3\u06e2";
                                                                    continue;
                                                                default:
                                                                    continue;
                                                            }
                                                        }
                                                    }
                                                });
                                                state = ResourceStringDecoder.key() >= 0 ? "\u06e0\u06e0\u06e6"
                                                        : "\u06e7\u06e6\u06e4";
                                                continue;
                                            }
                                        case 25143:
                                            {
                                                int intValue1 = (Integer) keys[11];
                                                // The second argument is the value getIntExtra returns
                                                // when the extra is absent. It is derived from
                                                // keys[1], which case 6648 assigns in this run().
                                                numberExtra = numberIntent.getIntExtra(_u6dfu6e0u6e5u6e7u6e7._۟۟۟ۥۣۡ(numberChars,
                                                        0x599490 ^ ((Integer) keys[7]).intValue(),
                                                        ((Integer) keys[5]).intValue() ^ 0x9058c9, intValue1 ^ 0x6f7622),
                                                        ((Integer) keys[1]).intValue() ^ 0x7fc6d7);
                                                if (ShortStringDecoder.getKey() > 0) {
                                                    state = "\u06e5\u06e2";
                                                }
                                                continue;
                                            }
                                        case 25206:
                                            keys[7] = new Integer(5870773);
                                            keys[5] = new Integer(9459907);
                                            state = "\u06e2\u06e0\u06e4";
                                            continue;
                                        case 27382:
                                            thirdIntent = intent;
                                            thirdChars = encodedChars;
                                            state = "\u06e2\u06e1\u06e3";
                                            continue;
                                        case 28033:
                                            numberIntent = intent;
                                            numberChars = encodedChars;
                                            if (ShortStringDecoder.getKey() > 0) {
                                                state = "\u06e8\u06e6\u06e7";
                                            }
                                            continue;
                                        case 28062:
                                            keys[6] = new Integer(9593207);
                                            keys[4] = new Integer(8415386);
                                            if (ResourceStringDecoder.key() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e4\u06e5\u06e6";
                                            continue;
                                        case 28283:
                                            return;
                                        case 1732726:
                                            keys[9] = new Integer(9772711);
                                            keys[11] = new Integer(7303270);
                                            if (_u6dfu6e6u6e2u6e1u6e4._ۣۡۡۧ() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            state = "\u06e8\u06e8\u06e8";
                                            continue;
                                        case 1734403:
                                            // Only the first two extras are checked here. The third
                                            // may be null, and the number may be the getIntExtra
                                            // fallback. If either checked extra is null or empty,
                                            // break leads to the check after the switch instead of
                                            // posting.
                                            if (!TextUtils.isEmpty(firstExtra) && !TextUtils.isEmpty(secondExtra)) {
                                                state = "\u06e3\u06e2\u06e1";
                                                continue;
                                            }
                                            break;
                                        default:
                                            continue;
                                    }
                                    // Cases that break land here. The state only changes when the
                                    // check is negative; otherwise the same case runs again.
                                    if (ContactsStringCodec.key() < 0) {
                                        state = "\u06e7\u06e6\u06e4";
                                    }
                                }
                            }
                        });
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e3\u06e3\u06e3";
                        }
                        continue;
                    case 5255:
                        keys[9] = new Integer(3548242);
                        keys[8] = new Integer(3814868);
                        if (XorStringDecoder.hashMask() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e1\u06e1\u06e4";
                        continue;
                    case 5286:
                        keys[11] = new Integer(9526377);
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e6\u06e8\u06e8";
                        continue;
                    case 5440:
                        keys[7] = new Integer(3875451);
                        keys[6] = new Integer(5153749);
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e7\u06e5";
                        continue;
                    case 5598:
                        traceMethodName = ClassLookup.decodeShorts(traceMethodChars, 0x3a35e2 ^ ((Integer) keys[8]).intValue(),
                                ((Integer) keys[10]).intValue() ^ 0x7aaae2, 0x3621ba ^ methodKey);
                        // onTraceBegin here and onTraceEnd in case 30631 receive the same three
                        // variables. None of them may be reassigned between the two calls, or the pair
                        // no longer matches.
                        LifeCycleRecorder.onTraceBegin(traceType, traceClassName, traceMethodName);
                        if (ClassLookup.computeKey() >= 0) {
                            _u6dfu6dfu6e1u6e7u6e1u6e8._۟۟ۡۢۥ();
                            state = "\u06e1\u06e6\u06e5";
                            continue;
                        }
                        state = "\u06e2\u06e7\u06df";
                        continue;
                    case 6426:
                        {
                            int intValue = (Integer) keys[1];
                            // This reads keys[1] and keys[3], which case 32559 assigns.
                            traceClassName = ClassLookup.decodeShorts(traceClassChars, 0, ((Integer) keys[3]).intValue() ^ 0x579757,
                                    intValue ^ 0x886110);
                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e2\u06e7\u06e3";
                            continue;
                        }
                    case 6552:
                        {
                            int intValue = (Integer) keys[5];
                            // equals is called on the decoded string, so a null secondAction compares
                            // as false rather than throwing. A mismatch breaks to the shared next
                            // state after the switch.
                            if (_u6dfu6e2u6e6u6e2u6e0._۟۟۠ۨۤۧ(secondActionChars, 0x5f83bb ^ ((Integer) keys[4]).intValue(),
                                    ((Integer) keys[11]).intValue() ^ 0x915c47, intValue ^ 0x7980af).equals(secondAction)) {
                                if (ClassLookup.computeKey() >= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06e5\u06e1\u06e0";
                                continue;
                            }
                            break;
                        }
                    case 30631:
                        LifeCycleRecorder.onTraceEnd(traceType, traceClassName, traceMethodName);
                        state = "\u06e1\u06e0\u06e5";
                        continue;
                    case 31751:
                        state = "\u06e4\u06e0";
                        continue;
                    case 32559:
                        keys[1] = new Integer(8940339);
                        keys[3] = new Integer(5740385);
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e0\u06e0\u06e6";
                        continue;
                    case 1729053:
                        // traceType is read from keys[0], which case 3229 assigns. That case must run
                        // before this one.
                        traceType = ((Integer) keys[0]).intValue() ^ 0x5287ba;
                        traceClassChars = encodedChars;
                        state = "\u06df\u06e3\u06df";
                        continue;
                    case 1729215:
                        keys[5] = new Integer(7963087);
                        keys[4] = new Integer(6259676);
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e0\u06df\u06e6";
                        continue;
                    default:
                        continue;
                }
                // Cases that break, including 2055, 5602 and a failed second-action match, all
                // continue from this state.
                state = "\u06e8\u06e7\u06e5";
            }
        }
    }
}
