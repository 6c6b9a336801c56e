/*
 * Shows a modal progress dialog with a transparent background through static helpers. The most
 * recently created instance is kept in a static field, and hideDialog and isShowingDialog act on
 * it. onCreate inflates the layout and shows the progress bar, and the dialog's own dismiss
 * listener hides the bar again.
 */
package com.xiaomi.midroq.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.xiaomi.midroq.R;

public class LoadingDialogView extends Dialog implements DialogInterface.OnDismissListener {
    public ProgressBar mProgressBar = null;

    /**
     * Each show call replaces this reference, so hideDialog reaches only the latest dialog.
     */
    public static LoadingDialogView mLoadingDialog;

    public LoadingDialogView(Context context) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void show(final Context context) {
        // The single-argument form creates a cancelable dialog, so the back key can close it.
        show(context, true);
    }

    public static void show(final Context context, boolean cancelable) {
        mLoadingDialog = new LoadingDialogView(context);
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.show();
    }

    public static void hideDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Clearing the reference makes isShowingDialog return false and repeated hides do
            // nothing.
            mLoadingDialog = null;
        }
    }

    public static boolean isShowingDialog() {
        if (mLoadingDialog != null) {
            return mLoadingDialog.isShowing();
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_layout);
        mProgressBar = (ProgressBar) findViewById(R.id.progress);
        mProgressBar.setVisibility(View.VISIBLE);
        // The dialog registers itself, so onDismiss runs on its own dismissal.
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every touch skips Dialog's default handling, which can cancel the dialog on a
        // touch outside it.
        return true;
    }
}
