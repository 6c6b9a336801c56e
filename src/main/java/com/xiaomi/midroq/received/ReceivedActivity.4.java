package com.xiaomi.midroq.received;

import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import androidx.fragment.app.Fragment;

import com.xiaomi.midroq.bean.TabEntity;
import com.xiaomi.midroq.send.decode.BaseSendFragment;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.ViewPager;
import com.xiaomi.midroq.view.action.MoreAction;
import com.xiaomi.midroq.view.tablayout.CommonSlidingTabLayout;
import com.xiaomi.midroq.view.tablayout.listener.OnTabSelectListener;
import com.xiaomi.midroq.view.tablayout.listener.TabItem;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.analytics.config.ConfigStrings;
import java.util.ArrayList;
import java.util.List;

public class ReceivedActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener,
        MoreAction.ActionListener {
    private static final short[] STRING_TABLE;
    private CommonSlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private int itemCount;
    private ItemHandler itemHandler;
    private ArrayList<TabItem> tabEntities;
    private SparseBooleanArray checkedPositions;
    private boolean editing;
    private List<Fragment> fragments;

    /**
     * Builds the five pages and their tabs, links the tab strip and the pager both ways, then
     * opens the page given by the launching intent.
     */
    private void initTabsAndPager() {
        setupCustomView();
        View view = E();
        viewPager = (ViewPager) findViewById(0x7f0a11ce ^ ClassLookup.lookup("\u06e4\u06e3\u06e3")
                ^ ClassLookup.lookup("\u06e1\u06df\u06e8"));
        CommonSlidingTabLayout layout = (CommonSlidingTabLayout) view.findViewById(0x7f10b738
                ^ ClassLookup.lookup("\u06e2\u06e6\u06e0"));
        tabLayout = layout;
        layout.setBackgroundColor(getResources()
                .getColor(0x7f1cafd3 ^ ClassLookup.lookup("\u06e0\u06e6\u06e5")));

        Intent intent = getIntent();
        String key = ConfigStrings.decode(STRING_TABLE, 7, 11, 2233);
        int defaultItem = 2;
        // Start page index from the intent; without the extra it is 2, which opens the third page
        // (Music).
        itemCount = intent.getIntExtra(key, defaultItem);

        // Pages and tabs are only built once.
        if (!fragments.isEmpty()) {
            // This return also skips initData(), so data loads only on the first build.
            return;
        }
        // Page order must match the tab order below (Directory, Apk, Music, Video, Image), because
        // pages and tabs are matched by index.
        fragments.add(ReceivedFragment.newInstance(BaseSendFragment.Kind.DOWNLOAD));
        fragments.add(FragmentFactory.create(4));
        fragments.add(FragmentFactory.create(defaultItem));
        fragments.add(FragmentFactory.create(1));
        fragments.add(FragmentFactory.create(3));
        viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                if (isMoreActionShown()) {
                    // The checked flag is keyed by orderAt(position), not by the raw page index.
                    checkedPositions.put(orderAt(position), false);
                    updateMoreActions();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        itemHandler = new ItemHandler(fragments, getSupportFragmentManager());
        viewPager.setAdapter(itemHandler);

        tabEntities.add(new TabEntity(0x7F0801F9, 0x7F0801F7, TabItem.Type.Directory));
        tabEntities.add(new TabEntity(0x7F0801F5, 0x7F0801F3, TabItem.Type.Apk));
        tabEntities.add(new TabEntity(0x7F080202, 0x7F080200, TabItem.Type.Music));
        tabEntities.add(new TabEntity(0x7F08020A, 0x7F080208, TabItem.Type.Video));
        tabEntities.add(new TabEntity(0x7F080206, 0x7F080204, TabItem.Type.Image));
        if (!tabEntities.isEmpty()) {
            tabLayout.setTabData(tabEntities);
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Skips the call when the pager already shows this page, such as when
                    // onPageSelected moved the tab itself.
                    if (viewPager.getCurrentItem() != position) {
                        viewPager.setCurrentItem(position, false);
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            tabLayout.setViewPager(viewPager);
            // Runs after setViewPager so the tab strip follows the start page.
            viewPager.setCurrentItem(itemCount);
        }
        initData();
    }
}
