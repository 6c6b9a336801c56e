package com.xiaomi.midroq.video;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.a.a._u6dfu6e6u6e7u6e7u6e5;
import com.bumptech.glide.load.a._u6e2u6e4u6e6u6e5;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.receiver.service.XorStringHelper;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.video.cache.VideoCacheManager;
import io.netty.handler.codec.json._u6e8u6e4u6e6u6df;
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
        String traceLabel = _u6e8u6e4u6e6u6df._۟۠ۤۢ۠(encodedStrings, 816, 41, 712);
        String traceDetail = _u6dfu6e6u6e7u6e7u6e5._ۨۤ۠ۥ(encodedStrings, 857, 9, 1409);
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
            Intrinsics.throwUninitializedPropertyAccessException(XorStringHelper.decode(encodedStrings, 866, 10, 917));
        }
        cover.clearAnimation();
        VideoListLoader.companion.getInstance().cancelRequest();
        // Any throw above skips this, leaving the trace unclosed.
        LifeCycleRecorder.onTraceEnd(traceId, traceLabel, traceDetail);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, _u6e2u6e4u6e6u6e5._ۣ۟ۨۤ(encodedStrings, 876, 5, 777));
        // Back key, first press only
        if (event.getKeyCode() == 4 && event.getRepeatCount() == 0) {
            // Consumed here; repeats from a held key go to super.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
