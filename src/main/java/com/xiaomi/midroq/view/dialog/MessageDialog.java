/*
 * Builds and shows a message dialog through a fluent builder. The set methods only store the
 * title, message, button labels and listeners, the icon, cancel and bottom-bar flags and a custom
 * view. create() reads those fields and turns them into a shown AlertDialog whose content is
 * replaced by a fixed layout. So every setter must run before create(), and the public button
 * fields are filled in only by it.
 */
package com.xiaomi.midroq.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xiaomi.midroq.R;

public class MessageDialog {
    public Context context;

    /**
     * These stay null until create() runs, then point at the buttons of the most recently built
     * dialog.
     */
    public TextView positiveButton;
    public TextView negativeButton;
    private CharSequence title, message, positiveText, negativeText;
    private boolean iconHidden, showDivider, showBottomBar, cancelable;
    private View.OnClickListener positiveListener, negativeListener;
    private DialogInterface.OnDismissListener dismissListener;
    private View customView;
    /**
     * Set only in the constructor; applyWindowParams stretches the window to full width when it
     * equals Gravity.BOTTOM.
     */
    private int gravity;

    /**
     * By default the icon is hidden, the dialog cannot be cancelled by back or outside taps, and
     * the window sits at the bottom.
     */
    public MessageDialog(Context mContext) {
        super();
        iconHidden = true;
        cancelable = false;
        gravity = Gravity.BOTTOM;
        context = mContext;
    }

    public MessageDialog setTitle(final CharSequence charSequence) {
        title = charSequence;
        return this;
    }

    /**
     * The string is resolved immediately, so the context must be able to load resources when this
     * is called, not just at create() time.
     */
    public MessageDialog setTitleRes(int res) {
        return setTitle(context.getString(res));
    }

    public MessageDialog setPositiveButton(String string, View.OnClickListener onClickListener) {
        positiveText = string;
        positiveListener = onClickListener;
        return this;
    }

    public MessageDialog setPositiveButtonRes(int res, View.OnClickListener onClickListener) {
        return setPositiveButton(context.getString(res), onClickListener);
    }

    public MessageDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dismissListener = onDismissListener;
        return this;
    }

    public MessageDialog setCustomView(View view) {
        customView = view;
        return this;
    }

    public MessageDialog setShowBottomBar(boolean showBottomBar) {
        this.showBottomBar = showBottomBar;
        return this;
    }

    /**
     * This runs only after show(), once the window's attributes exist; the transparent background
     * removes the default dialog frame so only the layout's own drawing shows.
     */
    protected void applyWindowParams(Dialog dialog) {
        WindowManager.LayoutParams localLayoutParams = dialog.getWindow().getAttributes();
        if (gravity == Gravity.BOTTOM) {
            localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        localLayoutParams.gravity = gravity;
        dialog.getWindow().setAttributes(localLayoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public MessageDialog setNegativeButtonRes(int res, View.OnClickListener onClickListener) {
        return setNegativeButton(context.getString(res), onClickListener);
    }

    public MessageDialog setNegativeButton(String string, View.OnClickListener onClickListener) {
        negativeText = string;
        negativeListener = onClickListener;
        return this;
    }

    public MessageDialog setMessage(CharSequence charSequence) {
        message = charSequence;
        return this;
    }

    public MessageDialog setIconHidden(boolean hidden) {
        iconHidden = hidden;
        return this;
    }

    public MessageDialog setCancelable(boolean use) {
        cancelable = use;
        return this;
    }

    /**
     * Returns the already shown dialog, or null if showing failed.
     */
    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        // show() comes before setContentView because AlertDialog installs its own content while
        // showing; the fixed layout then replaces it. If show() throws, for example when the
        // context can no longer host a window, the caller gets null and must check for it.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        applyWindowParams(dialog);
        dialog.setContentView(R.layout.dialog_message);

        TextView titleView = dialog.findViewById(R.id.dlg_title);
        boolean titleEmpty = TextUtils.isEmpty(title);
        if (titleEmpty) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        TextView messageView = dialog.findViewById(R.id.dlg_message);

        positiveButton = dialog.findViewById(R.id.dlg_ok);
        negativeButton = dialog.findViewById(R.id.dlg_cancel);

        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
            // Without a title the message becomes the main text, so it gets full opacity and the
            // size from the first dimension resource.
            if (TextUtils.isEmpty(title)) {
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(0x7f070106));
                messageView.setAlpha(1f);
            }

            // multi-line messages get a smaller, faded text
            messageView.post(new Runnable() {
                @Override
                public void run() {
                    if (messageView.getLineCount() > 1) {
                        messageView.setAlpha(0.6f);
                        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(0x7f070107));
                    }
                }
            });
        }

        // Lets links in a spanned message be tapped without a coloured highlight flash.
        messageView.setHighlightColor(Color.TRANSPARENT);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());

        if (showBottomBar) {
            // INVISIBLE hides the button but keeps its space in the layout.
            positiveButton.setVisibility(View.INVISIBLE);
        }
        if (showDivider) {
            positiveButton.setVisibility(View.GONE);
        }
        positiveButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the caller's listener runs, so a listener cannot
                // keep the dialog open.
                dialog.dismiss();
                if (positiveListener != null) {
                    positiveListener.onClick(view);
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick(view);
                }
            }
        });

        // empty labels fall back to the default button texts
        if (TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(0x7f11036b);
        } else {
            negativeButton.setText(negativeText);
        }
        if (TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(0x7f11005a);
        } else {
            positiveButton.setText(positiveText);
        }

        // When shown, the icon only closes the dialog and calls no caller listener.
        if (!iconHidden) {
            ImageView icon = dialog.findViewById(R.id.dlg_icon);
            icon.setVisibility(View.VISIBLE);

            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

        ViewGroup customLayout = dialog.findViewById(R.id.dlg_custom_layout);
        if (customView != null) {
            // addView throws if customView already has a parent, so the same view cannot go into a
            // second create() call unless it is first removed from the earlier dialog.
            customLayout.addView(customView);
        }
        // Because it is attached after show(), this listener covers every later dismissal,
        // including those from the buttons and the icon.
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        return dialog;
    }
}
