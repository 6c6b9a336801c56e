/*
 * A tab container whose subclass lists its pages as FragmentParam entries, read in onCreate.
 * onViewCreated instantiates one child fragment per entry, but only once, then wires a ViewPager
 * and SlidingTabLayout to them and reports page changes to a hosting FilePickNewActivity. The
 * fragment list is shared with the pager adapter, which swaps in the instances the FragmentManager
 * actually attaches, so getCurrentFragment returns the live page.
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
import com.xiaomi.midroq.send.FilePickNewActivity;
import com.xiaomi.midroq.util.ScreenUtils;
import com.xiaomi.midroq.view.BaseFragment;
import com.xiaomi.midroq.view.ViewPager;
import com.xiaomi.midroq.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class FilePickBaseTabFragment extends BaseFragment {

    /**
     * Comes from initFragmentData; its order is the tab order, and its titles feed the page
     * titles.
     */
    public List<FragmentParam> mParams;
    /**
     * This same list object is handed to MyPagerAdapter, which overwrites entries in
     * instantiateItem.
     */
    public List<Fragment> mFragment;
    public SlidingTabLayout mTab;
    public ViewPager mViewPager;
    public String[] mTitles;

    public abstract List<FragmentParam> initFragmentData();

    public int getCurrentTabIndex() {
        // Falls back to tab 0 before the view and pager exist.
        return mViewPager != null ? mViewPager.getCurrentItem() : 0;
    }

    public Fragment getCurrentFragment() {
        if (mFragment == null || mFragment.isEmpty()) {
            return null;
        }

        int index = getCurrentTabIndex();
        // Returns null when the pager index is past the end of the list.
        return index < mFragment.size() ? mFragment.get(index) : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in onCreate so mParams is ready before onViewCreated reads it.
        mParams = initFragmentData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_file_pick_new_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!isAdded()) {
            return;
        }

        // Builds pages only when none exist yet, so a recreated view reuses the earlier fragments
        // and titles instead of instantiating new ones.
        if (mParams != null && !mParams.isEmpty() && (mTitles == null || mFragment == null)) {
            mTitles = new String[mParams.size()];
            mFragment = new ArrayList<>();
            for (int index = 0; index < mParams.size(); ++index) {
                FragmentParam param = mParams.get(index);
                Fragment fragment = Fragment.instantiate(getContext(), param.getFragmentName(),
                        param.getArgs());
                // Newly created list fragments get the load-if-user-visible flag; restored
                // instances get it again in instantiateItem.
                if (fragment instanceof FilePickBaseListFragment) {
                    ((FilePickBaseListFragment) fragment).setLoadIfUserVisible(true);
                }
                mFragment.add(fragment);
                mTitles[index] = param.getTitle();
            }
        }

        mTab = view.findViewById(R.id.tabLayout);
        mViewPager = view.findViewById(R.id.viewPager);
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);

        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragment));
        mTab.setViewPager(mViewPager);
        mTab.setSnapOnTabClick(true);

        // In right-to-left layouts the last tab is selected first; for example, three params
        // select tab 2.
        if (ScreenUtils.isRtl(getContext())) {
            mTab.setCurrentTab(mParams.size() - 1);
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a FilePickNewActivity host is told about the selection; other hosts get
                // nothing.
                if (getActivity() instanceof FilePickNewActivity) {
                    ((FilePickNewActivity) getActivity()).setPageSelected();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> mFragments;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may hand back a fragment the FragmentManager already holds rather
            // than the one from getItem; writing it back into the list keeps the list pointing at
            // the attached instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof FilePickBaseListFragment) {
                ((FilePickBaseListFragment) fragment).setLoadIfUserVisible(true);
            }
            mFragments.set(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read from mParams rather than mTitles, and an empty string is returned
            // for a position out of range.
            return mParams != null && !mParams.isEmpty() && mParams.size() > position
                    ? mParams.get(position).getTitle() : "";
        }
    }

    /**
     * One tab: its title, a fragment class name passed to Fragment.instantiate, and optional
     * arguments, which stay null with the two-argument constructor.
     */
    public static class FragmentParam {
        public String mTitle;
        public String mFragmentName;
        public Bundle mArgs;

        public FragmentParam(String title, String fragmentName) {
            this.mTitle = title;
            this.mFragmentName = fragmentName;
        }

        public FragmentParam(String title, String fragmentName, Bundle args) {
            this.mTitle = title;
            this.mFragmentName = fragmentName;
            this.mArgs = args;
        }

        public Bundle getArgs() {
            return mArgs;
        }

        public String getFragmentName() {
            return mFragmentName;
        }

        public String getTitle() {
            return mTitle;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public void setFragmentName(String fragmentName) {
            mFragmentName = fragmentName;
        }

        public void setArgs(Bundle args) {
            mArgs = args;
        }
    }
}
