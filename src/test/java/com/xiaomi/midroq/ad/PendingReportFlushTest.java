/*
 * A JDK HttpServer on a free loopback port records each request path and answers 200 with no body.
 * The test queues one report URL aimed at it, registers the network receiver on the application
 * and fires a connectivity broadcast. It then polls for up to 10 seconds, since the request
 * arrives on another thread. A second broadcast followed by a half-second wait checks that the
 * report is not sent again.
 */
package com.xiaomi.midroq.ad;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.xiaomi.midroq.receiver.NetworkChangeReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A report kept while offline goes out when the network comes back: the main screen's network
 * receiver flushes the collector's pending reports to their server (here a loopback one), once.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingReportFlushTest {

    @Test
    public void networkChangeSendsPendingReportsOnce() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back through getAddress for the
        // report URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(exchange.getRequestURI().getPath());
            // A length of -1 means no response body; closing the exchange then ends the reply.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/track/install";
            // Queued before any receiver exists, so only the later broadcast can send it.
            AdDataCollector.addPending(url, true);

            Application app = RuntimeEnvironment.getApplication();
            // Registered by hand on the application, so the broadcast reaches it without a main
            // screen running.
            app.registerReceiver(new NetworkChangeReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Broadcast delivery runs on the main looper, so idling it runs onReceive.
            shadowOf(Looper.getMainLooper()).idle();
            long deadline = System.currentTimeMillis() + 10000;
            while (received.isEmpty() && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            assertEquals("/track/install", received.isEmpty() ? null : received.get(0));

            // the flush emptied the pending set: the next network change sends nothing
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            // Half a second is the window given for a second request; one arriving later would go
            // unseen by the size check.
            Thread.sleep(500);
            assertEquals(1, received.size());
        } finally {
            server.stop(0);
        }
    }
}
