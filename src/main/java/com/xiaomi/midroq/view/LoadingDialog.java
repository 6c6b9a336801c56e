/*
 * Shows a modal loading dialog with a progress bar on a transparent window. The static helpers
 * keep one shared reference: showLoading builds and shows a new dialog, and dismissShared releases
 * and dismisses whichever dialog is stored. The layout and progress bar are found in onCreate, and
 * the dialog registers itself as its own dismiss listener so the bar is hidden when it closes.
 */
package com.xiaomi.midroq.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class LoadingDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * Holds the dialog from the latest showLoading call until dismissShared clears it; being
     * static, one slot serves every caller and context.
     */
    private static LoadingDialog sharedInstance;
    ProgressBar progressBar;

    public LoadingDialog(Context context) {
        super(context);

        this.progressBar = null;
        // A colour value of zero is fully transparent, so the default dialog background is not
        // drawn behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public static void showLoading(Context context, boolean cancelable) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        sharedInstance = loadingDialog;
        sharedInstance.setCancelable(cancelable);
        sharedInstance.show();
    }

    public static void dismissShared() {
        LoadingDialog loadingDialog = sharedInstance;
        // Cleared before dismissing, so a repeated call finds null and does nothing.
        sharedInstance = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override // android.app.Dialog
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resource ids are masked and resolved at runtime
        setContentView(0x7f17c8a5 ^ ClassLookup.hashOf("\u06e8\u06e6\u06e4"));

        this.progressBar = (ProgressBar) findViewById(0x7f0a04a7 ^ ClassLookup.hashOf("\u06e5\u06e0\u06e8")
                ^ ClassLookup.hashOf("\u06e4\u06e3\u06e2"));
        this.progressBar.setVisibility(View.VISIBLE);
        // Registered only after progressBar is found, because onDismiss dereferences it.
        setOnDismissListener(this);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override // android.app.Dialog
    public boolean onTouchEvent(MotionEvent e) {
        // Consumes every touch the dialog receives, so the default Dialog handling, which can
        // cancel on an outside touch, never runs.
        return true;
    }
}
