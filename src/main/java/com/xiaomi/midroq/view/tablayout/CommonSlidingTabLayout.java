/*
 * Keeps three parallel lists, tab items, icons and badges, rebuilt together by setTabData, and a
 * currentTab index that setCurrentTab writes and every icon refresh reads. Taps, ViewPager page
 * changes and setTabData all end in setCurrentTab, which gives each icon its selected or
 * unselected resource. The tap handler compares against currentTab before updating it, which is
 * how a reselect is told apart from a new selection.
 */
package com.xiaomi.midroq.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.xiaomi.midroq.view.tablayout.listener.OnTabSelectListener;
import com.xiaomi.midroq.view.tablayout.model.TabItem;
import com.xiaomi.midroq.view.tablayout.widget.MsgView;

import java.util.ArrayList;

/**
 * A row of icon tabs, one per TabItem, each showing its selected or unselected icon and a badge
 * dot that can be shown. Tapping a tab selects it and tells the listener; bound to a ViewPager,
 * the page shown selects its tab.
 */
public class CommonSlidingTabLayout extends LinearLayout {

    /**
     * Entry i of tabItems, icons and msgViews belong to the same tab; getMsgView and showDot index
     * msgViews directly, so their position must be below getTabCount().
     */
    private final ArrayList<TabItem> tabItems = new ArrayList<>();
    private final ArrayList<ImageView> icons = new ArrayList<>();
    private final ArrayList<MsgView> msgViews = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Starts at 0 and survives setTabData, which keeps it if that tab still exists.
     */
    private int currentTab;

    public CommonSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<TabItem> items) {
        // Clearing views and all three lists first keeps repeated calls from stacking old tabs.
        removeAllViews();
        tabItems.clear();
        icons.clear();
        msgViews.clear();
        tabItems.addAll(items);
        // Badge diameter of 8 dp; at density 3.0 this is 24 px.
        int dot = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            MsgView msgView = new MsgView(getContext());
            msgView.setVisibility(View.GONE);
            // The badge sits in the tab's top end corner and stays hidden until showDot.
            tab.addView(msgView, new FrameLayout.LayoutParams(dot, dot, Gravity.TOP | Gravity.END));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Must run before setCurrentTab below, or every tap would look like a
                        // reselect.
                        if (position == currentTab) {
                            listener.onTabReselect(position);
                        } else {
                            listener.onTabSelect(position);
                        }
                    }
                    // Runs even without a listener, so taps still switch the icons.
                    setCurrentTab(position);
                }
            });
            icons.add(icon);
            msgViews.add(msgView);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Keeps the previous tab when it still exists: currentTab 4 with 3 items becomes 2; an
        // empty list gives 0, where the icon loop does nothing.
        setCurrentTab(Math.min(currentTab, Math.max(items.size() - 1, 0)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentTab(position);
            }
        });
        // Starts in step with the page the pager already shows.
        setCurrentTab(viewPager.getCurrentItem());
    }

    public void setCurrentTab(int position) {
        // Stored as given; getCurrentTabEntity indexes tabItems with it, so it must be a valid tab
        // when that is called.
        currentTab = position;
        for (int i = 0; i < icons.size(); i++) {
            TabItem item = tabItems.get(i);
            icons.get(i).setImageResource(i == position ? item.getTabSelectedIcon() : item.getTabUnselectedIcon());
            icons.get(i).setSelected(i == position);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabItems.size();
    }

    public TabItem getCurrentTabEntity() {
        // Throws IndexOutOfBoundsException when there are no tabs.
        return tabItems.get(currentTab);
    }

    public MsgView getMsgView(int position) {
        return msgViews.get(position);
    }

    public void showDot(int position) {
        // Only shows the dot; hiding it goes through the view returned by getMsgView.
        msgViews.get(position).setVisibility(View.VISIBLE);
    }
}
