package com.xiaomi.midroq.ad;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one report to its URL with a GET, on the calling thread; the report counts as sent when
 * the server answers 2xx.
 */
class HttpRequestSender {
    private static final int TIMEOUT_MS = 10000;

    private final String url;

    HttpRequestSender(String url) {
        this.url = url;
    }

    boolean send() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in != null) {
                    byte[] buffer = new byte[1024];
                    while (in.read(buffer) != -1) {
                        // the body is read to the end so the connection can be reused
                    }
                }
            }
            return code >= 200 && code < 300;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
