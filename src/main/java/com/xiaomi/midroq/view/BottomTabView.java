/*
 * A horizontal bar of equal-width tabs, each inflated from item_bottom_tab with an icon and a
 * label, built up by repeated addTab calls. Each tab's view and its TabItem sit at the same index
 * in two parallel lists, and that index is also stored as the view's tag. A click reports the
 * position to the listener, then restyles every tab so the clicked one shows its selected icon and
 * color. setCurrentItem drives the same path from code.
 */
package com.xiaomi.midroq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.midroq.R;

import java.util.ArrayList;
import java.util.List;

public class BottomTabView extends LinearLayout implements View.OnClickListener {
    /**
     * Indexed in step with tabViews; index i describes the view at tabViews index i.
     */
    private List<TabItem> tabItems;
    private List<View> tabViews;
    private OnTabClickListener listener;
    private Context context;

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        tabItems = new ArrayList<>();
        tabViews = new ArrayList<>();
    }

    public void addTab(TabItem tabItem) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_tab, this, false);
        ImageView imageView = view.findViewById(R.id.tab_image);
        imageView.setImageResource(tabItem.iconRes);
        TextView textView = view.findViewById(R.id.tab_text);
        textView.setText(tabItem.title);
        // A new tab always starts in its normal style; it only looks selected after a click or
        // setCurrentItem.
        textView.setTextColor(tabItem.normalColor);
        view.setOnClickListener(this);
        // The tag is taken before the add, so it equals the tab's index in both lists, e.g. the
        // third tab added gets tag 2.
        view.setTag(tabViews.size());
        addView(view);
        tabItems.add(tabItem);
        tabViews.add(view);
    }

    /**
     * Gives each tab an equal share of the screen width, e.g. 1080 px over 4 tabs gives 270 px
     * each. With no tabs the loop body never runs, so no division by zero happens.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int height = LayoutParams.MATCH_PARENT;
        for (int i = 0; i < tabViews.size(); i++) {
            View view = tabViews.get(i);
            LayoutParams params = new LayoutParams(getResources().getDisplayMetrics().widthPixels / tabItems.size(),
                    height);
            view.setLayoutParams(params);
        }
    }

    /**
     * Only the bookkeeping lists are emptied; the child views stay attached to this layout.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (tabViews != null) {
            tabViews.clear();
        }
        if (tabItems != null) {
            tabItems.clear();
        }
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer stored in addTab, unboxed here.
        int position = (int) view.getTag();
        if (listener != null) {
            listener.onTabClick(view, position);
        }
        // The tab at position 1 does not change the selected state
        if (position != 1) {
            // refreshTabs runs after the listener, so the listener still sees the previous
            // selection styling.
            refreshTabs(position);
        }
    }

    private void refreshTabs(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            View view = tabViews.get(i);
            if (i == position) {
                ImageView imageView = view.findViewById(R.id.tab_image);
                imageView.setImageResource(tabItems.get(i).selectedIconRes);
                TextView textView = view.findViewById(R.id.tab_text);
                textView.setTextColor(tabItems.get(i).selectedColor);
            } else {
                ImageView imageView = view.findViewById(R.id.tab_image);
                imageView.setImageResource(tabItems.get(i).iconRes);
                TextView textView = view.findViewById(R.id.tab_text);
                textView.setTextColor(tabItems.get(i).normalColor);
            }
        }
    }

    public void setOnTabCheckListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /**
     * Example: with 3 tabs, setCurrentItem(5) selects tab 0. performClick runs onClick, notifying
     * the listener; the extra refreshTabs also marks position 1 selected, which onClick alone
     * skips.
     */
    public void setCurrentItem(int position) {
        // Out-of-range positions fall back to the first tab
        if (position < 0 || position >= tabItems.size()) {
            position = 0;
        }
        // Simulate click event on the corresponding tab view
        tabViews.get(position).performClick();
        refreshTabs(position);
    }

    public interface OnTabClickListener {
        void onTabClick(View view, int position);
    }

    /**
     * Fluent setters return this for chaining; any field not set stays 0.
     */
    public static class TabItem {
        private String title;
        private int iconRes;
        private int selectedIconRes;
        private int normalColor;
        private int selectedColor;

        public TabItem setTitle(String title) {
            this.title = title;
            return this;
        }

        public TabItem setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public TabItem setSelectedIcon(int selectedIconRes) {
            this.selectedIconRes = selectedIconRes;
            return this;
        }

        public TabItem setNormalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public TabItem setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }
    }
}
