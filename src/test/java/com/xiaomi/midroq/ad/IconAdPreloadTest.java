package com.xiaomi.midroq.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.xiaomi.midroq.AppStarter;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.ad.icons.IconAdManager;
import com.xiaomi.midroq.bean.IconRemoteConfigBean;
import com.xiaomi.miftp.util.ThreadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * With icon ads switched on, the main screen's cleaner card starts the icon-ad loader: it applies
 * the remote icon-ad config and asks AdMob, round by round, for the pending ids' ads; AdMob's
 * stand-in answers no ad.
 */
@RunWith(RobolectricTestRunner.class)
public class IconAdPreloadTest {

    @Test(timeout = 120000)
    public void theCleanerCardPreloadsIconAdsRoundByRound() {
        IconRemoteConfigBean config = AdConfigManager.Companion.getConfig().getIconConfig();
        config.icon = 20;
        config.limit = 6;
        config.sTime = 60;
        config.eTime = 60;
        config.pid = Arrays.asList("pid-a", "pid-b", "pid-c");
        RensaFenApplication.getConfig().setShowIconsAd(true);
        IconAdLoader loader = IconAdManager.getInstance();
        ShadowLooper background = shadowOf(ThreadUtils.getBackgroundHandler().getLooper());
        try {
            AppStarter.startFromLauncher();
            background.idle();

            // 20 icons at 6 a round: 20 / 6 + 3 rounds, one every 60 s, the first at once
            assertEquals(6, loader.maxAds);
            assertEquals(config.pid, loader.pendingIds);
            assertEquals(1, loader.inFlightCount);
            background.idleFor(60, TimeUnit.SECONDS);
            assertEquals(2, loader.inFlightCount);
            assertEquals(2, loader.roundIndex);
            // no ad network answers
            assertTrue(IconAdLoader.readyAds.isEmpty());
        } finally {
            RensaFenApplication.getConfig().setShowIconsAd(false);
            ThreadUtils.getBackgroundHandler().removeCallbacks(loader.scheduler);
        }
    }
}
