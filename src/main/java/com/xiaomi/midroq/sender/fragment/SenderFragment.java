/*
 * Shows the sender's screen while it looks for receivers to send files to. It starts with a
 * searching animation, moves to a list of found receivers, or after 30 s shows an empty state with
 * a retry button, a hotspot link and a QR auto-scan dialog. The host hands over a transmitter and
 * the files through setTransmitter and calls onReceiversChanged when receivers change.
 * refreshReceivers then asks the transmitter for its receivers, and setMode switches between the
 * three states kept in mode, cancelling the delayed timeout runnable on every switch. Tapping a
 * receiver runs a SendTask in the background, while a scanned QR code becomes a device in
 * connectScanned and is connected through the same transmitter.
 */
package com.xiaomi.midroq.sender.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.google.android.material.a.u6e6u6e4u6e4u6e3;
import com.google.zxing.client.android.Intents;
import com.xiaomi.commonlibrary.CommonStringDecryptor;
import com.xiaomi.globalmiuiapp.common.log.StringDecoderWithKey;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.ShareActivity;
import com.xiaomi.midroq.qrcode.ReceiverInfo;
import com.xiaomi.midroq.receiver.ui.QRAutoScanDialogFragment;
import com.xiaomi.midroq.sender.ui.ReceiverListPanel;
import com.xiaomi.midroq.sender.ui.SenderPulseAnimator;
import com.xiaomi.midroq.util.ScreenUtils;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.util.Utils;
import com.xiaomi.midroq.view.PlaceholderFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import miui.wifi.ap.ssid.CustomSsid;

import rensafen.api.transmitter.Transmitter;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.log.RensaFenLog;
import rensafen.service.transmitter.fileserver.FileServerHexCodec;
import rensafen.service.transmitter.manipulator.discover.impl.ApServiceDiscover;
import rensafen.typedef.device.Device;
import rensafen.typedef.factory.DeviceFactory;
import rensafen.typedef.serviceinfo.ServiceInfo;
import rensafen.typedef.serviceinfo.ServiceInfoFactory;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

@Deprecated
public class SenderFragment extends PlaceholderFragment {

    private static final String logTag = SenderFragment.class.getSimpleName();
    private static final String SCAN_TAG = "auto_scan";

    private static final short[] encodedStrings = {2318, 2309, 2316, 2307, 2314, 2312, 2365, 2316, 2314, 2312, 2373,
            2376, 2313, 2372, 1902, 1899, 1919, 1914, 1903, 1918, 1864, 1912, 1914, 1909, 1869, 1906, 1918, 1900,
            1846, 1846, 1917, 1906, 1911, 1918, 1865, 1918, 1912, 1918, 1906, 1901, 1918, 1897, 1879, 1906, 1896,
            1903, 1851, 1911, 1918, 1909, 1851, 1906, 1896, 1851, 534, 531, 519, 514, 535, 518, 560, 512, 514, 525,
            565, 522, 518, 532, 590, 590, 517, 522, 527, 518, 561, 518, 512, 518, 522, 533, 518, 529, 559, 522, 528,
            535, 579, 522, 528, 579, 518, 526, 531, 535, 538, 845, 844, 865, 848, 839, 835, 854, 839, 778, 779, 2988,
            2989, 2944, 2993, 2982, 2978, 2999, 2982, 2965, 2986, 2982, 2996, 3051, 3050, 2500, 2501, 2543, 2510,
            2520, 2527, 2521, 2500, 2514, 2435, 2434, 2624, 2625, 2667, 2634, 2652, 2651, 2653, 2624, 2646, 2681,
            2630, 2634, 2648, 2567, 2566, 2019, 2018, 2012, 2029, 2041, 2047, 2025, 1956, 1957, 2172, 2173, 2113,
            2166, 2144, 2150, 2174, 2166, 2107, 2106, 1194, 1195, 1174, 1201, 1188, 1207, 1201, 1261, 1260, 1048,
            1049, 1060, 1027, 1048, 1031, 1119, 1118, 2148, 2149, 2141, 2146, 2158, 2172, 2120, 2169, 2158, 2154,
            2175, 2158, 2159, 2083, 2082};

    /**
     * The state now shown: modeOne while searching, modeTwo with the receiver list, modeThree for
     * the empty state. setMode compares against it to skip repeat switches, and onResume and
     * onPause read it to decide on the pulse.
     */
    private int mode;
    private Activity activity;
    private View rootView;
    private View contentView;
    private View loadingView;
    private Animation animation;

