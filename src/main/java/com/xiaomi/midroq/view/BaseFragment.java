/*
 * Gives fragments a helper that shows the view with id navi_bar_bg and sets its height to the
 * system navigation bar height, but only when that view exists and the activity has a navigation
 * bar.
 */
package com.xiaomi.midroq.view;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.StatusBarUtil;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public void updateNavigationBar(View view) {
        View bottomNavigationView = view.findViewById(R.id.navi_bar_bg);
        if (bottomNavigationView != null && StatusBarUtil.hasNavigationBar(getActivity())) {
            bottomNavigationView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = bottomNavigationView.getLayoutParams();
            layoutParams.height = StatusBarUtil.getNavigationBarHeight(getActivity());
            bottomNavigationView.setLayoutParams(layoutParams);
        }

    }
}
