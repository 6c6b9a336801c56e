/*
 * Shows the receiver's waiting screen with a QR code built from a ReceiverInfo taken from the
 * fragment arguments. onCreate registers a broadcast receiver that closes the QR dialog when a
 * connect dialog is shown. onViewCreated inflates the wait panel, enters the prepare step with the
 * QR views invisible and the wave animating, then updateReceiverInfo encodes the QR code and
 * enters the ready step, making them visible. The wait and retry panels come from ViewStubs
 * inflated on first use, and hideAllViews keeps only one of them shown at a time. onDestroyView
 * stops the animation, closes the dialog and nulls the view fields, so the null checks below guard
 * later calls.
 */
package com.xiaomi.midroq.receiver.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.qrcode.ReceiverInfo;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.ShareDeviceUtils;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.view.BaseFragment;
import com.xiaomi.midroq.view.ConnectionCircleView;
import com.xiaomi.midroq.view.ProfileImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import rensafen.service.log.RensaFenLog;

public class WaitQrCodeFragment extends BaseFragment {

    public static final String TAG = "WaitQrCodeFragment";

    /**
     * Argument key for the Parcelable ReceiverInfo read in onCreateView; getArguments() must
     * return a bundle or that read fails.
     */
    public static final String KEY_RECEIVER_INFO = "receiver_info";

    public ConnectionCircleView mConnectCircleView;
    public ReceiverInfo mReceiverInfo;
    public Bitmap mQrCodeBitmap;
    public ImageView mReceiverQRCode;
    public ProfileImageView mAvatarView;
    public View mRootView;
    public TextView mDeviceName;
    public TextView mBottomTipTv;
    public TextView mWaitStateView;
    public ImageView mReceiverQRCodeBorder;
    public View mWaitConnectView;
    public View mRetryView;
    public AlertDialog mShowQrCodeDialog;

    public static final int STEP_NONE = 0;
    public static final int STEP_PREPARE_RECEIVE = 1;
    public static final int STEP_READY_RECEIVE = 2;

    /**
     * Starts at STEP_NONE so the first changeWaitConnectView(STEP_PREPARE_RECEIVE) is not skipped
     * by its equality guard.
     */
    public int mCurrentWaitStep = STEP_NONE;

    // Indicate whether the QRCode image is displayed
    public boolean mIsQrCodeDisplayed = false;

