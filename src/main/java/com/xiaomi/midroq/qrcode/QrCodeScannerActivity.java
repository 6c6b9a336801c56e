/*
 * Hosts a camera scan screen that accepts only codes for which ReceiverInfo.fromQrCode returns
 * non-null, and hands the first such code back to the caller as an OK result. Decoding runs one
 * code at a time: a rejected text schedules a new single decode one second later. Camera
 * permission is requested on each start. A grant resumes the preview, and a denial shows a retry
 * dialog or a final notice. Lifecycle callbacks pause and resume the scanner together with the
 * viewfinder's scan animation. The close buttons and the dialogs' cancel buttons all exit through
 * closeAndFinish.
 */
package com.xiaomi.midroq.qrcode;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.xiaomi.miftp.util.DisplayUtil;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.view.CustomDialogBuilder;
import com.xiaomi.midroq.util.StatProxy;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.util.Utils;
import com.xiaomi.miftp.R;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import java.util.List;

public class QrCodeScannerActivity extends BaseLanguageMiuiActivity implements DecoratedBarcodeView.TorchListener {
    public static final String TAG = "QrCodeScannerActivity";

    /**
     * Request code sent with the camera permission request started in onStart.
     */
    public static final int REQUEST_CODE_CAMERA = 711;

    public DecoratedBarcodeView barcodeScannerView;
    public BarcodeView mBarcodeSurface;

    /**
     * Handler used only to delay re-arming the decoder after a rejected code.
     */
    public Handler mHandler = new Handler();

