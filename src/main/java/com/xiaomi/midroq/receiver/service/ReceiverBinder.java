/*
 * Exposes the receive side of a file transfer as a binder stub, sending each client call either to
 * the QueueManager (queue contents, download listeners, user actions and state queries) or to the
 * ReceiverProxy engine (replies to a sender, hotspot name, APK lists). The constructor builds four
 * listener objects that carry events back. Queue status, hotspot callbacks and Bluetooth errors
 * become TransferStatus strings passed to sendToReceiver. Task events from the queue drive the
 * engine instead. Replies to a sender are posted to a Handler, and status reaches a client only
 * after setTransmitterListener has stored a listener.
 */
package com.xiaomi.midroq.receiver.service;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.qrcode.ReceiverInfo;
import com.xiaomi.midroq.sender.RensaFenMessageParser;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.ShareDeviceUtils;
import com.xiaomi.midroq.view.dialog.StringDecoderA;

import java.util.ArrayList;
import java.util.List;

import rensafen.api.receiver.IDownloadListener;
import rensafen.api.receiver.ReceiverService2;
import rensafen.api.transmitter.TransmittingServiceListener;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.log.AppState;
import rensafen.service.log.RensaFenLog;
import rensafen.service.receiver.ReceiverProxy;
import rensafen.service.status.QueueManager;
import rensafen.service.status.TransferStatus;
import rensafen.connect.ShortStringDecoder;
import rensafen.typedef.receiver.ActionType;
import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.receiver.HostInfo;
import rensafen.typedef.receiver.UserAction;

/**
 * Binder side of ReceiverService2. It joins a QueueManager, which holds the queue, to a
 * ReceiverProxy, which runs the transfer, and forwards status from both to a single
 * TransmittingServiceListener.
 */
public class ReceiverBinder extends ReceiverService2.ReceiverServiceStub {

    // Encoded string table; the decoders take (table, offset, length, key).
    private static final short[] ENCODED_STRINGS = {504, 494, 485, 495, 454, 494, 504, 504, 490, 492, 494, 427, 494, 433, 427,
            3178, 3165, 3163, 3165, 3153, 3150, 3165, 3146, 3179, 3165, 3146, 3150, 3153, 3163, 3165, 3185, 3157, 3144,
            3156, 2043, 2039, 2037, 1974, 2016, 2033, 2041, 2039, 2037, 2033, 1974, 2037, 2033, 2044, 2026, 2039, 2025,
            1974, 2041, 2043, 2028, 2033, 2039, 2038, 1974, 2013, 2006, 2009, 2010, 2004, 2013, 1991, 2009, 1992, 1991,
            2010, 1985, 1991, 1995, 2013, 1996, 1996, 2001, 2006, 2015, 1994, 2045, 2043, 2045, 2033, 2030, 2045, 2026,
            1995, 2045, 2026, 2030, 2033, 2043, 2045, 2001, 2037, 2024, 2036, 1959, 1952, 1973, 1958, 1952, 2040, 2036,
            1977, 1926, 1969, 1975, 1969, 1981, 1954, 1969, 1958, 1924, 1958, 1979, 1964, 1965, 2036, 1959, 1952, 1973,
            1958, 1952, 2036, 1981, 1959, 2036, 1975, 1973, 1976, 1976, 1981, 1978, 1971, 2162, 2148, 2159, 2149, 2117,
            2148, 2157, 2148, 2165, 2148, 2120, 2165, 2148, 2156, 2124, 2162, 2150, 2081, 2151, 2152, 2157, 2148, 2120,
            2149, 2108, 2245, 2290, 2292, 2290, 2302, 2273, 2290, 2277, 2244, 2290, 2277, 2273, 2302, 2292, 2290, 2270,
            2298, 2279, 2299, 3248, 3238, 3245, 3239, 3207, 3238, 3247, 3238, 3255, 3238, 3210, 3255, 3238, 3246, 3214,
            3248, 3236, 3311, 3299, 3237, 3242, 3247, 3238, 3210, 3239, 3299, 3232, 3244, 3254, 3245, 3255, 3299, 1092,
            1046, 1035, 1035, 1040, 1056, 1037, 1046, 1066, 1029, 1033, 1025, 1113, 3143, 3184, 3190, 3184, 3196, 3171,
            3184, 3175, 3142, 3184, 3175, 3171, 3196, 3190, 3184, 3164, 3192, 3173, 3193, 2561, 2614, 2608, 2614, 2618,
            2597, 2614, 2593, 2560, 2614, 2593, 2597, 2618, 2608, 2614, 2586, 2622, 2595, 2623, 671, 664, 643, 668, 726,
            716};

