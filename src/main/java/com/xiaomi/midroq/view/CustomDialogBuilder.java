/*
 * Collects the title, message, button texts, listeners, a custom view and window options through
 * chained setters. show() then builds an AlertDialog, shows it and fills the custom_dialog_layout
 * content. The container and button references are filled only by show(), so findViewById and the
 * button getters return null before it runs. Both buttons dismiss the dialog before calling their
 * listener, and empty button texts fall back to string resources.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.miftp.util.DisplayUtil;

import androidx.core.content.ContextCompat;

public class CustomDialogBuilder {

    /**
     * Values for setPositiveBtnStyle; show() recolours the positive button text for NEUTRAL and
     * DESTRUCTIVE and leaves it unchanged for DEFUALT or any other value.
     */
    public static final int POSITIVE_BUTTON_SYTLE_DEFUALT = 0;
    public static final int POSITIVE_BUTTON_SYTLE_NEUTRAL = 1;
    public static final int POSITIVE_BUTTON_SYTLE_DESTRUCTIVE = 2;

    public Context mContext;

    public CharSequence mTitle;
    public CharSequence mMessage;
    public CharSequence mPositive;
    public CharSequence mNegative;

    public OnClickListener mPositiveListener;
    public android.view.View.OnClickListener mNegativeListener;

    public View mCustomView;
    public View mNegativeBtn;
    public View mPositiveBtn;
    public MaxHeightLayout mMaxHeightView;

    /**
     * Applied to the container only when greater than zero; zero leaves it unset.
     */
    public int mMaxHeight = 0;

    public boolean mCancelable = true;
    /**
     * Null means setCanceledOnTouchOutside was never called, so show() leaves the dialog's own
     * default in place.
     */
    public Boolean mCanceledOnTouchOutside = null;
    /**
     * Window gravity applied in show(), where the window is also made full width; defaults to the
     * bottom of the screen.
     */
    public int mGravity = Gravity.BOTTOM;

    public int mPositiveBtnStyle = POSITIVE_BUTTON_SYTLE_DEFUALT;

    /**
     * When true, show() hides the positive button and its divider view, but still attaches the
     * button's click listener.
     */
    public Boolean hiddenPositiveBtn = false;

    public CustomDialogBuilder(Context context) {
        mContext = context;
    }

    public View findViewById(int id) {
        // mMaxHeightView is set by show(), so lookups return null until the dialog has been shown.
        if(mMaxHeightView != null) {
            return mMaxHeightView.findViewById(id);
        }
        return null;
    }

    public View getNegativeButton() {
        return mNegativeBtn;
    }

    public View getPositiveButton() {
        return mPositiveBtn;
    }

    public CustomDialogBuilder setCancelable(boolean cancelable) {
        mCancelable  = cancelable;
        return this;
    }

    public CustomDialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside  = canceledOnTouchOutside;
        return this;
    }

    public CustomDialogBuilder setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public CustomDialogBuilder setHiddenPositiveBtn(boolean hiddenPositiveBtn) {
        this.hiddenPositiveBtn = hiddenPositiveBtn;
        return this;
    }

    public CustomDialogBuilder setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        return this;
    }

    public CustomDialogBuilder setMessage(int msgId) {
        return setMessage(mContext.getString(msgId));
    }

    public CustomDialogBuilder setMessage(CharSequence message) {
        mMessage = message;
        return this;
    }

    public CustomDialogBuilder setNegativeButton(int negativeId, android.view.View.OnClickListener listener) {
        return setNegativeButton(mContext.getString(negativeId), listener);
    }

    public CustomDialogBuilder setNegativeButton(String negative, android.view.View.OnClickListener listener) {
        mNegative = negative;
        mNegativeListener = listener;
        return this;
    }

    public CustomDialogBuilder setPositiveBtnStyle(int style) {
        mPositiveBtnStyle = style;
        return this;
    }

    public CustomDialogBuilder setPositiveButton(int postiveId, OnClickListener listener) {
        return setPositiveButton(mContext.getString(postiveId), listener);
    }

    public CustomDialogBuilder setPositiveButton(String postive, OnClickListener listener) {
        mPositive = postive;
        mPositiveListener = listener;
        return this;
    }

    public CustomDialogBuilder setTitle(int titleId) {
        return setTitle(mContext.getString(titleId));
    }

    public CustomDialogBuilder setTitle(CharSequence title) {
        mTitle = title;
        return this;
    }

    public CustomDialogBuilder setView(int customViewId) {
        return setView(LayoutInflater.from(mContext).inflate(customViewId, null));
    }

    public CustomDialogBuilder setView(View customView) {
        mCustomView = customView;
        return this;
    }

    /**
     * Returns null if dialog.show() throws; otherwise the dialog is already visible when this
     * returns.
     */
    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(mCancelable);
        final AlertDialog dialog = builder.create();

        try{
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

        if (null != mCanceledOnTouchOutside) {
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        }

        // Full width with the chosen gravity; the transparent ColorDrawable(0) removes the
        // window's default background, so only the layout's own drawing shows.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = mGravity;
        dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        dialog.getWindow().setBackgroundDrawable((Drawable)(new ColorDrawable(0)));
        // Called after show(), because AlertDialog installs its own layout when it is first shown
        // and would replace content set earlier.
        dialog.setContentView(R.layout.custom_dialog_layout);
        mMaxHeightView = (MaxHeightLayout) dialog.findViewById(R.id.dialog_container);
        if(mMaxHeight > 0) {
            mMaxHeightView.setMaxHeight(mMaxHeight);
        }
        // The title id comes from the com.xiaomi.miftp R class, while the other ids come from this
        // module's R.
        final TextView titleTv = (TextView) dialog.findViewById(com.xiaomi.miftp.R.id.title);
        final TextView messageTv = (TextView) dialog.findViewById(R.id.message);
        final TextView leftBtn = (TextView) dialog.findViewById(R.id.negative_btn);
        final ViewGroup layoutView = (ViewGroup)dialog.findViewById(R.id.layout_view);
        mNegativeBtn = leftBtn;
        final TextView rightBtn = (TextView) dialog.findViewById(R.id.positive_btn);
        switch(mPositiveBtnStyle) {
        case POSITIVE_BUTTON_SYTLE_DEFUALT:
            break;
        case POSITIVE_BUTTON_SYTLE_NEUTRAL:
             rightBtn.setTextColor(ContextCompat.getColor(mContext, R.color.dialog_negative_btn_text_color));
             break;
        case POSITIVE_BUTTON_SYTLE_DESTRUCTIVE:
             rightBtn.setTextColor(ContextCompat.getColor(mContext, R.color.dialog_destructive_btn_text_color));
             break;
        }
        mPositiveBtn = rightBtn;

        if (TextUtils.isEmpty(mTitle)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(mTitle);
        }
        // LinkMovementMethod makes clickable spans in the message respond to taps, and the
        // transparent highlight hides the pressed-link background.
        messageTv.setHighlightColor(Color.TRANSPARENT);
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        if (TextUtils.isEmpty(mMessage)) {
            messageTv.setVisibility(View.GONE);
        } else {
            messageTv.setText(mMessage);
            // With no title, the message takes the single-text size at full alpha, unless the
            // posted check below finds that it spans several lines.
            if (TextUtils.isEmpty(mTitle)) {
                messageTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                          mContext.getResources().getDimension(R.dimen.dialog_single_text_size));
                messageTv.setAlpha(1.0f);
            }

            // Runs after layout, when getLineCount is known: a message that wraps to two or more
            // lines switches to the smaller dialog_text_size at 0.6 alpha, overriding the
            // single-text size set above.
            messageTv.post(new Runnable(){

                @Override
                public void run() {
                    if (messageTv.getLineCount() > 1) {
                        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            mContext.getResources().getDimension(R.dimen.dialog_text_size));
                        messageTv.setAlpha(0.6f);
                    }
                }

            });
        }

        // An empty negative text falls back to the cancel string; the negative button is always
        // shown.
        if (TextUtils.isEmpty(mNegative)) {
            leftBtn.setText(R.string.cancel_lang);
        } else {
            leftBtn.setText(mNegative);
        }
        // Dismisses first, then calls the caller's listener with the clicked view, if one was set.
        leftBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (mNegativeListener != null) {
                    mNegativeListener.onClick(view);
                }
            }
        });

        // Hiding also removes the bottom divider view; otherwise an empty positive text falls back
        // to the OK string.
        if (hiddenPositiveBtn) {
            rightBtn.setVisibility(View.GONE);
            dialog.findViewById(R.id.dialog_bottom_container_divider).setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(mPositive)) {
               rightBtn.setText(R.string.user_notice_button_ok);
            } else {
               rightBtn.setText(mPositive);
            }
        }
        rightBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(view);
                }
            }
        });

        // In right-to-left layouts the two side backgrounds are swapped, so the negative button
        // gets the right-side drawable and the positive button the left-side one.
        if(DisplayUtils.isRtlLayout(mContext)) {
            leftBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dialog_right_btn_bg));
            rightBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dialog_left_btn_bg));
        } else {
            leftBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dialog_left_btn_bg));
            rightBtn.setBackground(ContextCompat.getDrawable(mContext, R.drawable.dialog_right_btn_bg));
        }

        // Without a custom view, the empty container gets a fixed height of 27.2 dp instead of
        // wrapping nothing.
        if (mCustomView != null) {
            layoutView.addView(mCustomView);
        } else {
            ViewGroup.LayoutParams lp = layoutView.getLayoutParams();
            lp.height = DisplayUtil.dp2px(27.2f);
            layoutView.setLayoutParams(lp);
        }

        return dialog;
    }
}
