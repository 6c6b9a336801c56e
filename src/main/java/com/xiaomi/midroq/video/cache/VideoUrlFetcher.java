/*
 * Reads the first part of a resolved URL's stream in the background and discards the bytes,
 * logging how far it got. A caller sets resolver, sourceUrl and lineBreak, then calls start with
 * an executor; run calls fetchUrl unless stop has already set running, then clears both flags.
 * fetchUrl reads 8 KiB chunks until the stream ends, stop is called or about 1 MiB arrives. A URL
 * whose fetch throws goes into a static list shared by all instances and is skipped by every later
 * fetch.
 */
package com.xiaomi.midroq.video.cache;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import com.cache.proxy.UrlResolver;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import xyz.doikki.videoplayer.util.L;

public class VideoUrlFetcher implements Runnable {

    // URLs whose fetch failed; they are skipped afterwards
    private static final List<String> visitedUrls = Collections.synchronizedList(new ArrayList<>());
    // Encoded log texts, decoded where they are used
    private static final short[] encodedStrings = {-27883, 22833, -31508, 30018, 27854, 2987, 2993, -27922, 22730,
            -31465, 21866, 21409, -2704, 2918, 2820, 2879, 2866, 2851, 3233, -30854, 24407, 27121, 28655, -3173,
            -25317, 22335, -29982, 22089, 26647, -1403, -25209, 22435, -30082, 26387, 22428, -1511, -25928, 20636,
            -29375, 23870, 23556, -730, 2526, 22268, 22470, 17951, 27025, -2332};

    // Set by stop() to end the read loop
    private volatile boolean running;
    // True while a fetch has been submitted and not yet finished
    private volatile boolean pending;

    /**
     * Maps sourceUrl to the address actually opened; must be set before start, or resolve throws
     * inside the try and the URL is recorded as failed.
     */
    public UrlResolver resolver;
    public String sourceUrl;
    /**
     * Only appended to each log line, to tell fetchers apart.
     */
    public int lineBreak;

    /**
     * Has an effect only while a fetch is pending; if run has not begun yet, it skips fetchUrl
     * entirely.
     */
    public void stop() {
        if (this.pending) {
            this.running = true;
        }
    }

    /**
     * The pending check keeps a second call from submitting the same instance again before run
     * finishes.
     */
    public void start(ExecutorService executor) {
        if (this.pending) {
            return;
        }
        this.pending = true;
        executor.submit(this);
    }

    /**
     * Clearing both flags at the end lets this instance be started again later.
     */
    @Override
    public void run() {
        if (!this.running) {
            this.fetchUrl();
        }
        this.pending = false;
        this.running = false;
    }

    private void fetchUrl() {
        String endPrefix = ClassLookup.decodeShorts(encodedStrings, 0, 7, 2961);
        if (visitedUrls.contains(sourceUrl)) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        builder.append(ClassLookup.decodeShorts(encodedStrings, 7, 6, 2666))
               .append(lineBreak);
        L.i(builder.toString());

        HttpURLConnection connection = null;
        try {
            String target = resolver.resolve(sourceUrl);
            URL url = new URL(target);
            connection = (HttpURLConnection) url.openConnection();
            // A connect or read stall past 5 seconds throws, so the URL lands in visitedUrls.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            InputStream input = new BufferedInputStream(connection.getInputStream());

            byte[] buffer = new byte[8192];
            int bytesRead;
            // the count starts at -1, so it stays one below the bytes read
            int totalRead = -1;

            // Bytes are never kept; only the running count matters.
            while ((bytesRead = input.read(buffer)) != -1) {
                // With full 8192-byte reads, 128 reads give 1048575, still under the limit, and
                // the 129th gives 1056767, so the loop ends a little past 1 MiB.
                totalRead += bytesRead;

                // stop when asked to or after 1 MiB
                if (running || totalRead >= 1048576) {
                    String suffix = ClassLookup.decodeShorts(encodedStrings, 13, 5, 2886);
                    String separator = ClassLookup.decodeShorts(encodedStrings, 18, 6, 3201);
                    StringBuilder progressBuilder = new StringBuilder();
                    // The log text differs depending on whether stop or the size limit ended the
                    // read.
                    if (running) {
                        progressBuilder.append(ClassLookup.decodeShorts(encodedStrings, 24, 6, 1439));
                    } else {
                        progressBuilder.append(ClassLookup.decodeShorts(encodedStrings, 30, 6, 1283));
                    }
                    progressBuilder.append(lineBreak)
                            .append(separator)
                            .append(totalRead)
                            .append(suffix);
                    L.i(progressBuilder.toString());
                    break;
                }
            }
        } catch (Exception e) {
            StringBuilder errorBuilder = new StringBuilder();
            errorBuilder.append(ClassLookup.decodeShorts(encodedStrings, 36, 6, 572))
                    .append(lineBreak)
                    .append(ClassLookup.decodeShorts(encodedStrings, 42, 6, 2558))
                    .append(e.getMessage());
            L.i(errorBuilder.toString());
            // Only an exception marks the URL; stopping or reaching the limit does not.
            visitedUrls.add(sourceUrl);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }

            // Logged on every path past the visited check, including after an exception.
            StringBuilder endBuilder = new StringBuilder();
            endBuilder.append(endPrefix)
                    .append(lineBreak);
            L.i(endBuilder.toString());
        }
    }
}