    private Context context;
    private QueueManager queueManager;
    private ReceiverProxy transferEngine;
    private Handler handler;
    /**
     * Scratch list that removeUris refills on each non-empty call before enqueueing its contents.
     */
    private List<Uri> pendingUris;
    /**
     * Null until setTransmitterListener runs; while null, sendToReceiver drops every event.
     */
    private TransmittingServiceListener transmitter;
    private QueueManager.StatusListener statusListener;
    private ReceiverProxy.ApHostCallback apController;
    private ReceiverProxy.BtEventListener errorListener;
    private QueueManager.TaskListener taskListener;

    public ReceiverBinder(Context context) {
        this.context = context;
        queueManager = new QueueManager(context);
        pendingUris = new ArrayList<>();

        // The engine gets the RENSAFEN device type and the same display name that getReceiverInfo
        // later reports as apName, so both come from resolveHostName.
        transferEngine = ReceiverProxy.getInstance(context, HostInfo.HostInfoDeviceType.RENSAFEN, resolveHostName(context));

        // Each queue callback maps to one GeneralStatus and passes the affected FileReceiver along
        // with the event string, so the client can tell which file changed.
        statusListener = new QueueManager.StatusListener() {
            @Override
            public void onConnectionStatus(FileReceiver fileInfo) {
                String event = TransferStatus.ofGeneralStatus(TransferStatus.GeneralStatus.CONNECTION_STATUS).toString();
                sendToReceiver(event, fileInfo);
            }

            @Override
            public void onReceptionStatus(FileReceiver fileInfo) {
                String event = TransferStatus.ofGeneralStatus(TransferStatus.GeneralStatus.RECEPTION_STATUS).toString();
                sendToReceiver(event, fileInfo);
            }

            @Override
            public void onDownloadStatus(FileReceiver fileInfo) {
                String event = TransferStatus.ofGeneralStatus(TransferStatus.GeneralStatus.DOWNLOAD_STATUS).toString();
                sendToReceiver(event, fileInfo);
            }

            @Override
            public void onCancelled(FileReceiver fileInfo) {
                String event = TransferStatus.ofGeneralStatus(TransferStatus.GeneralStatus.CANCELLED).toString();
                sendToReceiver(event, fileInfo);
            }

            @Override
            public void onSendFail(FileReceiver fileInfo) {
                String event = TransferStatus.ofGeneralStatus(TransferStatus.GeneralStatus.SEND_FAIL).toString();
                sendToReceiver(event, fileInfo);
            }
        };
        // Until this registration the queue has nowhere to report status; the task listener is
        // attached separately at the end of the constructor.
        queueManager.setStatusListener(statusListener);

        // Hotspot callbacks log a tag and message decoded from this object's own table, then
        // report the matching ReceiverStatus with no file attached.
        apController = new ReceiverProxy.ApHostCallback() {
            private final short[] encodedStrings = {1461, 1410, 1412, 1410, 1422, 1425, 1410, 1429, 1460,
                    1410, 1429, 1425, 1422, 1412, 1410, 1454, 1418, 1431, 1419, 2464, 2465, 2446, 2495,
                    2460, 2491, 2478, 2493, 2491, 1584, 1543, 1537, 1543, 1547, 1556, 1543, 1552, 1585,
                    1543, 1552, 1556, 1547, 1537, 1543, 1579, 1551, 1554, 1550, 520, 521, 550, 535, 564,
                    531, 518, 533, 531, 546, 533, 533, 520, 533, 1860, 1907, 1909, 1907, 1919, 1888,
                    1907, 1892, 1861, 1907, 1892, 1888, 1919, 1909, 1907, 1887, 1915, 1894, 1914, 765,
                    764, 723, 738, 705, 742, 765, 738, 3298, 3285, 3283, 3285, 3289, 3270, 3285, 3266,
                    3299, 3285, 3266, 3270, 3289, 3283, 3285, 3321, 3293, 3264, 3292, 949, 948, 923,
                    938, 898, 951, 938, 938, 921, 936, 959, 955, 942, 959, 927, 936, 936, 949, 936};

            @Override
            public void onApStart() {
                String tag = ClassLookup.decodeShorts(encodedStrings, 0, 4790815 ^ 0x491a0c, 0x317b1f ^ 3243768);
                RensaFenLog.logDebug(tag, ClassLookup.decodeShorts(encodedStrings, 0x83cf9c ^ 8638351,
                        5259691 ^ 0x5041a2, 0x84f6cb ^ 8716036), new Object[0]);
                String event = TransferStatus.ofReceiverStatus(TransferStatus.ReceiverStatus.AP_START).toString();
                sendToReceiver(event, null);
            }

            @Override
            public void onApStartError() {
                String tag = ClassLookup.decodeShorts(encodedStrings, 0x3a7409 ^ 3830805, 152393 ^ 0x2535a,
                        0x227d5e ^ 2259772);
                RensaFenLog.logDebug(tag, ClassLookup.decodeShorts(encodedStrings, 0x3529b1 ^ 3484062,
                        9220093 ^ 0x8caff3, 0x64b63e ^ 6599769), new Object[0]);
                String event = TransferStatus.ofReceiverStatus(TransferStatus.ReceiverStatus.AP_START_ERR).toString();
                sendToReceiver(event, null);
                // Only on a start error, and only when AppUtil.isWifiApAvailable() returns true,
                // broadcastStatus also sends an in-app broadcast besides the status event.
                if (AppUtil.isWifiApAvailable()) {
                    broadcastStatus();
                }
            }

            @Override
            public void onApStop() {
                String tag = ClassLookup.decodeShorts(encodedStrings, 0x3237b4 ^ 3291017, 890970 ^ 0xd9849,
                        0x56c97b ^ 5688941);
                RensaFenLog.logDebug(tag, ClassLookup.decodeShorts(encodedStrings, 0x68c0d8 ^ 6865032,
                        8233988 ^ 0x7da40c, 0x191172 ^ 1643488), new Object[0]);
                String event = TransferStatus.ofReceiverStatus(TransferStatus.ReceiverStatus.AP_STOP).toString();
                sendToReceiver(event, null);
            }

            @Override
            public void onApXmppCreateError() {
                String tag = ClassLookup.decodeShorts(encodedStrings, 0x84f069 ^ 8712241, 1602533 ^ 0x1873f6,
                        0x3c4287 ^ 3952183);
                RensaFenLog.logDebug(tag, ClassLookup.decodeShorts(encodedStrings, 0x3e95a8 ^ 4101571,
                        5934695 ^ 0x5a8e74, 0x250a87 ^ 2427229), new Object[0]);
                String event = TransferStatus.ofReceiverStatus(TransferStatus.ReceiverStatus.AP_XMPP_CREATE_ERR).toString();
                sendToReceiver(event, null);
            }
        };
        transferEngine.setApHostCallback(apController);

        // Bluetooth failures concern the link, not a file, so each event goes to sendToReceiver
        // with a null FileReceiver.
        errorListener = new ReceiverProxy.BtEventListener() {
            @Override
            public void onBtConnectException() {
                String event = TransferStatus.ofReceiverStatus(TransferStatus.ReceiverStatus.BT_CONNECT_EXCEPTION).toString();
                sendToReceiver(event, null);
            }

            @Override
            public void onBtRemoteApClosed() {
                String event = TransferStatus.ofReceiverStatus(TransferStatus.ReceiverStatus.BT_REMOTE_AP_CLOSED).toString();
                sendToReceiver(event, null);
            }

            @Override
            public void onBtStartError() {
                String event = TransferStatus.ofReceiverStatus(TransferStatus.ReceiverStatus.BT_START_ERROR).toString();
                sendToReceiver(event, null);
            }
        };
        transferEngine.setBtEventListener(errorListener);

        // The no-argument Handler binds to the Looper of the thread running this constructor, so
        // handleMessage runs there rather than on the binder thread that called rejectFile or
        // acceptFiles.
        handler = new Handler() {
            private final short[] encodedStrings = {1476, 1477, 1484, 1477, 1492, 1477, 1535, 1478, 1481,
                    1484, 1477, 1491, 2428, 2406, 2401, 2408, 2403, 2410, 2384, 2411, 2410, 2403, 2410,
                    2427, 2410, 740, 723, 725, 723, 735, 704, 723, 708, 741, 723, 708, 704, 735, 725,
                    723, 767, 731, 710, 730, 2599, 2617, 2605, 2613, 2617, 2607, 2596, 2606, 2613, 2606,
                    2607, 2598, 2607, 2622, 2607, 2613, 2595, 2622, 2607, 2599, 2634, 2572, 2563, 2566,
                    2575, 2595, 2574, 2634, 2563, 2585, 2634, 2564, 2591, 2566, 2566};

            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                // Code 10 is posted by rejectFile with the ssid as obj. String.valueOf turns a
                // null obj into the text "null", which is not empty, so only an empty string skips
                // the reply.
                if (what == 10) {
                    String cmd = String.valueOf(msg.obj);
                    if (!TextUtils.isEmpty(cmd)) {
                        transferEngine.sendReply(ClassLookup.decodeShorts(encodedStrings, 0x691eab ^ 6889127,
                                2655563 ^ 0x288546, 3276763 ^ 0x31f6d4), cmd);
                    }
                } else if (what == 14) {
                    // Code 14 is posted by acceptFiles, whose Pair holds the accepted paths first
                    // and the ssid second; the engine sends them in one reply.
                    Pair pair = (Pair) msg.obj;
                    List filePaths = (List) pair.first;
                    String ssid = (String) pair.second;
                    transferEngine.sendReply(ClassLookup.decodeShorts(encodedStrings, 0,
                            5134032 ^ 0x4e56dc, 0x19a9a3 ^ 1682435), filePaths, ssid);
                } else {
                    // Any other code is only logged as an error; nothing is sent.
                    String tag = ClassLookup.decodeShorts(encodedStrings, 0x74387f ^ 7616614, 6531864 ^ 0x63ab0b,
                            0x2dd0d9 ^ 3002991);
                    RensaFenLog.logError(tag, ClassLookup.decodeShorts(encodedStrings, 0x36202 ^ 221742,
                            5446161 ^ 0x531a32, 0x5cd495 ^ 6086399));
                }
            }
        };