    private SenderPulseAnimator panel;
    private ReceiverListPanel receiverAdapter;

    /**
     * Set by setTransmitter. While it is null, refreshReceivers finds no receivers, connectScanned
     * returns early and a SendTask only logs.
     */
    private Transmitter service;

    /**
     * Read when a receiver is tapped, not when the listener is built, so a later setTransmitter
     * call changes what the next tap sends.
     */
    private List<Uri> uris;
    /**
     * Created in onCreate, before onViewCreated posts the timeout on it.
     */
    private Handler handler;

    ReceiverListPanel.OnReceiverClickListener listener;

    private final int modeThree;
    private final int modeOne;
    private Runnable timeoutRunnable;
    private final int modeTwo;
    private final int timeoutMillis;

    public SenderFragment() {
        this.modeOne = 1;
        this.modeTwo = 2;
        this.modeThree = 3;
        // 30000 ms, so 30 s of searching passes before the empty state appears.
        this.timeoutMillis = 30000;
        this.listener = new ReceiverListPanel.OnReceiverClickListener() {
            @Override
            public void onReceiverClick(FileReceiver receiver) {
                // A tap with no receiver is ignored. Each other tap builds and runs a new SendTask
                // off the main thread.
                if (receiver != null) {
                    new SendTask(SenderFragment.this.service, receiver, SenderFragment.this.uris)
                            .execute(new Void[0]);
                }
            }
        };
        // Falls back to the empty state when searching takes too long.
        this.timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Only runs if no setMode call has removed it first.
                setMode(modeThree);
            }
        };
    }

    @Override
    public void onCreate(Bundle bundle) {
        RensaFenLog.logWarn(logTag, ClassLookup.decodeShorts(encodedStrings, 95, 10, 802), new Object[0]);
        super.onCreate(bundle);
        this.handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RensaFenLog.logWarn(logTag, ClassLookup.decodeShorts(encodedStrings, 105, 14, 3011), new Object[0]);
        View rootView = inflater.inflate(0x7f0d00b7, container, false);
        this.rootView = rootView;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RensaFenLog.logWarn(logTag, ClassLookup.decodeShorts(encodedStrings, 181, 15, 2059), new Object[0]);
        this.initViews(view);
        // Loaded after initViews so loadingView exists by onStart. The linear interpolator keeps
        // an even speed, and fillAfter holds the last frame when the animation ends.
        this.animation = AnimationUtils.loadAnimation(this.activity, R.anim.sender_searching);

        LinearInterpolator interpolator = new LinearInterpolator();
        this.animation.setInterpolator(interpolator);
        this.animation.setFillAfter(true);

        SenderPulseAnimator pulseAnimator = new SenderPulseAnimator(this.activity, view);
        this.panel = pulseAnimator;
        pulseAnimator.init();
        View layoutReceivers = view.findViewById(0x7f0a0371);
        this.receiverAdapter = new ReceiverListPanel(this.activity, layoutReceivers, this.listener);

        // The mode is set directly, so setMode's early return does not block this first state, and
        // the timeout is posted here. If refreshReceivers finds none, setMode(modeOne) returns at
        // once and this post stays. If it finds some, setMode(modeTwo) cancels it. The host
        // activity must be of the type cast to in the following statement, or the cast throws.
        this.mode = modeOne;
        this.handler.postDelayed(this.timeoutRunnable, timeoutMillis);
        this.refreshReceivers();
        ((BaseLanguageMiuiActivity) this.activity).onContentViewReady();
    }

    @Override
    public void onStart() {
        RensaFenLog.logWarn(logTag, ClassLookup.decodeShorts(encodedStrings, 164, 9, 1221), new Object[0]);
        super.onStart();
        this.loadingView.startAnimation(animation);
    }

    @Override
    public void onResume() {
        RensaFenLog.logWarn(logTag, ClassLookup.decodeShorts(encodedStrings, 154, 10, 2067), new Object[0]);
        super.onResume();
        // Only the searching state restarts the pulse loop when the screen comes back.
        if (this.mode == modeOne) {
            this.panel.startLoop();
        }
    }

    @Override
    public void onPause() {
        RensaFenLog.logWarn(logTag, ClassLookup.decodeShorts(encodedStrings, 145, 9, 1932), new Object[0]);
        super.onPause();
        if (this.mode == modeOne) {
            // Hides the pulse images while paused in the searching state; onResume starts the loop
            // again.
            this.panel.hideImages();
        }
    }

    @Override
    public void onStop() {
        RensaFenLog.logWarn(logTag, ClassLookup.decodeShorts(encodedStrings, 173, 8, 1143), new Object[0]);
        super.onStop();
        // Paired with onStart, so the loading animation runs only between start and stop.
        this.loadingView.clearAnimation();
    }

    @Override
    public void onDestroyView() {
        RensaFenLog.logWarn(logTag, ClassLookup.decodeShorts(encodedStrings, 130, 15, 2607), new Object[0]);
        // The timeout is removed first so it cannot call setMode on views that are being torn
        // down.
        this.handler.removeCallbacks(this.timeoutRunnable);
        super.onDestroyView();
        this.releaseResources();
    }

    @Override
    public void onDestroy() {
        RensaFenLog.logWarn(logTag, ClassLookup.decodeShorts(encodedStrings, 119, 11, 2475), new Object[0]);
        // The panel is only made in onViewCreated, so it is null if no view was created.
        if (this.receiverAdapter != null) {
            this.receiverAdapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be an Activity, or the cast throws. It is kept for the back button,
        // intents and view setup.
        this.activity = (Activity) context;
    }

    private void initViews(View rootView) {
        // The title area and the back icon share this listener, so both act as back.
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SenderFragment.this.activity.onBackPressed();
            }
        };
        rootView.findViewById(0x7f0a0451).setOnClickListener(backListener);
        View backIcon = rootView.findViewById(0x7f0a01d7);
        // In right-to-left layouts the icon is turned 180 degrees so it points the way back reads.
        if (ScreenUtils.isRtl(this.getContext())) {
            backIcon.setRotation(180.0F);
        }
        backIcon.setOnClickListener(backListener);
        this.loadingView = rootView.findViewById(0x7f0a00be);
        rootView.setBackgroundDrawable(new ColorDrawable(getResources().getColor(0x7f06044b)));
        // Moves the content down by the status bar height.
        rootView.setPadding(0, StatusBarUtil.getStatusBarHeight(this.getActivity()), 0, 0);
    }

    /** The sender service the found receivers come from, and the files a tap on one sends. */
    public void setTransmitter(Transmitter service, List<Uri> uris) {
        // If this comes after the view is created, the first refresh finds no service and the
        // screen keeps searching until onReceiversChanged or the timeout.
        this.service = service;
        this.uris = uris;
    }

    /** The host heard that receivers were found or changed: the list follows, once it is shown. */
    public void onReceiversChanged() {
        // loadingView is set in initViews, so calls before the view exists do nothing. The refresh
        // in onViewCreated covers them.
        if (this.loadingView != null) {
            this.refreshReceivers();
        }
    }

    /** The scan that the auto-scan dialog opened. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the scan request that carries data is used; cancelled scans
        // are ignored.
        if (requestCode == Utils.REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            connectScanned(data.getStringExtra(Intents.Scan.RESULT));
        }
    }

    /**
     * The receiver a scanned QR code names (its hotspot, password and port) is connected; the host sends the files
     * once it is ready.
     */
    public void connectScanned(String text) {
        ReceiverInfo info = ReceiverInfo.fromQrCode(text);
        // A code or SSID that cannot be parsed, or no transmitter yet, ends the method here with
        // nothing connected.
        CustomSsid ssid = info == null ? null : CustomSsid.parse(info.getSsid());
        if (ssid == null || this.service == null) {
            return;
        }
        ServiceInfo serviceInfo = ServiceInfoFactory.create(this.activity, ssid.getName(), ssid.getDeviceId(),
                ssid.getFlag(), ssid.getCapability(), ssid.getVersion(), null);
        // the address of a receiver found in a scan, unless the code names a host or port
        ApServiceDiscover.setDefaultAddress(this.activity, serviceInfo);
        // For example, a code with an empty IP and port 0 keeps both defaults, while one with port
        // 8080 keeps the default host but uses that port.
        if (!TextUtils.isEmpty(info.getIp())) {
            serviceInfo.setIp(info.getIp());
        }
        if (info.getPort() > 0) {
            serviceInfo.setPort(info.getPort());
        }
        Device device = DeviceFactory.createDevice(this.activity, serviceInfo);
        if (device == null) {
            return;
        }
        // The device gets its type and version from the parsed SSID, and the SSID and password
        // from the code.
        device.setHostType(ssid.getDeviceType());
        device.setVersionCode(ssid.getVersion());
        device.setSsid(info.getSsid());
        device.setPassword(info.getPassword());
        try {
            this.service.connectDevice(device);
        } catch (RemoteException e) {
            // A failed connect is only logged; the screen does not change.
            RensaFenLog.logWarn(logTag, "scanned receiver not connected: " + e, new Object[0]);
        }
    }

    private void releaseResources() {
    }

    private void inflateContentView() {
        // A ViewStub inflates only once and then leaves the tree, so later calls reuse the stored
        // view.
        if (this.contentView != null) {
            return;
        }
        View contentView = ((ViewStub) this.rootView.findViewById(0x7f0a0505)).inflate();
        this.contentView = contentView;
        contentView.findViewById(0x7f0a0206).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry: a fresh lookup moves to the list if receivers exist, or else back to
                // searching with a new timeout.
                SenderFragment.this.refreshReceivers();
            }
        });
        TextView hotSpotText = (TextView) this.contentView.findViewById(0x7f0a04b8);
        // The underline makes the hotspot text look like a link. Tapping it opens ShareActivity
        // and finishes the current activity.
        hotSpotText.getPaint().setUnderlineText(true);
        hotSpotText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SenderFragment.this.activity, ShareActivity.class);
                SenderFragment.this.startActivity(intent);
                SenderFragment.this.activity.finish();
            }
        });
    }

    private void setMode(int mode) {
        // Switching to the current mode does nothing, so repeated refreshes do not restart
        // animations or repost the timeout.
        if (this.mode == mode)
            return;

        RensaFenLog.logWarn(logTag, String.format(Locale.getDefault(),
                ClassLookup.decodeShorts(encodedStrings, 0, 14, 2413), Integer.valueOf(mode)), new Object[0]);
        // Any pending timeout is removed on each switch. Only the searching branch posts a new
        // one, so the 30 s count starts over each time searching begins.
        handler.removeCallbacks(timeoutRunnable);

        int visible = View.GONE;
        if (mode == modeOne) {
            if (contentView != null)
                contentView.setVisibility(visible);
            loadingView.startAnimation(animation);
            receiverAdapter.setListVisible(false);
            panel.startLoop();
            handler.postDelayed(timeoutRunnable, timeoutMillis);
        } else if (mode == modeTwo) {
            if (contentView != null)
                contentView.setVisibility(visible);
            loadingView.startAnimation(animation);
            receiverAdapter.setListVisible(true);
            panel.stopLoop();
            peekFirstReceiver();
        } else if (mode == modeThree) {
            // The empty-state view is only made the first time it is needed.
            if (contentView == null)
                inflateContentView();
            loadingView.clearAnimation();
            receiverAdapter.setListVisible(false);
            contentView.setVisibility(View.VISIBLE);
            // none found in time: the user may scan the receiver's QR code instead
            if (getChildFragmentManager().findFragmentByTag(SCAN_TAG) == null) {
                // Shown under SCAN_TAG, so a return to this state after a retry finds the open
                // dialog and does not add another.
                new QRAutoScanDialogFragment().show(getChildFragmentManager(), SCAN_TAG);
            }
        }

        this.mode = mode;
    }

    private void refreshReceivers() {
        // A RemoteException counts the same as an empty list.
        List<FileReceiver> c = null;
        if (this.service != null) {
            try {
                c = this.service.getReceivers();
            } catch (RemoteException ignored) {
                c = null;
            }
        }
        // For example, no service or zero receivers leads to searching. Three receivers log a
        // count of 3, switch to the list and add or update each one.
        if (c == null || c.isEmpty()) {
            RensaFenLog.logWarn(logTag, ClassLookup.decodeShorts(encodedStrings, 54, 41, 611), new Object[0]);
            setMode(modeOne);
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(ClassLookup.decodeShorts(encodedStrings, 14, 40, 1819));
        builder.append(c.size());
        RensaFenLog.logWarn(logTag, builder.toString(), new Object[0]);
        setMode(modeTwo);
        for (FileReceiver receiver : c) {
            selectReceiver(receiver);
        }
    }

    private void peekFirstReceiver() {
        List<FileReceiver> c = null;
        if (this.service != null) {
            try {
                c = this.service.getReceivers();
            } catch (RemoteException ignored) {
                c = null;
            }
        }
        if (c != null && !c.isEmpty()) {
            FileReceiver fileReceiver = c.get(0);
        }
    }

    private void selectReceiver(FileReceiver receiver) {
        // Ignored when the fragment is not added, or is detached, hidden or being removed.
        if (isInactive() || receiver == null)
            return;

        // A known receiver is updated in place. A new one is added first and then updated to show
        // its current state.
        if (receiverAdapter.containsReceiver(receiver)) {
            receiverAdapter.updateReceiver(receiver);
            return;
        }
        receiverAdapter.addReceiver(receiver);
        receiverAdapter.updateReceiver(receiver);
    }

    // True when all files together are smaller than 30 MB.
    private static boolean isWithinLimit(List<Uri> uris) {
        // A null list counts as over the limit. A path that names no file adds 0, since
        // File.length returns 0. 31457280 is 30 × 1024 × 1024; files of 20 MB and 12 MB give 32
        // MB, so the result is false.
        if (uris == null)
            return false;
        long totalFileSize = 0;
        for (Uri item : uris) {
            String path = item.getPath();
            if (TextUtils.isEmpty(path))
                continue;
            totalFileSize = new File(path).length() + totalFileSize;
        }
        return totalFileSize < 31457280L;
    }

    /**
     * selectReceiver checks this before touching the receiver panel.
     */
    public boolean isInactive() {
        return !isAdded() || isDetached() || isHidden() || isRemoving();
    }

    /**
     * Runs one transfer request off the main thread. It holds the transmitter only through a weak
     * reference, so a queued task does not keep it reachable. If the transmitter is gone by the
     * time the task runs, the task only logs.
     */
    private static class SendTask extends AsyncTask {

        private static final short[] encodedStrings = {565, 514, 522, 520, 531, 514, 546, 543, 516, 514, 535, 531,
                526, 520, 521, 1784, 1748, 1749, 1749, 1758, 1752, 1743, 1691, 1757, 1754, 1746, 1751, 1758, 1759,
                1687, 1691, 1757, 1746, 1751, 1758, 1769, 1758, 1752, 1758, 1746, 1741, 1758, 1737, 1670, 1525, 1446,
                1456, 1467, 1457, 1456, 1447, 1432, 1460, 1467, 1460, 1458, 1456, 1447, 1414, 1456, 1447, 1443, 1468,
                1462, 1456, 1512, 322, 260, 267, 270, 263, 311, 272, 267, 273, 351};

        private FileReceiver receiver;
        private List<Uri> uris;
        private WeakReference<Transmitter> serviceRef;

        SendTask(Transmitter service, FileReceiver receiver, List<Uri> uris) {
            this.serviceRef = new WeakReference<>(service);
            this.receiver = receiver;
            this.uris = uris;
        }

        protected Void sendInBackground(Void... voids) {
            // Read once; it is null if the transmitter has been collected.
            Transmitter service = serviceRef.get();
            FileReceiver fileReceiver = receiver;
            if (fileReceiver != null && service != null && uris != null) {
                try {
                    // Starts the transfer to this receiver's device id, passing isWithinLimit's
                    // result for the files as the second argument.
                    service.startTransfer(fileReceiver.getDeviceId(), isWithinLimit(uris));
                } catch (RemoteException e) {
                    // A failed remote call is logged with its exception, and the task ends without
                    // retrying.
                    RensaFenLog.logDebug(logTag, ClassLookup.decodeShorts(encodedStrings, 0, 15, 615), e,
                            new Object[0]);
                }
                return null;
            }
            // Otherwise it logs the receiver, transmitter reference and file list it held, then
            // ends without sending.
            StringBuilder builder = new StringBuilder();
            builder.append(ClassLookup.decodeShorts(encodedStrings, 15, 29, 1723));
            builder.append(receiver);
            builder.append(ClassLookup.decodeShorts(encodedStrings, 44, 22, 1493));
            builder.append(serviceRef);
            builder.append(u6e6u6e4u6e4u6e3._ۢۨ۠ۤ(encodedStrings, 66, 10, 354));
            builder.append(uris);
            RensaFenLog.logDebug(logTag, builder.toString());
            return null;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // The raw AsyncTask entry point, which forwards to sendInBackground with the arguments
            // cast to Void[].
            return sendInBackground((Void[]) objects);
        }
    }
}
