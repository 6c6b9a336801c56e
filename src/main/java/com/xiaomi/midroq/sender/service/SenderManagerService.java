/*
 * Runs an Android service that is both started and bound, and owns one FileSenderService. That
 * FileSenderService is created and initialised in onCreate and returned as the binder from onBind.
 * Two intent actions drive it: one marks the service active and resets the sender; the other
 * clears that mark and, when no client is bound, stops the sender and tries to stop the service.
 * The foregroundActive and bound flags are shared by the lifecycle callbacks and stopAndRelease,
 * which stops the service only once both are false and the manager is not busy. Each callback
 * wraps its work in a LifeCycleRecorder begin/end pair, and all log and action text is read from
 * the short table.
 */
package com.xiaomi.midroq.sender.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.google.android.gms.internal.tasks._u6dfu6e3u6dfu6e8u6e6;
import com.google.firebase.iid.internal._u6e1u6e4u6e7u6e7;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.globalmiuiapp.common.f.ChannelStringDecoder;
import com.xiaomi.midroq.db.dao.HexStringCipher;
import com.xiaomi.midroq.receiver.FlagXorDecoder;
import com.xiaomi.midroq.sender.ui.TransmissionActivity;
import com.xiaomi.midroq.transmission.upgrade.util.StringDecoder;

