/*
 * Shows a connection progress indicator that moves from the Wi-Fi step to the XMPP step to
 * finished as broadcasts arrive. The receiver is registered with the host activity in onCreate and
 * unregistered in onDestroy, so it outlives the view and can fire while no indicator has been
 * looked up. onViewCreated finds the views, adjusts the exit icon and status bar, and starts the
 * animation; onDestroyView stops it and restores the status bar mode. The host activity must be a
 * BaseLanguageMiuiActivity, because both view callbacks cast to it.
 */
package com.xiaomi.midroq.receiver.ui;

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

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.ScreenUtils;
import com.xiaomi.midroq.util.StatusBarManagerUtil;
import com.xiaomi.midroq.view.ConnectIndicateView;


public class ConnectFragment extends d_2 {

    public ConnectIndicateView mConnectIndicate;
    public ImageView mExitView;

    public static ConnectFragment newInstance() {
        return new ConnectFragment();
    }

    /**
     * The null check covers broadcasts that arrive after onCreate but before onViewCreated has
     * looked up the indicator.
     */
    private void setConnectStep(ConnectIndicateView.ConnectStep step) {
        if (mConnectIndicate != null) {
            mConnectIndicate.setConnectStep(step);
        }
    }

    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A connected Wi-Fi access point moves the indicator to the XMPP step, and the XMPP
            // server connection then finishes it.
            if ("com.xiaomi.midroq.action.WIFI_AP_CONNECTED".equals(action)) {
                setConnectStep(ConnectIndicateView.ConnectStep.STEP_CONNECT_XMPP);
            } else if ("com.xiaomi.midroq.action.XMPP_SERVER_CONNECTED".equals(action)) {
                setConnectStep(ConnectIndicateView.ConnectStep.STEP_FINISH);
            }
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.xiaomi.midroq.action.WIFI_AP_CONNECTED");
        intentFilter.addAction("com.xiaomi.midroq.action.XMPP_SERVER_CONNECTED");
        // Registered on the activity and paired with unregisterReceiver in onDestroy, so the two
        // calls must stay in matching lifecycle methods.
        getActivity().registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R
                .layout.fragment_connect, container,
                false);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null means no listener is told when the stop animation ends; the step is forced
        // to finished first.
        stopConnectAnimation(null);
        ((BaseLanguageMiuiActivity) getActivity()).setStatusBarMode();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.icon_exit:
                    getActivity().onBackPressed();
                    break;
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        mConnectIndicate = (ConnectIndicateView)view.findViewById(R.id.connect_view);

        mExitView = (ImageView) view.findViewById(R.id.icon_exit);
        mExitView.setOnClickListener(mOnClickListener);

        if (ScreenUtils.isRtl(getActivity())) {
            // Turning the exit arrow by 180 degrees makes it point the other way in right-to-left
            // layouts.
            mExitView.setRotation(180);
        }

        ((BaseLanguageMiuiActivity)getActivity()).setStatusBarMode(false);
        RelativeLayout actionBar = (RelativeLayout) view.findViewById(R.id.action_bar);
        // The action bar's parent must be a FrameLayout for this cast; its top margin is set to
        // the status bar height so the bar sits below the status bar.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) actionBar.getLayoutParams();
        params.setMargins(0, StatusBarManagerUtil.getStatusBarHeight(getActivity()), 0, 0);

        // The indicator must already be assigned above, because startConnectAnimation uses it
        // without a null check.
        startConnectAnimation();
    }

    public void startConnectAnimation() {
        mConnectIndicate.setVisibility(View.VISIBLE);
        mConnectIndicate.startAnimation();
        mConnectIndicate.setConnectStep(ConnectIndicateView.ConnectStep.STEP_CONNECT_WIFI);
    }

    public void stopConnectAnimation(ConnectIndicateView.AnimationListener mAnimationListener) {
        mConnectIndicate.setConnectStep(ConnectIndicateView.ConnectStep.STEP_FINISH);
        mConnectIndicate.stopAnimation(mAnimationListener);
    }
}
