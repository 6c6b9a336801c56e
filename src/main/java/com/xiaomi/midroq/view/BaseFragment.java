package com.xiaomi.midroq.view;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.StatusBarManagerUtil;

import d.i.a.d_2;

public class BaseFragment extends d_2 {
    /**
     * Stretches the navigation-bar background view to the bar's height. Nothing changes when the
     * layout lacks that view or the device has no navigation bar.
     */
    public void updateNavigationBar(View view) {
        View bottomNavigationView = view.findViewById(R.id.navi_bar_bg);
        if (bottomNavigationView != null && StatusBarManagerUtil.hasNavigationBar(getActivity())) {
            bottomNavigationView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = bottomNavigationView.getLayoutParams();
            layoutParams.height = StatusBarManagerUtil.getNavigationBarHeight(getActivity());
            bottomNavigationView.setLayoutParams(layoutParams);
        }

    }
}
