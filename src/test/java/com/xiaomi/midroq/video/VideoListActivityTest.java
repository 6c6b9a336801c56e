/*
 * Runs a local HTTP server that answers every path with the same two-video feed and counts only
 * requests ending in "/list" as feed loads. Each test builds the video screen, polls until both
 * videos are listed, and then checks playback of the selected page, pause and resume across the
 * screen's lifecycle, or that an aborted pull-down sends no new feed request.
 */
package com.xiaomi.midroq.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;
import com.xiaomi.midroq.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The video screen loads its feed from the video server (here on loopback, where the app's cloud
 * setting points), lists the videos and plays the one whose page is selected.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
    /**
     * Shared by all tests in the class; started once before them and stopped after.
     */
    private static HttpServer server;
    /**
     * Counts feed loads across all tests, so the pull-down test compares against a snapshot taken
     * before its gesture rather than against zero.
     */
    private static final AtomicInteger feedRequests = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the base URL is read back from the bound
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        String feed = "{\"result\":200,\"data\":["
                + "{\"id\":\"v1\",\"url\":\"" + base + "v1.mp4\",\"title\":\"First\",\"cover\":[\"" + base + "c1.jpg\"]},"
                + "{\"id\":\"v2\",\"url\":\"" + base + "v2.mp4\",\"title\":\"Second\",\"cover\":[\"" + base + "c2.jpg\"]}]}";
        // The same JSON body answers video, cover and feed paths alike; only the feed's content
        // matters to these tests.
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/list")) {
                feedRequests.incrementAndGet();
            }
            byte[] body = feed.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Set only after the server has its port, so the base URL the screen loads from is the
        // real one.
        System.setProperty("cloud.url", base);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Test(timeout = 60000)
    public void feedIsListedAndAVideoPlaysWhenItsPageIsSelected() throws Exception {
        // The host's media player plays any source as a one-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() runs the screen through create, start and resume, which starts the feed load.
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        waitForTheFeed(activity);
        assertEquals(2, VideoListActivity.getPagerAdapter(activity).getCount());
        // Gives posted work 200 ms of looper time so the first page settles before the page
        // changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        ViewPager pager = activity.findViewById(R.id.video_pager);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        VideoView player = findPlayer(pager);
        assertNotNull(player);
        // The player keeps its source in a private field of BaseVideoView, read here by
        // reflection.
        Field url = BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        // Page 1 is the second feed entry, so its player must carry v2's URL on the server's
        // actual port.
        assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/v2.mp4", url.get(player));
        assertTrue(player.getCurrentPlayState() != VideoView.STATE_IDLE
                && player.getCurrentPlayState() != VideoView.STATE_ERROR);
    }

    @Test(timeout = 60000)
    public void theVideoPausesWhenTheScreenGoesToTheBackgroundAndPlaysOnReturn() throws Exception {
        // Each test sets its own provider so every source prepares as a one-second clip at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<VideoListActivity> controller = Robolectric.buildActivity(VideoListActivity.class).setup();
        VideoListActivity activity = controller.get();
        waitForTheFeed(activity);
        ViewPager pager = activity.findViewById(R.id.video_pager);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        VideoView player = findPlayer(pager);
        // Playback must be running before the pause, so the two checks below see real state
        // changes.
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());

        // The controller drives onPause directly, and the player's state is checked with no looper
        // idling in between.
        controller.pause();
        assertEquals(VideoView.STATE_PAUSED, player.getCurrentPlayState());
        controller.resume();
        assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
    }

    @Test(timeout = 60000)
    public void aPullDownDraggedBackUpBeforeReleaseDoesNotReload() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        waitForTheFeed(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Snapshot taken after the first load has settled; any later feed request would raise the
        // count.
        int loaded = feedRequests.get();

        // At the top, the finger goes down the screen, then back up well past where it started.
        View layout = activity.findViewById(R.id.video_refresh_layout);
        // Every event shares this down time; each move lands 20 ms after the one before it.
        long t = SystemClock.uptimeMillis();
        // The finger goes from 300 down to 600, back to 300, then up to 0, well above where it
        // went down.
        float[] ys = {300f, 400f, 600f, 300f, 0f};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 200f, ys[i], 0));
        }
        // Released at y 0, 200 ms after the down, with no further move.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 200f, 0f, 0));
        // About a second of real time plus looper time, so a reload, had one started, would have
        // reached the server.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(loaded, feedRequests.get());
    }

    /** Lets the screen load its feed from the loopback server, until both videos are listed. */
    private static void waitForTheFeed(VideoListActivity activity) throws InterruptedException {
        // Each round sleeps for real so the network load can finish, then runs 20 ms of
        // main-looper work; after 200 rounds it gives up silently and the caller's assertion fails
        // instead.
        for (int i = 0; i < 200 && VideoListActivity.getPagerAdapter(activity).getCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * Depth-first search in child order that returns the first VideoView found, or null when the
     * tree has none.
     */
    private static VideoView findPlayer(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoView found = findPlayer(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
