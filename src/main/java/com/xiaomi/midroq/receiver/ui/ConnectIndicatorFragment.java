/*
 * Shows a connection progress indicator that moves forward as broadcasts arrive. onCreate
 * registers stepReceiver on the host activity for two actions decoded from ACTION_CHARS, and
 * onDestroy unregisters it. Each matching broadcast advances indicateView through
 * applyConnectStep. onViewCreated binds the views, hides the status bar, pushes the layout below
 * it and starts the indicator at the Wi-Fi step. onDestroyView drives the indicator to its finish
 * step and restores the status bar.
 */
package com.xiaomi.midroq.receiver.ui;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.view.ConnectIndicateView;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

public class ConnectIndicatorFragment extends Fragment {
    // encoded broadcast actions registered in onCreate
    private static final short[] ACTION_CHARS = {2948, 2952, 2954, 3017, 2975, 2958, 2950, 2952, 2954, 2958, 3017, 2954,
            2958, 2947, 2965, 2952, 2966, 3017, 2950, 2948, 2963, 2958, 2952, 2953, 3017, 2992, 2990, 2977, 2990, 3000,
            2982, 2999, 3000, 2980, 2984, 2985, 2985, 2978, 2980, 2995, 2978, 2979, 1386, 1382, 1380, 1319, 1393, 1376,
            1384, 1382, 1380, 1376, 1319, 1380, 1376, 1389, 1403, 1382, 1400, 1319, 1384, 1386, 1405, 1376, 1382, 1383,
            1319, 1361, 1348, 1369, 1369, 1366, 1370, 1356, 1371, 1375, 1356, 1371, 1366, 1354, 1350, 1351, 1351, 1356,
            1354, 1373, 1356, 1357};
    // encoded trace names and actions used by the step receiver
    private static final short[] RECEIVER_CHARS = {402, 414, 412, 478, 393, 408, 400, 414, 412, 408, 478, 412, 408, 405,
            387, 414, 384, 478, 387, 404, 402, 404, 408, 391, 404, 387, 478, 388, 408, 478, 434, 414, 415, 415, 404, 402,
            389, 439, 387, 400, 406, 412, 404, 415, 389, 469, 448, 3107, 3106, 3102, 3113, 3119, 3113, 3109, 3130, 3113,
            2333, 2321, 2323, 2384, 2310, 2327, 2335, 2321, 2323, 2327, 2384, 2323, 2327, 2330, 2316, 2321, 2319, 2384,
            2335, 2333, 2314, 2327, 2321, 2320, 2384, 2345, 2359, 2360, 2359, 2337, 2367, 2350, 2337, 2365, 2353, 2352,
            2352, 2363, 2365, 2346, 2363, 2362, 3236, 3240, 3242, 3305, 3263, 3246, 3238, 3240, 3242, 3246, 3305, 3242,
            3246, 3235, 3253, 3240, 3254, 3305, 3238, 3236, 3251, 3246, 3240, 3241, 3305, 3231, 3210, 3223, 3223, 3224,
            3220, 3202, 3221, 3217, 3202, 3221, 3224, 3204, 3208, 3209, 3209, 3202, 3204, 3219, 3202, 3203};
    private ConnectIndicateView indicateView;
    private ImageView arrowView;
    /**
     * Handles the two step broadcasts. Each call is wrapped in a begin/end trace pair that uses
     * the same id, key and label, both decoded from RECEIVER_CHARS by offset and length.
     */
    private BroadcastReceiver stepReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            int traceId = 4;
            String traceKey = ClassLookup.decodeShorts(RECEIVER_CHARS, 0, 47, 497);
            String traceLabel = ClassLookup.decodeShorts(RECEIVER_CHARS, 47, 9, 3148);
            LifeCycleRecorder.onTraceBegin(traceId, traceKey, traceLabel);

