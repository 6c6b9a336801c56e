package com.xiaomi.midroq.video;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.view.View;
import com.xiaomi.midroq.bean.video.VideoListBean;
import com.xiaomi.midroq.stat.StatEvent;
import com.xiaomi.midroq.stat.StatEvents;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.video.cache.VideoCacheManager;
import com.xiaomi.midroq.view.video.VerticalViewPager;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import xyz.doikki.videoplayer.ijk.IjkPlayer;
import xyz.doikki.videoplayer.player.VideoView;

public final class VideoListActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    private VerticalViewPager viewPager2;
    private VideoView<IjkPlayer> videoView;
    private VideoListController controller;
    private VideoCacheManager adapter2;
    public Map<Integer, View> viewCache;

    private final void initPlayer() {
        videoView = new VideoView<>(this);
        videoView.setLooping(true);
        videoView.setRenderViewFactory(RenderFactoryHelper.create());
        videoView.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
            private static final short[] STRING_TABLE = {519, 537, 555, 519, 540, 539, 518, 512, 555, 514,
                    541, 528, 529, 539, 555, 514, 514, 1475, 1496, 1503, 1474, 1476, 1519, 1478, 1497,
                    1492, 1493, 1503, 1519, 1478, 1497, 1493, 1479, 1519, 1497, 1475, 1519, 1491, 1503,
                    1501, 1472, 1500, 1493, 1476, 1493, 1492, 520, 522, 543, 526, 524, 516, 537, 530,
                    767, 740, 739, 766, 760, 723, 762, 741, 744, 745, 739, 723, 762, 741, 745, 763, 723,
                    738, 761, 737, 750, 745, 766};

            // Reports the current item's events; the first one only when its URL has changed.
            @Override
            public void onPlayStateChanged(int playState) {
                // Only play state 7 does anything; every other state returns here without
                // reporting.
                if (playState != 7) {
                    return;
                }
                VideoListActivity activity = VideoListActivity.this;
                // The current position must be a valid index into the list; a null entry at that
                // position skips all reporting.
                VideoListBean bean = (VideoListBean) getVideoList(activity).get(getPosition(activity));
                if (bean == null) {
                    return;
                }
                // The comparison is case-sensitive, and two null URLs count as equal. The URL is
                // stored before the send, so the same item reaching state 7 again does not repeat
                // this event.
                if (!StringsKt.equals(bean.getUrl(), getCurrentUrl(activity), false)) {
                    setCurrentUrl(activity, bean.getUrl());
                    StatEvents.create(ClassLookup.decodeShorts(STRING_TABLE, 0, 17, 628)).send();
                }
                StatEvent event = StatEvents.create(ClassLookup.decodeShorts(STRING_TABLE, 17, 29, 1456));
                List<String> categories = bean.getCategory();
                // A null category list reports a null value; a non-null list must have at least
                // one entry.
                String category = categories == null ? null : categories.get(0);
                // The same key is used for both of the events below.
                String key = ClassLookup.decodeShorts(STRING_TABLE, 46, 8, 619);
                event.put(key, category).send();
                StatEvent nextEvent = StatEvents.create(ClassLookup.decodeShorts(STRING_TABLE, 54, 23, 652));
                List<String> nextCategories = bean.getCategory();
                nextEvent.put(key, nextCategories == null ? null : nextCategories.get(0)).send();
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
            }
        });
        // The field is set before the controller is attached, so the activity can reach it from
        // then on.
        VideoListController listController = new VideoListController(this);
        controller = listController;
        if (videoView != null) {
            videoView.setVideoController(listController);
        }
        adapter2 = VideoCacheManager.getInstance(this);
    }
}
