package com.xiaomi.midroq.video;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import a.f.b.j;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.xiaomi.midroq.bean.video.VideoListBean;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.video.VerticalRefreshLayout;
import com.xiaomi.midroq.view.video.VerticalViewPager;
import com.xiaomi.miftp.util.ShortDecoder;
import java.util.List;
import java.util.Map;
import rensafen.api.transmitter.device.xiaomi.XiaomiStringCodecB;


public final class VideoListActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    private static final short[] encodedStrings;
    private VerticalViewPager viewPager;
    private VerticalRefreshLayout refreshLayout;
    private RelativeLayout topLayout;
    private RelativeLayout bottomLayout;
    private ImageView coverImage;
    private com.xiaomi.midroq.video.adapter.VideoPagerAdapter adapter;
    private boolean isLoading;
    public Map<Integer, View> viewCache;
    private List<VideoListBean> videoList;
    private boolean hasPending;

    public final void updateVideoList(boolean resetAll, List<VideoListBean> list) {
        j.d(list, ClassLookup.decodeShorts(encodedStrings, 687, 4, 1490));
        // Cleared on every delivery, even an empty one, so another load can start.
        this.isLoading = false;
        // The overlays are hidden and the cover animation stopped only on the first delivery after
        // hasPending was set.
        if (this.hasPending) {
            this.hasPending = false;
            // Views are late-initialised; each missing one is reported by name before use.
            RelativeLayout top = this.topLayout;
            if (top == null) {
                j.b(ClassLookup.decodeShorts(encodedStrings, 691, 10, 2235));
            }
            top.setVisibility(View.GONE);
            RelativeLayout bottom = this.bottomLayout;
            if (bottom == null) {
                j.b(ClassLookup.decodeShorts(encodedStrings, 701, 12, 1193));
            }
            bottom.setVisibility(View.GONE);
            ImageView cover = this.coverImage;
            if (cover == null) {
                j.b(ClassLookup.decodeShorts(encodedStrings, 713, 10, 567));
            }
            cover.clearAnimation();
        }
        VerticalRefreshLayout refresh = this.refreshLayout;
        if (refresh == null) {
            j.b(ClassLookup.decodeShorts(encodedStrings, 723, 22, 356));
        }
        refresh.finishRefresh();
        // With resetAll the new page replaces the current list, and an empty list leaves it empty;
        // otherwise the items are appended after the existing ones.
        if (resetAll) {
            this.videoList.clear();
        }
        this.videoList.addAll(list);
        com.xiaomi.midroq.video.adapter.VideoPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter == null) {
            j.b(ClassLookup.decodeShorts(encodedStrings, 745, 12, 1892));
        }
        // Must follow the list change so the adapter reads the updated contents.
        pagerAdapter.notifyDataSetChanged();
        VerticalViewPager pager = this.viewPager;
        if (pager == null) {
            j.b(ClassLookup.decodeShorts(encodedStrings, 757, 10, 2289));
        }
        // Posted rather than run directly, so it runs on the UI thread after the pager has handled
        // the data change notified above; resetAll is passed on unchanged.
        pager.post(new VideoListPostRunnable(resetAll, this));
    }
}
