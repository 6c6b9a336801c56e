/*
 * Vertical layout that inflates a two-line item and shows a title and a subtitle in it. Initial
 * text comes from the PermissionDetailsView styleable, read with no attribute set, and setDetails
 * later replaces both texts and refreshes the views.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.midroq.R;

public class PermissionDetailsView extends LinearLayout {
    String title = "";
    String subtitle = "";
    TextView titleView = null;
    TextView subtitleView = null;

    public PermissionDetailsView(Context context) {
        super(context);

        readAttributes(context, null, 0);
    }

    private void updateViews() {
        titleView.setText(title);
        subtitleView.setText(subtitle);
    }

    /**
     * Reads styleable index 1 as the title and index 0 as the subtitle; either can be null when
     * the attribute is absent. The views are looked up after inflating and filled at once.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defaultStyleAttr) {
        TypedArray attributes =
                getContext().obtainStyledAttributes(
                        attrs, R.styleable.PermissionDetailsView, defaultStyleAttr, 0);
        title = attributes.getString(1);
        subtitle = attributes.getString(0);
        attributes.recycle();
        setOrientation(LinearLayout.VERTICAL);

        View v = LayoutInflater.from(context).inflate(R.layout.two_line_check_item, this, true);
        titleView = v.findViewById(androidx.constraintlayout.widget.R.id.title);
        subtitleView = v.findViewById(R.id.description);
        updateViews();
    }

    /**
     * Replaces both texts and pushes them to the views immediately.
     */
    public void setDetails(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        updateViews();
    }
}
