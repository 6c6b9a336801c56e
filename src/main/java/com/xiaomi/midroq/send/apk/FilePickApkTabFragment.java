/*
 * Builds the two tabs of the APK picker, each a FilePickApkListFragment whose arguments carry a
 * different type under "fragment_apk_type": 0 for installed apps, 1 for APK files. Both branches
 * build the same two tabs and differ only in order, with the APK-file tab first in right-to-left
 * layouts and the installed tab first otherwise.
 */
package com.xiaomi.midroq.send.apk;

import android.os.Bundle;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.send.base.FilePickBaseTabFragment;
import com.xiaomi.midroq.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FilePickApkTabFragment extends FilePickBaseTabFragment {

    @Override
    public List<FragmentParam> initFragmentData() {
        List<FragmentParam> data;
        // The literal key and the values 0 and 1 match FRAGMENT_APK_TYPE and the two type
        // constants of FilePickApkListFragment, which reads them in onCreate.
        if (ScreenUtils.isRtl(getContext())){
            data = new ArrayList<>();
            Bundle uninstalledApkbundle = new Bundle();
            uninstalledApkbundle.putInt("fragment_apk_type", 1);
            data.add(new FragmentParam(getResources().getString(R.string.file_pick_app_file), FilePickApkListFragment.class.getName(), uninstalledApkbundle));
            Bundle apkbundle = new Bundle();
            apkbundle.putInt("fragment_apk_type", 0);
            data.add(new FragmentParam(getResources().getString(R.string.apk_group_state_installed), FilePickApkListFragment.class.getName(), apkbundle));
        } else {
            data = new ArrayList<>();
            Bundle apkbundle = new Bundle();
            apkbundle.putInt("fragment_apk_type", 0);
            data.add(new FragmentParam(getResources().getString(R.string.apk_group_state_installed), FilePickApkListFragment.class.getName(), apkbundle));
            Bundle uninstalledApkbundle = new Bundle();
            uninstalledApkbundle.putInt("fragment_apk_type", 1);
            data.add(new FragmentParam(getResources().getString(R.string.file_pick_app_file), FilePickApkListFragment.class.getName(), uninstalledApkbundle));
        }
        return data;
    }
}