        // Queue task events are translated one-to-one into engine calls, except cancel and finish,
        // which also reset state.
        taskListener = new QueueManager.TaskListener() {
            @Override
            public void onTaskStart() {
                transferEngine.handleTaskStart();
            }

            // On cancel the engine hears of it first, then the queue is emptied, and only then is
            // the engine reset.
            @Override
            public void onTaskCancel() {
                transferEngine.handleTaskCancel();
                queueManager.clear();
                transferEngine.reset();
            }

            @Override
            public void onTaskPause() {
                transferEngine.handleTaskPause();
            }

            @Override
            public void onTaskResume() {
                transferEngine.handleTaskResume();
            }

            @Override
            public void onTaskFinish() {
                // Finishing resets the engine but leaves the queue's contents in place, unlike
                // cancel.
                transferEngine.reset();
            }

            @Override
            public void onTaskError() {
                transferEngine.handleTaskError();
            }
        };
        queueManager.setTaskListener(taskListener);
    }

    /**
     * Forwards a status event to the registered transmitter listener, if any.
     */
    private void sendToReceiver(String event, FileReceiver fileInfo) {
        // Copying the field to a local means the reference checked for null is the one called,
        // even if setTransmitterListener replaces it in between.
        TransmittingServiceListener listener = transmitter;
        if (listener != null) {
            // A failed binder call to the client is logged with the exception text appended and
            // swallowed, so the queue or engine callback that raised the event carries on.
            try {
                listener.onStatusChanged(event, fileInfo);
            } catch (RemoteException e) {
                String message = ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 2985378 ^ 0x2d8dad, 1421164 ^ 0x15aee7) + e;
                RensaFenLog.logError(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x3f2ec1 ^ 4140750,
                        4177804 ^ 0x3fbf9f, 6280857 ^ 0x5fdaa1), message);
            }
        }
    }

    /**
     * What the receive screen's QR code tells a sender: this device's name and Bluetooth address,
     * and the hotspot its engine opens with the app's hotspot password, on the message port 8181.
     */
    public ReceiverInfo getReceiverInfo() {
        ReceiverInfo info = new ReceiverInfo();
        info.apName = resolveHostName(context);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth; then btEnabled is false and
        // the address is null rather than throwing.
        info.btEnabled = adapter != null && adapter.isEnabled();
        info.btAddress = adapter == null ? null : adapter.getAddress();
        // The same address is also placed in the nested btInfo, so a reader of either field sees
        // one value.
        info.btInfo.btAddress = info.btAddress;
        // The SSID comes from the engine, so it reflects whatever hotspot name the engine reports
        // at call time.
        info.apInfo.ssid = transferEngine.getHotspotName();
        info.apInfo.password = AppState.getApPassword();
        info.apInfo.port = 8181;
        return info;
    }

    /**
     * Static so the constructor and getReceiverInfo share one naming rule.
     */
    public static String resolveHostName(Context context) {
        return ShareDeviceUtils.getDeviceName(context);
    }

    private void broadcastStatus() {
        Intent intent = new Intent(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x43d800 ^ 4446242,
                6984972 ^ 0x6a9521, 0x8c51d6 ^ 9197134));
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    private void enqueueUris(List<Uri> uris) {
        // The queue receives a fresh copy, so later changes to the caller's list, such as
        // removeUris clearing pendingUris, cannot alter what was enqueued.
        ArrayList<Uri> paths = new ArrayList<>(uris);
        queueManager.enqueue(paths);
    }

    @Override
    public int getPendingCount() throws RemoteException {
        // Attaches the engine to the queue and marks the engine running; no count is computed and
        // 0 is returned on every call. RESTART_RECEIVER relies on this step after getStatus.
        queueManager.attachProxy(transferEngine);
        transferEngine.setRunning(true);
        String tag = ClassLookup.decodeShorts(ENCODED_STRINGS, 0x1ee91e ^ 2025809, 6003848 ^ 0x5b9c9b,
                0x40e915 ^ 4255373);
        RensaFenLog.logInfo(tag, ClassLookup.decodeShorts(ENCODED_STRINGS, 0x441817 ^ 4462709,
                7873356 ^ 0x78236a, 0x5d627c ^ 6120872), new Object[0]);
        return 0;
    }

    @Override
    public int rejectFile(String ssid) throws RemoteException {
        // Logs the ssid, then posts code 10 so the handler sends the refusal; 0 is returned right
        // away, before that reply goes out.
        StringBuilder sb = new StringBuilder();
        sb.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x806c86 ^ 8416270, 7649505 ^ 0x74b8f8,
                0x707fb5 ^ 7370676));
        sb.append(ssid);
        String text = sb.toString();
        RensaFenLog.logWarn(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x5cce26 ^ 6082183, 4182195 ^ 0x3fd0a0,
                0x4a8255 ^ 4885186), text);
        Message message = handler.obtainMessage();
        message.what = 10;
        message.obj = ssid;
        handler.sendMessage(message);
        return 0;
    }

    @Override
    public int acceptFiles(List<String> filePaths, String ssid) throws RemoteException {
        // Logs the number of accepted paths and the ssid; filePaths must not be null, since size()
        // is called on it here.
        StringBuilder sb = new StringBuilder();
        sb.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x23e60a ^ 2352830, 1727743 ^ 0x1a5cdf,
                0x5e180a ^ 6165705));
        sb.append(filePaths.size());
        sb.append(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x55f7e3 ^ 5633847, 6090355 ^ 0x5cee7e,
                0x75cea0 ^ 7719620));
        sb.append(ssid);
        String text = sb.toString();
        RensaFenLog.logWarn(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x79a50b ^ 7972330, 9667809 ^ 0x9384f2,
                2952031 ^ 0x2d074a), text);
        Message message = handler.obtainMessage();
        message.what = 14;
        // Paths and ssid travel together in one Pair because a Message carries a single obj; the
        // handler unpacks them in that order.
        message.obj = new Pair<>(filePaths, ssid);
        handler.sendMessage(message);
        return 0;
    }

    @Override
    public int registerListener(IDownloadListener transferProxy) {
        // The queue manager owns download listeners and its return code is passed through
        // unchanged.
        return queueManager.registerListener(transferProxy);
    }

    @Override
    public int handleAction(UserAction userAction) throws RemoteException {
        // Restart is getStatus, which resets the engine and stops the queue, followed by
        // getPendingCount, which reattaches the engine and marks it running. Reversing the order
        // would leave the engine reset and the queue stopped.
        if (userAction.getType() == ActionType.RESTART_RECEIVER) {
            getStatus();
            getPendingCount();
            return 0;
        }
        // APK_LIST goes straight to the engine with its parameter; every other action type is
        // decided by the queue manager, whose result is returned.
        if (userAction.getType() == ActionType.APK_LIST) {
            transferEngine.handleApkList(userAction.getParam());
            return 0;
        }
        return queueManager.handleUserAction(userAction);
    }

    @Override
    public List<TransItem> getTransItems(int flag, int maxSize) {
        return queueManager.getTransItems(flag, maxSize);
    }

    @Override
    public void addUris(List<Uri> uris) {
        enqueueUris(uris);
    }

    @Override
    public void setTransmitterListener(TransmittingServiceListener transferListener) {
        // The queue manager gets the same listener, so events it sends itself and events routed
        // through sendToReceiver reach one client. Passing null stops this binder's forwarding.
        queueManager.setTransmitterListener(transferListener);
        transmitter = transferListener;
    }

    /** The receive screen's upgrade parser hears the sender's upgrade messages (APK_LIST answers them). */
    public void setMessageParser(RensaFenMessageParser parser) {
        queueManager.setMessageParser(parser);
    }

    @Override
    public int getStatus() throws RemoteException {
        // Resets the engine and stops the queue, each only if its field is set, then logs and
        // returns 0; RESTART_RECEIVER uses this as its teardown step.
        ReceiverProxy proxy = transferEngine;
        if (proxy != null) {
            proxy.reset();
        }
        QueueManager manager = queueManager;
        if (manager != null) {
            manager.stop();
        }
        String tag = ClassLookup.decodeShorts(ENCODED_STRINGS, 0x625261 ^ 6443669, 4106902 ^ 0x3eaa85,
                0x7b6717 ^ 8088900);
        RensaFenLog.logInfo(tag, ClassLookup.decodeShorts(ENCODED_STRINGS, 0x61405 ^ 398594,
                8965108 ^ 0x88cbf2, 0x94757f ^ 9729939), new Object[0]);
        return 0;
    }

    @Override
    public int unregisterListener(IDownloadListener transferProxy) {
        return queueManager.unregisterListener(transferProxy);
    }

    @Override
    public void removeUris(List<Uri> uris) throws RemoteException {
        // A null or empty list leaves pendingUris and the queue untouched. Otherwise pendingUris
        // is replaced by the given URIs, which are then enqueued exactly as addUris would do.
        if (uris != null && !uris.isEmpty()) {
            pendingUris.clear();
            pendingUris.addAll(uris);
            enqueueUris(pendingUris);
        }
    }

    @Override
    public FileQueue getFileQueue() throws RemoteException {
        return queueManager.getFileQueue();
    }

    @Override
    public FileReceiver getFileReceiver() throws RemoteException {
        // The current file comes from the engine, not from the queue that answers the other state
        // queries.
        return transferEngine.getCurrentReceiver();
    }

    @Override
    public boolean isReceiving() throws RemoteException {
        // Receiving, paused and finished are all answered by the queue manager's state.
        return queueManager.isReceiving();
    }

    @Override
    public boolean isPaused() throws RemoteException {
        return queueManager.isPaused();
    }

    @Override
    public boolean isFinished() throws RemoteException {
        return queueManager.isFinished();
    }
}
