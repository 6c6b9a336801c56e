/*
 * Shows a waiting screen with an animated icon and this device's name under a title bar whose back
 * arrow and title both trigger the activity's back handling. The view is built in onCreateView and
 * wired in onViewCreated through initView and initActionbar. A retry panel sits in a ViewStub and
 * is inflated only on the first showRetryView call. Its button asks the hosting ReceiveActivity to
 * restart the receiver service and then hides the panel again.
 */
package com.xiaomi.midroq.receiver.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.ScreenUtils;
import com.xiaomi.midroq.util.ShareDeviceUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.view.BaseFragment;

public class WaitFragment extends BaseFragment {
    public TextView mTextDeviceName;
    public AnimIconView mAnimIconView;
    public View mRetryView;
    public View mRootView;

    public static WaitFragment newInstance() {
        WaitFragment waitFragment = new WaitFragment();
        return waitFragment;
    }

    public WaitFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_wait, container, false);
        // A freshly inflated layout holds an uninflated stub, so any retry view kept from an
        // earlier view hierarchy is dropped here.
        mRetryView = null;
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on initView having found mAnimIconView; type 0 with false is passed to the icon
        // as the view is torn down.
        mAnimIconView.setAnimType(0, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        ((BaseLanguageMiuiActivity)getActivity()).setLightStatusBar(true);
    }

    private void initView(View view) {
        mAnimIconView = view.findViewById(R.id.animIconView);
        mTextDeviceName = view.findViewById(R.id.device_name);
        initActionbar(view);
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        mAnimIconView.setMainIconSize(getResources().getDimensionPixelOffset(R.dimen.img_main_icon_sides_length));
        String customName = ShareDeviceUtils.getDeviceName(getActivity());
        mTextDeviceName.setText(customName);
    }

    private void initActionbar(View view) {
        View backView = view.findViewById(R.id.view_title_bar_back);
        // In right-to-left layouts the back arrow is turned 180 degrees so it points toward the
        // layout's start edge.
        if (ScreenUtils.isRtl(getActivity())) {
            backView.setRotation(180);
        }
        // One listener serves both the back arrow and the title, so tapping either acts like the
        // system back key.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        };
        backView.setOnClickListener(clickListener);
        TextView title = view.findViewById(com.xiaomi.miftp.R.id.title);
        title.setText(R.string.want_receive);
        title.setOnClickListener(clickListener);
        View menu = view.findViewById(R.id.menu);
        menu.setVisibility(View.GONE);

        view.setBackgroundColor(getResources().getColor(R.color.receive_bg));
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        // Top padding equal to the status bar height keeps the content below the status bar area.
        view.setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * Must run after onCreateView, because initRetryView looks the stub up in mRootView.
     */
    public void showRetryView() {
        initRetryView();
        mRetryView.setVisibility(View.VISIBLE);
    }

    private void initRetryView() {
        // A ViewStub can be inflated only once, since inflating removes it from the hierarchy, so
        // later calls reuse the inflated panel.
        if (mRetryView != null) {
            return;
        }
        ViewStub viewStub = mRootView.findViewById(R.id.view_stub_retry);
        mRetryView = viewStub.inflate();
        mRetryView.findViewById(R.id.img_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReceiveActivity receiveActivity = (ReceiveActivity)getActivity();
                // getActivity() is null once the fragment is detached; the click then does nothing
                // and the panel stays visible.
                if (receiveActivity != null) {
                    receiveActivity.restartReceiverService();
                    mRetryView.setVisibility(View.GONE);
                }
            }
        });
    }
}
