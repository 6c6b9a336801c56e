package com.xiaomi.midroq.video;

import android.support.v4.graphics.drawable._u6dfu6e5u6e1u6e1u6e1;
import android.support.v4.media._u6e0u6e1u6e3u6e1;
import android.support.v4.os._u6dfu6e1u6e4u6e0u6e4;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.legacy.v4._u6e2u6dfu6e2u6e8;
import androidx.viewpager2.adapter._u6dfu6e3u6e1u6e1;
import androidx.work.impl.foreground._u6dfu6e1u6e6u6e8u6e2;
import com.base.adapter.api.core.data.BaseHelper;
import com.bumptech.glide.d._u6dfu6dfu6e1u6e2u6e3u6e6;
import com.facebook.ads.internal.bench._u6e2u6e6u6e2u6e7;
import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.android.gms.ads.nonagon.signalgeneration._u6e3u6e6u6e0u6df;
import com.google.android.gms.appset._u6dfu6dfu6e1u6e7u6e3u6e7;
import com.google.android.gms.common.internal.service._u6dfu6dfu6e1u6e7u6e2u6e7;
import com.google.android.gms.internal.ads._u6e3u6e3u6e2u6e1;
import com.google.android.material.behavior._u6dfu6dfu6e1u6e3u6e6u6e7;
import com.google.android.material.d._u6e2u6e7u6e8u6e4;
import com.google.android.material.timepicker._u6dfu6e1u6e2u6e0u6e2;
import com.google.firebase.analytics.connector.internal._u6e1u6e3u6e6u6e7;
import com.google.firebase.crashlytics.internal.metadata._u6e8u6e3u6e6u6e6;
import com.google.firebase.crashlytics.internal.stacktrace._u6dfu6e2u6e3u6e6u6e7;
import com.google.firebase.encoders.json._u6dfu6e7u6dfu6e3u6e5;
import com.google.zxing.c.a.u6e5u6e3u6e4u6e3;
import com.rensafen.xiaomi.support.graphics.GraphicsHelper;
import com.miui.miapm.block.BlockState;
import com.miui.miapm.block.BlockWatch;
import com.miui.miapm.block.core.BlockCoreHelper;
import com.miui.zeus.common.MiuiZeusHelper;
import com.ot.pubsub.internal.core.PubsubHelper;
import com.ot.pubsub.util.oaid.ObfStringDecoderAlt;
import com.xiaomi.midroq.bean.video.VideoListBean;
import com.xiaomi.midroq.deeplink.StringDecoder;
import com.xiaomi.midroq.send.fragment.TextDecoder;
import com.xiaomi.midroq.stats.StatsEvent;
import com.xiaomi.midroq.stats.StatsManager;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.video.adapter.VideoListAdapter;
import com.xiaomi.midroq.video.cache.VideoCacheManager;
import com.xiaomi.midroq.view.video.VerticalViewPager;
import com.xiaomi.midroq.webshare.StringCodec;
import com.xiaomi.miftp.util.StringDecryptor;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.analytics.AnalyticsHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.ext.base.MintHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.splash.SplashHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.MediationModelHelper;
import com.zeus.gmc.sdk.mobileads.msa.adjump.common.AdJumpHelper;
import io.netty.handler.codec.haproxy._u6dfu6e4u6e8u6e3u6e2;
import io.netty.handler.codec.haproxy._u6e2u6e0u6e5u6e7;
import io.netty.handler.codec.string.u6e5u6e4u6e4u6e8;
import io.netty.handler.ipfilter._u6e4u6e6u6e3u6df;
import io.netty.handler.ssl.util._u6dfu6dfu6e1u6e2u6e3u6e0;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal._u6dfu6dfu6e0u6e5u6e8u6e5;

import rensafen.connect.impl.HexStringDecoder;
import org.slf4j.helpers._u6e1u6e5u6e3u6e7;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.ijk.IjkPlayer;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Activity that shows videos as vertically swiped pages and plays them through a single player
 * view that moves from page to page.
 */
