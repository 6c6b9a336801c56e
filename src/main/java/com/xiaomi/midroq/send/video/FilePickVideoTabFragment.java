/*
 * Supplies the video picker's two tabs, a flat video list and a by-folder list. The order is
 * reversed in right-to-left layouts, so the flat list stays on the reading-start side.
 */
package com.xiaomi.midroq.send.video;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.send.base.FilePickBaseTabFragment;
import com.xiaomi.midroq.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FilePickVideoTabFragment extends FilePickBaseTabFragment {
    @Override
    public List<FragmentParam> initFragmentData() {

        if(ScreenUtils.isRtl(getContext())){
            List<FragmentParam> tabs = new ArrayList<>();
            tabs.add(new FragmentParam(getResources().getString(R.string.file_pick_tab_song_whih_floder)
                    , FilePickVideoListGroupFragment.class.getName()));
            tabs.add(new FragmentParam(getResources().getString(R.string.mime_type_video)
                    , FilePickVideoFragment.class.getName()));
            return tabs;
        }else {
            List<FragmentParam> tabs = new ArrayList<>();
            tabs.add(new FragmentParam(getResources().getString(R.string.mime_type_video)
                    , FilePickVideoFragment.class.getName()));
            tabs.add(new FragmentParam(getResources().getString(R.string.file_pick_tab_song_whih_floder)
                    , FilePickVideoListGroupFragment.class.getName()));
            return tabs;
        }

    }
}
