/*
 * Tests privacy consent sync against a local PrivacyConsentServer, whose base URL reaches the
 * client through the "privacy.url" system property for the whole class. Each test calls
 * PrivacyRequestUtils with a listener that writes an outcome word into an AtomicReference. It then
 * pumps the main looper with await until that word, or the synced flag, shows up. One test fails
 * an agreement against a down server and counts the retries, then syncs it once the server is
 * back. The other reports an internet connection and checks that agree and then revoke change what
 * the server holds.
 */
package com.xiaomi.midroq.network.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.xiaomi.midroq.RensaFenApplication;

import consent.server.PrivacyConsentServer;

import miui.privacy.PrivacyHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PrivacySyncTest {
    /**
     * One server shared by both tests, so its availability, request count and agreements carry
     * over between them. Each test therefore sets availability itself and counts requests as a
     * difference.
     */
    private static PrivacyConsentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new PrivacyConsentServer();
        // Set before any test runs, so the client's requests go to the local server.
        System.setProperty("privacy.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so later test classes do not see the local URL.
        System.clearProperty("privacy.url");
    }

    /** Runs the main looper (where Retrofit and the Tasks deliver) until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // A 15-second deadline: the loop stops when the condition holds or time runs out, and the
        // assert that follows fails with "timed out" in the second case.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling delivers callbacks that reached the main looper, and the sleep gives the
            // network threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void agreementIsKeptForRetryWhenTheServerFailsAndSyncedOnTheNextStart() throws Exception {
        Context app = RensaFenApplication.getApplication();
        // An agreement time is stored so there is an agreement to send. The value is milliseconds
        // since the epoch.
        PrivacyHelper.setAgreeTime(app, 1700000000000L);

        // Server down: the call fails after the client's retries and the agreement stays unsynced.
        server.setAvailable(false);
        // Requests are counted as a difference because the shared server's count also includes
        // earlier calls.
        int before = server.getRequestCount();
        AtomicReference<String> outcome = new AtomicReference<>();
        PrivacyRequestUtils.updatePrivacyState(app, PrivacyRequestHandler.RequestType.PRIVACY_AGREE,
                listener(outcome));
        await(() -> outcome.get() != null);
        assertEquals("failure", outcome.get());
        // Four requests for the one call: the first try and three retries.
        assertEquals(4, server.getRequestCount() - before);
        assertFalse(PrivacyHelper.isPrivacySynced(app));

        // Server back: the sync the app runs sends the kept agreement again.
        server.setAvailable(true);
        // The same call the app makes on start, which sends the agreement that was kept.
        PrivacyRequestUtils.syncPrivacyState(app);
        // This waits on the synced flag, not on a listener, because syncPrivacyState is given
        // none.
        await(() -> PrivacyHelper.isPrivacySynced(app));
        assertTrue(server.hasAgreed(PrivacyRequestUtils.firebaseAppId));
    }

    @Test
    public void revokeRemovesTheAgreementOnTheServer() throws Exception {
        Context app = RensaFenApplication.getApplication();
        // A revoke is sent only with an internet connection: the device reports one.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Capabilities with internet, set on the active network so the connectivity check passes.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        server.setAvailable(true);
        AtomicReference<String> agreed = new AtomicReference<>();
        // Agree first, so that the revoke has an agreement on the server to remove.
        PrivacyRequestUtils.updatePrivacyState(app, PrivacyRequestHandler.RequestType.PRIVACY_AGREE, listener(agreed));
        await(() -> agreed.get() != null);
        assertEquals("success", agreed.get());
        assertTrue(server.hasAgreed(PrivacyRequestUtils.firebaseAppId));

        AtomicReference<String> revoked = new AtomicReference<>();
        PrivacyRequestUtils.updatePrivacyState(app, PrivacyRequestHandler.RequestType.PRIVACY_REVOKE, listener(revoked));
        await(() -> revoked.get() != null);
        assertEquals("success", revoked.get());
        assertFalse(server.hasAgreed(PrivacyRequestUtils.firebaseAppId));
    }

    /**
     * Maps each of the three listener callbacks to a word. A noInternet outcome then shows up as a
     * mismatch in assertEquals rather than as a timeout.
     */
    private static PrivacyRequestUtils.IPrivacyResponseListener listener(AtomicReference<String> outcome) {
        return new PrivacyRequestUtils.IPrivacyResponseListener() {
            @Override
            public void noInternet() {
                outcome.set("noInternet");
            }

            @Override
            public void onFailure() {
                outcome.set("failure");
            }

            @Override
            public void onSuccess() {
                outcome.set("success");
            }
        };
    }
}
