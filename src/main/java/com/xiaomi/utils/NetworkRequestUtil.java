/*
 * Runs HTTP GET and POST requests through an OkHttp client on a shared network executor and
 * reports the outcome to a callback. getRequest and postRequest fill a NetworkRequest2 with URL,
 * method code, headers, body and callback, then hand it to executeAsync, which queues doRequest.
 * The caller gets the request back only if queuing succeeded. On the worker thread, doRequest
 * builds the OkHttp request and passes a 200 response's headers, stream and charset to onResponse,
 * or maps failures to an AdError through onError. The response is closed when doRequest returns,
 * so callbacks must read the stream inside onResponse. TlsSocketFactory is a separate SSL socket
 * factory wrapper that widens the enabled protocols on the SSL sockets it creates.
 */
package com.xiaomi.utils;

import android.net.SSLCertificateSocketFactory;
import android.text.TextUtils;

import com.miui.zeus.util.ThreadPools;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.AdError;
import com.xiaomi.miglobaladsdk.style.CommonAdSettings;
import com.xiaomi.utils.network.HttpClientFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

public class NetworkRequestUtil {

    /**
     * Both request builders submit here, so callbacks run on this executor's threads, not on the
     * caller's.
     */
    private static Executor executor = ThreadPools.networkExecutor;

    /**
     * Appends params as a query string and queues a GET. Returns null if the executor refused the
     * task; in that case the callback is never invoked.
     */
    public static NetworkRequest2 getRequest(String url, String params, ResponseCallback callback) {
        NetworkRequest2 networkRequest = new NetworkRequest2();
        String realUrl = appendQuery(url, params);
        networkRequest.setUrl(realUrl);
        networkRequest.setCallback(callback);
        // Method code 0 is GET; doRequest treats any value other than 1 as GET.
        networkRequest.setMethod(0);
        boolean ret = executeAsync(executor, networkRequest);
        return ret ? networkRequest : null;
    }