            // The action is compared with strings decoded from RECEIVER_CHARS. Any other action
            // leaves the indicator unchanged, but the trace still ends.
            if (ClassLookup.decodeShorts(RECEIVER_CHARS, 56, 42, 2430).equals(intent.getAction())) {

                applyConnectStep(ConnectIndicateView.ConnectStep.STEP_CONNECT_XMPP);

            } else if (ClassLookup.decodeShorts(RECEIVER_CHARS, 98, 46, 3271).equals(intent.getAction())) {

                applyConnectStep(ConnectIndicateView.ConnectStep.STEP_FINISH);
            }

            LifeCycleRecorder.onTraceEnd(traceId, traceKey, traceLabel);
        }
    };

    /**
     * Only a click on the view with id 0x7f0a01d9, the arrow bound in onViewCreated, goes back
     * through the activity.
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final int id = v.getId();

            // back button
            if (id == 0x7f0a01d9)
            {

                getActivity().onBackPressed();

            }

        }
    };

    /**
     * The null check covers broadcasts that arrive after onCreate has registered the receiver but
     * before onViewCreated has found indicateView.
     */
    private void applyConnectStep(ConnectIndicateView.ConnectStep step) {

        if (indicateView != null) {
            indicateView.setConnectStep(step);
        }
    }

    /**
     * Needs indicateView to be bound already; onViewCreated calls this as its last step.
     */
    public void showIndicator() {

        indicateView.setVisibility(View.VISIBLE);

        // Starts the rocket, then restarts the progress at the Wi-Fi step.
        indicateView.startFlying();
        indicateView.setConnectStep(ConnectIndicateView.ConnectStep.STEP_CONNECT_WIFI);

    }

    /**
     * Jumps straight to the finish step, then starts the fly-out with the given callback;
     * onDestroyView passes null, so no callback is given there.
     */
    public void applyIndicatorState(ConnectIndicateView.AnimationEndCallback state) {

        indicateView.setConnectStep(ConnectIndicateView.ConnectStep.STEP_FINISH);
        indicateView.flyOut(state);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registering here rather than in onViewCreated keeps the receiver active from onCreate to
        // onDestroy, across any recreation of the view.
        IntentFilter filter = new IntentFilter();

        filter.addAction(ClassLookup.decodeShorts(ACTION_CHARS, 0, 42, 3047));
        filter.addAction(ClassLookup.decodeShorts(ACTION_CHARS, 42, 46, 1289));

        getActivity().registerReceiver(stepReceiver, filter);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Passing false leaves the inflated layout unattached to container; the fragment manager
        // adds the returned view itself.
        return inflater.inflate(0x7f0d00a9, container, false);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Removes the same receiver object that onCreate registered on the activity, matching that
        // call one to one.
        getActivity().unregisterReceiver(stepReceiver);
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Finishes the indicator with no callback before the view goes away; at this point
        // indicateView still refers to the view being destroyed.
        applyIndicatorState(null);
        ((BaseLanguageMiuiActivity) getActivity()).restoreStatusBar();
    }

    /**
     * Only calls the superclass; no extra work is done on resume.
     */
    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        indicateView = view.findViewById(0x7f0a0109);

        // The arrow shares its id with the one checked in backClickListener, so a click on it
        // triggers the back action.
        arrowView = view.findViewById(0x7f0a01d9);
        arrowView.setOnClickListener(backClickListener);

        // In right-to-left layouts the arrow is turned half a turn so that it points the opposite
        // way.
        if (DisplayUtils.isRtlLayout(getActivity())) {

            arrowView.setRotation(180.0F);

        }

        ((BaseLanguageMiuiActivity) getActivity()).setStatusBarVisible(false);

        ((FrameLayout.LayoutParams) ((RelativeLayout) view.findViewById(0x7f0a005a)).getLayoutParams()).setMargins(0, StatusBarUtil.getStatusBarHeight((Context) getActivity()), 0, 0);

        // Runs after the status bar is hidden and the top margin of the layout with id 0x7f0a005a
        // is set to the status bar height, so the content starts where the bar was.
        showIndicator();
    }

}
