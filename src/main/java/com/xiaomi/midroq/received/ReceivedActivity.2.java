package com.xiaomi.midroq.received;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.result.ResultController;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.view.action.MoreAction;

public class ReceivedActivity extends BaseLanguageMiuiActivity
        implements TransItemCache.TransItemCacheListener, MoreAction.ActionListener {

    private MoreAction mMoreAction;
    private SparseBooleanArray mSelectedItems;

    private void initViews() {
        ResultController.getInstance().setActive(false);
        setActionBarVisible(true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.received_status_bar), 0);

        // The action bar layout depends on the screen configuration
        if (AppUtil.isTabletLandscape(this)) {
            setActionBarLayout(R.layout.action_bar_received_tablet);
        } else {
            setActionBarLayout(R.layout.action_bar_received);
        }

        // Look up views only after setActionBarLayout has run. Both action bar layouts must define
        // tab_more, split_bar, text_indicator and iv_category_indicator, or findViewById returns
        // null and the calls below throw.
        View tabs = getActionBarView();
        View itemMore = tabs.findViewById(R.id.tab_more);

        // Mirror the icon for right-to-left layouts
        if (DisplayUtils.isRtlLayout(this)) {
            itemMore.setRotation(180f);
        }

        itemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If initTabsAndPager throws IllegalStateException, the tap does nothing and the
                // screen stays as it was.
                try {
                    initTabsAndPager();
                } catch (IllegalStateException e) {
                    // ignored
                }
            }
        });

        tabs.findViewById(R.id.split_bar).setVisibility(View.GONE);

        TextView textIndicator = tabs.findViewById(R.id.text_indicator);
        textIndicator.setText(getResources().getString(R.string.received_tab_file));

        ImageView imgCategoryRed = tabs.findViewById(R.id.iv_category_indicator);
        imgCategoryRed.setVisibility(View.VISIBLE);
        imgCategoryRed.setImageResource(R.drawable.category_red_dot);

        // setForceDarkAllowed exists only from API 29, so older devices would fail on it; this
        // stops force-dark from recoloring the dot.
        if (Build.VERSION.SDK_INT >= 29) {
            imgCategoryRed.setForceDarkAllowed(false);
        }

        imgCategoryRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterEditMode();
            }
        });

        // This activity serves as both the context and the action listener.
        mMoreAction = new MoreAction(this, this);
    }

}