    /**
     * An empty or null body leaves body null, so doRequest posts an empty body. Custom headers are
     * merged after the default User-Agent, so a custom User-Agent entry replaces it.
     */
    public static NetworkRequest2 postRequest(String url, String bodyContent, Map<String, String> customHeaders, ResponseCallback callback) {
        NetworkRequest2 networkRequest = new NetworkRequest2();
        if (TextUtils.isEmpty(bodyContent)) {
            //do nothing
        } else {
            try {
                networkRequest.setBody(bodyContent.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                ZeusLogger.error("stacktrace_tag", "stackerror:", e);
            }
        }
        networkRequest.setUrl(url);
        networkRequest.setCallback(callback);
        networkRequest.setMethod(1);
        if (customHeaders != null && !customHeaders.isEmpty()) {
            networkRequest.addHeaders(customHeaders);
        }
        boolean ret = executeAsync(executor, networkRequest);
        return ret ? networkRequest : null;
    }

    /**
     * Reads the stream to its end and decodes it with the given charset. Returns null if reading
     * fails or the charset name is null or unknown; the stream is not closed here.
     */
    public static String readString(InputStream inputStream, String charset) {
        try {
            byte[] responseBody = readBytes(inputStream);
            if (responseBody != null) {
                return new String(responseBody, charset);
            }
        } catch (Exception e) {
            ZeusLogger.error("gbb_stacktrace_tag", "stackerror:", e);
        }
        return null;
    }

    /**
     * Only the parameters after the media type are checked, e.g. "text/html; charset=GBK" yields
     * "GBK". The match on "charset" is case-sensitive, a quoted value keeps its quotes, and a
     * missing, empty or charset-less header falls back to UTF-8.
     */
    public static String parseCharset(String contentType) {
        if (!TextUtils.isEmpty(contentType)) {
            String[] params = contentType.split(";");
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=");
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }
        return "UTF-8";
    }

    /**
     * Both methods are called on the executor thread. onResponse is used only for HTTP 200, and
     * onError for other outcomes, with code -1 when no response was received.
     */
    public interface ResponseCallback {

        /**
         * The stream belongs to the response and is closed once onResponse returns. contentLength
         * is -1 when OkHttp does not know the length.
         */
        void onResponse(int code, HashMap<String, String> headers, InputStream inputStream, String contentEncode, long contentLength);

        void onError(int httpCode, AdError error);
    }

    public static String appendQuery(String url, String query) {
        if (!TextUtils.isEmpty(query)) {
            if (url.trim().endsWith("?")) {
                url += query;
            } else {
                url = url + "?" + query;
            }
        }
        return url;
    }

    private static void notifyError(ResponseCallback callback, int code, AdError error) {
        if (callback != null) {
            callback.onError(code, error);
        }
    }

    /**
     * Returns false only if the executor itself throws on submission, such as a rejection.
     * Exceptions inside doRequest are logged on the worker thread and never reach the caller.
     */
    private static boolean executeAsync(Executor executor, final NetworkRequest2 request) {
        try {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        doRequest(request);
                    } catch (Exception e) {
                        ZeusLogger.error("stacktrace_tag", "stackerror:", e);
                    }
                }
            });
        } catch (Exception e) {
            ZeusLogger.error("stacktrace_tag", "stackerror:", e);
            return false;
        }
        return true;
    }

    /**
     * Copies the stream in 1 KB chunks until read returns -1, without closing it. If any read
     * fails it returns null rather than a partial array.
     */
    public static byte[] readBytes(InputStream inputStream) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = inputStream.read(buffer)) >= 0) {
                baos.write(buffer, 0, len);
            }
            baos.flush();
            return baos.toByteArray();
        } catch (Exception e) {
            ZeusLogger.error("stacktrace_tag", "stackerror:", e);
            return null;
        }
    }



    /**
     * Runs synchronously on a worker thread. Each early exit before the call reports code -1
     * because no HTTP response exists yet.
     */
    private static void doRequest(NetworkRequest2 request) {
        ResponseCallback callback = request.callback;
        if (TextUtils.isEmpty(request.url)) { //url error
            notifyError(callback, -1, AdError.NETWORK_URL_ERROR);
            return;
        }
        int code = -1;
        OkHttpClient client = HttpClientFactory.getClient();
        Request.Builder builder = new Request.Builder();
        try {
            builder.url(request.url);
        } catch (IllegalArgumentException e) {
            notifyError(callback, -1, AdError.NETWORK_URL_ERROR);
            return;
        }
        Map<String, String> headers = request.headers;
        // The map always holds at least the User-Agent set by the NetworkRequest2 constructor.
        // header() replaces any earlier value and throws on names or values OkHttp rejects, which
        // ends the request with NETWORK_OTHER_ERROR.
        Set<String> keys = headers.keySet();
        try {
            for (String key : keys) {
                builder.header(key, headers.get(key));
            }
        } catch (Exception e) {
            notifyError(callback, -1, AdError.NETWORK_OTHER_ERROR);
            return;
        }
        if (request.method == 1) { //post
            byte[] bodyBytes = request.getBody();
            if (bodyBytes != null) {
                // With a null media type OkHttp sends the bytes without a Content-Type header
                // unless a custom header supplies one.
                builder.post(RequestBody.create(null, bodyBytes));
            } else {
                // OkHttp requires a body for POST, so a zero-length body stands in when none was
                // set.
                builder.post(Util.EMPTY_REQUEST);
            }
        } else { //get
            builder.get();
        }
        Response response = null;
        try {
            // Blocks this worker thread until the response headers arrive or the client's timeouts
            // fire.
            response = client.newCall(builder.build()).execute();
            code = response.code();
            // Only exactly 200 counts as success; other 2xx codes such as 204 go to onError with
            // their code.
            if (code == HttpURLConnection.HTTP_OK) {
                HashMap<String, String> headerMap = new HashMap<String, String>();
                Headers responseHeaders = response.headers();
                for (int i = 0; i < responseHeaders.size(); i++) {
                    String headerName = responseHeaders.name(i);
                    String headerValue = responseHeaders.value(i);
                    // When a header name repeats, only its last value is kept.
                    headerMap.put(headerName, headerValue);
                }
                InputStream is = response.body().byteStream();
                // The callback's contentEncode argument receives this charset from Content-Type,
                // not the Content-Encoding header.
                String contentEncoding = NetworkRequestUtil.parseCharset(response.header("Content-Type"));
                if (callback != null) {
                    callback.onResponse(code, headerMap, is, contentEncoding, response.body().contentLength());
                } else {
                    // Without a callback the body is still read in full and logged at debug level.
                    ZeusLogger.debug("NetWorkRequestUtil", "Discarded response data: " + readString(is, contentEncoding));
                }
            } else {
                notifyError(callback, code, AdError.NETWORK_RESPONSE_ERROR);
            }
        } catch (SocketTimeoutException e) {
            // code is -1 if the timeout hit before a response, or 200 if it hit while onResponse
            // was reading the body; in the latter case onError follows onResponse.
            notifyError(callback, code, AdError.NETWORK_TIMEOUT_ERROR);
        } catch (Exception e) {
            // Messages that start with one of these tags map to specific AdErrors; any other
            // non-empty message is carried on NETWORK_OTHER_ERROR.
            String errorMsg = e.getMessage();
            if (!TextUtils.isEmpty(errorMsg)) {
                if (errorMsg.startsWith("ENCODING_ERROR_TAG:")) {
                    notifyError(callback, code, AdError.NETWORK_ENCODING_ERROR);
                } else if (errorMsg.startsWith("PROTOCOL_ERROR_TAG:")) {
                    notifyError(callback, code, AdError.NETWORK_PROTOCOL_ERROR);
                } else if (errorMsg.startsWith("REDIRECT_ERROR_TAG:")) {
                    notifyError(callback, code, AdError.NETWORK_REDIRECT_ERROR);
                } else {
                    notifyError(callback, code, AdError.NETWORK_OTHER_ERROR.withMessage(errorMsg));
                }
            } else {
                notifyError(callback, code, AdError.NETWORK_OTHER_ERROR);
            }
        } finally {
            if (response != null) {
                // Closing the response releases the connection and closes the stream that was
                // handed to onResponse.
                Util.closeQuietly(response);
            }
        }
    }

    /**
     * Delegates every call to the platform SSLCertificateSocketFactory, then widens the protocols
     * on each socket the delegate returns.
     */
    public static class TlsSocketFactory extends SSLSocketFactory {

        private SSLSocketFactory delegate;

        private TlsSocketFactory() {

        }

        public static TlsSocketFactory create(int timeout) {
            TlsSocketFactory factory = new TlsSocketFactory();
            // timeout becomes the delegate's handshake timeout in milliseconds, and no session
            // cache is given.
            factory.delegate = SSLCertificateSocketFactory.getDefault(timeout, null);
            return factory;
        }

        // Enables every protocol the socket supports
        private void enableTls(Socket socket) {
            // Sockets that are not SSLSocket are returned unchanged.
            if (socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                sslSocket.setEnabledProtocols(sslSocket.getSupportedProtocols());
            }
        }

        @Override
        public Socket createSocket() throws IOException {
            Socket socket = delegate.createSocket();
            enableTls(socket);
            return socket;
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            Socket socket = delegate.createSocket(host, port);
            enableTls(socket);
            return socket;
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            Socket socket = delegate.createSocket(host, port, localHost, localPort);
            enableTls(socket);
            return socket;
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            Socket socket = delegate.createSocket(host, port);
            enableTls(socket);
            return socket;
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            Socket socket = delegate.createSocket(address, port, localAddress, localPort);
            enableTls(socket);
            return socket;
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            // Layers TLS over the already connected socket s; autoClose decides whether closing
            // the TLS socket also closes s.
            Socket socket = delegate.createSocket(s, host, port, autoClose);
            enableTls(socket);
            return socket;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }
    }

    /**
     * Mutable holder that the builder methods fill before submission. Once queued, doRequest reads
     * its fields directly on the worker thread.
     */
    public static class NetworkRequest2 {

        private int method = 0; //0 get, 1 post
        private ResponseCallback callback;
        private String url;
        private HashMap<String, String> headers = new HashMap<String, String>();
        private boolean reserved = false;
        private int timeoutMillis = 5 * 1000;
        private byte[] body;

        NetworkRequest2() {
            // Every request starts with this User-Agent; addHeaders can replace it.
            headers.put("User-Agent", CommonAdSettings.getUserAgent());
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public void setCallback(ResponseCallback callback) {
            this.callback = callback;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void addHeaders(Map<String, String> headers) {
            if (headers != null) {
                if (!headers.isEmpty()) {
                    // An entry whose name already exists overwrites it, including the default
                    // User-Agent.
                    this.headers.putAll(headers);
                }
            }
        }

        public void setBody(byte[] body) {
            this.body = body;
        }

        public byte[] getBody() {
            // Returns the stored array itself; null means no body was set.
            return body;
        }

    }

}