    /**
     * Dispatches on view id: the back arrow or title goes back, and the retry button restarts the
     * receiver.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.view_title_bar_back:
                case R.id.title:
                    getActivity().onBackPressed();
                    break;
                case R.id.img_retry:
                    restartReceiver();
                    break;
            }

        }
    };
    /**
     * Lives from onCreate to onDestroy rather than with the view; hideQrCodeDialog tolerates a
     * null dialog, so a broadcast arriving after the view is destroyed is harmless.
     */
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.xiaomi.midroq.action.CONNECT_DIALOG_SHOWN".equals(intent.getAction())) {
                hideQrCodeDialog();
            }
        }
    };

    public WaitQrCodeFragment() {

    }

    public static WaitQrCodeFragment newInstance() {
        WaitQrCodeFragment waitFragment = new WaitQrCodeFragment();
        return waitFragment;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.xiaomi.midroq.action.CONNECT_DIALOG_SHOWN");
        // Registered on the activity, so it must be unregistered on the same activity, which
        // onDestroy does.
        getActivity().registerReceiver(mReceiver, filter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_wait_qrcode, container, false);
        Bundle bundle = getArguments();
        mReceiverInfo = bundle.getParcelable(KEY_RECEIVER_INFO);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run before clearViews, which nulls mConnectCircleView.
        mConnectCircleView.stopAnimations();
        hideQrCodeDialog();
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        ((BaseLanguageMiuiActivity) getActivity()).setLightStatusBar(true);

        // initView has just left the fragment in the prepare step; this call moves it to the ready
        // step. Example: step 0 -> 1 starts the wave and hides the QR views, then 1 -> 2 shows
        // them while the wave keeps running.
        updateReceiverInfo(mReceiverInfo);
    }

    private void initView(View view) {
        initActionbar(view);
        mWaitStateView = view.findViewById(R.id.wait_state);
        // Replaced with the wait-for-connect text once updateReceiverInfo runs.
        mWaitStateView.setText(R.string.receiver_prepare_step);

        // Must precede changeWaitConnectView, because inflating the wait panel is what sets
        // mConnectCircleView, which the prepare step animates.
        showWaitConnectView();
        changeWaitConnectView(STEP_PREPARE_RECEIVE);
    }

    private void initActionbar(View view) {
        View backView = view.findViewById(R.id.view_title_bar_back);
        if (DisplayUtils.isRtlLayout(getActivity())) {
            backView.setRotation(180);
        }
        backView.setOnClickListener(mOnClickListener);
        View menu = view.findViewById(R.id.menu);
        menu.setVisibility(View.GONE);

        view.setBackgroundColor(getResources().getColor(R.color.receive_bg));
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        view.setPadding(0, statusBarHeight, 0, 0);
    }

    private void changeWaitConnectView(int step) {
        // Repeating the current step does nothing, so calling updateReceiverInfo twice does not
        // rerun the ready step. STEP_NONE and unknown values return before any visibility change.
        if (mCurrentWaitStep == step) return;
        mCurrentWaitStep = step;
        boolean hideInfo = false;
        switch (mCurrentWaitStep) {
            case STEP_PREPARE_RECEIVE:
                hideInfo = true;
                mConnectCircleView.startWaveAnimation();
                break;
            case STEP_READY_RECEIVE:
                hideInfo = false;
                break;
            case STEP_NONE:
            default:
                return;
        }
        // INVISIBLE rather than GONE keeps the QR and tip space reserved, so the layout does not
        // shift when they appear.
        setWaitInfoViewsVisibility(hideInfo ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * After this runs, every view-touching method depends on its null checks. The dialog is not
     * cleared here.
     */
    private void clearViews() {
        mQrCodeBitmap = null;
        mReceiverQRCode = null;
        mAvatarView = null;
        mRootView = null;
        mDeviceName = null;
        mBottomTipTv = null;
        mWaitStateView = null;
        mReceiverQRCodeBorder = null;
        mConnectCircleView = null;
        mWaitConnectView = null;
        mRetryView = null;
    }

    private void hideQrCodeDialog() {
        if (mShowQrCodeDialog != null) {
            mShowQrCodeDialog.dismiss();
            // Clearing the field stops a second call, such as from the receiver and then
            // onDestroyView, from dismissing the same dialog twice.
            mShowQrCodeDialog = null;
        }
    }

    private void hideAllViews() {
        if (mWaitConnectView != null) mWaitConnectView.setVisibility(View.GONE);
        if (mRetryView != null) mRetryView.setVisibility(View.GONE);
    }

    private void initWaitConnectView() {
        // Runs its body once per view hierarchy because the stub can be inflated only once. It
        // fills every wait-panel field and needs mRootView to be set.
        if (mWaitConnectView != null) {
            return;
        }
        ViewStub viewStub = mRootView.findViewById(R.id.wait_connect_layout);
        mWaitConnectView = viewStub.inflate();
        mDeviceName = mWaitConnectView.findViewById(R.id.device_name);
        String customName = ShareDeviceUtils.getDeviceName(getActivity());
        mDeviceName.setText(customName);
        mAvatarView = mWaitConnectView.findViewById(R.id.avatar);
        mAvatarView.refreshSelfProfileIcon();
        mReceiverQRCode = mWaitConnectView.findViewById(R.id.qrcode);
        mReceiverQRCodeBorder = mWaitConnectView.findViewById(R.id.qrcode_border);
        mConnectCircleView = mWaitConnectView.findViewById(R.id.connect_circle);
        mConnectCircleView.setCircleColor(getResources().getColor(R.color.wave_color));
        mBottomTipTv = mWaitConnectView.findViewById(R.id.bottom_tip);
    }

    private void setWaitInfoViewsVisibility(int visibility) {
        if (mReceiverQRCode != null) mReceiverQRCode.setVisibility(visibility);
        if (mReceiverQRCodeBorder != null) mReceiverQRCodeBorder.setVisibility(visibility);
        if (mBottomTipTv != null) mBottomTipTv.setVisibility(visibility);
    }

    private void showWaitConnectView() {
        hideAllViews();
        initWaitConnectView();
        mWaitConnectView.setVisibility(View.VISIBLE);
        // Relies on initView having set mWaitStateView before this is first called.
        mWaitStateView.setVisibility(View.VISIBLE);
    }

    public void showRetryView() {
        hideAllViews();
        initRetryView();
        if (mRetryView != null) mRetryView.setVisibility(View.VISIBLE);
        // INVISIBLE hides the state text but keeps its space in the layout.
        if (mWaitStateView != null) mWaitStateView.setVisibility(View.INVISIBLE);
    }

    public boolean isRetryViewVisible() {
        // False when the retry panel was never inflated.
        return mRetryView != null && mRetryView.getVisibility() == View.VISIBLE;
    }

    private void initRetryView() {
        if (mRetryView != null) {
            return;
        }
        ViewStub viewStub = mRootView.findViewById(R.id.view_stub_retry);
        mRetryView = viewStub.inflate();
        if (mRetryView != null && mRetryView.findViewById(R.id.img_retry) != null) {
            mRetryView.findViewById(R.id.img_retry).setOnClickListener(mOnClickListener);
        }
    }

    private void restartReceiver() {
        ReceiveActivity receiveActivity = (ReceiveActivity) getActivity();
        if (receiveActivity != null) {
            receiveActivity.restartReceiverService();
            // Only panel visibility changes here; mCurrentWaitStep stays as it was, so the QR
            // views keep their last visibility.
            mRetryView.setVisibility(View.GONE);
            showWaitConnectView();
        }
    }

    private void updateQrCodeView() {
        // Skips encoding when the wait panel is not inflated or has been cleared, or when the
        // ReceiverInfo reports an invalid config.
        if (mReceiverQRCode == null || !mReceiverInfo.isConfigValid()) {
            return;
        }
        try {
            Resources resources = getResources();
            int width = resources.getDimensionPixelSize(R.dimen.receiver_qr_code_size);
            int height = width;
            // The QR payload is the Base64 JSON string produced by ReceiverInfo.
            String content = mReceiverInfo.toBase64Json();
            BarcodeFormat format =  BarcodeFormat.QR_CODE;
            BitMatrix result;
            try {
                result = new MultiFormatWriter().encode(content, format, width, height, null);
            } catch (WriterException iae) {
                // Any other failure from the writer is wrapped as a WriterException; the outer
                // catch logs both kinds alike.
                throw iae;
            } catch (Exception e) {
                throw new WriterException(e);
            }

            // The size is read back from the matrix rather than reused from width, because the
            // writer decides the final matrix dimensions.
            int codeWidth = result.getWidth();
            int codeHeight = result.getHeight();
            int[] pixels = new int[codeWidth * codeHeight];

            // Row-major fill: module (x, y) goes to index y * codeWidth + x, so with codeWidth
            // 300, module (5, 2) lands at 605. Set modules become opaque black and the rest opaque
            // white.
            for (int y = 0; y < codeHeight; y++) {
                int offset = y * codeWidth;
                for (int x = 0; x < codeWidth; x++) {
                    pixels[offset + x] = result.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(codeWidth, codeHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, codeWidth, 0, 0, codeWidth, codeHeight);
            // Bitmap.sameAs(null) returns false, so the first bitmap is always stored; later ones
            // replace it only when their pixels differ.
            if (bitmap != null && !bitmap.sameAs(mQrCodeBitmap)) {
                mQrCodeBitmap = bitmap;
            }
            if (mReceiverQRCode != null) {
                mReceiverQRCode.setImageBitmap(mQrCodeBitmap);
                if (!mIsQrCodeDisplayed) {
                    mIsQrCodeDisplayed = true;
                }
            }
        } catch (Exception e) {
            // On failure the image view keeps whatever bitmap it showed before.
            RensaFenLog.e(TAG, "encodeBitmap");
        }
    }

    /**
     * Called from onViewCreated and callable from outside with new info. The text change and QR
     * redraw skip themselves when the views are not present, then the step moves to ready.
     */
    public void updateReceiverInfo(ReceiverInfo receiverInfo) {
        mReceiverInfo = receiverInfo;
        // change status to step_ready receive
        if (mWaitStateView != null) {
            mWaitStateView.setText(R.string.receiver_wait_for_connect);
        }
        updateQrCodeView();
        changeWaitConnectView(STEP_READY_RECEIVE);
    }

}
