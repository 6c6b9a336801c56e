package com.xiaomi.midroq.view.dialog;

import android.content.Context;
import android.view.View;

import com.xiaomi.midroq.R;

/**
 * A ConfirmDialog with a title line and a view of the caller's own over its two buttons. Like
 * ConfirmDialog, its setters need show() to have run first.
 */
public class CustomDialog extends ConfirmDialog {
    public CustomDialog(Context context) {
        super(context);
    }

    public void setDialogTitle(String title) {
        setMessage(title);
    }

    public void setCustomView(View view) {
        addContent(view);
    }

    public void setCustomViewPadding(int padding) {
        findViewById(R.id.content_fl).setPadding(padding, padding, padding, padding);
    }

    public void setButtonListener(final DialogButtonListener.Callback callback) {
        setListener(new ActionListener() {
            @Override
            public void onConfirmClicked() {
                callback.onConfirm();
            }

            @Override
            public void onCancelClicked() {
                callback.onCancel();
            }
        });
    }
}
