package com.xiaomi.midroq.view;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * A FragmentPagerAdapter that remembers the page fragments it has handed to the pager, so a
 * screen can reach the fragment of a position.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /** The tag FragmentPagerAdapter gives the page of item id in the pager of viewId. */
    protected static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {
            fragments.put(position, (Fragment) item);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        fragments.remove(position);
    }

    /** The fragment now shown for position, or null before the pager has created it. */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
