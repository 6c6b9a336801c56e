/*
 * A confirm/cancel dialog anchored to the bottom of the screen. onCreate inflates the layout,
 * looks up the message, content, button and root views, and stretches the window to full width. It
 * then wires both buttons to forward clicks to an optional ActionListener. The chaining setters
 * write straight into those views, so they only work after onCreate has run; called earlier, they
 * hit null fields.
 */
package com.xiaomi.midroq.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.sender.cache.ScreenUtils;

public class ConfirmDialog extends Dialog {
    private FrameLayout contentContainer;
    private TextView messageView;
    private TextView cancelButton;
    private TextView confirmButton;
    private LinearLayout rootLayout;
    /**
     * This is read on every click, so it can be set, replaced or cleared at any time after the
     * dialog is created.
     */
    private ActionListener listener;
    public Context context;

    public ConfirmDialog(Context context) {
        // dialog theme style resource
        this(context, 0x7f12049c);
    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public ConfirmDialog setDialogBackground(Drawable background) {
        rootLayout.setBackground(background);
        return this;
    }

    /**
     * Each call appends to the FrameLayout, so later views stack over earlier ones rather than
     * replacing them.
     */
    public ConfirmDialog addContent(View view) {
        contentContainer.addView(view);
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dialog layout resource
        setContentView(0x7f0d0089);
        messageView = findViewById(R.id.message_tv);
        confirmButton = findViewById(R.id.btn_confirm);
        contentContainer = findViewById(R.id.content_fl);
        cancelButton = findViewById(R.id.btn_cancel);
        rootLayout = findViewById(R.id.root_layout);
        Window window = getWindow();
        // Clearing the decor padding keeps the MATCH_PARENT width below from being inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // This must follow the findViewById calls, because the listeners attach to the buttons
        // found there.
        bindListeners();
    }

    protected void bindListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with no listener set does nothing.
                if (listener != null) {
                    listener.onConfirmClicked();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClicked();
                }
            }
        });
    }

    /**
     * Hides the confirm button and sets the cancel button's margins. Left and right become 16 dp
     * each, converted with ScreenUtils.dpToPx, and the bottom margin is bottomMargin, used as
     * pixels without conversion.
     */
    public void setBottomMargin(int bottomMargin) {
        float margin = 16;

        // the stored value is masked; unmasking below yields View.GONE
        Object[] objects = {new Float(margin), new Integer(View.GONE ^ 0x574aee)};
        int confirmVisibilityOfHaveBubble = ((Integer) objects[1]).intValue() ^ 0x574aee;

        getConfirmButton().setVisibility(confirmVisibilityOfHaveBubble);
        // These are the cancel button's params, not the confirm button's. The cast throws
        // ClassCastException unless its parent gives it LinearLayout params.
        LinearLayout.LayoutParams confirmBtnLayoutParams = (LinearLayout.LayoutParams) getCancelButton().getLayoutParams();
        confirmBtnLayoutParams.setMargins(ScreenUtils.dpToPx(context, ((Float) objects[0]).floatValue()), 0, ScreenUtils.dpToPx(context, ((Float) objects[0]).floatValue()), bottomMargin);
    }

    /**
     * Passing null stops forwarding clicks.
     */
    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public ConfirmDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public ConfirmDialog setCancelText(String text) {
        cancelButton.setText(text);
        return this;
    }

    public TextView getConfirmButton() {
        return confirmButton;
    }

    public TextView getCancelButton() {
        return cancelButton;
    }

    /**
     * Neither handler dismisses the dialog, so implementations must call dismiss themselves if
     * needed.
     */
    public interface ActionListener {
        void onConfirmClicked();

        void onCancelClicked();
    }
}
