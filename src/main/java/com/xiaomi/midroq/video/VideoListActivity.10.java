package com.xiaomi.midroq.video;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.receiver.service.XorStringHelper;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.video.cache.VideoCacheManager;
import kotlin.jvm.internal.Intrinsics;
import xyz.doikki.videoplayer.ijk.IjkPlayer;
import xyz.doikki.videoplayer.player.VideoView;

public final class VideoListActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    private static final short[] encodedStrings;
    private ImageView coverImage;
    private VideoView<IjkPlayer> videoView;
    private VideoCacheManager adapter2;

    @Override
    protected void onDestroy() {
        int traceId = 2;
        String traceLabel = ClassLookup.decodeShorts(encodedStrings, 816, 41, 712);
        String traceDetail = ClassLookup.decodeShorts(encodedStrings, 857, 9, 1409);
        // Performance trace around the whole teardown
        LifeCycleRecorder.onTraceBegin(traceId, traceLabel, traceDetail);
        super.onDestroy();
        VideoView<IjkPlayer> view = videoView;
        if (view != null) {
            view.clearOnStateChangeListeners();
        }
        // Unlike the check above, a null player here throws, so teardown expects the view to
        // exist; its listeners are removed first so state changes during release reach none of
        // them.
        VideoView<IjkPlayer> player = videoView;
        Intrinsics.checkNotNull(player);
        player.release();
        VideoCacheManager manager = adapter2;
        Intrinsics.checkNotNull(manager);
        manager.release();
        ImageView cover = coverImage;
        if (cover == null) {
            // The cover is expected to be set before destroy; if it never was, this throws and
            // nothing after it runs.
            Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(encodedStrings, 866, 10, 917));
        }
        cover.clearAnimation();
        VideoListLoader.companion.getInstance().cancelRequest();
        // Any throw above skips this, leaving the trace unclosed.
        LifeCycleRecorder.onTraceEnd(traceId, traceLabel, traceDetail);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, ClassLookup.decodeShorts(encodedStrings, 876, 5, 777));
        // Back key, first press only
        if (event.getKeyCode() == 4 && event.getRepeatCount() == 0) {
            // Consumed here; repeats from a held key go to super.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
