/*
 * Shows a video playback screen: a custom action bar with a back arrow and a localized title sits
 * over a VideoView, which gets a StandardVideoController holding prepare, complete, error, title,
 * VOD-control and gesture components. onCreate runs the view setup before the player setup. The
 * player reads its URL from the launching Intent and shows a thumbnail loaded through Glide. The
 * lifecycle callbacks pass pause, resume and release on to the shared subtitleView field. Each
 * callback is wrapped in LifeCycleRecorder begin/end calls that share one id, tag and extra.
 */
package com.xiaomi.midroq.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.StatusBarUtil;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import kotlin.jvm.internal.DefaultConstructorMarker;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PlayerVideoActivity extends BaseLanguageMiuiActivity {

    /**
     * Single Holder instance, created once in the static initializer through the marker
     * constructor.
     */
    public static final Holder iconView;

    // Encoded string data; the text is produced by the decoder calls below.
    private static final short[] stringData;

    /**
     * Set by onCreate$setupPlayer and read by onPause, onResume and onDestroy; null until onCreate
     * has run.
     */
    private VideoView subtitleView;
    /**
     * LinkedHashMap, so iteration follows insertion order.
     */
    public Map<Integer, View> viewMap;

    /**
     * Holder has no state; the public constructor only takes a DefaultConstructorMarker and
     * delegates to the private no-argument constructor.
     */
    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Every text this class needs, such as the thumbnail address, the Intent extra key and the
        // trace tags, is sliced out of this array by ClassLookup.decodeShorts, using start and
        // length arguments computed from XOR expressions.
        stringData = new short[]{3198, 3170, 3170, 3174, 3173, 3116, 3129, 3129, 3189, 3195, 3173, 3131, 3188,
                3171, 3189, 3197, 3187, 3170, 3128, 3192, 3193, 3173, 3186, 3192, 3128, 3111, 3108, 3105,
                3128, 3192, 3187, 3170, 3129, 3187, 3188, 3106, 3111, 3111, 3189, 3108, 3118, 3111, 3110,
                3184, 3110, 3106, 3184, 3184, 3191, 3118, 3191, 3191, 3191, 3184, 3189, 3106, 3108, 3110,
                3107, 3108, 3188, 3108, 3109, 3109, 3118, 3108, 3110, 3111, 3118, 3110, 3106, 3111, 3118,
                3110, 3119, 3107, 3106, 3111, 3104, 3128, 3196, 3174, 3187, 3185, 2495, 2488, 2470, 1415,
                1435, 1434, 1408, 1495, 1475, 741, 745, 747, 681, 766, 751, 743, 745, 747, 751, 681, 747,
                751, 738, 756, 745, 759, 681, 752, 751, 738, 739, 745, 681, 726, 746, 743, 767, 739, 756,
                720, 751, 738, 739, 745, 711, 741, 754, 751, 752, 751, 754, 767, 580, 581, 616, 601, 590,
                586, 607, 590, 1644, 1632, 1634, 1568, 1655, 1638, 1646, 1632, 1634, 1638, 1568, 1634, 1638,
                1643, 1661, 1632, 1662, 1568, 1657, 1638, 1643, 1642, 1632, 1568, 1631, 1635, 1646, 1654,
                1642, 1661, 1625, 1638, 1643, 1642, 1632, 1614, 1644, 1659, 1638, 1657, 1638, 1659, 1654,
                1577, 1576, 1538, 1571, 1589, 1586, 1588, 1577, 1599, 3114, 3110, 3108, 3174, 3121, 3104,
                3112, 3110, 3108, 3104, 3174, 3108, 3104, 3117, 3131, 3110, 3128, 3174, 3135, 3104, 3117,
                3116, 3110, 3174, 3097, 3109, 3112, 3120, 3116, 3131, 3103, 3104, 3117, 3116, 3110, 3080,
                3114, 3133, 3104, 3135, 3104, 3133, 3120, 1596, 1597, 1539, 1586, 1574, 1568, 1590, 1810,
                1822, 1820, 1886, 1801, 1816, 1808, 1822, 1820, 1816, 1886, 1820, 1816, 1813, 1795, 1822,
                1792, 1886, 1799, 1816, 1813, 1812, 1822, 1886, 1825, 1821, 1808, 1800, 1812, 1795, 1831,
                1816, 1813, 1812, 1822, 1840, 1810, 1797, 1816, 1799, 1816, 1797, 1800, 3146, 3147, 3191,
                3136, 3158, 3152, 3144, 3136};
        iconView = new Holder(null);
    }

    public PlayerVideoActivity() {
        this.viewMap = new LinkedHashMap<>();
    }

    /**
     * Target of the back view's click listener; finishing the activity closes the player screen.
     */
    private static final void onCreate$lambda$0(PlayerVideoActivity this$0, View view) {
        this$0.finish();
    }

    // Resource ids are computed at runtime from ClassLookup codes.
    private final void onCreate$initViews() {
        // Each resource id is an XOR of a constant with ClassLookup.hashOf codes, so the real id
        // only exists at runtime.
        StatusBarUtil.setStatusBarColor(this,
                getResources().getColor(0x7f1ca3b2 ^ ClassLookup.hashOf("\u06df\u06e7\u06e1")), 0);
        // Installs the custom action bar layout; getActionBarView below depends on this call
        // having run first.
        setCustomActionBar(2135204587 ^ 0x49a2bb);
        View actionBarView = getActionBarView();
        // Hides one child of the custom action bar.
        actionBarView.findViewById(0x7f0a0a1a ^ ClassLookup.hashOf("\u06e6\u06e8\u06e4")
                ^ ClassLookup.hashOf("\u06e8\u06e2\u06e2")).setVisibility(View.GONE);
        View backView = actionBarView.findViewById(0x7f10c428 ^ ClassLookup.hashOf("\u06e7\u06e7\u06df"));
        // In right-to-left layouts the back view is turned 180 degrees so it points toward the
        // mirrored edge.
        if (DisplayUtils.isRtlLayout(this)) {
            backView.setRotation(180.0F);
        }
        // A click finishes the activity. The title text that follows comes from LocaleManager, so
        // it follows the app's chosen locale rather than the system resources.
        backView.setOnClickListener(v -> onCreate$lambda$0(this, v));
        ((TextView) actionBarView.findViewById(0x7f0a1079 ^ ClassLookup.hashOf("\u06e4\u06e6\u06e3")
                ^ ClassLookup.hashOf("\u06e1\u06df\u06e7")))
                .setText(LocaleManager.getInstance().getString2(2138398151 ^ 0x645c2d));
    }

    private final void onCreate$setupPlayer() {
        // The VideoView is looked up before the Intent check, so the lifecycle callbacks still
        // find a view when there is no Intent. In that case no controller or URL is attached.
        subtitleView = (VideoView) findViewById(0x7f10b1bc ^ ClassLookup.hashOf("\u06e2\u06e1\u06e8"));
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Orientation handling is enabled so the controller can react to device rotation.
        StandardVideoController controller = new StandardVideoController(this);
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(this);
        prepareView.setClickStart();
        ImageView thumbView = (ImageView) prepareView.findViewById(0x7f10a3bb
                ^ ClassLookup.hashOf("\u06df\u06e7\u06df"));
        // Loads the thumbnail into the prepare view's image from a string decoded out of
        // stringData.
        Glide.with(this)
                .load(ClassLookup.decodeShorts(stringData, 0, 3301667 ^ 0x326177, 8831812 ^ 0x86cf52))
                .into(thumbView);
        // Components are attached to the controller one by one in this order, with GestureView
        // added last.
        controller.addControlComponent(prepareView);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new GestureView(this));
        // Lets the gesture handling also work outside full-screen mode.
        controller.setEnableInNormal(true);
        // The controller is attached before setUrl, so the components are in place when the source
        // is set. The URL is the Intent extra whose key is decoded from stringData; a missing
        // extra gives null.
        subtitleView.setVideoController(controller);
        subtitleView.setUrl(intent.getStringExtra(ClassLookup.decodeShorts(stringData,
                0x2837c ^ 164648, 754953 ^ 0xb850a, 0x16981 ^ 90187)));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The id comes from an XOR expression, and the tag and extra are decoded strings.
        // onTraceEnd below receives the same three values.
        int traceId = 0x5a439f ^ 5915549;
        String traceTag = ClassLookup.decodeShorts(stringData, 0x52b490 ^ 5420237, 177772 ^ 0x2b647,
                0x1952bd ^ 1658939);
        String traceExtra = ClassLookup.decodeShorts(stringData, 0x1b2166 ^ 1778158, 3014128 ^ 0x2dfdf8,
                0x3aab36 ^ 3844381);
        LifeCycleRecorder.onTraceBegin(traceId, traceTag, traceExtra);
        // The order matters: super.onCreate, then the layout, then initViews, which needs the
        // action bar, then setupPlayer, which needs the VideoView from the layout.
        super.onCreate(bundle);
        setContentView(0x7f0ddc77 ^ ClassLookup.hashOf("\u06e2\u06e7"));
        onCreate$initViews();
        onCreate$setupPlayer();
        LifeCycleRecorder.onTraceEnd(traceId, traceTag, traceExtra);
    }

    @Override
    protected void onDestroy() {
        int traceId = 0x7118af ^ 7411885;
        String traceTag = ClassLookup.decodeShorts(stringData, 0x25b8ba ^ 2471978, 4703131 ^ 0x47c3b0,
                0x1c2f21 ^ 1845550);
        String traceExtra = ClassLookup.decodeShorts(stringData, 0x2f45d3 ^ 3097960, 7619321 ^ 0x7442f0,
                0x4f82e6 ^ 5211296);
        LifeCycleRecorder.onTraceBegin(traceId, traceTag, traceExtra);
        // The player is released after super.onDestroy. The null check covers the case where
        // onCreate never assigned the field.
        super.onDestroy();
        VideoView videoView = subtitleView;
        if (videoView != null) {
            videoView.release();
        }
        LifeCycleRecorder.onTraceEnd(traceId, traceTag, traceExtra);
    }

    @Override
    protected void onPause() {
        int traceId = 0x134981 ^ 1264003;
        String traceTag = ClassLookup.decodeShorts(stringData, 0x6a14ff ^ 6951995, 142828 ^ 0x22dc7,
                0x4a16bf ^ 4856566);
        String traceExtra = ClassLookup.decodeShorts(stringData, 0x75327a ^ 7680661, 148841 ^ 0x2456e,
                9837762 ^ 0x961a91);
        LifeCycleRecorder.onTraceBegin(traceId, traceTag, traceExtra);
        super.onPause();
        VideoView videoView = subtitleView;
        if (videoView != null) {
            // Playback is paused whenever the activity leaves the foreground.
            videoView.pause();
        }
        // If the player reports state code 1 after the pause, it is released entirely rather than
        // kept paused.
        if (subtitleView.getCurrentPlayState() == 1) {
            subtitleView.release();
        }
        LifeCycleRecorder.onTraceEnd(traceId, traceTag, traceExtra);
    }

    @Override
    protected void onResume() {
        int traceId = 0x1dffe0 ^ 1966050;
        String traceTag = ClassLookup.decodeShorts(stringData, 0x4e4dbc ^ 5131594, 5658868 ^ 0x5658df,
                0x59809e ^ 5867503);
        String traceExtra = ClassLookup.decodeShorts(stringData, 0x2baaf9 ^ 2862040, 2528944 ^ 0x2696b8,
                0x9347c0 ^ 9653221);
        LifeCycleRecorder.onTraceBegin(traceId, traceTag, traceExtra);
        super.onResume();
        VideoView videoView = subtitleView;
        if (videoView != null) {
            // Resumes the VideoView when the activity returns to the foreground; does nothing
            // while the field is null.
            videoView.resume();
        }
        LifeCycleRecorder.onTraceEnd(traceId, traceTag, traceExtra);
    }
}
