package com.xiaomi.midroq.video;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.video.VerticalViewPager;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import xyz.doikki.videoplayer.ijk.IjkPlayer;
import xyz.doikki.videoplayer.player.VideoView;

public final class VideoListActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    private long startTime;
    private boolean isVisible;

    private VideoView<IjkPlayer> videoView;
    private VerticalViewPager viewPager;
    private RelativeLayout bottomLayout;
    public Map<Integer, View> viewCache;

    public static final class Launcher {
        private Launcher() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, VideoListActivity.class));
        }
    }

    public static final class VideoListCallback implements VideoListLoader.ResultListener {
        /**
         * Held weakly so a pending list load does not keep a finished activity from being
         * collected.
         */
        private WeakReference<VideoListActivity> activityRef;
        private boolean loop;
        private boolean autoPlay;

        public VideoListCallback(VideoListActivity videoListActivity, boolean loop, boolean autoPlay) {
            this.activityRef = new WeakReference<>(videoListActivity);
            this.loop = loop;
            this.autoPlay = autoPlay;
        }

        @Override
        public void onData(Object obj) {
            // The payload is cast to a list of VideoListBean; element types are not checked here.
            onVideoListLoaded((List<VideoListBean>) obj);
        }
    }


    private static final short[] encodedStrings;

    @Override
    protected void onResume() {
        // Keys for the lifecycle trace, decoded from the encoded string table
        String firstTraceKey = ClassLookup.decodeShorts(encodedStrings, 972, 41, 2299);
        String secondTraceKey = ClassLookup.decodeShorts(encodedStrings, 1013, 8, 2037);
        // Begin and end use the same id and keys, so the trace brackets exactly this resume work.
        LifeCycleRecorder.onTraceBegin(2, firstTraceKey, secondTraceKey);
        super.onResume();
        VideoView<IjkPlayer> view = this.videoView;
        // The player may not exist yet, so resume only when it was created.
        if (view != null) {
            view.resume();
        }
        // Reset on every resume, so timing counts from the latest return to the foreground.
        this.startTime = System.currentTimeMillis();
        this.isVisible = true;
        LifeCycleRecorder.onTraceEnd(2, firstTraceKey, secondTraceKey);
    }
}
