/*
 * Shows one upgrade dialog built from an inflated layout and keeps a holder for its title,
 * message, progress bar and dialog, so callers can drive it by upgrade status. showDialog refuses
 * a second dialog while the holder field is set. The dismiss listener clears that field, so a new
 * dialog can open only after the previous one is dismissed or cancelled. While the dialog is open,
 * callers reach the holder through getHolder and call applyChoice: Normal shows the progress bar,
 * while Rejected and Accepted dismiss the dialog, which in turn resets the holder.
 */
package com.xiaomi.midroq.transmission.upgrade.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.transmission.upgrade.UpgradeTypes;
import com.xiaomi.midroq.view.DialogBuilder;

import rensafen.service.log.RensaFenLog;

// 自定义Dialog
public class UpgradeDialog {
    /**
     * Packed values passed to ClassLookup.decodeShorts: the first 30 entries with key 3126 give
     * the log tag, and the next 26 with key 1420 give the message logged when a dialog is already
     * open.
     */
    private static final short[] encodedChars = {3171, 3142, 3153, 3140, 3159, 3154, 3155, 3174, 3159, 3157, 3165, 3159,
            3153, 3155, 3186, 3167, 3159, 3162, 3161, 3153, 3189, 3161, 3160, 3138, 3140, 3161, 3162, 3162, 3155, 3140,
            1535, 1508, 1507, 1531, 1502, 1513, 1533, 1529, 1513, 1535, 1528, 1509, 1506, 1515, 1480, 1509, 1517, 1504,
            1507, 1515, 1462, 1452, 1535, 1511, 1509, 1532};
    /**
     * Set from showDialog until the dialog is dismissed, and used as the flag that a dialog is
     * open.
     */
    private com.xiaomi.midroq.transmission.upgrade.util.UpgradeDialog.DialogHolder holder;
    private Handler handler;

    /**
     * Returns null when no dialog has been shown or after dismissal, so callers must check before
     * calling applyChoice.
     */
    public com.xiaomi.midroq.transmission.upgrade.util.UpgradeDialog.DialogHolder getHolder() {
        return holder;
    }

    public UpgradeDialog(Handler handler) {
        this.handler = handler;
    }

    public void showDialog(Context context) {
        if (holder != null) {
            // Only one dialog at a time
            RensaFenLog.e(ClassLookup.decodeShorts(encodedChars, 0, 30, 3126),
                    ClassLookup.decodeShorts(encodedChars, 30, 26, 1420));
            // The open dialog is left as it is and the new context is not used.
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_upgrade, null);
        DialogHolder dialogHolder = new DialogHolder(view);
        // Assigned before the dialog is built, so the guard above already sees it during the steps
        // below.
        holder = dialogHolder;
        DialogBuilder builder = new DialogBuilder(context);
        builder.setCanceledOnTouchOutside(false);
        builder.setButtonsVisible(true);
        builder.setCustomView(view);
        builder.setPositiveButton(context.getString(R.string.update_installed), new View.OnClickListener() {
            /**
             * 对给定的View类型进行的点击事件监听.
             * param: view 被点击的View.
             */
            @Override
            public void onClick(View view) {
                // no action
            }
        });
        AlertDialog dialog = builder.show();
        // setDialog also applies Normal, so the progress bar appears as soon as the dialog is
        // shown.
        dialogHolder.setDialog(dialog);
        // With a null dialog no listeners are attached, and applyChoice on this holder returns
        // early because its dialog is null.
        if (dialog == null) {
            return;
        }
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            /**
             * 此方法将在dialog对话框 dismissed被dimiss或者cancelled被取消时被调用. 这里的dimiss或者cancelled包括没有用户参与的情况, 例如通过dialog.cancel在代码中关闭.
             * param: dialog 被dimiss或者cancelled的 dialog.
             */
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on both dismiss and cancel; clearing the field here is what lets the next
                // showDialog call build a new dialog.
                holder = null;
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            /**
             * Called when a hardware key (键盘字典) is dispatched to the view. This allows listeners to get the chance to respond before the target view.
             * 翻译: 当一个硬件键盘字典分配到视图时调用, 让事件监听器可以在目标view之前响应.
             * Key down events in particular should be handled here rather than as
             * 翻译: 特别类型的按下事件应该在这里进行处理, 而不是标准的视图OnKeyDown -
             * standard view OnKeyDown(int, KeyEvent) callbacks.
             * param: dialog 接收到键盘字典的对话框
             * param: keyCode 键字典编码
             * param: event 事件的描述. 这个对象可能重复使用, 所以在此取走的任何引用都将无效. 不要尝试在这个方法的外部, 调用KeyEvent.obtain-Instance来获取自己的副本.
             */
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning false consumes no key, so every key, including back, gets the dialog's
                // default handling.
                return false;
            }
        });
    }

    /**
     * Views are looked up once in the constructor; the dialog arrives later through setDialog.
     */
    public static class DialogHolder {
        private View rootView;
        private TextView message;
        private ContentLoadingProgressBar progressBar;
        private AlertDialog dialog;
        private TextView title;

        public DialogHolder(View view) {
            rootView = view;
            title = (TextView) view.findViewById(R.id.text_dialog_title);
            message = (TextView) rootView.findViewById(R.id.text_dialog_content);
            progressBar = rootView.findViewById(R.id.progressbar_dialog_upgrade);
        }

        public void setDialog(AlertDialog dialog) {
            this.dialog = dialog;
            applyChoice(UpgradeTypes.UpgradeStatus.Normal);
        }

        /**
         * Rejected hides the bar and dismisses, while Accepted only dismisses and leaves the bar
         * as it was. Either dismissal fires the outer dismiss listener, which clears the outer
         * holder field. Any other status matches no case and does nothing.
         */
        public void applyChoice(UpgradeTypes.UpgradeStatus status) {
            AlertDialog dialog = this.dialog;
            // Returns early until setDialog has received a non-null dialog.
            if (dialog == null) {
                return;
            }
            dialog.getContext();
            switch (status) {
                case Normal:
                    progressBar.show();
                    break;
                case Rejected:
                    progressBar.hide();
                    this.dialog.dismiss();
                    break;
                case Accepted:
                    this.dialog.dismiss();
                    break;
            }
        }
    }
}
