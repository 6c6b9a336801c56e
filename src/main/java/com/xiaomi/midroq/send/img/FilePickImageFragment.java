/*
 * Supplies the image picker's two tabs, a by-time photo list and a by-folder album list, to the
 * tab base class as title and fragment-class-name pairs, and trims Glide's memory cache when the
 * screen stops on low-end devices.
 */
package com.xiaomi.midroq.send.img;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.send.base.FilePickBaseTabFragment;
import com.xiaomi.midroq.util.ScreenUtils;
import com.xiaomi.midroq.util.Utils;

import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FilePickImageFragment extends FilePickBaseTabFragment {

    /**
     * The two tabs are swapped in right-to-left layouts, so the by-time tab always sits on the
     * reading-start side and the album tab on the other.
     */
    @Override
    public List<FragmentParam> initFragmentData() {

        if(ScreenUtils.isRtl(getContext())){
            List<FragmentParam> tabs = new ArrayList<>();
            tabs.add(new FragmentParam(getResources().getString(R.string.file_pick_tab_photos_whih_albums)
                    , FilePickImageGroupFragment.class.getName()));
            tabs.add(new FragmentParam(getResources().getString(R.string.file_pick_tab_photos)
                    , FilePickImageTimeFragment.class.getName()));
            return tabs;
        }else {
            List<FragmentParam> tabs = new ArrayList<>();
            tabs.add(new FragmentParam(getResources().getString(R.string.file_pick_tab_photos)
                    , FilePickImageTimeFragment.class.getName()));
            tabs.add(new FragmentParam(getResources().getString(R.string.file_pick_tab_photos_whih_albums)
                    , FilePickImageGroupFragment.class.getName()));
            return tabs;
        }

    }

    @Override
    public void onStop() {
        // The base class's stop handling runs first, and the trim happens only if the fragment
        // still has an activity.
        super.onStop();
        FragmentActivity activity = getActivity();
        // release cached images on low-end devices (40 is the background trim level)
        if (activity != null && Utils.isLowEndDevice(activity))
            Glide.get(activity).trimMemory(40);
    }
}
