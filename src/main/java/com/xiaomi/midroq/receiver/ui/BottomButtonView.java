/*
 * Draws a bottom bar of up to two text buttons whose labels, backgrounds and click handler come
 * from the BottomButton registered for the current caller-chosen state. Callers register each
 * state with addStatus, fill it with addDoubleButton or addSingleButton, then call changeState to
 * show it. changeState stores the state and its BottomButton in mCurrentState and mCurrentStatus,
 * and the shared click listener reads both later to route taps. An empty left label gives a single
 * right button, and an empty right label hides the right button.
 */
package com.xiaomi.midroq.receiver.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.ScreenUtils;

public class BottomButtonView extends LinearLayout {
    /**
     * Maps each caller-defined state number to its BottomButton, one entry per number.
     */
    public SparseArray<BottomButton> statusArray = new SparseArray<>();
    public int mCurrentState;
    public BottomButton mCurrentStatus;
    public TextView mLeftView;
    public TextView mRightView;

    /**
     * Picks the background and text colour family used in changeState; a null value leaves the
     * button styling untouched.
     */
    public enum ButtonStatus {
        STATE_NORMAL,    //普通状态
        STATE_ERROR;   //失败状态
    }

    public BottomButtonView(Context context) {
        super(context);
        initView();
    }

    public BottomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BottomButtonView(Context context,
                            AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.receive_bottom_bar, this, true);
        // mCurrentState starts at 0 and no status is registered yet, so this call returns at once
        // and sets nothing up. The first changeState for a registered state is the one that fills
        // the buttons.
        changeState(mCurrentState);
        OnClickListener clickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Read on each tap rather than captured, so the listener serves whichever state
                // changeState selected last.
                OnButtonClickListener onClickListener = mCurrentStatus.clickListener;
                int btnKey = -1;
                // Maps the tapped view to a key: 0 for the left button and 1 for the right; any
                // other id leaves -1, and the tap is ignored below.
                switch (v.getId()) {
                    case R.id.tv_left:
                        btnKey = 0;
                        break;
                    case R.id.tv_right:
                        btnKey = 1;
                        break;
                }

                if (onClickListener != null && btnKey > -1) {
                    // The current state is passed along so one listener can serve several states;
                    // for example, key 1 with state 3 means the right button was tapped while
                    // state 3 was showing.
                    onClickListener.onClick(btnKey, mCurrentState);
                }
            }
        };

        mLeftView = (TextView) findViewById(R.id.tv_left);
        mRightView = (TextView) findViewById(R.id.tv_right);
        mLeftView.setOnClickListener(clickListener);
        mRightView.setOnClickListener(clickListener);
    }

    /**
     * @param state        自定义state
     * @param buttonStatus 常规触发器状态
     */
    public BottomButton addStatus(int state, ButtonStatus buttonStatus) {
        // SparseArray.put replaces an earlier entry for the same state. If that state is the
        // current one, the views are not redrawn until changeState is called for it again.
        BottomButton status = new BottomButton(state, buttonStatus);
        statusArray.put(state, status);
        return status;
    }

    /**
     * Switches the bar to a state added earlier with addStatus; its BottomButton is read straight
     * away, so the state must be registered first.
     */
    public void changeState(int state) {
        // The check also compares the BottomButton object, so after addStatus replaces the entry
        // for the current state, a second call with the same number still redraws. Label changes
        // made on the same BottomButton object are not picked up this way.
        if (mCurrentState == state && mCurrentStatus == statusArray.get(state)) {
            return;
        }
        mCurrentState = state;
        mCurrentStatus = statusArray.get(state);
        ButtonStatus buttonStatus = mCurrentStatus.buttonStatus;

        String leftButton = mCurrentStatus.leftLabel;
        // A non-empty left label marks the two-button layout, which also decides the right
        // button's background below.
        boolean isDoubleButton = !TextUtils.isEmpty(leftButton);
        // In right-to-left layouts the mirrored _rtl drawables are used for the left and right
        // halves of a two-button bar.
        boolean isRtl = ScreenUtils.isRtl(getContext());
        if (isDoubleButton) {
            mLeftView.setVisibility(View.VISIBLE);
            mLeftView.setText(leftButton);
            if (buttonStatus == ButtonStatus.STATE_NORMAL) {
                mLeftView.setBackgroundResource(isRtl ? R.drawable.bottom_normal_left_btn_bg_rtl : R.drawable.bottom_normal_left_btn_bg);
                mLeftView.setTextColor(getResources().getColor(R.color.common_blue));
            } else if (buttonStatus == ButtonStatus.STATE_ERROR) {
                mLeftView.setBackgroundResource(isRtl ? R.drawable.bottom_error_left_btn_bg_rtl : R.drawable.bottom_error_left_btn_bg);
                mLeftView.setTextColor(getResources().getColor(R.color.pink_error));
            }
        } else {
            mLeftView.setVisibility(View.GONE);
        }

        String rightButton = mCurrentStatus.rightLabel;
        if (!TextUtils.isEmpty(rightButton)) {
            mRightView.setVisibility(View.VISIBLE);
            mRightView.setText(rightButton);
            if (buttonStatus == ButtonStatus.STATE_NORMAL) {
                // With one button the right view uses the single-button background, which has no
                // RTL variant here.
                if (isDoubleButton) {
                    mRightView.setBackgroundResource(isRtl ? R.drawable.bottom_normal_right_btn_bg_rtl : R.drawable.bottom_normal_right_btn_bg);
                } else {
                    mRightView.setBackgroundResource(R.drawable.bottom_normal_single_btn_bg);
                }
            } else if (buttonStatus == ButtonStatus.STATE_ERROR) {
                if (isDoubleButton) {
                    mRightView.setBackgroundResource(isRtl ? R.drawable.bottom_error_right_btn_bg_rtl : R.drawable.bottom_error_right_btn_bg);
                } else {
                    mRightView.setBackgroundResource(R.drawable.bottom_error_single_btn_bg);
                }
            }
        } else {
            mRightView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Both child buttons follow the bar, since they carry their own click listeners.
        mRightView.setEnabled(enabled);
        mLeftView.setEnabled(enabled);
    }

    public interface OnButtonClickListener {
        /**
         * buttonKey is 0 for left and 1 for right; customState is the state number that was
         * current when the tap happened.
         */
        void onClick(int buttonKey, int customState);
    }

    public class BottomButton {
        public int state;
        public ButtonStatus buttonStatus;
        public String leftLabel;
        public String rightLabel;
        public OnButtonClickListener clickListener;

        public BottomButton() {

        }

        private BottomButton(int state, ButtonStatus buttonStatus) {
            this();
            this.state = state;
            this.buttonStatus = buttonStatus;
        }

        public void addDoubleButton(String leftLabel, String rightLabel, OnButtonClickListener clickListener) {
            this.leftLabel = leftLabel;
            this.rightLabel = rightLabel;
            this.clickListener = clickListener;
        }

        /**
         * Clears leftLabel so that changeState hides the left view and styles the right one as a
         * single button.
         */
        public void addSingleButton(String rightLabel, OnButtonClickListener clickListener) {
            this.leftLabel = null;
            this.rightLabel = rightLabel;
            this.clickListener = clickListener;
        }
    }
}
