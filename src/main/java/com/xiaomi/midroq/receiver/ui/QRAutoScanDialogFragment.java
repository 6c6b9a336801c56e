/*
 * Shows a dialog that offers to start QR scanning: the connect label opens the scan activity, and
 * the close hint dismisses the dialog. Any activity result that reaches this dialog is handed to
 * its parent fragment, and the dialog then closes. mIsQrCodeClicked records a tap on connect and
 * is reset each time the dialog starts.
 */
package com.xiaomi.midroq.receiver.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.connect.SafeDialogFragment;
import com.xiaomi.midroq.util.Utils;



public class QRAutoScanDialogFragment extends SafeDialogFragment implements View.OnClickListener {
    public boolean mIsQrCodeClicked = false;

    private void startScanActivity() {
        Utils.startScanActivity(this, "Scan_popup_page");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When there is a parent fragment, it gets the result unchanged; the dialog dismisses
        // itself whatever the request code is.
        Fragment f = getParentFragment();
        if (f != null) {
            f.onActivityResult(requestCode, resultCode, data);
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Only above Android 9 (API 28) is the navigation bar background set through Utils.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                Utils.setBackgroundForNavigation(dialog.getWindow());
            }
        }

        View root = inflater.inflate(R.layout.auto_scan, container);

        // add scan icon to label
        TextView connect = (TextView) root.findViewById(R.id.connect);
        Utils.insertTextImage(getActivity(), connect, R.drawable.scan_icon);

        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset on every start, so the flag only reflects taps made since the dialog last became
        // visible.
        mIsQrCodeClicked = false;
    }

    @Override
    public void onViewCreated(View root, Bundle bundle) {
        super.onViewCreated(root, bundle);
        // Guards against a null view so that no listener lookup runs without a layout.
        if (root == null) {
            return;
        }
        // click handlers
        TextView ok = ((TextView) root.findViewById(R.id.connect));
        ok.setOnClickListener(this);

        (root.findViewById(R.id.hint_close)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.connect:
                // Set before the scanner is launched, so the flag is already true by the time a
                // result comes back.
                mIsQrCodeClicked = true;
                startScanActivity();
                break;
            case R.id.hint_close:
                dismiss();
                break;
            default:
                break;
        }
    }

}
