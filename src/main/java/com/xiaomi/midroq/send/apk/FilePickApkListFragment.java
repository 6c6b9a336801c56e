/*
 * Lists APKs to pick in one of two modes set by mFragmentType: installed apps, read through
 * ApkLoader with one adapter select mode, or APK files, read through ApkFileLoader with another.
 * The mode comes from the arguments bundle on first creation or from saved state after recreation,
 * and onSaveInstanceState writes it back under the same key. The loader's grouped list reaches the
 * base class unchanged through parseData.
 */
package com.xiaomi.midroq.send.apk;

import android.os.Bundle;
import android.view.View;

import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.AbsLoader;
import com.xiaomi.midroq.data.loader.ApkFileLoader;
import com.xiaomi.midroq.data.loader.ApkLoader;
import com.xiaomi.midroq.send.base.FilePickAdapter;
import com.xiaomi.midroq.send.base.FilePickBaseGroupListFragment;

import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.List;

public class FilePickApkListFragment extends FilePickBaseGroupListFragment<List<TransItemWithList>> {
    public static final String FRAGMENT_APK_TYPE = "fragment_apk_type";
    public static final int FRAGMENT_TYPE_INSTALLED_APK = 0;
    public static final int FRAGMENT_TYPE_UNINSTALLED_APK = 1;

    /**
     * Defaults to the installed mode, which stays in effect when onCreate finds neither saved
     * state nor arguments.
     */
    public int mFragmentType = FRAGMENT_TYPE_INSTALLED_APK;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast below assumes the RecyclerView's animator is a SimpleItemAnimator; any other
        // animator type would throw ClassCastException.
        super.onViewCreated(view, savedInstanceState);
        // 关闭 change 动画
        ((SimpleItemAnimator) (getRecyclerView().getItemAnimator())).setSupportsChangeAnimations(false);
    }

    @Override
    public FilePickAdapter createAdapter() {
        int selectMode;
        // Any value other than FRAGMENT_TYPE_INSTALLED_APK falls to the APK-file branch, so only 0
        // selects the installed mode.
        if (mFragmentType == FRAGMENT_TYPE_INSTALLED_APK) {
            selectMode = 13;
        } else {
            selectMode = 3;
        }
        FilePickAdapter adapter = new FilePickAdapter(selectMode);
        return adapter;
    }

    @Override
    public AbsLoader<List<TransItemWithList>> createLoader() {
        AbsLoader<List<TransItemWithList>> loader;
        // Uses the same type test as createAdapter, so the adapter and loader match as long as
        // mFragmentType is not changed between the two calls.
        if (mFragmentType == FRAGMENT_TYPE_INSTALLED_APK) {
            loader = new ApkLoader (getContext());
        } else {
            loader = new ApkFileLoader();
        }
        return loader;
    }

    @Override
    public List<TransItemWithList> parseData(List<TransItemWithList> data) {
        return data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments so a recreated fragment keeps its type; Bundle.getInt
        // returns 0, the installed mode, when the key is missing.
        if (savedInstanceState == null) {
            if(getArguments() == null) {
                return;
            }
            savedInstanceState = getArguments();
        }
        mFragmentType = savedInstanceState.getInt(FRAGMENT_APK_TYPE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(FRAGMENT_APK_TYPE, mFragmentType);
    }
}
