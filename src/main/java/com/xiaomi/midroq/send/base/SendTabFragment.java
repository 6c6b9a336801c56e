/*
 * Builds a tabbed screen from tab descriptions that a subclass supplies. onCreate fetches the list
 * once through createTabs. onViewCreated then wires a pager and a tab strip to it. The pager's
 * adapter instantiates each tab's fragment from its description, and the strip labels pages from
 * the same list. Landing on another page asks a picking host activity to refresh its tabs. The
 * list must exist before the view is created, because view setup reads its size without a check.
 */
package com.xiaomi.midroq.send.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.view.BaseFragmentPagerAdapter;
import com.xiaomi.midroq.view.PlaceholderFragment;
import com.xiaomi.midroq.view.ViewPager;
import com.xiaomi.midroq.view.tablayout.HistorySlidingTabLayout;

import java.util.List;

public abstract class SendTabFragment extends PlaceholderFragment {
    private List<TabInfo> tabs;

    /**
     * Describes one page: title holds the fragment class name that the adapter instantiates, while
     * name is the label shown on the tab strip and copied into titles.
     */
    public static class TabInfo {
        String name;
        String title;

        private Bundle arguments;

        public TabInfo(String name, String title) {
            this.name = name;
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public Bundle getArguments() {
            return arguments;
        }
    }

    /**
     * Called once from onCreate; the result must be non-null because onViewCreated and the adapter
     * call size on it without checking.
     */
    protected abstract List<TabInfo> createTabs();

    protected HistorySlidingTabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabs = createTabs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!isAdded()) {
            return;
        }

        tabLayout = (HistorySlidingTabLayout) view.findViewById(R.id.tabs);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        // With the limit equal to the tab count, every page stays alive after it is first created,
        // so switching tabs does not rebuild it; three tabs give a limit of three.
        viewPager.setOffscreenPageLimit(tabs.size());
        // lets the picking activity refresh when the page changes
        viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Activity activity = SendTabFragment.this.getActivity();
                // Other host activities get no refresh call.
                if (activity instanceof PickFileToSendActivity) {
                    ((PickFileToSendActivity) SendTabFragment.this.getActivity()).refreshTabs();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        tabLayout.setViewPager(viewPager);
        tabLayout.setSnapOnTabClick(true);
        // 支持Rtl的屏幕强制恢复显示到最后一个Tab
        if (DisplayUtils.isRtlLayout(getContext())) {
            tabLayout.setCurrentTab(tabs.size() - 1);
        }

        // Filled only on the first view creation; a later view recreation keeps the array already
        // built.
        if (tabs != null && !tabs.isEmpty() && titles == null) {
            titles = new String[tabs.size()];
            for (int i = 0; i < tabs.size(); ++i) {
                TabInfo info = tabs.get(i);
                titles[i] = info.getName();
            }
        }

    }

    private String[] titles;

    private class TabPagerAdapter extends BaseFragmentPagerAdapter {
        final SendTabFragment host;

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
            this.host = SendTabFragment.this;
        }

        @Override
        public Fragment getItem(int i) {
            TabInfo tabInfo = host.tabs.get(i);
            // The class is looked up by name from the tab's title, so a title that does not name a
            // Fragment subclass makes this throw.
            return Fragment.instantiate(host.getContext(), tabInfo.getTitle(), tabInfo.getArguments());
        }

        @Override
        public int getCount() {
            return host.tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // An out-of-range index, such as position 3 of a three-tab list, yields an empty label
            // instead of an exception.
            if (host.tabs == null || host.tabs.isEmpty() || host.tabs.size() <= i) {
                return "";
            }
            return host.tabs.get(i).getName();
        }

    }
}
