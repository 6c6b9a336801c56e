package com.xiaomi.midroq.view.dialog;

/**
 * What a CustomDialog's two buttons report to.
 */
public interface DialogButtonListener {
    interface Callback {
        void onCancel();

        void onConfirm();
    }
}
