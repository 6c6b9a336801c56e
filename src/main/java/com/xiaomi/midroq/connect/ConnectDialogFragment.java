/*
 * Shows a full-width dialog while a connection to another user is being set up. It displays the
 * peer's profile, this device's name and a progress bar driven by a timer rather than real
 * progress. Creation data comes in through the arguments built by newInstance, is read in
 * onCreate, and is written back in onSaveInstanceState so a recreated dialog keeps its start time.
 * The view steps run in a fixed order: window setup, then view binding, then content and
 * animation. Unless cancelTransfer marked it cancelled, onDismiss stops the sender or tells the
 * receiver to cancel (depending on the host activity), logs a timing event, and then reports the
 * outcome to an optional listener.
 */
package com.xiaomi.midroq.connect;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.xiaomi.midroq.R;

import com.google.android.datatransport.runtime.d.u6e6u6e8u6e7u6e1;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.send.card.CardStringDecoder;
import com.xiaomi.midroq.receiver.ui.ReceiveActivity;
import com.xiaomi.midroq.sender.ui.TransmissionActivity;
import com.xiaomi.midroq.sender.ui.BaseTransingActivity;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.ShareDeviceUtils;
import com.xiaomi.midroq.view.ProfileImageView;

import java.util.Random;

import rensafen.api.receiver.ReceiverService2;
import rensafen.api.transmitter.Transmitter;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.receiver.ActionType;
import rensafen.typedef.receiver.UserAction;

public class ConnectDialogFragment extends SafeDialogFragment {

    // Encoded bundle keys, log texts and stats names
    private static final short[] ENCODED_STRINGS = {650, 645, 649, 641, 2140, 2141, 2126, 2129, 2139, 2141, 2161, 2140,
            1771, 1776, 1750, 1784, 1787, 1770, 1766, 1773, 1772, 2491, 2464, 2471, 2495, 2455, 2475, 2471, 2470, 2470,
            2477, 2475, 2492, 2455, 2475, 2471, 2493, 2470, 2492, 1421, 1409, 1408, 1408, 1419, 1421, 1434, 1415, 1409,
            1408, 1448, 1436, 1423, 1417, 1411, 1419, 1408, 1434, 1486, 1418, 1415, 1437, 1411, 1415, 1437, 1437, 1486,
            1419, 1430, 1421, 1419, 1438, 1434, 1415, 1409, 1408, 1486, 3110, 3082, 3083, 3083, 3072, 3078, 3089, 3084,
            3082, 3083, 3107, 3095, 3076, 3074, 3080, 3072, 3083, 3089, 3279, 3284, 3283, 3275, 3299, 3295, 3283, 3282,
            3282, 3289, 3295, 3272, 3299, 3295, 3283, 3273, 3282, 3272, 3013, 3038, 3064, 3030, 3029, 3012, 3016, 3011,
            3010, 1507, 1506, 1521, 1518, 1508, 1506, 1486, 1507, 2518, 2521, 2517, 2525, 2163, 2152, 2159, 2167, 2143,
            2147, 2159, 2158, 2158, 2149, 2147, 2164, 2143, 2163, 2164, 2145, 2162, 2164, 2143, 2164, 2153, 2157, 2149,
            1382, 1354, 1355, 1355, 1344, 1350, 1361, 1356, 1354, 1355, 1379, 1367, 1348, 1346, 1352, 1344, 1355, 1361,
            2138, 2157, 2149, 2151, 2172, 2157, 2125, 2160, 2155, 2157, 2168, 2172, 2145, 2151, 2150, 2088, 2175, 2144,
            2157, 2150, 2088, 2153, 2154, 2151, 2170, 2172, 857, 878, 870, 868, 895, 878, 846, 883, 872, 878, 891, 895,
            866, 868, 869, 2329, 2325, 2324, 2324, 2335, 2329, 2318, 2323, 2325, 2324, 2341, 2332, 2312, 2331, 2333,
            2327, 2335, 2324, 2318, 2341, 2334, 2323, 2313, 2327, 2323, 2313, 2313, 3125, 3118, 3113, 3121, 3097, 3122,
            3119, 3115, 3107, 3097, 3119, 3112, 3122, 3107, 3124, 3120, 3111, 3114, 1147, 1120, 1127, 1151, 1111, 1131,
            1127, 1126, 1126, 1133, 1131, 1148, 1111, 1131, 1127, 1149, 1126, 1148, 1877, 1870, 1865, 1873, 1913, 1861,
            1866, 1865, 1877, 1859, 1913, 1861, 1865, 1864, 1864, 1859, 1861, 1874, 1913, 1871, 1867, 1863, 1857, 1859,
            1029, 1042, 1044, 1048, 1029, 1043, 1111, 1042, 1039, 1044, 1042, 1031, 1027, 1054, 1048, 1049, 1111, -1171,
            2377, 2374, 2378, 2370, 525, 524, 543, 512, 522, 524, 544, 525, 2286, 2293, 2259, 2301, 2302, 2287, 2275,
            2280, 2281, 523, 528, 535, 527, 551, 539, 535, 534, 534, 541, 539, 524, 551, 539, 535, 525, 534, 524, 1390,
            1397, 1394, 1386, 1346, 1406, 1394, 1395, 1395, 1400, 1406, 1385, 1346, 1390, 1385, 1404, 1391, 1385, 1346,
            1385, 1396, 1392, 1400};

