package com.xiaomi.midroq.video;

import android.view.View;

import com.xiaomi.midroq.bean.video.VideoListBean;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.video.adapter.VideoPagerAdapter;
import java.util.List;
import java.util.Map;

public final class VideoListActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {

    private static final short[] ENCODED_STRINGS;

    private VideoPagerAdapter adapter;
    private List<VideoListBean> videoList;

    private String currentUrl;
    private int currentPosition;

    private boolean isLoading;

    // Cache of views looked up by id
    public Map<Integer, View> viewCache;

    /**
     * Static bridge giving other classes access to private members.
     */
    public static final void access$playVideo(VideoListActivity $this, int position) {
        $this.playVideo(position);
    }

    public static final void access$setCurrentUrl$p(VideoListActivity $this, String str) {
        $this.currentUrl = str;
    }

    private static final void appendVideos(VideoListActivity activity, List newList) {
        activity.videoList.addAll(newList);
        activity.adapter.notifyDataSetChanged();
        // Called after notifyDataSetChanged so the adapter already holds the new items; playback
        // restarts at index 0 even when items were appended to a non-empty list.
        activity.playVideo(0);
    }

    public static final void access$reload(VideoListActivity $this, boolean isRetry, boolean isPager) {
        $this.reload(isRetry, isPager);
    }

    // After a retry, jumps back to the first video.
    private static final void updateView(boolean isRetry2, VideoListActivity activity) {
        if (isRetry2) {
            activity.playVideo(0);
        }
    }

    private final void reload(boolean isRetry ,boolean isPager) {
        // Only one load at a time
        if (isLoading) {
            return;
        }
        // Set before the request so calls arriving while it runs return early; until isLoading is
        // cleared, every reload is skipped.
        isLoading = true;
        VideoListLoader.Companion.getInstance().getMainCategories(new VideoListCallback(this, isRetry, isPager));
    }

    public static final int access$getCurrentPosition$p(VideoListActivity $this) {
        return $this.currentPosition;
    }
}