    public BarcodeCallback mBarcodeCallback = new BarcodeCallback() {

        // A null text is ignored without scheduling a retry, so no further decode is armed from
        // this result.
        public void barcodeResult(BarcodeResult result) {
            String resultString = result.getText();
            if (resultString != null) {
                if (ReceiverInfo.fromQrCode(resultString) != null) {
                    QrCodeScannerActivity.this.returnResult(result);
                } else {
                    // decodeSingle delivers just one result, so decoding must be re-armed after a
                    // rejected code or scanning would stop. The 1000 ms delay spaces out repeat
                    // reads of that code.
                    QrCodeScannerActivity.this.mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            barcodeScannerView.decodeSingle(mBarcodeCallback);
                        }
                    },1000);
                }
            }
        }

        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    public void onTorchOn() {

    }

    @Override
    public void onTorchOff() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithFullScreen(com.xiaomi.midroq.R.layout.activity_custom_scanner, false);

        LinearLayout contentLayout = (LinearLayout) findViewById(com.xiaomi.midroq.R.id.action_bar);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        // Pushes the custom action bar down by the status bar height, since the content is laid
        // out full screen.
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        barcodeScannerView = (DecoratedBarcodeView) findViewById(com.xiaomi.midroq.R.id.zxing_barcode_scanner);
        barcodeScannerView.setTorchListener(this);
        // Arms the first single decode now; the camera itself starts when the scanner is resumed.
        barcodeScannerView.decodeSingle(mBarcodeCallback);
        mBarcodeSurface = (BarcodeView) findViewById(com.xiaomi.midroq.R.id.zxing_barcode_surface);
        // Devices for which Utils.isAndroidGoDevice is true get a fixed 300 x 400 dp scanner area
        // instead of the layout's size.
        if (Utils.isAndroidGoDevice()) {
            FrameLayout.LayoutParams barCodeParams = (FrameLayout.LayoutParams) barcodeScannerView.getLayoutParams();
            barCodeParams.width = DisplayUtil.dp2px(300);
            barCodeParams.height = DisplayUtil.dp2px(400);
            barcodeScannerView.setLayoutParams(barCodeParams);
        }

        initActionbar();
    }

    @Override
    public void onDestroy() {
        if (barcodeScannerView != null) {
            // Drops this activity as the torch listener before it is destroyed.
            barcodeScannerView.setTorchListener(null);
        }
        if (mBarcodeSurface != null) {
            mBarcodeSurface.stopDecoding();
        }
        super.onDestroy();
    }

    public void onBackPressed() {
        super.onBackPressed();
        barcodeScannerView.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view handles the key first; a key it consumes never reaches the activity.
        if (barcodeScannerView.onKeyDown(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The cast requires the layout's viewfinder to be a QrCodeViewfinderView; any other
        // viewfinder throws here and in onResume.
        barcodeScannerView.pause();
        ((QrCodeViewfinderView) barcodeScannerView.getViewFinder()).stopScanAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        barcodeScannerView.resume();
        ((QrCodeViewfinderView) barcodeScannerView.getViewFinder()).startScanAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, and again after a retry
        // from the dialog.
        requestPermissionsWithCallback(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA, new PackageSessionWriter() {

            @Override
            public void onGranted(int requestCode) {
                StatProxy.create(StatProxy.EventType.EVENT_SENDER_SCANNING_QR_CODE).commit();
                // Records that scanning began, then starts the camera preview.
                barcodeScannerView.resume();
            }

            @Override
            public void onDenied(int requestCode) {
                // Below API 23 a denial does nothing here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StatProxy.create(StatProxy.EventType.EVENT_SENDER_REQUEST_CAMERA_PERM_PROMPT).commit();
                    // After a denial, the rationale check returns false once the user has chosen
                    // not to be asked again. That case gets the dialog without a retry button.
                    if (QrCodeScannerActivity.this.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        QrCodeScannerActivity.this.showNoCameraPermissionDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StatProxy.create(StatProxy.EventType.EVENT_SENDER_REQUEST_CAMERA_PERM_AGREE).commit();
                                // Retrying calls onStart directly, which issues the permission
                                // request again.
                                QrCodeScannerActivity.this.onStart();
                            }
                        });
                    } else {
                        QrCodeScannerActivity.this.showNoPermissionDialog();
                    }
                }
            }
        });
    }

    public void returnResult(BarcodeResult result) {
        // Builds the library's scan-result intent from the accepted code, and it is returned as
        // this activity's result.
        Intent dataIntent = CaptureManager.resultIntent(result, null);
        setResult(Activity.RESULT_OK, dataIntent);
        closeAndFinish();
    }

    /** The camera was denied for good: says so, with no retry; closing leaves. */
    private void showNoPermissionDialog() {
        new CustomDialogBuilder(this)
                .setMessage(com.xiaomi.midroq.R.string.scan_qr_code_lack_camera_permission)
                .setHiddenPositiveBtn(true)
                .setNegativeButton(com.xiaomi.midroq.R.string.permission_cancel, v -> closeAndFinish())
                .show();
    }

    /**
     * Explains why the camera is needed; the positive button asks again, the other leaves.
     */
    private void showNoCameraPermissionDialog(View.OnClickListener retryListener) {
        new CustomDialogBuilder(this)
                .setMessage(com.xiaomi.midroq.R.string.scan_qr_code_lack_camera_permission)
                .setPositiveButton(com.xiaomi.midroq.R.string.permission_grant, retryListener)
                .setNegativeButton(com.xiaomi.midroq.R.string.permission_cancel, v -> closeAndFinish())
                .show();
    }

    private void closeAndFinish() {
        // Stops the camera before finishing, so that it is released even before the lifecycle
        // pause runs.
        barcodeScannerView.pause();
        finish();
    }

    private void initActionbar() {
        findViewById(R.id.title).setOnClickListener(mOnClickListener);
        View back = findViewById(R.id.ic_back);
        if (DisplayUtils.isRtlLayout(this)) {
            // Mirrors the back arrow so it points the right way in right-to-left layouts.
            back.setRotation(180);
        }
        back.setOnClickListener(mOnClickListener);
    }

    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Tapping either the title or the back icon closes the scanner without a result.
            if (id == R.id.ic_back || id == R.id.title) {
                closeAndFinish();
            }
        }
    };
}
