/*
 * Shows a set of child fragments as pages in a pager with a sliding tab strip. Subclasses supply
 * the tab list through createTabs, which onCreate stores. onViewCreated then sizes the pager from
 * that list, attaches an adapter that builds each page's fragment from its class name and
 * arguments, and links the tab strip to the pager. Page selections are passed to the hosting
 * activity when it is a PickFileToSendActivity, and getCurrentFragment looks up the visible page's
 * fragment by the tag the pager adapter gives it.
 */
package com.xiaomi.midroq.send.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.view.PlaceholderFragment;
import com.xiaomi.midroq.view.ViewPager;
import com.xiaomi.midroq.view.tablayout.SlidingTabLayout;

import java.util.List;

public abstract class BaseTabFragment extends PlaceholderFragment {
    ViewPager viewPager;
    protected SlidingTabLayout tabLayout;

    private String[] tabTitles;
    private List<TabInfo> tabs;
    private List<Fragment> fragments;

    /**
     * Called once in onCreate. The result must be non-null, because onViewCreated and the adapter
     * read its size without checking for null.
     */
    protected abstract List<TabInfo> createTabs();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabs = createTabs();
    }

    /**
     * Describes one tab: the title shown in the strip, the fully qualified class name of its
     * fragment, and optional arguments, which stay null when the two-argument constructor is used.
     */
    public static class TabInfo {
        String title;
        String className;
        private Bundle args;

        public TabInfo(String title, String className) {
            this.title = title;
            this.className = className;
        }

        public TabInfo(String title, String className, Bundle args) {
            this.title = title;
            this.className = className;
            this.args = args;
        }

        public String getTitle() {
            return title;
        }

        public String getClassName() {
            return className;
        }

        public Bundle getArgs() {
            return args;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_tab, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isAdded()) {
            List<TabInfo> list = tabs;
            // Copies the titles into an array in tab order, so index i matches pager position i.
            if (list != null && !list.isEmpty() && (tabTitles == null || fragments == null)) {
                tabTitles = new String[tabs.size()];
                for (int i = 0; i < tabs.size(); i++) {
                    TabInfo tabInfo = tabs.get(i);
                    tabTitles[i] = tabInfo.getTitle();
                }
            }

            tabLayout = view.findViewById(R.id.tabLayout);
            viewPager = view.findViewById(R.id.vpViewPager);

            // Setting the limit to the tab count keeps every created page alive. With 3 tabs the
            // limit is 3, so switching tabs never destroys and rebuilds a page fragment.
            viewPager.setOffscreenPageLimit(tabs.size());
            viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
            tabLayout.setViewPager(viewPager);
            tabLayout.setSnapOnTabClick(true);
            // In a right-to-left layout the first tab on screen is the last index. With 4 tabs,
            // index 3 is selected.
            if (DisplayUtils.isRtlLayout(getContext())) {
                tabLayout.setCurrentTab(tabs.size() - 1);
            }

            viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float offset, int offsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {

                    // The instanceof test is also false when the fragment is detached and
                    // getActivity returns null.
                    if (getActivity() instanceof PickFileToSendActivity) {
                        ((PickFileToSendActivity) getActivity()).onTabChanged();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            TabInfo tab = tabs.get(position);
            // Only called when no fragment is already stored under this page's tag. It creates the
            // class through its no-argument constructor and attaches the tab's arguments.
            return Fragment.instantiate(getContext(), tab.getClassName(), tab.getArgs());
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An empty or too-short list yields an empty title instead of an index error.
            if (tabs == null || tabs.isEmpty() || tabs.size() <= position) {
                return "";
            }
            return tabs.get(position).getTitle();
        }
    }

    public int getCurrentTabIndex() {
        // Stays 0 until the view has been created and the pager exists.
        int index = 0;
        if (viewPager != null) {
            index = viewPager.getCurrentItem();
        }
        return index;
    }

    public Fragment getCurrentFragment() {
        Fragment fragment = null;
        List<TabInfo> list = tabs;
        if (list != null) {
            if (list.size() == 0) {
                return null;
            }
            int index = getCurrentTabIndex();
            // FragmentPagerAdapter tags each page as "android:switcher:" plus the pager id plus
            // ":" plus the position. If that page's fragment has not been created yet, the lookup
            // returns null.
            if (index < tabs.size() && viewPager != null) {
                fragment = getChildFragmentManager().findFragmentByTag(
                        "android:switcher:" + viewPager.getId() + ":" + index);
            }
        }
        return fragment;
    }

}
