package com.xiaomi.midroq.received;

import android.os.Build;
import androidx.constraintlayout.widget._u6e4u6e4u6e8u6e6;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.ot.pubsub.i.a._u6dfu6e3u6e4u6e8u6e1;
import com.xiaomi.midroq.PermissionHelper;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.BaseFragmentPagerAdapter;
import com.xiaomi.midroq.view.action.MoreAction;
import java.util.List;

public class ReceivedActivity extends BaseLanguageMiuiActivity implements TransItemCache.TransItemCacheListener, MoreAction.ActionListener {
    private static final short[] encodedShorts;

    @Override
    protected void onStart() {
        String traceKey = _u6e4u6e4u6e8u6e6._ۡۢۧۥ(encodedShorts, 121, 43, 347);
        String traceTag = _u6dfu6e3u6e4u6e8u6e1._ۣ۟۠ۢۢ(encodedShorts, 164, 7, 2224);
        // Opened with the same id, key and tag that the matching onTraceEnd call below uses, so
        // the three must stay identical.
        LifeCycleRecorder.onTraceBegin(2, traceKey, traceTag);
        super.onStart();

        // Pick the permission set that matches the running Android version
        String[] permissions = PermissionHelper.PERMS_DEFAULT;
        if (Build.VERSION.SDK_INT >= 31) {
            permissions = PermissionHelper.PERMS_ANDROID_API_31;
        }
        // Checked after the API 31 test so that on 33 and above this later assignment wins;
        // swapping the two checks would leave 33+ with the 31 set.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = PermissionHelper.PERMS_ANDROID_API_33;
        }

        final ReceivedActivity activity = this;
        // Request code 0 is passed, and neither callback reads the code it gets back.
        requestPermissionsWithCallback(permissions, 0, new BaseLanguageMiuiActivity.PackageSessionWriter() {
            @Override
            public void onGranted(int requestCode) {
                ReceivedActivity.onPermissionGranted(activity);
            }

            @Override
            public void onDenied(int requestCode) {
                // A denial still refreshes the view rather than leaving the screen unchanged.
                activity.refreshView();
            }
        });
        LifeCycleRecorder.onTraceEnd(2, traceKey, traceTag);
    }

    private static class ItemHandler extends BaseFragmentPagerAdapter {
        private List<Fragment> fragments;

        public ItemHandler(List<Fragment> objects, FragmentManager fragmentManager) {
            super(fragmentManager);
            fragments = objects;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            int i2;
            // A null list reports zero pages.
            if (fragments != null) {
                i2 = fragments.size();
            } else {
                i2 = 0;
            }
            return i2;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Every page gets an empty title.
            return "";
        }
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
