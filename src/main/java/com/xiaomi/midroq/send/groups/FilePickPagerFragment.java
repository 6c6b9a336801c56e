/*
 * Builds the two tabs of a file-pick pager, one showing GroupedListFragment and one showing
 * FilePickVideoListGroupFragment, each titled from a string resource. The order of the two tabs is
 * swapped when the layout runs right-to-left.
 */
package com.xiaomi.midroq.send.groups;

import com.xiaomi.midroq.send.video.FilePickVideoListGroupFragment;
import com.xiaomi.midroq.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class FilePickPagerFragment extends com.xiaomi.midroq.send.base.BaseTabFragment {

    @Override
    protected List<com.xiaomi.midroq.send.base.BaseTabFragment.TabInfo> createTabs() {
        // The two XOR results are string resource ids: id2 titles the video tab and id titles the
        // grouped-list tab in both branches.
        int id2 = 0x3db918 ^ 2133637131;
        int id = 0x6d4359 ^ 2138850027;
        boolean isRtl = DisplayUtils.isRtlLayout(getContext());
        List<com.xiaomi.midroq.send.base.BaseTabFragment.TabInfo> tabs = new ArrayList<>();
        // Right-to-left layouts list the tabs in reverse order
        if (isRtl) {
            tabs.add(new com.xiaomi.midroq.send.base.BaseTabFragment.TabInfo(getResources().getString(id2), FilePickVideoListGroupFragment.class.getName()));
            tabs.add(new com.xiaomi.midroq.send.base.BaseTabFragment.TabInfo(getResources().getString(id), GroupedListFragment.class.getName()));
        } else {
            tabs.add(new com.xiaomi.midroq.send.base.BaseTabFragment.TabInfo(getResources().getString(id), GroupedListFragment.class.getName()));
            tabs.add(new com.xiaomi.midroq.send.base.BaseTabFragment.TabInfo(getResources().getString(id2), FilePickVideoListGroupFragment.class.getName()));
        }
        return tabs;
    }
}