public final class VideoListActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    /**
     * Shared table passed to every decode call in this class; the seeds in playVideo choose the
     * arguments used with it.
     */
    private static final short[] encodedKeys;
    private VerticalViewPager viewPager;
    private RelativeLayout topLayout;
    private VideoView<IjkPlayer> videoView;
    private VideoListController controller;
    private VideoCacheManager cacheManager;
    /**
     * Set only after the player has been started, so it names the page whose video is actually
     * playing.
     */
    private int currentPosition;
    /**
     * Cleared to null at the start of playVideo, so callers of getCurrentUrl must handle null.
     */
    private String currentUrl;
    public Map<Integer, View> viewCache;
    private boolean paused;
    private List<VideoListBean> videoList;

    // Moves the shared player into the page at the given position, starts it and reports the video's category.
    private final void playVideo(int position) {
        VerticalViewPager pager = null;
        Object[] seeds = null;
        String propertyName = null;
        int childCount = 0;
        VerticalViewPager checkedPager = null;
        VerticalViewPager currentPager = null;
        VideoView<IjkPlayer> oldPlayer = null;
        String playUrl = null;
        short[] table = null;
        List<String> categories = null;
        String category = null;
        String firstCategory = null;
        short[] messageTable = null;
        int messageKey = 0;
        // Start state of the loop. Each string picks the next case through ClassLookup.hash(state)
        // ^ 0x1abdab, so editing a state string or a case label changes the order of the steps.
        String state = "\u06e2\u06e6\u06e5";
        VerticalViewPager countedPager = null;
        int index = 0;
        VideoListAdapter.ViewHolder holder = null;
        VideoListBean bean = null;
        VideoView<IjkPlayer> player = null;
        StatsEvent event = null;
        while (true) {
            // Several cases have no continue and fall through into the case below them. That
            // fall-through is part of the flow, so inserting a case or a break between them
            // changes what runs.
            switch (ClassLookup.hash(state) ^ 0x1abdab) {
                case 66:
                    // Only the first category is reported. A non-null list must hold at least one
                    // element, or get(0) throws IndexOutOfBoundsException.
                    firstCategory = categories.get(0);
                    state = "\u06e1\u06e5\u06e2";
                    continue;
                case 76:
                case 1102:
                    if (_u6e8u6e3u6e6u6e6._۟ۢۦۤۢ() <= 0) {
                        _u6e3u6e3u6e2u6e1._۟۟۟ۡۤۦ();
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e4";
                    continue;
                case 779:
                case 4751:
                    return;
                case 929:
                    if (_u6dfu6dfu6e0u6e5u6e8u6e5.ۥۢۡ۟() >= 0) {
                        _u6dfu6dfu6e1u6e3u6e6u6e7._ۣۣ۟ۤۤ();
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
                    state = AnalyticsHelper.flag() >= 0 ? "\u06e1\u06e2\u06df" : "\u06e4\u06e0\u06e1";
                    continue;
                case 1954:
                case 5806:
                    // Both labels break out of the switch, and the line after it sets the next
                    // state.
                    break;
                case 1987:
                    {
                        VideoCacheManager cache = this.cacheManager;
                        // Kotlin's checkNotNull throws NullPointerException here if the cache
                        // manager is not set.
                        Intrinsics.checkNotNull(cache);
                        // The player is given the path the cache manager returns for the bean's
                        // URL, not the URL itself.
                        playUrl = cache.getFilePath(bean.getUrl());
                        state = "\u06e0\u06e2\u06e1";
                        continue;
                    }
                case 5771:
                    // Only the holder bound to the requested position receives the player. Any
                    // other holder falls through to the next case.
                    if (holder.getPosition() == position) {
                        oldPlayer = this.videoView;
                        Intrinsics.checkNotNull(oldPlayer);
                        if (_u6dfu6e1u6e6u6e8u6e2.ۥۢ۠ۤ() >= 0) {
                            _u6e3u6e6u6e0u6df._۟۟ۨ۠ۥ();
                            continue;
                        }
                        state = "\u06e0\u06e6\u06e2";
                        continue;
                    }
                case 2825:
                    if (_u6e4u6e6u6e3u6df._۟ۥۢۢۡ() <= 0) {
                        StringCodec.tick();
                        state = "\u06e8\u06e6\u06e4";
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e1";
                    continue;
                case 2989:
                    // The paused flag picks the branch; when it is set, control falls through into
                    // the case below.
                    if (!paused) {
                        if (BaseHelper.flag() >= 0) {
                            TextDecoder.tick();
                            state = "\u06e8\u06e4\u06e1";
                            continue;
                        }
                        state = "\u06e1\u06e4\u06e7";
                        continue;
                    }
                case 2923:
                    if (BlockCoreHelper.flag() < 0) {
                        state = "\u06df\u06e6\u06df";
                    }
                    continue;
                case 3722:
                    // The seeds are only XORed with fixed constants to form the three integer
                    // arguments of the decode calls. Changing one changes the text those calls
                    // produce.
                    seeds = new Object[12];
                    seeds[9] = new Integer(5474306);
                    seeds[11] = new Integer(4070494);
                    if (_u6e2u6e6u6e2u6e7._ۣۧۤۢ() < 0) {
                        state = "\u06e1\u06df\u06e3";
                    }
                    continue;
                case 3759:
                    // Scans the pager's children in index order; once index reaches childCount the
                    // switch is left with no holder matched.
                    if (index < childCount) {
                        currentPager = viewPager;
                        if (_u6dfu6e7u6dfu6e3u6e5._ۣۧۤۧ() >= 0) {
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
                    if (_u6dfu6e1u6e2u6e0u6e2.ۦۧ۟۠() <= 0) {
                        _u6e0u6e1u6e3u6e1._۟ۡۥۡۢ();
                        continue;
                    }
                    state = "\u06e3\u06df\u06e2";
                    continue;
                case 4757:
                    if (_u6dfu6dfu6e1u6e2u6e3u6e6._۟ۡ۟ۥۢ() >= 0) {
                        SplashHelper.tick();
                        state = "\u06e0\u06e6\u06df";
                        category = firstCategory;
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e4";
                    category = firstCategory;
                    continue;
                case 4842:
                    // The pager is a Kotlin lateinit property; reading it before it is set raises
                    // UninitializedPropertyAccessException named by propertyName.
                    if (pager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        state = "\u06e1\u06e2\u06e1";
                        countedPager = pager;
                        continue;
                    }
                    countedPager = pager;
                case 1729012:
                    if (ObfStringDecoderAlt.flag() < 0) {
                        state = "\u06e8\u06e0\u06e8";
                    }
                    continue;
                case 4897:
                    {
                        int intValue = (Integer) seeds[10];
                        event = StatsManager.event(ClassLookup.decodeShorts(table,
                                0x53c7c6 ^ ((Integer) seeds[5]).intValue(), ((Integer) seeds[7]).intValue() ^ 0x2dea26,
                                intValue ^ 0x204b69));
                        // The list may be null, and that case reports a null category.
                        categories = bean.getCategory();
                        if (_u6dfu6e4u6e8u6e3u6e2._ۣ۟۠ۧۤ() >= 0) {
                            _u6dfu6e5u6e1u6e1u6e1._ۧۧۧۡ();
                            continue;
                        }
                        state = "\u06e8\u06e6\u06e3";
                        continue;
                    }
                case 4910:
                    seeds[0] = new Integer(3943745);
                    seeds[10] = new Integer(2114493);
                    seeds[5] = new Integer(5490587);
                    if (_u6e2u6e7u6e8u6e4._ۣۨ۠ۢ() >= 0) {
                        _u6e1u6e5u6e3u6e7._۟ۢۦۢۥ();
                        state = "\u06e0\u06e1\u06e7";
                        continue;
                    }
                    state = "\u06e0\u06df\u06e1";
                    continue;
                case 4939:
                    if (GraphicsHelper.flag() >= 0) {
                        StringDecryptor.tick();
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e1";
                    continue;
                case 5652:
                    // Position is recorded only after start() returns, so an exception while
                    // starting leaves currentPosition on the previous page.
                    player.start();
                    this.currentPosition = position;
                    table = VideoListActivity.encodedKeys;
                    if (_u6dfu6dfu6e1u6e2u6e3u6e0._۠۟ۢۦ() < 0) {
                        state = "\u06e1\u06df\u06e8";
                    }
                    continue;
                case 5680:
                    index++;
                    state = "\u06e8\u06e1\u06df";
                    continue;
                case 5687:
                    // The single player instance is released before it is reused for the new
                    // page's URL.
                    oldPlayer.release();
                    // A View can have only one parent, so the shared player must leave its
                    // previous container before addView below.
                    removeFromParent((View) this.videoView);
                    // position must be a valid index into videoList, or get throws
                    // IndexOutOfBoundsException.
                    bean = videoList.get(position);
                    if (u6e5u6e3u6e4u6e3._۟ۥۢۡ۟() <= 0) {
                        MiuiZeusHelper.tick();
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e8";
                    continue;
                case 5812:
                    {
                        VideoView<IjkPlayer> sharedPlayer = this.videoView;
                        Intrinsics.checkNotNull(sharedPlayer);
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
                    if (checkedPager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
                        state = "\u06df\u06e3\u06e7";
                        continue;
                    }
                case 5996:
                    if (_u6dfu6e3u6e1u6e1._۟۟۠ۥۦۡ() > 0) {
                        state = "\u06e5\u06e4";
                    }
                    continue;
                case 6696:
                    if (MediationModelHelper.flag() <= 0) {
                        PubsubHelper.tick();
                        state = "\u06e5\u06e0\u06e6";
                        currentPager = null;
                        continue;
                    }
                    state = "\u06e5\u06e4";
                    currentPager = null;
                    continue;
                case 6699:
                    // Index 0 makes the player the first child, so the container's other children
                    // are drawn over it.
                    holder.getContainer().addView((View) this.videoView, 0);
                    player = this.videoView;
                    Intrinsics.checkNotNull(player);
                    if (BlockState.flag() > 0) {
                        state = "\u06e0\u06e7\u06e6";
                    }
                    continue;
                case 6768:
                    messageTable = VideoListActivity.encodedKeys;
                    messageKey = (Integer) seeds[6];
                    if (_u6dfu6dfu6e1u6e7u6e3u6e7._ۨۧۦۢ() <= 0) {
                        AdJumpHelper.tick();
                        state = "\u06e1\u06e7\u06e2";
                        continue;
                    }
                    state = "\u06e8\u06e7\u06e3";
                    continue;
                case 6771:
                    currentUrl = null;
                    pager = viewPager;
                    if (_u6dfu6e1u6e4u6e0u6e4.ۦ۠ۢۢ() > 0) {
                        state = "\u06df\u06e0\u06e0";
                    }
                    continue;
                case 6793:
                case 29861:
                    if (StringDecoder.flag() <= 0) {
                        _u6e2u6e0u6e5u6e7._۟ۦ۟ۤ();
                        continue;
                    }
                    state = "\u06e2\u06e5\u06e7";
                    continue;
                case 6799:
                    seeds[3] = new Integer(3549212);
                    seeds[6] = new Integer(2735687);
                    seeds[8] = new Integer(725950);
                    if (u6e5u6e4u6e4u6e8._۟ۡ۠ۥ۠() > 0) {
                        state = "\u06e2\u06df\u06e8";
                    }
                    continue;
                case 6836:
                    {
                        short[] keyTable = VideoListActivity.encodedKeys;
                        int intValue = (Integer) seeds[9];
                        propertyName = ClassLookup.decodeShorts(keyTable, 0x3e1c0d ^ ((Integer) seeds[11]).intValue(),
                                ((Integer) seeds[0]).intValue() ^ 0x3c2d4b, intValue ^ 0x5380ee);
                        if (_u6e2u6dfu6e2u6e8.ۥۣۣۨ() < 0) {
                            state = "\u06e1\u06e5\u06e5";
                        }
                        continue;
                    }
                case 29710:
                    if (categories == null) {
                        if (_u6e1u6e3u6e6u6e7._۟۟۟ۡۤۢ() >= 0) {
                            HexStringDecoder.tick();
                            state = "\u06e6\u06df\u06e7";
                            category = null;
                            continue;
                        }
                        state = "\u06e4\u06e6\u06e2";
                        category = null;
                        continue;
                    }
                case 1729006:
                    state = _u6dfu6dfu6e1u6e7u6e2u6e7._۟ۦۨ() >= 0 ? "\u06e7\u06e8" : "\u06e5\u06e2\u06e6";
                    continue;
                case 29775:
                    {
                        short[] keyTable = VideoListActivity.encodedKeys;
                        int intValue = (Integer) seeds[1];
                        // The event is built and reported once per successful switch to a page,
                        // with the chosen category as its value.
                        event.put(ClassLookup.decodeShorts(keyTable, 0x9295ef ^ ((Integer) seeds[2]).intValue(),
                                ((Integer) seeds[3]).intValue() ^ 0x362814, intValue ^ 0x4efac5), category).report();
                        state = "\u06e6\u06e4\u06e3";
                        continue;
                    }
                case 29807:
                    // This branch ends the call with a NullPointerException whose message is
                    // decoded from messageTable with messageKey.
                    throw new NullPointerException(ClassLookup.decodeShorts(messageTable,
                            0xb13c2 ^ ((Integer) seeds[8]).intValue(), ((Integer) seeds[4]).intValue() ^ 0x61a6ff,
                            messageKey ^ 0x29b8e3));
                case 29869:
                    state = "\u06e8\u06e1\u06e7";
                    continue;
                case 30043:
                    // Only pages currently attached as children are searched, not every adapter
                    // item, so a position with no attached page matches no holder.
                    childCount = countedPager.getChildCount();
                    if (MintHelper.flag() > 0) {
                        state = "\u06e5\u06e3\u06e8";
                    }
                    continue;
                case 31822:
                    if (_u6e0u6e1u6e3u6e1._۟ۡۥۡۢ() < 0) {
                        state = "\u06e0\u06e1\u06e6";
                    }
                    continue;
                case 31855:
                    {
                        VideoListController videoController = this.controller;
                        Intrinsics.checkNotNull(videoController);
                        // Attaches the holder's own view as a control component of the shared
                        // controller.
                        videoController.addControlComponent((IControlComponent) holder.getVideoView(), true);
                        if (BlockWatch.flag() > 0) {
                            state = "\u06df\u06e3\u06e4";
                        }
                        continue;
                    }
                case 1728820:
                    {
                        // Children without a tag are not cast; when the tag is null, control falls
                        // through and that child is skipped.
                        Object tag = currentPager.getChildAt(index).getTag();
                        if (tag != null) {
                            holder = (VideoListAdapter.ViewHolder) tag;
                            if (_u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() <= 0) {
                                continue;
                            }
                            state = "\u06e0\u06e2\u06e2";
                            continue;
                        }
                    }
                case 1728941:
                    if (_u6dfu6e2u6e3u6e6u6e7._ۣ۟۟۠ۤ() < 0) {
                        state = "\u06df\u06e6\u06e2";
                    }
                    continue;
                default:
                    continue;
            }
            // Every break out of the switch lands here and moves the loop to the same next state.
            state = "\u06e5\u06e8\u06e3";
        }
    }

    /**
     * Static accessor for the current URL. It returns whatever playVideo last left in the field,
     * which may be null.
     */
    public static final String getCurrentUrl(VideoListActivity activity) {
        return activity.currentUrl;
    }
}
