/*
 * Drives the ad SDK's load paths with no working network and checks that loads end in a failure
 * callback with nothing to show. The two load tests share one pattern. A listener writes the
 * reported code into an AtomicInteger seeded with Integer.MIN_VALUE. The test then pumps the
 * Robolectric main looper, sleeping 50 ms between passes, until the seed changes or 20 s pass. The
 * request test waits on a latch per address for either NetworkRequestUtil callback. The timeout
 * test registers SlowNetworkAdapter under "slowmi", builds a loader from a BidInfo and checks that
 * the timeout and the adapter's later failure are reported once, not twice.
 */
package com.xiaomi.miglobaladsdk.interstitialad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.miglobaladsdk.AdError;
import com.xiaomi.miglobaladsdk.loader.NativeAdLoader2;
import com.xiaomi.miglobaladsdk.loader.NativeAdLoaderFactory;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;
import com.xiaomi.miglobaladsdk.style.BidInfo;
import com.xiaomi.utils.NetworkRequestUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With no ad network reachable, an interstitial or native load ends in the SDK's load-failed
 * callback and there is no ad to show.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialNoFillTest {

    @Test
    public void loadEndsInFailedCallbackAndNothingShows() throws Exception {
        // Integer.MIN_VALUE marks that no failure callback has run yet; the wait loop below ends
        // as soon as onAdLoadedFailed stores any other code.
        final AtomicInteger failedCode = new AtomicInteger(Integer.MIN_VALUE);
        final AtomicInteger loaded = new AtomicInteger();

        InterstitialAdManager manager = GlobalIntersManagerHolder.INSTANCE.getAdManager("1.305.4.1");
        manager.setInterstitialAdCallback(new InterstitialAdCallback() {
            @Override
            public void onAdLoaded() {
                // Counts successes so the test can require that none happened alongside the
                // failure.
                loaded.incrementAndGet();
            }

            @Override
            public void onAdLoadedFailed(int errorCode) {
                failedCode.set(errorCode);
            }

            @Override
            public void onAdDisplayed() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
            }

            @Override
            public void adDisliked(INativeAd nativeAd, int position) {
            }
        });
        manager.loadAd();

        // Idling the main looper runs callbacks the SDK posted there, and the 50 ms sleep lets
        // work on other threads progress; if 20000 ms pass with the sentinel unchanged, the
        // assertion that follows fails.
        long deadline = System.currentTimeMillis() + 20000;
        while (failedCode.get() == Integer.MIN_VALUE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertNotEquals(Integer.MIN_VALUE, failedCode.get());
        assertEquals(0, loaded.get());
        // After a failed load the manager must report not ready, and showAd on a freshly set-up
        // activity must return false.
        assertFalse(manager.isReady());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(manager.showAd(activity));
    }

    @Test
    public void nativeLoadEndsInFailedCallbackWithNoAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final AtomicInteger failedCode = new AtomicInteger(Integer.MIN_VALUE);
        NativeAdManager manager = new NativeAdManager(app, "1.305.1.1", true);
        manager.setNativeAdManagerListener(new NativeAdManager.NativeAdManagerListener() {
            @Override
            public void adLoaded() {
                // A success stores 0, which also ends the wait, but then the check that the code
                // is not 0 fails, so 0 here stands for a load that succeeded.
                failedCode.set(0);
            }

            @Override
            public void adFailedToLoad(int errorcode) {
                failedCode.set(errorcode);
            }

            @Override
            public void adImpression(INativeAd nativeAd) {
            }

            @Override
            public void adClicked(INativeAd nativeAd) {
            }

            @Override
            public void adDisliked(INativeAd nativeAd, int reason) {
            }
        });
        manager.loadAd();

        long deadline = System.currentTimeMillis() + 20000;
        while (failedCode.get() == Integer.MIN_VALUE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertNotEquals(Integer.MIN_VALUE, failedCode.get());
        assertNotEquals(0, failedCode.get());
        assertFalse(manager.isReady());
        // No ad object is handed out after the failure.
        assertNull(manager.getAd());
    }

    @Test
    public void bidServerRequestEndsInACallback() throws Exception {
        // a notice address without a scheme, and one no server answers: each ends in onError
        for (String url : new String[]{"bidhost.example/win", "http://127.0.0.1:1/win"}) {
            // A new latch per address keeps one address's callback from releasing the wait for the
            // next.
            final CountDownLatch done = new CountDownLatch(1);
            NetworkRequestUtil.getRequest(url, null, new NetworkRequestUtil.ResponseCallback() {
                @Override
                public void onResponse(int code, HashMap<String, String> headers, InputStream inputStream,
                        String contentEncode, long contentLength) {
                    // Either callback releases the latch, so the test requires only that the
                    // request ends in some callback rather than hanging.
                    done.countDown();
                }

                @Override
                public void onError(int httpCode, AdError error) {
                    done.countDown();
                }
            });
            // The address is the assertion message, so a request that gives no callback within 10
            // s is named in the failure.
            assertTrue(url, done.await(10, TimeUnit.SECONDS));
        }
    }

    /** A network whose answer to a request comes 300 ms after it is sent: a failure. */
    public static class SlowNetworkAdapter extends NativeAdAdapter {
        @Override
        public void loadNativeAd(Context context, Map<String, Object> localExtras) {
            // The failure is posted to the main looper 300 ms ahead, so it fires only when the
            // test advances that looper's clock past that point.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyNativeAdFailed("10001");
                }
            }, 300);
        }

        @Override
        public long getDefaultCacheTime() {
            return 0;
        }

        @Override
        public String getAdKeyType() {
            // Matches the key the test registers this class under.
            return "slowmi";
        }

        @Override
        public int getReportRes(String extra) {
            return 0;
        }

        @Override
        public String getReportPkgName(String extra) {
            return "slowmi";
        }
    }

    @Test
    public void loadEndedByTimeoutFailsOnceWhenItsRequestFailsLater() throws Exception {
        // Registers the adapter class by name under "slowmi" before the factory creates the
        // loader.
        NativeAdLoaderFactory.getInstance().registerAdapter("slowmi", SlowNetworkAdapter.class.getName());
        // a loader with a 100 ms timeout, as the SDK builds one for a bid
        NativeAdLoader2 loader = (NativeAdLoader2) NativeAdLoaderFactory.getInstance().createNativeAd(
                RuntimeEnvironment.getApplication(), new BidInfo.Builder().setCurrency("slowmi_native")
                        .setMarkup("placement-1").setWidth(100).build());
        // A thread-safe list, since failures may be added from threads other than the test's.
        final List<String> failures = new CopyOnWriteArrayList<>();
        loader.setListener(new NativeAdLoader2.LoaderListener() {
            @Override
            public void onAdLoaded(String reportPkgName, boolean isOnlyLoadLocalCache) {
            }

            @Override
            public void onAdFailed(String reportPkgName, String errorCode) {
                failures.add(errorCode);
            }

            @Override
            public void onAdImpression(INativeAd ad) {
            }
        });
        loader.load();

        // the timeout ends the load at 100 ms, the network's failure comes at 300 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // idleFor has already moved the clock 500 ms, past the 100 ms timeout and the 300 ms
        // adapter failure; the loop then waits up to 1000 ms more for a second failure, ending
        // early only if one arrives.
        long deadline = System.currentTimeMillis() + 1000;
        while (failures.size() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // Exactly one failure must be reported, carrying "8 timeout" rather than the adapter's
        // "10001", and the loader reports isLoaded as true once the timeout has ended the load.
        assertEquals(1, failures.size());
        assertEquals("8 timeout", failures.get(0));
        assertTrue(loader.isLoaded());
    }
}
