package com.xiaomi.midroq.video;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.video.adapter.VideoPagerAdapter;
import com.xiaomi.midroq.view.video.VerticalViewPager;
import kotlin.jvm.internal.Intrinsics;


public final class VideoListActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    private static final short[] ENCODED_STRINGS;
    private VerticalViewPager viewPager;
    private RelativeLayout topLayout;
    private RelativeLayout bottomLayout;
    private ImageView coverImage;
    private VideoPagerAdapter adapter;

    /**
     * Checks happen one at a time, so if coverImage is unset the top and bottom bars have already
     * been switched before the throw.
     */
    private final void setupViews() {
        // lateinit views: an unset one throws with its encoded property name
        RelativeLayout layout = topLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x665a98 ^ 6707780,
                    5300590 ^ 0x50e164, 7178474 ^ 0x6d8ec8));
        }
        layout.setVisibility(View.VISIBLE);
        RelativeLayout layout1 = bottomLayout;
        if (layout1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x72c26a ^ 7520908,
                    9629463 ^ 0x92ef1b, 0x21943e ^ 2199636));
        }
        layout1.setVisibility(View.GONE);
        // anim resource 0x7f010035
        Animation animation = AnimationUtils.loadAnimation(this, 0x7f010035);
        ImageView imageView = coverImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(ENCODED_STRINGS, 0x393b03 ^ 3750897,
                    3344894 ^ 0x3309f4, 0x720ae8 ^ 7474242));
        }
        // The animation loads before coverImage is checked, so an unset cover still costs one
        // resource load.
        imageView.startAnimation(animation);
    }

    /**
     * This static accessor exposes the private adapter. Unlike the views, it returns the field as
     * stored, with no uninitialized check.
     */
    public static final VideoPagerAdapter getPagerAdapter(VideoListActivity activity) {
        return activity.adapter;
    }
}
