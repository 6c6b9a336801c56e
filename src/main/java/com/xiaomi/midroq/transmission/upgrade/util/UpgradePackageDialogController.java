/*
 * Shows and tracks two dialogs for a package upgrade: an accept dialog where the user agrees or
 * rejects, and a request dialog with a progress bar while waiting. The accept dialog's choice is
 * posted as an UpgradeTypes.UpgradeStatus in Message.obj to the handler given at construction.
 * Each dialog is held in a field that is set when shown and cleared by its dismiss listener, so a
 * show call while that field is set is skipped. Callers update the request dialog through
 * getRequestDialog().setStatus.
 */
package com.xiaomi.midroq.transmission.upgrade.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.transmission.upgrade.UpgradeTypes;
import com.xiaomi.midroq.util.StatProxy;
import com.xiaomi.midroq.view.CustomDialogBuilder;

import rensafen.service.log.RensaFenLog;

public class UpgradePackageDialogController {

    public static final String TAG = "UpgradePackageDialogController";

    /**
     * Caches the title, message and progress views of the inflated request layout. The dialog is
     * attached later through setDialog.
     */
    public static class RequestDialogHolder {
        public AlertDialog dialog;
        public View customView;
        public TextView titleTv;
        public TextView messageTv;
        public ContentLoadingProgressBar progressBar;

        public RequestDialogHolder(View customView) {
            this.customView = customView;
            titleTv = (TextView) this.customView.findViewById(com.xiaomi.miftp.R.id.title);
            messageTv = (TextView) this.customView.findViewById(R.id.message);
            progressBar = (ContentLoadingProgressBar) this.customView.findViewById(R.id.progress);
        }

        public void setDialog(AlertDialog dialog) {
            this.dialog = dialog;
            // setStatus does nothing while no dialog is attached, so the Normal status is applied
            // as soon as one arrives.
            setStatus(UpgradeTypes.UpgradeStatus.Normal);
        }

        public void setStatus(UpgradeTypes.UpgradeStatus status) {
            if (dialog == null) {
                return;
            }
            Context context = dialog.getContext();
            // ordinal 0: show progress; 1: dismiss; 2: hide progress, then dismiss
            switch (status.ordinal()) {
                case 0:
                    progressBar.show();
                    break;
                case 2:
                    progressBar.hide();
                case 1:
                    dialog.dismiss();
                default:
                    break;
            }
        }
    }

    /**
     * Receives the accept dialog's results. The messages set no what code, so the handler has to
     * read the status from obj.
     */
    public Handler mHandler;
    /**
     * Set from builder.show and reset to null on dismiss. It guards against opening a second
     * accept dialog on top of the first.
     */
    public AlertDialog mAcceptDialog;
    public RequestDialogHolder mRequestDialogHolder;

    public UpgradePackageDialogController(Handler handler) {
        mHandler = handler;
    }

    public RequestDialogHolder getRequestDialog() {
        return mRequestDialogHolder;
    }

    public void showAcceptDialog(Context context, String name) {
        if (mAcceptDialog != null) {
            RensaFenLog.d(TAG, "showAcceptDialog: skip");
            return;
        }
        CustomDialogBuilder builder = new CustomDialogBuilder(context);
        builder.setCanceledOnTouchOutside(false);
        builder.setTitle(context.getString(R.string.upgrade_package_free_data_title));
        builder.setMessage(
                context.getString(R.string.upgrade_package_accept_dialog_message, name == null ? "" : name));
        builder.setPositiveButton(context.getString(R.string.btn_agree), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = mHandler.obtainMessage();
                message.obj = UpgradeTypes.UpgradeStatus.Accepted;
                message.sendToTarget();
            }
        });
        builder.setNegativeButton(context.getString(R.string.receiver_reject), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = mHandler.obtainMessage();
                message.obj = UpgradeTypes.UpgradeStatus.Rejected;
                message.sendToTarget();
            }
        }).setPositiveBtnStyle(0);
        // If show returns null, no dismiss listener is attached and the field stays null, so the
        // next call tries again.
        mAcceptDialog = builder.show();
        if (mAcceptDialog != null) {
            mAcceptDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mAcceptDialog = null;
                }
            });
        }
    }

    public void showRequestDialog(Context context) {
        if (mRequestDialogHolder != null) {
            RensaFenLog.d(TAG, "showRequestingDialog: skip");
            return;
        }

        View customView = LayoutInflater.from(context).inflate(R.layout.upgrade_request_dialog_layout, null);
        // The holder is stored before show is called. If show returns null, the holder keeps a
        // null dialog, its setStatus calls do nothing, and later calls to this method return
        // early.
        mRequestDialogHolder = new RequestDialogHolder(customView);

        CustomDialogBuilder builder = new CustomDialogBuilder(context);
        builder.setCanceledOnTouchOutside(false);
        builder.setHiddenPositiveBtn(true);
        builder.setView(customView);
        builder.setNegativeButton(context.getString(R.string.btn_close),
           new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This close-button listener only logs a statistics event, with the source
                // ClickButton.
                StatProxy.create(StatProxy.EventType.EVENT_NO_DATA_UPGRADE_CLOSE_WAITING_DIALOG)
                    .addParam(StatProxy.Param.PARAM_NO_DATA_UPGRADE_CLOSE_WAITING_DIALOG,
                            "ClickButton")
                    .commit();
            }
        });
        AlertDialog dialog = builder.show();
        mRequestDialogHolder.setDialog(dialog);
        if (dialog != null) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mRequestDialogHolder = null;
                }
            });
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        StatProxy.create(StatProxy.EventType.EVENT_NO_DATA_UPGRADE_CLOSE_WAITING_DIALOG)
                            .addParam(StatProxy.Param.PARAM_NO_DATA_UPGRADE_CLOSE_WAITING_DIALOG,
                                    "back")
                            .commit();
                    }
                    // Returning false leaves the back key unconsumed, so the dialog's default back
                    // handling still runs after the event is logged.
                    return false;
                }
            });
        }
    }
}
