/*
 * Shows a vertically paged list of videos and plays the page the user settles on, using one shared
 * player. Videos come either from TransferCache, where Companion.startForResult leaves them, or
 * from VideoListLoader through reload, whose VideoListCallback hands results to updateVideoList
 * and failures to onLoadFinished. playVideo moves the single VideoView into the chosen page's
 * container, gives it the cache manager's path for the bean URL and sends analytics, while the
 * state listener in initPlayer sends events for the bean at currentPosition. isLoading allows one
 * load at a time, hasPending and isFirstLoad drive the loading and empty layouts, and
 * currentPosition and currentUrl link playVideo to the state listener. onCreate must run
 * initViews, initPlayer and initData in that order, because initData can start playback, and
 * playback needs the views, adapter, player and cache manager.
 */
package com.xiaomi.midroq.video;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.app.Activity;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.xiaomi.midroq.bean.video.VideoListBean;
import com.xiaomi.midroq.sender.cache.TransferCache;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.video.VerticalViewPager;
import java.util.ArrayList;
import java.util.List;
import com.xiaomi.midroq.R;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import com.xiaomi.midroq.video.adapter.VideoPagerAdapter;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.widget.RelativeLayout;
import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.xiaomi.midroq.stats.Analytics;
import com.xiaomi.midroq.video.cache.VideoCacheManager;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.render.TextureRenderViewFactory;
import xyz.doikki.videoplayer.player.VideoView;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import kotlin.text.StringsKt;
import com.google.android.gms.ads.mediation.rtb._u6e3u6e4u6e2u6e3;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.google.android.gms.common.providers._u6e3u6e1u6e3;
import com.google.firebase.inject._u6dfu6e7u6e3u6e1u6e5;
import com.xiaomi.midroq.view.video.ItemView;
import com.xiaomi.midroq.view.video.RefreshCallback;
import com.xiaomi.midroq.view.video.VerticalRefreshLayout;
import com.xiaomi.midroq.view.video.VideoCoverAnimator;
import com.xiaomi.midroq.view.video.VideoOverlayAnimator;
import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e2u6e2u6e7u6e4;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.ToastCompat;
import android.os.Bundle;
import com.miui.miapm.block.core.LifeCycleRecorder;
import android.view.KeyEvent;
import java.lang.ref.WeakReference;

/**
 * The activity is its own click listener: onClick handles the two views registered in initViews
 * and tells them apart by id.
 */
