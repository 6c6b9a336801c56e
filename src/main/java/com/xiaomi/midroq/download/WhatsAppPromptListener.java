/*
 * Handles the buttons of the prompt that DownloadActivity shows when there is nothing to copy:
 * confirm closes the dialog and opens WhatsApp, and cancel does nothing.
 */
package com.xiaomi.midroq.download;

import android.widget.Toast;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.view.dialog.CustomDialog;
import com.xiaomi.midroq.view.dialog.DialogButtonListener;

public final class WhatsAppPromptListener implements DialogButtonListener.Callback {
    final CustomDialog dialog;
    final DownloadActivity activity;
    
    WhatsAppPromptListener(CustomDialog customDialog, DownloadActivity downloadactivity) {
        this.dialog = customDialog;
        this.activity = downloadactivity;
    }
    
    @Override
    public void onCancel() {
    }
    
    @Override
    public void onConfirm() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        // Shows the same toast whether the package is not installed or any exception occurs while
        // starting its launch intent.
        if (!AppUtil.isPackageInstalled(this.activity, "com.whatsapp")) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.download_whatsapp_missing), Toast.LENGTH_SHORT).show();
        } else {
            try {
                this.activity.startActivity(this.activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
            } catch (Exception e) {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.download_whatsapp_missing), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