    /**
     * Called from onDismiss on each dismissal while a listener is set; the flag is true only if
     * cancelTransfer(true) ran before the dismissal.
     */
    public interface DismissListener {
        void onResult(boolean canceled);
    }

    private RelativeLayout contentLayout;
    private ProgressBar progressBar;
    private ProfileImageView avatarView;
    private TextView userNameView;
    private TextView deviceNameView;
    private TextView descriptionView;

    private boolean senderMode;
    private int transferMode;

    /**
     * Decides what onDismiss does: false (the default, and the value after a content click) runs
     * the stop, cancel and stats path, and true skips it.
     */
    private boolean cancelled = false;
    /**
     * Epoch milliseconds when the dialog was first created, kept across recreation so the logged
     * duration covers the whole wait.
     */
    private long startTime;
    private ValueAnimator progressAnimator;

    private DismissListener listener;

    private ProfileImageView profileImageView;
    private String userName;
    private String userAvatar;

    /**
     * Stores the four values in the fragment arguments, which the framework keeps, so onCreate can
     * read them on a fresh creation.
     */
    public static ConnectDialogFragment newInstance(String name, String profileImage, boolean isSender, int transferMode) {
        ConnectDialogFragment fragment = new ConnectDialogFragment();
        Bundle args = new Bundle();
        args.putString(ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 4, 740), name);
        args.putString(ClassLookup.decodeShorts(ENCODED_STRINGS, 4, 8, 2104), profileImage);
        args.putBoolean(ClassLookup.decodeShorts(ENCODED_STRINGS, 12, 9, 1673), isSender);
        args.putInt(ClassLookup.decodeShorts(ENCODED_STRINGS, 21, 18, 2504), transferMode);
        fragment.setArguments(args);
        return fragment;
    }

    public ConnectDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String modeKey = ClassLookup.decodeShorts(ENCODED_STRINGS, 94, 18, 3260);
        String senderKey = ClassLookup.decodeShorts(ENCODED_STRINGS, 112, 9, 2983);
        String avatarKey = ClassLookup.decodeShorts(ENCODED_STRINGS, 121, 8, 1415);
        String nameKey = ClassLookup.decodeShorts(ENCODED_STRINGS, 129, 4, 2488);
        // Saved state takes priority over the arguments. If both are null, every field keeps its
        // default: null strings, false, 0, and a startTime of 0.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (bundle != null) {
            userName = bundle.getString(nameKey);
            userAvatar = bundle.getString(avatarKey);
            this.senderMode = bundle.getBoolean(senderKey);
            this.transferMode = bundle.getInt(modeKey);
            // A restored dialog reuses its saved start time; only a fresh creation starts the
            // clock now.
            if (savedInstanceState != null) {
                startTime = bundle.getLong(u6e6u6e8u6e7u6e1.ۥۥۢۨ(ENCODED_STRINGS, 133, 23, 2048));
            } else {
                startTime = System.currentTimeMillis();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ((BaseLanguageMiuiActivity) getActivity()).setActive(false);
        // The layout is inflated without being attached to the container; the dialog framework
        // attaches the returned view.
        View view = inflater.inflate(0x7F0D00AA, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters here: initContent writes to the fields that bindViews fills, so swapping
        // these calls would hit null views.
        setupDialogWindow();
        bindViews(view);
        initContent();

        if (getActivity() instanceof BaseTransingActivity) {
            updateProgress(((BaseTransingActivity) getActivity()).getFilePath());
        }
    }

    private void setupDialogWindow() {
        // Both early returns leave the window as it is when no dialog or window exists, for
        // example when the fragment is shown embedded rather than as a dialog.
        if (getDialog() == null) return;
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (window == null) return;

        // A transparent background and zero decor padding, combined with MATCH_PARENT width, let
        // the layout span the full screen width at its own height.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void bindViews(View view) {
        progressBar = view.findViewById(0x7F0A0105);
        contentLayout = view.findViewById(0x7F0A00EF);
        userNameView = view.findViewById(0x7F0A035E);
        deviceNameView = view.findViewById(0x7F0A03CF);
        descriptionView = view.findViewById(0x7F0A0107);

        profileImageView = view.findViewById(0x7F0A035D);
        avatarView = view.findViewById(0x7F0A03CE);

        // The click listener is attached even when the layout is hidden; the config check only
        // controls visibility.
        contentLayout.setOnClickListener(clickListener);
        if (com.xiaomi.midroq.config.ConfigDecoder.hasEntry()) {
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }
    }

    private void initContent() {
        profileImageView.setProfile(userAvatar, userName);
        avatarView.setup();
        userNameView.setText(userName);
        deviceNameView.setText(ShareDeviceUtils.getDeviceName(RensaFenApplication.getAppContext()));
        Resources resources = getResources();
        // The formatted description inserts userName into the string resource; a null name is
        // formatted as the text null.
        String desc = resources.getString(0x7F110097, userName);
        descriptionView.setText(desc);

        // The start value is 40 to 60 inclusive, because nextInt(21) yields 0 to 20. For example,
        // a draw of 7 runs the bar from 47 to 95 over 15 seconds, easing in and out, and it never
        // reaches 100 on its own.
        progressAnimator = ValueAnimator.ofInt(new Random().nextInt(21) + 40, 95);
        progressAnimator.setDuration(15000);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                progressBar.setProgress(progress);
            }
        });
        progressAnimator.start();
    }

    /**
     * This is an instance field initializer, so it runs before bindViews reads it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        private final short[] encodedEventName = {2438, 2441, 2442, 2454, 2432, 2490, 2438, 2442, 2443,
                2443, 2432, 2438, 2449, 2444, 2442, 2443, 2490, 2438, 2441, 2444, 2438, 2446};

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == 0x7F0A00EF) {
                // The stats event is committed before dismiss. Because cancelled is still false,
                // the following onDismiss also stops the transfer and logs the timing event.
                ShareTask.createBuilderByName(ClassLookup.decodeShorts(encodedEventName, 0, 22, 2533)).commit();
                dismiss();
            } else if (id == 0x7F0A01D7 || id == R.id.title) {
                // The other ids route to the activity's back handling instead of dismissing
                // directly.
                getActivity().onBackPressed();
            }
        }
    };

    public void updateProgress(String filePath) {
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null disables the
     * callback.
     */
    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    public void setStatus(String status) {
    }

    public void cancelTransfer(boolean cancel) {
        // The animator is stopped first so that a pending update cannot overwrite the full bar set
        // just below.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (progressBar != null) {
            progressBar.setProgress(progressBar.getMax());
        }
        // The flag must be set before dismiss, because onDismiss reads it to choose between
        // skipping and running the stop path.
        cancelled = cancel;
        // Any exception from dismiss is logged with its message instead of propagating, so callers
        // can invoke this at any lifecycle point.
        try {
            dismiss();
        } catch (Exception e) {
            String message = ClassLookup.decodeShorts(ENCODED_STRINGS, 39, 37, 1518) + e.getMessage();
            RensaFenLog.e(ClassLookup.decodeShorts(ENCODED_STRINGS, 76, 18, 3173), message);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if (!cancelled) {
            // The host type selects the side: a TransmissionActivity stops its transmitter, and a
            // ReceiveActivity sends a cancel-connect action. A host of neither type only logs
            // stats.
            boolean fromTransmission = getActivity() instanceof TransmissionActivity;
            String tag = ClassLookup.decodeShorts(ENCODED_STRINGS, 156, 18, 1317);

            if (fromTransmission) {
                Transmitter senderManager = ((TransmissionActivity) getActivity()).getSenderManager();
                if (senderManager != null) {
                    try {
                        // A RemoteException from the remote service is logged under the shared tag
                        // and does not stop the receiver check or the stats step.
                        senderManager.stopAll();
                    } catch (RemoteException e) {
                        RensaFenLog.logException(tag, ClassLookup.decodeShorts(ENCODED_STRINGS, 174, 26, 2056),
                                e, new Object[0]);
                    }
                }
            }

            if (getActivity() instanceof ReceiveActivity) {
                ReceiverService2 receiver = ((ReceiveActivity) getActivity()).getReceiverService();
                if (receiver != null) {
                    try {
                        UserAction action = new UserAction(ActionType.CANCEL_CONNECT);
                        receiver.handleAction(action);
                    } catch (RemoteException e) {
                        RensaFenLog.logException(tag, ClassLookup.decodeShorts(ENCODED_STRINGS, 200, 15, 779),
                                e, new Object[0]);
                    }
                }
            }

            try {
                // The duration is a simple difference: a startTime of 10000 and a current time of
                // 12500 give the string 2500. With a startTime of 0, the result is the full epoch
                // time.
                long durationMs = System.currentTimeMillis() - startTime;
                // Any exception while building or committing the event is caught and logged, so
                // the listener below is still notified.
                ShareTask.createBuilderByName(ClassLookup.decodeShorts(ENCODED_STRINGS, 215, 27, 2426))
                        .put(ClassLookup.decodeShorts(ENCODED_STRINGS, 242, 18, 3142), String.valueOf(durationMs))
                        .put(ClassLookup.decodeShorts(ENCODED_STRINGS, 260, 18, 1032), transferMode)
                        .put(ClassLookup.decodeShorts(ENCODED_STRINGS, 278, 24, 1830),
                                com.xiaomi.midroq.config.ConfigDecoder.hasEntry())
                        .commit();
            } catch (Exception e) {
                RensaFenLog.e(tag, ClassLookup.decodeShorts(ENCODED_STRINGS, 302, 18, 1143) + e.getMessage());
            }
        }

        // The listener is notified for both outcomes, after the cleanup above has run.
        if (listener != null) {
            listener.onResult(cancelled);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes the same five values that onCreate reads back when savedInstanceState is not
        // null; startTime is saved only here and never in the arguments.
        outState.putString(ClassLookup.decodeShorts(ENCODED_STRINGS, 320, 4, 2343), userName);
        outState.putString(ClassLookup.decodeShorts(ENCODED_STRINGS, 324, 8, 617), userAvatar);
        outState.putBoolean(ClassLookup.decodeShorts(ENCODED_STRINGS, 332, 9, 2188), senderMode);
        outState.putInt(ClassLookup.decodeShorts(ENCODED_STRINGS, 341, 18, 632), transferMode);
        outState.putLong(ClassLookup.decodeShorts(ENCODED_STRINGS, 359, 23, 1309), startTime);
    }
}