public final class VideoListActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    // The first commit holds no data for this table.
    private final static short[] encodedKeys = new short[220];
    /**
     * The single Companion instance; the static start method and outside callers go through it.
     */
    public final static Companion Companion = new Companion();

    /**
     * Opens the video screen; the videos to show first are handed over through TransferCache.
     */
    public static final class Companion {
        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }

        /**
         * Adds no auto-play extra, so initData reads the default false for the flag.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, VideoListActivity.class));
        }

        /**
         * The list must be stored in TransferCache before launch, because initData reads it back
         * from there when the new activity is created; autoPlay travels as a boolean extra on the
         * intent.
         */
        public final void startForResult(Activity activity, ActivityResultLauncher<Intent> launcher,
                                         List<VideoListBean> videos, boolean autoPlay) {
            TransferCache.setVideoList(videos);
            Intent intent = new Intent(activity, VideoListActivity.class);
            // Uses the same table and decode arguments as the read in initData, so the flag
            // written here is the one read there.
            intent.putExtra(ClassLookup.decodeShorts(encodedKeys, 0, 0x63a17f ^ 6529383, 0x71a31c ^ 7448483), autoPlay);
            launcher.launch(intent);
        }
    }
    /**
     * Vertical pager with one page per bean; playVideo searches its child views for the page to
     * play in.
     */
    private VerticalViewPager viewPager;
    /**
     * The view found under video_auto_play; initData gives it one of two images depending on the
     * auto-play flag.
     */
    private ImageView coverImage2;
    private boolean autoPlay;
    public Map<Integer, View> viewCache;

    /**
     * Reads the launch inputs and starts the first load. The auto-play flag picks the image for
     * coverImage2, right-to-left layouts rotate that image, and a list already in TransferCache is
     * shown at once instead of waiting for the loader.
     */
    private final void initData() {
        Intent intent = getIntent();
        Boolean extra;
        // With no intent, extra stays null and checkNotNull below throws, so this path fails at
        // once instead of falling back to false.
        if (intent == null) {
            extra = null;
        } else {
            extra = Boolean.valueOf(intent.getBooleanExtra(ClassLookup.decodeShorts(encodedKeys, 0, 0x63a17f ^ 6529383, 0x71a31c ^ 7448483), false));
        }
        Intrinsics.checkNotNull(extra);
        boolean enabled = extra;
        this.autoPlay = enabled;
        // property name reported when the image view is not set yet
        String coverImageName = ClassLookup.decodeShorts(encodedKeys, 0x898e21 ^ 9014841, 701994 ^ 0xab622, 4035173 ^ 0x3d93b4);
        // On and off each set a different image resource on coverImage2; the flag changes nothing
        // else in this method.
        if (enabled) {
            ImageView coverImage = this.coverImage2;
            if (coverImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException(coverImageName);
            }
            coverImage.setImageResource(2134626869 ^ 0x33d182);
        } else {
            ImageView coverImage = this.coverImage2;
            if (coverImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException(coverImageName);
            }
            coverImage.setImageResource(2138891274 ^ 0x74e4b9);
        }
        // In right-to-left layouts the same image is turned by 180 degrees.
        if (DisplayUtils.isRtlLayout(this)) {
            ImageView coverImage = this.coverImage2;
            if (coverImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException(coverImageName);
            }
            coverImage.setRotation(180.0f);
        }
        // This is the list startForResult stored; a null or empty list counts as nothing cached
        // and goes to the else branch.
        final List<VideoListBean> dataList = TransferCache.getVideoList();
        if (dataList != null && dataList.size() > 0) {
            VerticalViewPager vp = this.viewPager;
            if (vp == null) {
                Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(encodedKeys, 0x8f2c8e ^ 9383086, 6164716 ^ 0x5e10e6, 7535040 ^ 0x72fb7d));
            }
            // Posting to the pager queues appendVideos for a later pass on the UI thread, after
            // the views and adapter set up in initViews are in place, and that is where
            // playVideo(0) searches the pager's children.
            vp.post(() -> lambdaAppendVideos(this, dataList));
            // A single cached video also starts a load with isRetry false, so the loaded items are
            // appended after it and do not replace it; isPager true reaches VideoListCallback as
            // its loop flag. With two or more cached videos no load is started here.
            if (dataList.size() == 1) {
                reload(false, true);
            }
        } else {
            // nothing cached: load the list from scratch
            setupViews();
            // isRetry true makes a successful result replace the list and, once the post runs,
            // play page 0; setupViews has just shown the loading layout that the first
            // updateVideoList hides again.
            reload(true, true);
        }
    }

    /**
     * Static shortcut that forwards to Companion.start.
     */
    public static final void start(Context context) {
        Companion.start(context);
    }

    /**
     * Only a FrameLayout parent is handled; a null view or a parent of any other type leaves the
     * view where it is. playVideo uses this to take the shared player out of the page it was last
     * in before adding it to another.
     */
    private final void removeFromParent(View view) {
        ViewParent viewParent = null;
        if (view != null && (viewParent = view.getParent()) instanceof FrameLayout) {
            ((FrameLayout) viewParent).removeView(view);
        }
    }

    // The first commit holds no data for this table.

    private static final short[] ENCODED_STRINGS = new short[0];

    /**
     * Built in initViews over videoList and notified after each change to that list.
     */
    private VideoPagerAdapter adapter;
    /**
     * Backing list for the pager. appendVideos and updateVideoList add to it, updateVideoList
     * clears it when resetAll is true, and playVideo and the state listener index it by position.
     */
    private List<VideoListBean> videoList;

    /**
     * URL for which the state listener last sent its first-time event; playVideo sets it back to
     * null on each call.
     */
    private String currentUrl;
    /**
     * Position of the page the player was last started in; the state listener reads the bean at
     * this index.
     */
    private int currentPosition;

    /**
     * True from reload until updateVideoList or onLoadFinished clears it; while it is set, further
     * reload calls return without a request.
     */
    private boolean isLoading;

    /**
     * Static bridges like this give the listeners and callbacks declared here access to private
     * members; the page-change listener in initViews calls this one.
     */
    public static final void playVideo(VideoListActivity $this, int position) {
        $this.playVideo(position);
    }

    /**
     * Used by the state listener to record which URL has had its first-time event.
     */
    public static final void setCurrentUrl(VideoListActivity $this, String str) {
        $this.currentUrl = str;
    }

    /**
     * Adds the cached items, notifies the adapter and starts playback at page 0; it runs from the
     * post in initData through lambdaAppendVideos. It neither clears the list nor touches
     * isLoading.
     */
    private static final void appendVideos(VideoListActivity activity, List newList) {
        activity.videoList.addAll(newList);
        activity.adapter.notifyDataSetChanged();
        activity.playVideo(0);
    }

    /**
     * Called by the refresh callbacks: onRefresh passes (true, false) and onLoadMore passes
     * (false, false).
     */
    public static final void reload(VideoListActivity $this, boolean isRetry, boolean isPager) {
        $this.reload(isRetry, isPager);
    }

    // After a retry, jumps back to the first video.
    private static final void updateView(boolean isRetry, VideoListActivity activity) {
        // A load-more result (isRetry false) leaves the current page playing and only adds pages
        // after it.
        if (isRetry) {
            activity.playVideo(0);
        }
    }

    /**
     * The two flags go into VideoListCallback in its constructor order (activity, autoPlay, loop),
     * so isRetry becomes its autoPlay field and later updateVideoList's resetAll, and isPager
     * becomes its loop field.
     */
    private final void reload(boolean isRetry ,boolean isPager) {
        // Only one load at a time
        if (isLoading) {
            return;
        }
        // Set before the request so any call made while this load runs is ignored; updateVideoList
        // on success and onLoadFinished on failure clear it again.
        isLoading = true;
        VideoListLoader.companion.getInstance().loadVideoList(new VideoListCallback(this, isRetry, isPager));
    }

    /**
     * Read by the state listener to find the bean now playing.
     */
    public static final int getCurrentPosition(VideoListActivity $this) {
        return $this.currentPosition;
    }
    /**
     * Shared table passed to every decode call in this class; the seeds in playVideo choose the
     * arguments used with it.
     */
    // The first commit holds no data for this table.
    private static final short[] encodedKeys3 = new short[0];
    /**
     * Shown by setupViews while the first list loads and hidden again by the first
     * updateVideoList.
     */
    private RelativeLayout topLayout;
    /**
     * The one player reused for every page: created in initPlayer, moved between page containers
     * by playVideo, released in onDestroy.
     */
    private VideoView videoView;
    /**
     * Controller given to videoView in initPlayer; playVideo adds each chosen page's own view to
     * it as a control component.
     */
    private VideoListController controller;
    private VideoCacheManager cacheManager;
    private boolean paused;

    // Moves the shared player into the page at the given position, starts it and reports the video's category.
    private final void playVideo(int position) {
        VerticalViewPager pager = null;
        Object[] seeds = null;
        String propertyName = null;
        int childCount = 0;
        VerticalViewPager checkedPager = null;
        VerticalViewPager currentPager = null;
        VideoView oldPlayer = null;
        String playUrl = null;
        short[] table = null;
        List<String> categories = null;
        String category = null;
        String firstCategory = null;
        short[] messageTable = null;
        int messageKey = 0;
        String state = "\u06e2\u06e6\u06e5";
        VerticalViewPager countedPager = null;
        int index = 0;
        VideoPagerAdapter.ViewHolder holder = null;
        VideoListBean bean = null;
        VideoView player = null;
        Analytics event = null;
        // Each pass dispatches on ClassLookup.hashOf(state) XOR a constant. A case does one step
        // and usually sets the next state, a break sets the state written after the switch, and
        // the two return cases end the method. Where a branch continues without assigning state,
        // or no case matches, the same state is dispatched again; the results of
        // WelcomeDecoder.getKey and ProfileCrypto.getKeyValue choose between next states.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1abdab) {
                // Takes the first entry of the bean's category list as the value for the analytics
                // event.
                case 66:
                    firstCategory = categories.get(0);
                    state = "\u06e1\u06e5\u06e2";
                    continue;
                case 76:
                case 1102:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e4";
                    continue;
                case 779:
                case 4751:
                    // The two return cases end the method.
                    return;
                case 929:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        index = 0;
                        continue;
                    }
                    state = "\u06e2\u06e5\u06e7";
                    index = 0;
                    continue;
                case 1088:
                    state = "\u06e2\u06e6\u06e5";
                    continue;
                case 1803:
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e1\u06e2\u06df" : "\u06e4\u06e0\u06e1";
                    continue;
                case 1954:
                case 5806:
                    break;
                case 1987:
                    {
                        // Asks the cache manager from initPlayer for the path to play for this
                        // bean's URL; checkNotNull throws if adapter2 was never set.
                        VideoCacheManager cache = this.adapter2;
                        Intrinsics.checkNotNull(cache);
                        playUrl = cache.getFilePath(bean.getUrl());
                        state = "\u06e0\u06e2\u06e1";
                        continue;
                    }
                case 5771:
                    // Only the child whose holder position equals the requested position receives
                    // the player; for any other child, control falls into the next case.
                    if (holder.getPosition() == position) {
                        // The current player is captured here so it can be released before it is
                        // reused for the new page.
                        oldPlayer = this.videoView;
                        Intrinsics.checkNotNull(oldPlayer);
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e0\u06e6\u06e2";
                        continue;
                    }
                case 2825:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06e6\u06e4";
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e1";
                    continue;
                case 2989:
                    // The visible flag (set on resume) picks the branch; when it is set, control falls through into
                    // the case below.
                    if (!isVisible) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e8\u06e4\u06e1";
                            continue;
                        }
                        state = "\u06e1\u06e4\u06e7";
                        continue;
                    }
                case 2923:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e6\u06df";
                    }
                    continue;
                case 3722:
                    // seeds holds twelve Integer numbers that the decode steps below combine with
                    // constants to form their arguments; each slot must be filled before the step
                    // that reads it runs, or the cast on a null slot throws.
                    seeds = new Object[12];
                    seeds[9] = new Integer(5474306);
                    seeds[11] = new Integer(4070494);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06df\u06e3";
                    }
                    continue;
                case 3759:
                    // Walks the pager's child views by index; once index reaches childCount the
                    // break leaves the switch and the state after it is set.
                    if (index < childCount) {
                        currentPager = viewPager;
                        if (WelcomeDecoder.getKey() >= 0) {
                            checkedPager = currentPager;
                            continue;
                        }
                        state = "\u06e8\u06e5\u06e2";
                        checkedPager = currentPager;
                        continue;
                    }
                    break;
                case 3824:
                    state = "\u06e8\u06e0\u06e8";
                    countedPager = null;
                    continue;
                case 4064:
                    seeds[4] = new Integer(6399647);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06df\u06e2";
                    continue;
                case 4757:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e0\u06e6\u06df";
                        category = firstCategory;
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e4";
                    category = firstCategory;
                    continue;
                case 4842:
                    // pager is the viewPager copied in the step that cleared currentUrl; if
                    // initViews never set it, the decoded propertyName is reported through the
                    // uninitialized-property exception.
                    if (pager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        state = "\u06e1\u06e2\u06e1";
                        countedPager = pager;
                        continue;
                    }
                    countedPager = pager;
                case 1729012:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06e0\u06e8";
                    }
                    continue;
                case 4897:
                    {
                        // Creates the analytics event with a name decoded from encodedKeys, then
                        // reads the bean's categories for its value.
                        int intValue = (Integer) seeds[10];
                        event = Analytics.newEvent(ClassLookup.decodeShorts(table,
                                0x53c7c6 ^ ((Integer) seeds[5]).intValue(), ((Integer) seeds[7]).intValue() ^ 0x2dea26,
                                intValue ^ 0x204b69));
                        categories = bean.getCategory();
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e8\u06e6\u06e3";
                        continue;
                    }
                case 4910:
                    seeds[0] = new Integer(3943745);
                    seeds[10] = new Integer(2114493);
                    seeds[5] = new Integer(5490587);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e0\u06e1\u06e7";
                        continue;
                    }
                    state = "\u06e0\u06df\u06e1";
                    continue;
                case 4939:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e1";
                    continue;
                case 5652:
                    // Starts playback and records the position so the state listener reports this
                    // bean; table is set here for the event name decoded in a later step.
                    player.start();
                    this.currentPosition = position;
                    table = VideoListActivity.encodedKeys;
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06df\u06e8";
                    }
                    continue;
                case 5680:
                    // Moves on to the next child of the pager.
                    index++;
                    state = "\u06e8\u06e1\u06df";
                    continue;
                case 5687:
                    // The shared player is released and removed from its previous container before
                    // the bean at this position is read and the player gets its new URL.
                    oldPlayer.release();
                    removeFromParent((View) this.videoView);
                    bean = videoList.get(position);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e8";
                    continue;
                case 5812:
                    {
                        VideoView sharedPlayer = this.videoView;
                        Intrinsics.checkNotNull(sharedPlayer);
                        // Gives the shared player the path returned by the cache manager.
                        sharedPlayer.setUrl(playUrl);
                        state = "\u06e6\u06e3\u06e1";
                        continue;
                    }
                case 5993:
                    seeds[7] = new Integer(3009073);
                    seeds[1] = new Integer(5176576);
                    seeds[2] = new Integer(9606555);
                    state = "\u06df\u06e0\u06e5";
                    continue;
                case 29742:
                    // A null checkedPager is reported with the same decoded propertyName before
                    // its children are read; a non-null one falls into the next case.
                    if (checkedPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        state = "\u06df\u06e3\u06e7";
                        continue;
                    }
                case 5996:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06e4";
                    }
                    continue;
                case 6696:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e5\u06e0\u06e6";
                        currentPager = null;
                        continue;
                    }
                    state = "\u06e5\u06e4";
                    currentPager = null;
                    continue;
                case 6699:
                    // Index 0 puts the player first among the container's children, so it is drawn
                    // beneath any views that come after it.
                    holder.getContainer().addView((View) this.videoView, 0);
                    player = this.videoView;
                    Intrinsics.checkNotNull(player);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e0\u06e7\u06e6";
                    }
                    continue;
                case 6768:
                    messageTable = VideoListActivity.encodedKeys;
                    messageKey = (Integer) seeds[6];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e1\u06e7\u06e2";
                        continue;
                    }
                    state = "\u06e8\u06e7\u06e3";
                    continue;
                case 6771:
                    // Clearing currentUrl makes the state listener treat the next report for a
                    // non-null URL as new, so its first-time event fires again after each page
                    // switch, even when two pages share the same URL.
                    currentUrl = null;
                    pager = viewPager;
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06df\u06e0\u06e0";
                    }
                    continue;
                case 6793:
                case 29861:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e5\u06e7";
                    continue;
                case 6799:
                    seeds[3] = new Integer(3549212);
                    seeds[6] = new Integer(2735687);
                    seeds[8] = new Integer(725950);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e2\u06df\u06e8";
                    }
                    continue;
                case 6836:
                    {
                        short[] keyTable = VideoListActivity.encodedKeys;
                        int intValue = (Integer) seeds[9];
                        // Decodes the property name that is reported if pager turns out to be
                        // null.
                        propertyName = ClassLookup.decodeShorts(keyTable, 0x3e1c0d ^ ((Integer) seeds[11]).intValue(),
                                ((Integer) seeds[0]).intValue() ^ 0x3c2d4b, intValue ^ 0x5380ee);
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e1\u06e5\u06e5";
                        }
                        continue;
                    }
                case 29710:
                    // A null category list sends null as the event value; a non-null list falls
                    // into the next case.
                    if (categories == null) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e6\u06df\u06e7";
                            category = null;
                            continue;
                        }
                        state = "\u06e4\u06e6\u06e2";
                        category = null;
                        continue;
                    }
                case 1729006:
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e7\u06e8" : "\u06e5\u06e2\u06e6";
                    continue;
                case 29775:
                    {
                        short[] keyTable = VideoListActivity.encodedKeys;
                        int intValue = (Integer) seeds[1];
                        // Adds the category under a decoded key and commits the event.
                        event.put(ClassLookup.decodeShorts(keyTable, 0x9295ef ^ ((Integer) seeds[2]).intValue(),
                                ((Integer) seeds[3]).intValue() ^ 0x362814, intValue ^ 0x4efac5), category).commit();
                        state = "\u06e6\u06e4\u06e3";
                        continue;
                    }
                case 29807:
                    // Raises a NullPointerException whose message is decoded from messageTable,
                    // using messageKey and two seeds.
                    throw new NullPointerException(ClassLookup.decodeShorts(messageTable,
                            0xb13c2 ^ ((Integer) seeds[8]).intValue(), ((Integer) seeds[4]).intValue() ^ 0x61a6ff,
                            messageKey ^ 0x29b8e3));
                case 29869:
                    state = "\u06e8\u06e1\u06e7";
                    continue;
                case 30043:
                    // Counts the pager's child views; the search covers only these children, not
                    // every item in videoList.
                    childCount = countedPager.getChildCount();
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06e3\u06e8";
                    }
                    continue;
                case 31822:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e0\u06e1\u06e6";
                    }
                    continue;
                case 31855:
                    {
                        VideoListController videoController = this.controller;
                        Intrinsics.checkNotNull(videoController);
                        // Adds the page's own view to the shared controller as a control
                        // component.
                        videoController.addControlComponent((IControlComponent) holder.getVideoView(), true);
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06df\u06e3\u06e4";
                        }
                        continue;
                    }
                case 1728820:
                    {
                        // Each pager child is expected to carry its VideoPagerAdapter.ViewHolder
                        // as its tag; a child without a tag falls into the next case.
                        Object tag = currentPager.getChildAt(index).getTag();
                        if (tag != null) {
                            holder = (VideoPagerAdapter.ViewHolder) tag;
                            if (_u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() <= 0) {
                                continue;
                            }
                            state = "\u06e0\u06e2\u06e2";
                            continue;
                        }
                    }
                case 1728941:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e6\u06e2";
                    }
                    continue;
                default:
                    continue;
            }
            // Reached after a break out of the switch; sets the state for the step that follows.
            state = "\u06e5\u06e8\u06e3";
        }
    }

    public static final String getCurrentUrl(VideoListActivity activity) {
        return activity.currentUrl;
    }
    // The first commit holds no data for this table.
    private static final short[] ENCODED_STRINGS4 = new short[252];
    /**
     * Hidden both by setupViews and by the first updateVideoList.
     */
    private RelativeLayout bottomLayout;
    /**
     * Loading cover: setupViews starts its animation, and the first updateVideoList,
     * onLoadFinished (through loadingImage) and onDestroy clear it.
     */
    private ImageView coverImage;

    private final void setupViews() {
        // lateinit views: an unset one throws with its encoded property name
        RelativeLayout layout = topLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(ENCODED_STRINGS4, 0x665a98 ^ 6707780,
                    5300590 ^ 0x50e164, 7178474 ^ 0x6d8ec8));
        }
        // Shows the top layout and hides the bottom one while the first list loads; the first
        // updateVideoList hides both again.
        layout.setVisibility(View.VISIBLE);
        RelativeLayout layout1 = bottomLayout;
        if (layout1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(ENCODED_STRINGS4, 0x72c26a ^ 7520908,
                    9629463 ^ 0x92ef1b, 0x21943e ^ 2199636));
        }
        layout1.setVisibility(View.GONE);
        // anim resource 0x7f010035 in the first commit; aapt 1 gives type 01 to attr, so it goes by name
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.video_loading_cover);
        ImageView imageView = coverImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(ENCODED_STRINGS4, 0x393b03 ^ 3750897,
                    3344894 ^ 0x3309f4, 0x720ae8 ^ 7474242));
        }
        // The animation keeps running until one of the clearAnimation calls on this view.
        imageView.startAnimation(animation);
    }

    /** Finds the screen's views; the pager gets its adapter and plays the page it settles on. */
    private final void initViews() {
        topLayout = findViewById(R.id.video_top_layout);
        bottomLayout = findViewById(R.id.video_bottom_layout);
        coverImage = findViewById(R.id.video_loading_cover);
        coverImage2 = findViewById(R.id.video_auto_play);
        loadingLayout = findViewById(R.id.video_loading_layout);
        emptyLayout = findViewById(R.id.video_empty_layout);
        // loadingImage and coverImage point to the same view, so the clearAnimation in
        // onLoadFinished stops the animation that setupViews started.
        loadingImage = coverImage;
        refreshLayout = findViewById(R.id.video_refresh_layout);
        viewPager = findViewById(R.id.video_pager);
        // A new list is made and the adapter is built over it; later code changes this list and
        // then notifies the adapter.
        videoList = new ArrayList<>();
        adapter = new VideoPagerAdapter(this, videoList);
        viewPager.setAdapter(adapter);
        // Each page the pager settles on calls playVideo, which moves the shared player into that
        // page.
        viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                playVideo(VideoListActivity.this, position);
            }
        });
        // Both views use this activity as their click listener; onClick tells them apart by id.
        findViewById(R.id.res_0x7f0a009a).setOnClickListener(this);
        findViewById(R.id.res_0x7f0a036c).setOnClickListener(this);
        // Both flags start true for the first load: hasPending lets updateVideoList hide the
        // loading layouts once, and isFirstLoad lets onLoadFinished show the empty layout.
        isFirstLoad = true;
        hasPending = true;
        // Runs last because it reads refreshLayout, which is found above.
        setupRefreshLayout();
    }

    /** Runs on the UI thread after the pager has taken a new page of videos. */
    private static final class VideoListPostRunnable implements Runnable {
        /**
         * Holds the resetAll value from updateVideoList; when true, updateView plays page 0.
         */
        private final boolean resetAll;
        private final VideoListActivity activity;

        VideoListPostRunnable(boolean resetAll, VideoListActivity activity) {
            this.resetAll = resetAll;
            this.activity = activity;
        }

        @Override
        public void run() {
            lambdaUpdateView(resetAll, activity);
        }
    }

    /** A failed load ends like any other, with the failure toast. */
    private final void onVideoListFailed(boolean loop) {
        onLoadFinished(false);
    }

    public static final VideoPagerAdapter getPagerAdapter(VideoListActivity activity) {
        return activity.adapter;
    }
    private VerticalViewPager viewPager2;
    /**
     * Holds the VideoCacheManager from initPlayer, not a pager adapter; playVideo reads paths from
     * it and onDestroy releases it.
     */
    private VideoCacheManager adapter2;

    private final void initPlayer() {
        videoView = new VideoView(this);
        // Looping makes the same video start again when it ends; the page does not change.
        videoView.setLooping(true);
        videoView.setRenderViewFactory(TextureRenderViewFactory.create());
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
                // Only play state 7 produces events; every other state returns at once.
                if (playState != 7) {
                    return;
                }
                VideoListActivity activity = VideoListActivity.this;
                // The bean is taken from currentPosition, which playVideo sets after starting the
                // player.
                VideoListBean bean = (VideoListBean) activity.videoList.get(getCurrentPosition(activity));
                if (bean == null) {
                    return;
                }
                if (!StringsKt.equals(bean.getUrl(), getCurrentUrl(activity), false)) {
                    setCurrentUrl(activity, bean.getUrl());
                    // First-time event for a URL. The four decodes in this listener read the
                    // slices 0+17, 17+29, 46+8 and 54+23, which cover all 77 entries of
                    // STRING_TABLE in order.
                    Analytics.newEvent(ClassLookup.decodeShorts(STRING_TABLE, 0, 17, 628)).commit();
                }
                Analytics event = Analytics.newEvent(ClassLookup.decodeShorts(STRING_TABLE, 17, 29, 1456));
                List<String> categories = bean.getCategory();
                // A null category list reports null; otherwise the first entry is sent.
                String category = categories == null ? null : categories.get(0);
                String key = ClassLookup.decodeShorts(STRING_TABLE, 46, 8, 619);
                event.put(key, category).commit();
                // A second event is sent with the same key and the same first category.
                Analytics nextEvent = Analytics.newEvent(ClassLookup.decodeShorts(STRING_TABLE, 54, 23, 652));
                List<String> nextCategories = bean.getCategory();
                nextEvent.put(key, nextCategories == null ? null : nextCategories.get(0)).commit();
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
            }
        });
        VideoListController listController = new VideoListController(this);
        controller = listController;
        // videoView was created a few lines above, so the check passes here and the controller is
        // attached.
        if (videoView != null) {
            videoView.setVideoController(listController);
        }
        // The cache manager stored here is used by playVideo and released in onDestroy.
        adapter2 = VideoCacheManager.getInstance(this);
    }
    /**
     * Read by setupRefreshLayout as the source for the text passed to the uninitialized-property
     * exceptions.
     */
    // The first commit holds no data for this table.
    private static final short[] encodedStrings = new short[545];
    /**
     * Pull-to-refresh container wired in setupRefreshLayout; updateVideoList and onLoadFinished
     * end its refresh.
     */
    private VerticalRefreshLayout refreshLayout;

    public static final VideoCacheManager getAdapter(VideoListActivity activity) {
        return activity.adapter2;
    }

    // Adds the header and footer items to the refresh layout, sets its mode and wires the refresh callbacks.
    private final void setupRefreshLayout() {
        VerticalRefreshLayout refreshA = null;
        VerticalRefreshLayout refreshB = null;
        VerticalRefreshLayout refreshC = null;
        Object[] args = null;
        short[] encoded = null;
        VerticalRefreshLayout refreshD = null;
        int offset = 0;
        VerticalRefreshLayout refreshE = null;
        VerticalRefreshLayout refreshF = null;
        VerticalRefreshLayout refreshG = null;
        String text = null;
        VerticalRefreshLayout refreshH = null;
        Context context = null;
        VerticalRefreshLayout refreshI = null;
        VerticalRefreshLayout refreshJ = null;
        VerticalRefreshLayout refreshK = null;
        String state = "\u06e6\u06e5\u06e7";
        // Dispatches the same way as playVideo, with a different constant. Each refresh local is a
        // copy of refreshLayout or null and is checked before use; text holds the decoded name
        // used for the uninitialized-property exceptions.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab6c3) {
                case 28:
                    state = "\u06e8\u06e7\u06e0";
                    continue;
                case 75:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        refreshF = null;
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e0";
                    refreshF = null;
                    continue;
                case 125:
                    break;
                case 2204:
                    // A null refreshLayout copy is reported with the decoded text; a non-null one
                    // falls into the next case.
                    if (refreshD == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(text);
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e5\u06e1\u06e4";
                        continue;
                    }
                case 126:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e1\u06e6\u06e8";
                    }
                    continue;
                case 138:
                    // Same check for the copy that later receives the refresh callback.
                    if (refreshC == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(text);
                        state = "\u06df\u06e6\u06e4";
                        continue;
                    }
                    break;
                case 29605:
                    if (refreshB == null) {
                        state = "\u06e0\u06e6\u06e3";
                        refreshF = refreshB;
                        continue;
                    }
                    refreshF = refreshB;
                case 201:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e0";
                    continue;
                case 1057:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e6\u06e5\u06e7";
                    }
                    continue;
                case 1436:
                    // Picks encodedStrings and the third seed for the text decode in the next
                    // step.
                    encoded = encodedStrings;
                    offset = (Integer) args[2];
                    state = "\u06e4\u06e5\u06e6";
                    continue;
                case 1506:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e0\u06e2\u06e2";
                        continue;
                    }
                    state = "\u06e1\u06e7\u06e3";
                    continue;
                case 2827:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e1";
                    continue;
                case 3101:
                    return;
                case 3142:
                    // Decodes the text passed to each uninitialized-property exception in this
                    // method, then moves refreshD, the refreshLayout copy, into refreshE.
                    text = _u6dfu6e7u6e3u6e1u6e5.ۥۣۤ۠(encoded, 0x2a5ffa ^ ((Integer) args[0]).intValue(),
                            ((Integer) args[1]).intValue() ^ 0x7a601, 0x81c50f ^ offset);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        refreshE = refreshD;
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e0";
                    refreshE = refreshD;
                    continue;
                case 3165:
                    context = (Context) this;
                    // Attaches a VideoOverlayAnimator to the refresh layout, with 0 as the second
                    // argument; context is this activity.
                    refreshF.attachItem((ItemView) new VideoOverlayAnimator(context), 0);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e4\u06e6\u06e3";
                        continue;
                    }
                    state = "\u06e4\u06e0\u06df";
                    continue;
                case 3872:
                    refreshI = refreshLayout;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        refreshG = refreshI;
                        state = "\u06e5\u06e4\u06e1";
                        continue;
                    }
                    refreshG = refreshI;
                    state = "\u06e6\u06e6\u06e6";
                    continue;
                case 4382:
                    if (WelcomeDecoder.getKey() >= 0) {
                        refreshJ = null;
                        continue;
                    }
                    state = "\u06e2\u06e6\u06e5";
                    refreshJ = null;
                    continue;
                case 6147:
                    // Fills the first two seeds read by the text decode.
                    args[0] = new Integer(2776561);
                    args[1] = new Integer(501271);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e0\u06e4\u06e2" : "\u06e1\u06e8\u06e4";
                    continue;
                case 6494:
                    args[3] = new Integer(6033185);
                    state = _u6dfu6e2u6e2u6e7u6e4._ۣ۟ۧۢ۠() <= 0 ? "\u06e0\u06e7\u06e4" : "\u06e1\u06e4\u06e6";
                    continue;
                case 6560:
                    // Turns refreshing on and takes a fresh copy of refreshLayout for the mode
                    // step.
                    refreshE.setEnable(true);
                    refreshA = refreshLayout;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06e2\u06df";
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e8";
                    continue;
                case 6590:
                case 29578:
                    state = "\u06e7\u06e2\u06e8";
                    continue;
                case 6598:
                    state = "\u06e7\u06e3\u06e8";
                    refreshK = refreshC;
                    continue;
                case 6624:
                    refreshD = refreshLayout;
                    state = "\u06e2\u06e8\u06e5";
                    continue;
                case 7211:
                    if (refreshA == null) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            refreshH = refreshA;
                            continue;
                        }
                        state = "\u06e7\u06e7\u06e2";
                        refreshH = refreshA;
                        continue;
                    }
                    refreshH = refreshA;
                case 29582:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e1\u06e8\u06e6";
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e0";
                    continue;
                case 7512:
                    if (_u6e3u6e1u6e3._ۣۣۤ۟() >= 0) {
                        refreshE = null;
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e8";
                    refreshE = null;
                    continue;
                case 7518:
                    Intrinsics.throwUninitializedPropertyAccessException(text);
                    state = u6e6u6df._ۣ۟۟۠ۢۢ() >= 0 ? "\u06e6\u06e7\u06df" : "\u06e3\u06e3\u06e8";
                    continue;
                case 7614:
                    // Attaches a VideoCoverAnimator with 1 as the second argument, using the
                    // context set in the step that attached the overlay item.
                    refreshI.attachItem((ItemView) new VideoCoverAnimator(context), 1);
                    refreshC = refreshLayout;
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e6\u06e0\u06e6" : "\u06e3\u06e1\u06e7";
                    continue;
                case 28865:
                    Intrinsics.throwUninitializedPropertyAccessException(text);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e5\u06e5";
                    continue;
                case 29519:
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e6\u06e1\u06e5";
                        refreshJ = refreshK;
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e8";
                    refreshJ = refreshK;
                    continue;
                case 29925:
                    if (refreshG == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(text);
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e7\u06e6\u06df";
                            continue;
                        }
                        state = "\u06e3\u06e6\u06e2";
                        continue;
                    }
                case 29610:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e0\u06e1" : "\u06e0\u06e5\u06e2";
                    continue;
                case 29614:
                    {
                        VideoListActivity activity = this;
                        // The two callbacks differ only in the isRetry flag they pass to reload;
                        // both are ignored while isLoading is set.
                        refreshJ.setRefreshCallback((RefreshCallback) new RefreshCallback() {
                            @Override
                            public void onRefresh() {
                                String innerState = "\u06e4\u06e8\u06e6";
                                while (true) {
                                    switch (ClassLookup.hashOf(innerState) ^ 0xdcf9) {
                                        case 1730075:
                                            // A pull to refresh reloads as a retry: a successful
                                            // result replaces the list and playback returns to
                                            // page 0.
                                            VideoListActivity.reload(activity, true, false);
                                            innerState = "\u06df\u06e4\u06e8";
                                            continue;
                                        case 1732254:
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            innerState = "\u06e4\u06e8\u06e6";
                                            continue;
                                        case 1735514:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onLoadMore() {
                                String innerState = "\u06e0\u06df\u06e0";
                                while (true) {
                                    switch (ClassLookup.hashOf(innerState) ^ 0xdc82) {
                                        case 1731078:
                                            return;
                                        case 1734211:
                                            // Loading more appends: the result is added after the
                                            // current pages and playback stays where it is.
                                            VideoListActivity.reload(activity, false, false);
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            innerState = "\u06e3\u06e3\u06e4";
                                            continue;
                                        case 1734652:
                                            innerState = "\u06e0\u06df\u06e0";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e4\u06e8\u06e2";
                        continue;
                    }
                case 29853:
                    // Sets the refresh mode from the fourth seed combined with a constant.
                    refreshH.setRefreshMode(((Integer) args[3]).intValue() ^ 0x5c0f23);
                    refreshB = refreshLayout;
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e7\u06e2\u06e1";
                    }
                    continue;
                case 29899:
                    // args holds four seed numbers used by the text decode and the refresh-mode
                    // step.
                    args = new Object[4];
                    args[2] = new Integer(8503862);
                    state = "\u06e1\u06e1\u06e0";
                    continue;
                case 32514:
                    if (ClassLookup.computeKey() >= 0) {
                        refreshI = null;
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e2";
                    refreshI = null;
                    continue;
                case 32587:
                    if (_u6e3u6e4u6e2u6e3._۟ۤۥۤۤ() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06df\u06e1\u06e3";
                        refreshH = null;
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e0";
                    refreshH = null;
                    continue;
                default:
                    continue;
            }
            state = "\u06e1\u06e3\u06e7";
        }
    }

    /**
     * Runs from the post in initData; its loop dispatches on a state string to call appendVideos
     * and then return.
     */
    public static void lambdaAppendVideos(VideoListActivity activity, List list) {
        String text = "\u06e4\u06df\u06df";
        while (true) {
            switch (ClassLookup.hashOf(text) ^ 0x1aaac6) {
                case 1024:
                    return;
                case 4866:
                    appendVideos(activity, list);
                    if (WelcomeDecoder.getKey() < 0) {
                        text = "\u06e1\u06e1\u06e6";
                    }
                    continue;
                case 7195:
                    text = "\u06e4\u06df\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Runs from VideoListPostRunnable and passes isRetry on to updateView through a state loop
     * like the one above.
     */
    public static void lambdaUpdateView(boolean isRetry, VideoListActivity activity) {
        String text = "\u06e6\u06df";
        while (true) {
            switch (ClassLookup.hashOf(text) ^ 0x1ac54b) {
                case 25143:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        text = "\u06e2\u06df\u06e3";
                        continue;
                    }
                    text = "\u06e6\u06df";
                    continue;
                case 31587:
                    return;
                case 1710578:
                    updateView(isRetry, activity);
                    text = "\u06e5\u06e4\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }
    // The first commit holds no data for this table.
    private static final short[] encodedStrings7 = new short[589];
    /**
     * Hidden by onLoadFinished when the first load leaves the list empty.
     */
    private RelativeLayout loadingLayout;
    /**
     * Shown by onLoadFinished in place of the loading layout when the first load brings nothing.
     */
    private RelativeLayout emptyLayout;
    private ImageView loadingImage;
    /**
     * Set in initViews; onLoadFinished reads it together with the list size.
     */
    private boolean isFirstLoad;

    // Ends a load: stops refreshing, shows the empty view when nothing was loaded, and toasts on failure.
    public final void onLoadFinished(boolean success) {
        // Cleared first so reload accepts the next request even though this load ended.
        isLoading = false;
        refreshLayout.finishRefresh();
        // One analytics event per finished load, decoded from the last 22 entries of
        // encodedStrings7 (567 + 22 = 589).
        Analytics.newEvent(ClassLookup.decodeShorts(encodedStrings7, 567, 22, 1512)).commit();
        // With isFirstLoad set and videoList empty, the empty layout replaces the loading layout
        // and the animation on the cover view stops.
        if (isFirstLoad && videoList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            loadingImage.clearAnimation();
        }
        // On failure a toast with a localized string is shown through the application context,
        // with 2000.0F as its duration argument.
        if (!success) {
            ToastCompat.Companion toast = ToastCompat.Companion;
            Context context = RensaFenApplication.getAppContext();
            String message = LocaleManager.getInstance().getString2(0x7f110318);
            toast.createToast(context, message, 2000.0F).show();
        }
    }
    // The first commit holds no data for this table.
    private static final short[] encodedStrings8 = new short[767];
    /**
     * True from initViews until the first updateVideoList, which hides the loading layouts once.
     */
    private boolean hasPending;

    /**
     * Applies one loaded batch: resetAll true replaces the list and false appends to it. Playback
     * moves only in the posted runnable, and only when resetAll is true.
     */
    public final void updateVideoList(boolean resetAll, List<VideoListBean> list) {
        // Throws on a null list. The seven decodes in this method read consecutive slices starting
        // at 687 and ending at 767, the table's length; for example 687 + 4 = 691 is where the
        // next one starts.
        Intrinsics.checkNotNullParameter(list, ClassLookup.decodeShorts(encodedStrings8, 687, 4, 1490));
        this.isLoading = false;
        // Only the first result after initViews hides the top and bottom layouts and stops the
        // cover animation; later results skip this block.
        if (this.hasPending) {
            this.hasPending = false;
            // Views are late-initialised; each missing one is reported by name before use.
            RelativeLayout top = this.topLayout;
            if (top == null) {
                Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(encodedStrings8, 691, 10, 2235));
            }
            top.setVisibility(View.GONE);
            RelativeLayout bottom = this.bottomLayout;
            if (bottom == null) {
                Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(encodedStrings8, 701, 12, 1193));
            }
            bottom.setVisibility(View.GONE);
            ImageView cover = this.coverImage;
            if (cover == null) {
                Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(encodedStrings8, 713, 10, 567));
            }
            cover.clearAnimation();
        }
        VerticalRefreshLayout refresh = this.refreshLayout;
        if (refresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(encodedStrings8, 723, 22, 356));
        }
        refresh.finishRefresh();
        // The list is cleared before addAll, so a retry that returns an empty list leaves no
        // pages.
        if (resetAll) {
            this.videoList.clear();
        }
        this.videoList.addAll(list);
        com.xiaomi.midroq.video.adapter.VideoPagerAdapter pagerAdapter = this.adapter;
        if (pagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(encodedStrings8, 745, 12, 1892));
        }
        pagerAdapter.notifyDataSetChanged();
        VerticalViewPager pager = this.viewPager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(encodedStrings8, 757, 10, 2289));
        }
        // Posted so the adapter change reaches the pager before updateView may call playVideo(0),
        // which searches the pager's child views.
        pager.post(new VideoListPostRunnable(resetAll, this));
    }
    // The first commit holds no data for this table.
    private static final short[] encodedStrings9 = new short[816];

    @Override
    public void onClick(View view) {
        // A null view gives a null id, and neither branch runs.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        // 2131361946 and 2131362668 are the decimal forms of 0x7f0a009a and 0x7f0a036c, the two
        // views given this listener in initViews; the first finishes the activity, and the second
        // reloads as a retry with the list replaced.
        if (id != null && id.intValue() == 2131361946) {
            finish();
        } else if (id != null && id.intValue() == 2131362668) {
            reload(true, true);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        int traceType = 2;
        String className = ClassLookup.decodeShorts(encodedStrings9, 767, 41, 897);
        String methodName = ClassLookup.decodeShorts(encodedStrings9, 808, 8, 2994);
        // The trace covers all of onCreate; its two names come from the end of encodedStrings9
        // (767 + 41 = 808, 808 + 8 = 816).
        LifeCycleRecorder.onTraceBegin(traceType, className, methodName);
        super.onCreate(bundle);
        // layout id is stored hashed
        setContentView(0x7f17b31e ^ ClassLookup.hashOf("\u06e2\u06e8\u06e3"));
        // The order matters: initViews creates the views, pager and adapter, initPlayer creates
        // the player, controller and cache manager, and initData may start playback that needs all
        // of them.
        initViews();
        initPlayer();
        initData();
        LifeCycleRecorder.onTraceEnd(traceType, className, methodName);
    }
    // The first commit holds no data for this table.
    private static final short[] encodedStrings10 = new short[881];

    @Override
    protected void onDestroy() {
        int traceId = 2;
        String traceLabel = ClassLookup.decodeShorts(encodedStrings10, 816, 41, 712);
        String traceDetail = ClassLookup.decodeShorts(encodedStrings10, 857, 9, 1409);
        // Performance trace around the whole teardown
        LifeCycleRecorder.onTraceBegin(traceId, traceLabel, traceDetail);
        super.onDestroy();
        VideoView view = videoView;
        if (view != null) {
            // The state listener is removed before release, so it is no longer called while the
            // player shuts down.
            view.clearOnStateChangeListeners();
        }
        VideoView player = videoView;
        // videoView is set in initPlayer during onCreate, so this check passes for any activity
        // whose onCreate completed.
        Intrinsics.checkNotNull(player);
        player.release();
        VideoCacheManager manager = adapter2;
        Intrinsics.checkNotNull(manager);
        // The cache manager from VideoCacheManager.getInstance is released together with the
        // player.
        manager.releaseAll();
        ImageView cover = coverImage;
        if (cover == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ClassLookup.decodeShorts(encodedStrings10, 866, 10, 917));
        }
        cover.clearAnimation();
        // Cancels the loader's pending request; a callback that still arrives reaches the activity
        // only through its WeakReference and does nothing once the activity has been collected.
        VideoListLoader.companion.getInstance().cancelRequest();
        LifeCycleRecorder.onTraceEnd(traceId, traceLabel, traceDetail);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Throws on a null event; the test below reads the event's own key code, not the keyCode
        // parameter.
        Intrinsics.checkNotNullParameter(event, ClassLookup.decodeShorts(encodedStrings10, 876, 5, 777));
        // Back key, first press only
        if (event.getKeyCode() == 4 && event.getRepeatCount() == 0) {
            // Returning true marks the key as handled, so super does not act on this press;
            // repeated presses fall through to super.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Set in onResume to the current wall-clock time in milliseconds.
     */
    private long startTime;
    /**
     * True between onResume and onPause; the visible-flag branch in playVideo reads it.
     */
    private boolean isVisible;

    /**
     * Starts the screen the same way as Companion.start, with no extras.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, VideoListActivity.class));
        }
    }

    /**
     * 视频列表加载回调
     * @description 更新视频列表,处理数据加载结果（成功/失败）
     */
    public static final class VideoListCallback implements VideoListLoader.ResultListener<List<VideoListBean>> {
        //弱引用持有：通过WeakReference保持对VideoListActivity的弱引用，避免可能的内存泄漏
        private WeakReference<VideoListActivity> activityRef;
        /**
         * Holds reload's isPager argument; it is passed to onVideoListFailed on failure.
         */
        private boolean loop;
        /**
         * Holds reload's isRetry argument; onVideoListLoaded passes it to updateVideoList as
         * resetAll.
         */
        private boolean autoPlay;

        /**
         * Parameter order is (activity, autoPlay, loop), and reload passes (this, isRetry,
         * isPager).
         */
        VideoListCallback(VideoListActivity activity, boolean autoPlay, boolean loop) {
            this.activityRef = new WeakReference<>(activity);
            this.autoPlay = autoPlay;
            this.loop = loop;
        }

        @Override
        public void onSuccess(List<VideoListBean> videoList) {
            // Runs updateVideoList on the activity, which also clears isLoading.
            onVideoListLoaded(videoList);
        }

        /**
         * 核心逻辑：
         * 1.检查Activity是否存在；
         * 2.调用updateVideoList()更新列表，传入autoPlay参数和视频列表。
         * @param videoList
         */
        public void onVideoListLoaded(List<VideoListBean> videoList) {
            // 检查Activity是否存在
            if (activityRef == null) {
                return;
            }
            // get() returns null once the activity has been garbage-collected, and the result is
            // then dropped.
            VideoListActivity videoListActivity = activityRef.get();
            if (videoListActivity != null) {
                // 更新视频列表
                videoListActivity.updateVideoList(autoPlay, videoList);
            }
        }

        /**
         * 容错逻辑：
         * 1.检查Activity是否存在；
         * 2.调用onVideoListFailed(loop)处理加载失败。
         * @param error
         */

        @Override
        public void onFailure(String error) {
            // 检查Activity是否存在
            if (activityRef == null) {
                return;
            }
            // A failure reaches onLoadFinished(false) through onVideoListFailed, which shows the
            // failure toast and clears isLoading.
            VideoListActivity videoListActivity = activityRef.get();
            if (videoListActivity != null) {
                // 处理加载失败
                videoListActivity.onVideoListFailed(loop);
            }
        }

        // 编码的字符串数据
        private static final  short[]  encodedShorts = {2051,2049,2070,2059,2068,2059,2070,2075,3082,3087,3098,3087};
    }

    // The first commit holds no data for this table.

    private static final short[] encodedStrings11 = new short[1021];

    @Override
    protected void onResume() {
        // Keys for the lifecycle trace, decoded from the encoded string table
        String firstTraceKey = ClassLookup.decodeShorts(encodedStrings11, 972, 41, 2299);
        String secondTraceKey = ClassLookup.decodeShorts(encodedStrings11, 1013, 8, 2037);
        // Trace names come from the end of encodedStrings11 (972 + 41 = 1013, 1013 + 8 = 1021, its
        // length).
        LifeCycleRecorder.onTraceBegin(2, firstTraceKey, secondTraceKey);
        super.onResume();
        VideoView view = this.videoView;
        if (view != null) {
            // Resumes the shared player when initPlayer has created it.
            view.resume();
        }
        this.startTime = System.currentTimeMillis();
        // Marks the screen visible for the check in playVideo.
        this.isVisible = true;
        LifeCycleRecorder.onTraceEnd(2, firstTraceKey, secondTraceKey);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before the player pauses, so playVideo treats the screen as hidden from this
        // point on.
        this.isVisible = false;
        VideoView view = this.videoView;
        if (view != null) {
            view.pause();
        }
    }
}
