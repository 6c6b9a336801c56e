package com.xiaomi.midroq.video;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.xiaomi.midroq.bean.video.VideoListBean;
import com.xiaomi.midroq.sender.cache.TransferCache;
import com.xiaomi.midroq.service.ServiceStringCipher;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.video.VerticalViewPager;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a vertical pager of videos, using the cached list when there is one and otherwise loading
 * it.
 */
public final class VideoListActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    private final static short[] encodedKeys;
    public final static LauncherVideoListActivity companion;
    private VerticalViewPager viewPager;
    private ImageView coverImage2;
    private boolean autoPlay;
    public Map<Integer, View> viewCache;

    private final void initData() {
        Intent intent = getIntent();
        Boolean extra;
        if (intent == null) {
            extra = null;
        } else {
            extra = Boolean.valueOf(intent.getBooleanExtra(ClassLookup.decodeShorts(encodedKeys, 0, 0x63a17f ^ 6529383, 0x71a31c ^ 7448483), false));
        }
        // When there is no intent the extra stays null and this throws, rather than auto-play
        // defaulting to false.
        Intrinsics.checkNotNull(extra);
        boolean enabled = extra;
        this.autoPlay = enabled;
        // property name reported when the image view is not set yet
        String coverImageName = ClassLookup.decodeShorts(encodedKeys, 0x898e21 ^ 9014841, 701994 ^ 0xab622, 4035173 ^ 0x3d93b4);
        if (enabled) {
            ImageView coverImage = this.coverImage2;
            if (coverImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException(coverImageName);
            }
            // The cover image shows whether auto-play is on or off.
            coverImage.setImageResource(2134626869 ^ 0x33d182);
        } else {
            ImageView coverImage = this.coverImage2;
            if (coverImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException(coverImageName);
            }
            coverImage.setImageResource(2138891274 ^ 0x74e4b9);
        }
        // In right-to-left layouts the image is turned 180 degrees so it points the mirrored way.
        if (DisplayUtils.isRtlLayout(this)) {
            ImageView coverImage = this.coverImage2;
            if (coverImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException(coverImageName);
            }
            coverImage.setRotation(180.0f);
        }
        final List<VideoListBean> dataList = TransferCache.getVideoList();
        if (dataList != null && dataList.size() > 0) {
            VerticalViewPager vp = this.viewPager;
            if (vp == null) {
                Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(encodedKeys, 0x8f2c8e ^ 9383086, 6164716 ^ 0x5e10e6, 7535040 ^ 0x72fb7d));
            }
            // Binding is posted, so it runs later on the UI thread, after this method returns.
            vp.post(() -> bindVideoList(this, dataList));
            // A single cached entry is shown at once, and more videos are still requested.
            if (dataList.size() == 1) {
                loadVideoList(false, true);
            }
        } else {
            // nothing cached: load the list from scratch
            setupViews();
            loadVideoList(true, true);
        }
    }

    public static final void start(Context context) {
        companion.start(context);
    }

    private final void removeFromParent(View view) {
        ViewParent viewParent = null;
        // Only a FrameLayout parent detaches the view; a null view or any other parent leaves it
        // in place.
        if (view != null && (viewParent = view.getParent()) instanceof FrameLayout) {
            ((FrameLayout) viewParent).removeView(view);
        }
    }
}
