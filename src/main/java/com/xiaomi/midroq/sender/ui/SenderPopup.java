/*
 * Shows a full-width drop-down popup with two text options, each of which reports a stored string
 * value to an optional listener and then closes the popup. The constructor inflates the layout and
 * binds both options, after which callers may set the width, set the listener or replace the
 * second value, and show it with showAsDropDown. The click handlers read the value fields at tap
 * time, so changes made later take effect on the next tap.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xiaomi.midroq.R;

public class SenderPopup {
    private PopupWindow popup;
    private String firstValue;
    private String secondValue;
    private OnActionListener listener;
    private TextView firstView;
    private TextView secondView;

    public SenderPopup(Context context, String firstValue, String secondValue,
            PopupWindow.OnDismissListener onDismissListener) {
        // The final true makes the popup focusable, so it takes key and touch input while it is
        // shown.
        popup = new PopupWindow(
                LayoutInflater.from(context).inflate(R.layout.sender_popup_layout, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        // A background drawable is set alongside outside-touchable so that taps outside the popup
        // dismiss it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOnDismissListener(onDismissListener);
        bind(firstValue, secondValue);
    }

    private void bind(String firstValue, String secondValue) {
        firstView = popup.getContentView().findViewById(R.id.text_first);
        firstView.setText(0x7f110166);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap only closes the popup; dismissing also runs the
                // dismiss listener passed to the constructor.
                if (listener != null) {
                    listener.onAction(SenderPopup.this.firstValue);
                }
                popup.dismiss();
            }
        });
        this.firstValue = firstValue;
        secondView = popup.getContentView().findViewById(R.id.text_second);
        secondView.setText(R.string.nearby_scan_info_unblock);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAction(SenderPopup.this.secondValue);
                }
                popup.dismiss();
            }
        });
        this.secondValue = secondValue;
    }

    public void setPopupWidth(int width) {
        popup.setWidth(width);
    }

    public void showAsDropDown(View anchor) {
        popup.showAsDropDown(anchor, 0, 0);
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the value the second option reports; it applies to the next tap, even while the
     * popup is showing.
     */
    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public interface OnActionListener {
        void onAction(String value);
    }
}
