/*
 * Runs the shared DownloadManager against a local HTTP server that serves one 256 KiB random
 * payload on three paths: whole, sent in two halves with a pause between, or from a requested
 * offset. setUp starts the server on a free port and points the manager at a downloads folder in
 * the cache directory before each test; the tests start, cancel, resume and remove tasks and wait
 * for the listener's events. The two latches hold the paused responses half way; the tests release
 * them, and tearDown releases them again so no handler is left waiting.
 */
package com.download;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    /**
     * 262144 bytes, so each half written by sendInHalves is 131072 bytes.
     */
    private final byte[] payload = new byte[256 * 1024];
    private final CountDownLatch release = new CountDownLatch(1);
    private final CountDownLatch releaseSecond = new CountDownLatch(1);
    /**
     * Written from the server's handler thread and read by the test thread, hence a concurrent
     * list.
     */
    private final List<String> rangesAsked = new java.util.concurrent.CopyOnWriteArrayList<>();
    private HttpServer server;
    private File downloadDir;
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        // A fixed seed gives the same bytes on each run.
        new Random(7).nextBytes(payload);
        // Port 0 lets the system choose a free port, which is read back for baseUrl.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file.bin", exchange -> {
            exchange.sendResponseHeaders(200, payload.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(payload);
            }
        });
        // sends the first half, then waits until the test lets it go on
        server.createContext("/slow2.bin", exchange -> sendInHalves(exchange, releaseSecond));
        // answers a range request with the rest of the file
        server.createContext("/ranged.bin", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range == null) {
                sendInHalves(exchange, release);
                return;
            }
            rangesAsked.add(range);
            // The prefix and the trailing '-' are cut off, so "bytes=131072-" gives from = 131072
            // and a 206 body of the remaining 131072 bytes.
            int from = Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
            exchange.sendResponseHeaders(206, payload.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(payload, from, payload.length - from);
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        Context context = RuntimeEnvironment.getApplication();
        downloadDir = new File(context.getCacheDir(), "downloads");
        DownloadManager.getInstance().configure(new DownloadConfig.DownloadConfigBuilder(context)
                .setDownloadDir(downloadDir.getPath()).build());
    }

    /**
     * Declares the full length but writes only the first half and flushes it so the client can
     * store it, then blocks until the latch is released or 10 seconds pass before writing the
     * second half.
     */
    private void sendInHalves(com.sun.net.httpserver.HttpExchange exchange, CountDownLatch latch) throws java.io.IOException {
        exchange.sendResponseHeaders(200, payload.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(payload, 0, payload.length / 2);
            out.flush();
            latch.await(10, TimeUnit.SECONDS);
            out.write(payload, payload.length / 2, payload.length / 2);
        } catch (InterruptedException ignored) {
        }
    }

    @After
    public void tearDown() {
        // Releasing both latches lets any handler still blocked in sendInHalves finish instead of
        // waiting out its 10 seconds.
        release.countDown();
        releaseSecond.countDown();
        server.stop(0);
    }

    @Test
    public void downloadsAFileWithProgressToItsListener() throws Exception {
        RecordingListener listener = new RecordingListener();
        DownloadTask task = newTask("file-1", "/file.bin", "photo.jpg");

        DownloadManager.getInstance().startDownload(task, listener);
        listener.await("complete");

        File saved = new File(downloadDir, "photo.jpg");
        assertArrayEquals(payload, Files.readAllBytes(saved.toPath()));
        assertEquals(saved.getPath(), task.getSavePath());
        // kinds() folds the repeated progress callbacks into one entry, so this checks their order
        // rather than how many progress calls came; lastProgress then shows the last one reported
        // the whole payload.
        assertEquals(Arrays.asList("start", "progress", "complete"), listener.kinds());
        assertEquals(payload.length, listener.lastProgress);
        assertEquals(16, task.getState());
    }

    @Test
    public void cancelsResumesAndRemovesDownloads() throws Exception {
        RecordingListener cancelled = new RecordingListener();
        DownloadTask first = newTask("file-2", "/ranged.bin", "movie.mp4");
        DownloadManager.getInstance().startDownload(first, cancelled);
        cancelled.await("start");
        // The file the data goes into while downloading, apart from the final name checked below.
        File partial = new File(first.getFilePath());
        long deadline = System.currentTimeMillis() + 10000;
        // Waits until the server's first half has reached the file, so the cancel falls during the
        // pause and the kept length is exactly half.
        while (partial.length() < payload.length / 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        DownloadManager.getInstance().cancelDownload(first, cancelled);
        // The latch is released only after the cancel, so the second half cannot arrive before the
        // download is stopped.
        release.countDown();
        cancelled.await("cancel");
        assertFalse(new File(downloadDir, "movie.mp4").exists());
        long kept = partial.length();
        assertEquals(payload.length / 2, kept);

        // started again, it asks only for the bytes it lacks
        RecordingListener resumed = new RecordingListener();
        // A fresh task with the same id and name; the single recorded range, bytes=131072-, shows
        // the first request sent no Range and the resumed one asked from the kept length.
        DownloadManager.getInstance().startDownload(newTask("file-2", "/ranged.bin", "movie.mp4"), resumed);
        resumed.await("complete");
        assertEquals(Arrays.asList("bytes=" + kept + "-"), rangesAsked);
        assertArrayEquals(payload, Files.readAllBytes(new File(downloadDir, "movie.mp4").toPath()));

        RecordingListener removed = new RecordingListener();
        DownloadTask second = newTask("file-3", "/slow2.bin", "song.mp3");
        DownloadManager.getInstance().startDownload(second, removed);
        removed.await("start");
        assertTrue(DownloadManager.getInstance().removeDownload(second));
        // The paused response holds the transfer mid-way while removeDownload runs; releasing it
        // afterwards lets the server finish its handler.
        releaseSecond.countDown();
        removed.await("delete");
        assertFalse(new File(second.getFilePath()).exists());
        assertFalse(new File(downloadDir, "song.mp3").exists());
        // A task already removed gives false.
        assertFalse(DownloadManager.getInstance().removeDownload(second));
    }

    private DownloadTask newTask(String id, String path, String name) {
        DownloadTask task = new DownloadTask();
        task.setId(id);
        task.setUri(baseUrl + path);
        task.setName(name);
        task.setTotalSize(payload.length);
        return task;
    }

    /** Collects the callbacks the manager posts to the main thread. */
    private static class RecordingListener implements DownloadListener {
        final List<String> events = new ArrayList<>();
        long lastProgress;

        /**
         * Polls for up to 10 seconds, idling the main looper on each pass so posted callbacks get
         * delivered; the failure message lists the events seen.
         */
        void await(String kind) throws InterruptedException {
            long deadline = System.currentTimeMillis() + 10000;
            while (!events.contains(kind) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(events + " lacks " + kind, events.contains(kind));
        }

        /**
         * Drops only adjacent repeats: start, progress, progress, complete gives start, progress,
         * complete.
         */
        List<String> kinds() {
            List<String> kinds = new ArrayList<>();
            for (String event : events) {
                if (kinds.isEmpty() || !kinds.get(kinds.size() - 1).equals(event)) {
                    kinds.add(event);
                }
            }
            return kinds;
        }

        @Override public void onStart(DownloadTask task) { events.add("start"); }
        @Override public void onProgress(DownloadTask task, long downloadedSize, long totalSize) {
            events.add("progress");
            lastProgress = downloadedSize;
        }
        @Override public void onPause(DownloadTask task) { events.add("pause"); }
        @Override public void onResume(DownloadTask task) { events.add("resume"); }
        @Override public void onComplete(DownloadTask task) { events.add("complete"); }
        @Override public void onCancel(DownloadTask task) { events.add("cancel"); }
        @Override public void onError(DownloadTask task) { events.add("error"); }
        @Override public void onDelete(DownloadTask task) { events.add("delete"); }
    }
}
