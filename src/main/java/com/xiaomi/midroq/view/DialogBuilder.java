/*
 * Builds a bottom-aligned dialog around one inflated layout. The constructor finds the title,
 * message and two button views and hides the texts. Each setter changes those views at once or
 * stores a flag or listener. create() turns them into one cached AlertDialog, and show() shows it
 * and sizes its window. The first create() is the only one that reads the cancel flags, and only
 * show() reads the gravity, so set them before those calls. The button listeners are looked up on
 * each click, so they can still be replaced after create().
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.xiaomi.midroq.R;

/**
 * The dialog builder of the transfer screens: its content (custom_dialog_layout) is made at once,
 * so getContentView() works before the dialog exists and getConfirmButton() works after create().
 * The confirm button is the positive one, the cancel button the negative one.
 */
public class DialogBuilder {

    private final Context mContext;
    private final View mContentView;
    private final TextView mTitle;
    private final TextView mMessage;
    private final TextView mNegativeBtn;
    private final TextView mPositiveBtn;
    private View.OnClickListener mNegativeListener;
    private View.OnClickListener mPositiveListener;
    private boolean mCancelable = true;
    /**
     * Null leaves the dialog's own touch-outside default; only an explicit
     * setCanceledOnTouchOutside call overrides it.
     */
    private Boolean mCanceledOnTouchOutside;
    private int mGravity = Gravity.BOTTOM;
    /**
     * Set by the first create() and returned by every later one.
     */
    private AlertDialog mDialog;

    public DialogBuilder(Context context) {
        mContext = context;
        // Inflated without a parent; AlertDialog attaches it through setView in create().
        mContentView = LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout, null);
        mTitle = mContentView.findViewById(R.id.title);
        mMessage = mContentView.findViewById(R.id.message);
        mNegativeBtn = mContentView.findViewById(R.id.negative_btn);
        mPositiveBtn = mContentView.findViewById(R.id.positive_btn);
        // Title and message stay hidden until they are given non-empty text.
        mTitle.setVisibility(View.GONE);
        mMessage.setVisibility(View.GONE);
        mNegativeBtn.setText(R.string.cancel_lang);
        mPositiveBtn.setText(R.string.user_notice_button_ok);
    }

    public View getContentView() {
        return mContentView;
    }

    public View getConfirmButton() {
        return mPositiveBtn;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    public DialogBuilder setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public DialogBuilder setTitle(int titleId) {
        return setTitle(mContext.getString(titleId));
    }

    public DialogBuilder setTitle(CharSequence title) {
        mTitle.setText(title);
        // Null or empty text hides the view again, so setTitle("") removes a title set before.
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogBuilder setMessage(int messageId) {
        return setMessage(mContext.getString(messageId));
    }

    public DialogBuilder setMessage(CharSequence message) {
        mMessage.setText(message);
        mMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogBuilder setCustomView(View view) {
        // Each call replaces what the holder had; the view must have no parent yet, or addView
        // throws.
        ViewGroup holder = mContentView.findViewById(R.id.layout_view);
        holder.removeAllViews();
        holder.addView(view);
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, View.OnClickListener listener) {
        return setNegativeButton(mContext.getString(textId), listener);
    }

    public DialogBuilder setNegativeButton(CharSequence text, View.OnClickListener listener) {
        mNegativeBtn.setText(text);
        mNegativeListener = listener;
        return this;
    }

    public DialogBuilder setPositiveButton(int textId, View.OnClickListener listener) {
        return setPositiveButton(mContext.getString(textId), listener);
    }

    public DialogBuilder setPositiveButton(CharSequence text, View.OnClickListener listener) {
        mPositiveBtn.setText(text);
        mPositiveListener = listener;
        return this;
    }

    /**
     * The cancel and confirm setters only forward to the negative and positive ones.
     */
    public DialogBuilder setCancelButton(int textId, View.OnClickListener listener) {
        return setNegativeButton(textId, listener);
    }

    public DialogBuilder setConfirmButton(int textId, View.OnClickListener listener) {
        return setPositiveButton(textId, listener);
    }

    /** 2 colours the confirm button as destructive, 1 as neutral; others keep the layout's colour. */
    public DialogBuilder setButtonStyle(int style) {
        if (style == 1) {
            // Style 1 gives the confirm button the colour resource of the negative button.
            mPositiveBtn.setTextColor(ContextCompat.getColor(mContext, R.color.dialog_negative_btn_text_color));
        } else if (style == 2) {
            mPositiveBtn.setTextColor(ContextCompat.getColor(mContext, R.color.dialog_destructive_btn_text_color));
        }
        return this;
    }

    /** 0 puts the two buttons side by side, any other mode stacks them. */
    public DialogBuilder setButtonMode(int mode) {
        ((LinearLayout) mPositiveBtn.getParent()).setOrientation(mode == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        return this;
    }

    /**
     * Hides or shows the whole container of the confirm button, not just the button.
     */
    public DialogBuilder setButtonsVisible(boolean visible) {
        ((View) mPositiveBtn.getParent()).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Builds the dialog once; each button closes it, then runs its listener. */
    public AlertDialog create() {
        // A second call returns the first dialog, so cancel flags changed since then do not reach
        // it.
        if (mDialog != null) {
            return mDialog;
        }
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setCancelable(mCancelable).setView(mContentView).create();
        if (mCanceledOnTouchOutside != null) {
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        }
        mNegativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the listener runs, so the dialog closes even with no listener
                // set, and a listener that opens another dialog does so after this one is going.
                dialog.dismiss();
                if (mNegativeListener != null) {
                    mNegativeListener.onClick(view);
                }
            }
        });
        mPositiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(view);
                }
            }
        });
        mDialog = dialog;
        return dialog;
    }

    /** Returns null where the window cannot be shown. */
    public AlertDialog show() {
        AlertDialog dialog = create();
        // show() can throw, for example a WindowManager.BadTokenException when the activity's
        // window is gone; the trace is printed and callers get null.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Set after show() so they apply to the window as shown: full width, and the gravity from
        // setGravity, bottom by default.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = mGravity;
        dialog.getWindow().setAttributes(params);
        // A transparent window background, so only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }
}