import rensafen.api.transmitter.device.xiaomi.XiaomiStringCodecA;
import rensafen.service.log.RensaFenLog;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class SenderManagerService extends Service {

    // encoded string table, read by offset, length and key
    private static final short[] encodedTable;
    /**
     * Set by the first start action and cleared by the second; while true, stopAndRelease keeps
     * the service running even with no client bound.
     */
    private boolean foregroundActive;
    /**
     * Created in onCreate and used by every later callback, so it is non-null only after onCreate
     * has finished.
     */
    private FileSenderService manager;
    /**
     * True between onBind or onRebind and the next onUnbind; a bound client blocks both the stop
     * on the second action and stopAndRelease.
     */
    private boolean bound;

    static {
        // Every decode call reads a slice of this single array by offset and length, so changing
        // its length or order shifts every slice read below.
        short[] values = new short[]{
                1405, 1401, 1396, 1378, 1407, 1376, 1342, 1396, 1397, 1398, 1393, 1381, 1404,
                1380, 1350, 1378, 1359, 1401, 1380, 1403, 1329, 1368, 1390, 1381, 1391, 1390, 1401, 1350, 1386, 1381, 1386,
                1388, 1390, 1401, 1368, 1390, 1401, 1405, 1378, 1384, 1390, 2245, 2242, 2263, 2244, 2242, 2277, 2259, 2264,
                2258, 2259, 2244, 2299, 2263, 2264, 2263, 2257, 2259, 2244, 2277, 2259, 2244, 2240, 2271, 2261, 2259, 2188,
                590, 617, 636, 623, 617, 628, 627, 634, 573, 622, 632, 623, 619, 628, 638, 632, 573, 628, 622, 622, 616,
                632, 573, 626, 627, 573, 622, 617, 636, 623, 617, 590, 632, 627, 633, 632, 623, 592, 636, 627, 636, 634,
                632, 623, 590, 632, 623, 619, 628, 638, 632, 573, 544, 1224, 1260, 1217, 1271, 1258, 1269, 1215, 1238, 1248,
                1259, 1249, 1248, 1271, 1224, 1252, 1259, 1252, 1250, 1248, 1271, 1238, 1248, 1271, 1267, 1260, 1254, 1248,
                2462, 2453, 2456, 2462, 2454, 2478, 2441, 2450, 2445, 2478, 2456, 2447, 2443, 2452, 2462, 2456, 935, 928,
                955, 932, 1012, 935, 945, 952, 946, 2674, 2646, 2683, 2637, 2640, 2639, 2565, 2668, 2650, 2641, 2651, 2650,
                2637, 2674, 2654, 2641, 2654, 2648, 2650, 2637, 2668, 2650, 2637, 2633, 2646, 2652, 2650, 2746, 2747, 2711,
                2748, 2747, 2737, 3116, 3104, 3106, 3168, 3127, 3110, 3118, 3104, 3106, 3110, 3168, 3106, 3110, 3115, 3133,
                3104, 3134, 3168, 3132, 3114, 3105, 3115, 3114, 3133, 3168, 3132, 3114, 3133, 3129, 3110, 3116, 3114, 3168,
                3100, 3114, 3105, 3115, 3114, 3133, 3074, 3118, 3105, 3118, 3112, 3114, 3133, 3100, 3114, 3133, 3129, 3110,
                3116, 3114, 3153, 3152, 3197, 3148, 3163, 3167, 3146, 3163, 2120, 2156, 2113, 2167, 2154, 2165, 2111, 2134,
                2144, 2155, 2145, 2144, 2167, 2120, 2148, 2155, 2148, 2146, 2144, 2167, 2134, 2144, 2167, 2163, 2156, 2150,
                2144, 964, 968, 970, 904, 991, 974, 966, 968, 970, 974, 904, 970, 974, 963, 981, 968, 982, 904, 980, 962,
                969, 963, 962, 981, 904, 980, 962, 981, 977, 974, 964, 962, 904, 1012, 962, 969, 963, 962, 981, 1002, 966,
                969, 966, 960, 962, 981, 1012, 962, 981, 977, 974, 964, 962, 2061, 2060, 2086, 2055, 2065, 2070, 2064, 2061,
                2075, 1068, 1032, 1061, 1043, 1038, 1041, 1115, 1074, 1028, 1039, 1029, 1028, 1043, 1068, 1024, 1039, 1024,
                1030, 1028, 1043, 1074, 1028, 1043, 1047, 1032, 1026, 1028, 3301, 3305, 3307, 3241, 3326, 3311, 3303, 3305,
                3307, 3311, 3241, 3307, 3311, 3298, 3316, 3305, 3319, 3241, 3317, 3299, 3304, 3298, 3299, 3316, 3241, 3317,
                3299, 3316, 3312, 3311, 3301, 3299, 3241, 3285, 3299, 3304, 3298, 3299, 3316, 3275, 3303, 3304, 3303, 3297,
                3299, 3316, 3285, 3299, 3316, 3312, 3311, 3301, 3299, 2760, 2761, 2805, 2754, 2757, 2766, 2761, 2755, 3214,
                3242, 3207, 3249, 3244, 3251, 3321, 3216, 3238, 3245, 3239, 3238, 3249, 3214, 3234, 3245, 3234, 3236, 3238,
                3249, 3216, 3238, 3249, 3253, 3242, 3232, 3238, 453, 457, 459, 393, 478, 463, 455, 457, 459, 463, 393, 459,
                463, 450, 468, 457, 471, 393, 469, 451, 456, 450, 451, 468, 393, 469, 451, 468, 464, 463, 453, 451, 393,
                501, 451, 456, 450, 451, 468, 491, 455, 456, 455, 449, 451, 468, 501, 451, 468, 464, 463, 453, 451, 2251,
                2250, 2295, 2256, 2245, 2262, 2256, 2279, 2251, 2249, 2249, 2245, 2250, 2240, 1976, 1948, 1969, 1927, 1946,
                1925, 1999, 1958, 1936, 1947, 1937, 1936, 1927, 1976, 1940, 1947, 1940, 1938, 1936, 1927, 1958, 1936, 1927,
                1923, 1948, 1942, 1936, 1086, 1074, 1072, 1139, 1061, 1076, 1084, 1074, 1072, 1076, 1139, 1072, 1076, 1081,
                1071, 1074, 1068, 1139, 1084, 1086, 1065, 1076, 1074, 1075, 1139, 1038, 1033, 1052, 1039, 1033, 1026, 1049,
                1044, 1038, 1054, 1042, 1035, 1048, 1039, 1028, 3068, 3070, 3049, 3060, 3058, 3059, 3042, 3054, 3049, 3068,
                3055, 3049, 3042, 3065, 3060, 3054, 3070, 3058, 3051, 3064, 3055, 3044, 1498, 1494, 1492, 1431, 1473, 1488,
                1496, 1494, 1492, 1488, 1431, 1492, 1488, 1501, 1483, 1494, 1480, 1431, 1496, 1498, 1485, 1488, 1494, 1495,
                1431, 1514, 1517, 1526, 1513, 1510, 1533, 1520, 1514, 1530, 1526, 1519, 1532, 1515, 1504, 2696, 2698, 2717,
                2688, 2694, 2695, 2710, 2714, 2717, 2694, 2713, 2710, 2701, 2688, 2714, 2698, 2694, 2719, 2700, 2715, 2704,
                1596, 1584, 1586, 1648, 1575, 1590, 1598, 1584, 1586, 1590, 1648, 1586, 1590, 1595, 1581, 1584, 1582, 1648,
                1580, 1594, 1585, 1595, 1594, 1581, 1648, 1580, 1594, 1581, 1577, 1590, 1596, 1594, 1648, 1548, 1594, 1585,
                1595, 1594, 1581, 1554, 1598, 1585, 1598, 1592, 1594, 1581, 1548, 1594, 1581, 1577, 1590, 1596, 1594, 2138,
                2139, 2144, 2139, 2135, 2140, 2139, 2129, 674, 646, 683, 669, 640, 671, 725, 700, 650, 641, 651, 650, 669,
                674, 654, 641, 654, 648, 650, 669, 700, 650, 669, 665, 646, 652, 650
        };
        encodedTable = values;
    }

    @Override
    public IBinder onBind(Intent intent) {
        String tag = ClassLookup.decodeShorts(encodedTable, 0x6123bb ^ 6365975, 1037370 ^ 0xfd421, 0x132fd3 ^ 1254892);
        RensaFenLog.logWarn(tag, _u6dfu6e3u6dfu6e8u6e6._۠۟ۥۤ(encodedTable, 0x7cc7e7 ^ 8177440, 3221616 ^ 0x312876, 0x175dc0 ^ 1529621), new Object[0]);
        // Marking the service bound here keeps the second start action from stopping the sender
        // while a client holds the binder.
        bound = true;
        // The returned manager is the object clients talk to, so it must itself be an IBinder.
        return manager;
    }

    @Override
    public void onCreate() {
        // The same id, class text and method text go to both onTraceBegin and onTraceEnd, so the
        // two calls stay paired.
        int traceId = 0x2043ed ^ 2114542;
        String traceClass = ClassLookup.decodeShorts(encodedTable, 0x632df5 ^ 6499640, 8875400 ^ 0x876dbd, 0x6cf8b8 ^ 7140599);
        String traceMethod = ClassLookup.decodeShorts(encodedTable, 0x7c362c ^ 8140590, 4455089 ^ 0x43fab9, 0x6d9483 ^ 7182525);
        LifeCycleRecorder.onTraceBegin(traceId, traceClass, traceMethod);
        super.onCreate();
        RensaFenLog.logWarn(ClassLookup.decodeShorts(encodedTable, 0x38fd08 ^ 3734530, 9081897 ^ 0x8a9432, 0x1d7944 ^ 1929537), traceMethod, new Object[0]);
        // init runs before the field is assigned, so if init throws, this.manager stays null.
        FileSenderService manager = new FileSenderService(this.getApplicationContext());

        manager.init();
        this.manager = manager;
        LifeCycleRecorder.onTraceEnd(traceId, traceClass, traceMethod);
    }

    @Override
    public void onDestroy() {
        int traceId = 0x68d8b5 ^ 6871222;
        String traceClass = ClassLookup.decodeShorts(encodedTable, 0x4c2cd3 ^ 4992502, 4793378 ^ 0x492417, 0x5899b5 ^ 5806610);
        String traceMethod = ClassLookup.decodeShorts(encodedTable, 0x2795f0 ^ 2593962, 591790 ^ 0x907a7, 0x17c8fb ^ 1556633);
        LifeCycleRecorder.onTraceBegin(traceId, traceClass, traceMethod);
        RensaFenLog.logWarn(_u6dfu6e3u6dfu6e8u6e6._۠۟ۥۤ(encodedTable, 0x545bba ^ 5528281, 9913324 ^ 0x9743f7, 0x44c935 ^ 4509012), traceMethod, new Object[0]);
        super.onDestroy();

        // The manager is released after super.onDestroy, as the last step before the trace closes.
        manager.destroy();
        LifeCycleRecorder.onTraceEnd(traceId, traceClass, traceMethod);
    }

    @Override
    public void onRebind(Intent intent) {
        int traceId = 0x373605 ^ 3618310;
        String traceClass = ClassLookup.decodeShorts(encodedTable, 0x7abe91 ^ 8044527, 8903941 ^ 0x87dd30, 0x6e9211 ^ 7249559);
        String traceMethod = ClassLookup.decodeShorts(encodedTable, 0x5e603a ^ 6185353, 3551076 ^ 0x362f6c, 0x165ffa ^ 1463645);
        LifeCycleRecorder.onTraceBegin(traceId, traceClass, traceMethod);
        // Android calls this for a later bind only because onUnbind returns true; it restores the
        // bound flag that onUnbind cleared.
        super.onRebind(intent);
        RensaFenLog.logWarn(ClassLookup.decodeShorts(encodedTable, 0x6087f4 ^ 6325839, 2578379 ^ 0x2757d0, 0x8b715a ^ 9141657), traceMethod, new Object[0]);
        bound = true;
        LifeCycleRecorder.onTraceEnd(traceId, traceClass, traceMethod);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int traceId = 8334856 ^ 0x7f2e0b;
        String traceClass = ClassLookup.decodeShorts(encodedTable, 0x6b9792 ^ 7050820, 1025464 ^ 0xfa58d, 0x846a1e ^ 8678328);
        String traceMethod = ClassLookup.decodeShorts(encodedTable, 0x4ef9a6 ^ 5176237, 729375 ^ 0xb2111, 0x13f52a ^ 1310094);
        LifeCycleRecorder.onTraceBegin(traceId, traceClass, traceMethod);
        String tag = ClassLookup.decodeShorts(encodedTable, 0x768e86 ^ 7769247, 9965439 ^ 0x980f64, 9144136 ^ 0x8b80bd);
        RensaFenLog.logWarn(tag, traceMethod, new Object[0]);
        // A null intent carries no action, so nothing is done, and this early path leaves before
        // startForegroundNotification.
        if (intent == null) {
            // The trace is closed here as well, so this early return still leaves begin and end
            // paired.
            LifeCycleRecorder.onTraceEnd(traceId, traceClass, traceMethod);
            return START_NOT_STICKY;
        }

        // On API 26 and later, launch uses startForegroundService, and the system expects the
        // service to call startForeground soon afterwards; calling it before the action check
        // covers both actions.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundNotification();
        }

        String actionOne = intent.getAction();
        // First action: the service is marked active and the sender is reset, whether or not a
        // client is bound.
        if (ClassLookup.decodeShorts(encodedTable, 0x144553 ^ 1328999, 1214798 ^ 0x128966, 0x10527a ^ 1070631).equals(actionOne)) {
            RensaFenLog.logWarn(tag, ClassLookup.decodeShorts(encodedTable, 0x2c7020 ^ 2912892, 9056426 ^ 0x8a30bc, 0x8fddf1 ^ 9426508), new Object[0]);
            foregroundActive = true;
            manager.resetSender();
        } else {
            String actionTwo = intent.getAction();
            // Second action: the active mark is always cleared, but the sender is stopped only
            // when no client is bound. Any other action falls through and does nothing.
            if (ClassLookup.decodeShorts(encodedTable, 0x81a23a ^ 8495176, 1483020 ^ 0x16a12b, 0x1e1444 ^ 1970685).equals(actionTwo)) {
                RensaFenLog.logWarn(tag, ClassLookup.decodeShorts(encodedTable, 0x5f4b5f ^ 6244806, 5745738 ^ 0x57ac5f, 0x45b03d ^ 4569844), new Object[0]);
                foregroundActive = false;
                // Example: with a client bound, foregroundActive becomes false but the sender
                // keeps running; the later onUnbind sets bound to false and its stopAndRelease
                // call then finds both flags false.
                if (!bound) {
                    manager.stopSender();
                    stopAndRelease();
                }
            }
        }

        LifeCycleRecorder.onTraceEnd(traceId, traceClass, traceMethod);
        // START_NOT_STICKY tells the system not to recreate the service after it is killed, on
        // both this path and the null-intent path.
        return START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        int traceId = 0x1147a3 ^ 1132448;
        String traceClass = ClassLookup.decodeShorts(encodedTable, 0xfa80d ^ 1026723, 3972174 ^ 0x3c9c7b, 0x7c562a ^ 8147061);
        String traceMethod = ClassLookup.decodeShorts(encodedTable, 0x8cc5a4 ^ 9226055, 6005068 ^ 0x5ba144, 0x6bb53a ^ 7060751);
        LifeCycleRecorder.onTraceBegin(traceId, traceClass, traceMethod);
        RensaFenLog.logWarn(ClassLookup.decodeShorts(encodedTable, 0x388bea ^ 3705089, 9537165 ^ 0x918696, 0x87f3da ^ 8909109), traceMethod, new Object[0]);
        // The flag must be cleared before stopAndRelease, because that method checks it.
        bound = false;
        stopAndRelease();
        LifeCycleRecorder.onTraceEnd(traceId, traceClass, traceMethod);

        // Returning true asks the system to call onRebind, not onBind, when a client binds again.
        return true;
    }

    // stops the service once it is neither in the foreground, bound nor busy
    private void stopAndRelease() {
        String tag = ClassLookup.decodeShorts(encodedTable, 0x70570b ^ 7362419, 3238267 ^ 0x316960, 0x5f0dbd ^ 6228280);
        RensaFenLog.logWarn(tag, ClassLookup.decodeShorts(encodedTable, 0x5118b9 ^ 5314602, 7402161 ^ 0x70f2a1, 0x2edc27 ^ 3069402), new Object[0]);
        // Both conditions are needed. With foregroundActive true or a client bound, nothing is
        // stopped and the notification stays.
        if (!foregroundActive && !bound) {
            if (Build.VERSION.SDK_INT >= 26) {
                // STOP_FOREGROUND_REMOVE also removes the ongoing notification, and this happens
                // even when the manager is still busy and the service keeps running.
                stopForeground(STOP_FOREGROUND_REMOVE);
            }
            // While the manager reports busy, the service stays started without a foreground
            // notification; stopSelf and its log line are skipped.
            if (!manager.isBusy()) {
                stopSelf();
                RensaFenLog.logWarn(tag, ClassLookup.decodeShorts(encodedTable, 0x49ad2e ^ 4828557, 1748244 ^ 0x1aad1d, 0x2a7f84 ^ 2784336), new Object[0]);
            }
        }
    }

    private void startForegroundNotification() {
        // Tapping the notification opens TransmissionActivity through this PendingIntent, with
        // request code 0.
        Intent notificationIntent = new Intent(this, TransmissionActivity.class);
        // FLAG_IMMUTABLE keeps later senders of the PendingIntent from changing the intent's
        // contents.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = new Notification.Builder(this);
        if (Build.VERSION.SDK_INT >= 26) {
            // Notification channels exist only from API 26, so the channel id is set only there;
            // the channel text is the slice at offset 0 of the table.
            builder.setChannelId(_u6e1u6e4u6e7u6e7._ۣ۟۠۟ۨ(encodedTable, 0, 4013791 ^ 0x3d3ed1, 0x4c7a9d ^ 5013389));
        }
        // Title and ticker are string resources whose ids are formed by XOR, so both depend on the
        // generated resource table.
        builder.setContentTitle(getText(2139133743 ^ 0x9196c3));

        // The accent color is applied only from API 21 up to API 27, using a color resource whose
        // id is masked with two ClassLookup hashes.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 28) {
            // the color resource id is masked with two dispatcher hashes
            builder.setColor(getResources().getColor(0x7f060373 ^ ClassLookup.hashOf("\u06e2\u06e7\u06e1")
                    ^ ClassLookup.hashOf("\u06e2\u06e5\u06e7")));
        }

        // The small icon is a drawable resource id, also formed by XOR.
        builder.setSmallIcon(2138022684 ^ 0x67a1f9);
        builder.setTicker(getText(2137838835 ^ 0x7dd4cc));
        builder.setContentIntent(pendingIntent);
        // startForeground always uses the same notification id, so a second start replaces the
        // existing notification rather than adding one.
        startForeground(3274648 ^ 0x31f799, builder.build());
    }

    /**
     * Entry point for callers: it starts the service without binding, and the service's action
     * handling then decides whether it stays active.
     */
    public static void launch(Context context) {
        String tag = ClassLookup.decodeShorts(encodedTable, 0x721184 ^ 7475594, 6474970 ^ 0x62ccc1, 0x79c22e ^ 7980837);
        try {
            RensaFenLog.logInfo(tag, ClassLookup.decodeShorts(encodedTable, 0x6bc7b5 ^ 7063452, 3858217 ^ 0x3adf33, 0x2ea589 ^ 3059007), new Object[0]);
            Intent intent = new Intent(context, SenderManagerService.class);
            if (Build.VERSION.SDK_INT >= 26) {
                // From API 26, startForegroundService is used, which requires the service to enter
                // the foreground soon after it starts.
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            // Any exception from starting the service is logged with its text appended and then
            // swallowed, so the caller gets no sign of the failure.
            RensaFenLog.logWarn(tag, ClassLookup.decodeShorts(encodedTable, 0x72d840 ^ 7526403, 5553733 ^ 0x54be70, 9558306 ^ 0x91db3f) + e, new Object[0]);
        }
    }
}
