/*
 * Builds the two tabs of the send-list screen. Both tabs show SendListFragment and differ only in
 * an integer argument, 0 or 1, stored under one shared bundle key. The add order is swapped for
 * right-to-left layouts.
 */
package com.xiaomi.midroq.send.list;

import android.os.Bundle;

import com.xiaomi.midroq.send.base.BaseTabFragment;
import com.xiaomi.midroq.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class SendMenuItems extends BaseTabFragment {
    private static final short[] encodedChars = new short[]{3063, 3043, 3056, 3062, 3068, 3060, 3071, 3045, 3022, 3056, 3041, 3066, 3022, 3045, 3048, 3041, 3060};

    @Override
    protected List<TabInfo> createTabs() {
        // Both tabs store their type under this key, so SendListFragment has to read its argument
        // under the same string.
        String typeKey = ClassLookup.decodeShorts(encodedChars, 0, 17, 2961);
        // Title string resources: type 1 uses the first id and type 0 the second, in either
        // branch.
        int typeOneTitleRes = 0x7f110109;
        int typeZeroTitleRes = 0x7f110034;
        List<TabInfo> tabs = new ArrayList<>();
        // In RTL layouts the tabs are listed in reverse order
        if (DisplayUtils.isRtlLayout(getContext())) {
            // Each tab gets a fresh Bundle, so the two fragments never share one argument object.
            Bundle typeOneBundle = new Bundle();
            typeOneBundle.putInt(typeKey, 1);
            tabs.add(new TabInfo(getResources().getString(typeOneTitleRes), SendListFragment.class.getName(), typeOneBundle));
            Bundle typeZeroBundle = new Bundle();
            typeZeroBundle.putInt(typeKey, 0);
            tabs.add(new TabInfo(getResources().getString(typeZeroTitleRes), SendListFragment.class.getName(), typeZeroBundle));
        } else {
            // In left-to-right layouts type 0 is added first, so it is the first tab in the
            // returned list.
            Bundle typeZeroBundle = new Bundle();
            typeZeroBundle.putInt(typeKey, 0);
            tabs.add(new TabInfo(getResources().getString(typeZeroTitleRes), SendListFragment.class.getName(), typeZeroBundle));
            Bundle typeOneBundle = new Bundle();
            typeOneBundle.putInt(typeKey, 1);
            tabs.add(new TabInfo(getResources().getString(typeOneTitleRes), SendListFragment.class.getName(), typeOneBundle));
        }
        // The list always holds exactly two tabs, one per type, whichever branch ran.
        return tabs;
    }
}
