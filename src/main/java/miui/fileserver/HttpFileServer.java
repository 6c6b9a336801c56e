/*
 * Serves offered files over a minimal HTTP/1.1 server built on a plain ServerSocket. queryFile
 * puts a file under an id in a shared concurrent map and returns its url; each request looks the
 * id up in that map, and removeFile or removeAll take entries out. start binds the socket and runs
 * an accept loop on a cached thread pool that hands each connection to serve, which parses the
 * request and calls sendFile. stop closes the socket and shuts the pool down, and every response
 * closes its connection.
 */
package miui.fileserver;

import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rensafen.service.log.RensaFenLog;

/**
 * The sender's HTTP file server: each offered file gets a url "http://host:port/id/name" that the
 * receiver downloads with GET (a Range header resumes). Progress of each download goes to the
 * listener.
 */
public class HttpFileServer {

    private static final String TAG = "HttpFileServer";

    public static final int STATUS_STARTED = 0;
    public static final int STATUS_SENDING = 1;
    public static final int STATUS_FINISHED = 2;
    public static final int STATUS_FAILED = 3;

    /**
     * The listener of file downloads; uri is the file's url path, status one of the STATUS_
     * values.
     */
    public interface Listener {
        void onFileStatus(String uri, long total, long current, long speed, String clientIp, int status);
    }

    private final String bindHost;
    private final int port;
    /**
     * Written by queryFile and removeFile on caller threads and read by request threads, hence the
     * concurrent map.
     */
    private final Map<String, File> files = new ConcurrentHashMap<>();
    private volatile Listener listener;
    /**
     * Read without the lock by isRunning, getPort and the accept loop, so volatile makes the
     * writes in start and stop visible to them.
     */
    private volatile ServerSocket serverSocket;
    private ExecutorService executor;

    /**
     * bindHost: the address to listen on and to name in urls; null listens on every interface and
     * names this device's Wi-Fi address.
     */
    public HttpFileServer(String bindHost) {
        this(bindHost, 0);
    }

    /**
     * A server on the given port (0: any free one).
     */
    public HttpFileServer(String bindHost, int port) {
        this.bindHost = bindHost;
        this.port = port;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public synchronized boolean start() {
        // A second start keeps the first socket and port.
        if (isRunning()) {
            return true;
        }
        try {
            ServerSocket socket = new ServerSocket();
            try {
                // Address reuse lets a restart bind a port still held by connections closed
                // moments before.
                socket.setReuseAddress(true);
                // A null bindHost binds the wildcard address; port 0 lets the system pick, and
                // getPort reads back the chosen one.
                socket.bind(bindHost == null ? new InetSocketAddress(port) : new InetSocketAddress(bindHost, port));
            } catch (IOException e) {
                // A socket that failed to bind is closed before the error reaches the outer catch.
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                throw e;
            }
            // Assigned only after a successful bind, so isRunning stays false when binding fails.
            serverSocket = socket;
        } catch (IOException e) {
            RensaFenLog.logError(TAG, "start failed: " + e);
            return false;
        }
        executor = Executors.newCachedThreadPool();
        // The loop gets this socket rather than the field, so after stop nulls the field the loop
        // still sees its own socket close.
        final ServerSocket socket = serverSocket;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                acceptLoop(socket);
            }
        });
        return true;
    }

    public synchronized void stop() {
        ServerSocket socket = serverSocket;
        // Clearing the field first makes isRunning and queryFile report stopped at once.
        serverSocket = null;
        if (socket != null) {
            try {
                // Closing makes the pending accept throw, which ends acceptLoop.
                socket.close();
            } catch (IOException ignored) {
            }
        }
        if (executor != null) {
            // Interrupts the pool's threads and refuses new tasks.
            executor.shutdownNow();
            executor = null;
        }
    }

    public boolean isRunning() {
        ServerSocket socket = serverSocket;
        return socket != null && !socket.isClosed();
    }

    public int getPort() {
        ServerSocket socket = serverSocket;
        return socket == null ? 0 : socket.getLocalPort();
    }

    /**
     * Offers the file at path under the id (a fresh one when extra is empty) and gives its url;
     * null when the server is not running or the file does not exist.
     */
    public String queryFile(String path, String extra) {
        if (!isRunning() || TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        // With no id given, the hex of the path's hash is used, so offering the same path again
        // gives the same url and replaces the map entry; e.g. a path whose hashCode is 255 gets id
        // "ff".
        String id = TextUtils.isEmpty(extra) ? Integer.toHexString(path.hashCode()) : extra;
        files.put(id, file);
        // The host comes from urlHost and the port is the bound one; serve later looks up only the
        // decoded id segment.
        return "http://" + urlHost() + ":" + getPort() + "/" + Uri.encode(id) + "/" + Uri.encode(file.getName());
    }

    /**
     * 0 when the file was offered and is now withdrawn, 3 when it was not offered.
     */
    public int removeFile(String path) {
        for (Map.Entry<String, File> entry : files.entrySet()) {
            // Comparing absolute paths lets relative and absolute spellings of one file match;
            // only the first matching id is removed before returning.
            if (entry.getValue().getAbsolutePath().equals(new File(path).getAbsolutePath())) {
                files.remove(entry.getKey());
                return 0;
            }
        }
        return 3;
    }

    public int removeAll() {
        files.clear();
        return 0;
    }

    private String urlHost() {
        if (bindHost != null) {
            return bindHost;
        }
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Skips interfaces that are down or loopback and returns the first IPv4 address in
                // enumeration order; IPv6 addresses are passed over.
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            RensaFenLog.logWarn(TAG, "no network address: " + e);
        }
        // With no usable address, or on an error, the url names the loopback address, reachable
        // only from this device.
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    private void acceptLoop(ServerSocket socket) {
        while (!socket.isClosed()) {
            final Socket client;
            try {
                // Throws once stop closes the socket, which ends the loop.
                client = socket.accept();
            } catch (IOException e) {
                return;
            }
            ExecutorService current = executor;
            // A connection accepted while stop runs finds no executor and is closed.
            if (current == null) {
                closeQuietly(client);
                return;
            }
            current.execute(new Runnable() {
                @Override
                public void run() {
                    serve(client);
                }
            });
        }
    }

    private void serve(Socket client) {
        String clientIp = client.getInetAddress().getHostAddress();
        try {
            // A read that waits more than 30 seconds throws, ending this request.
            client.setSoTimeout(30000);
            // ISO-8859-1 maps each byte to one char, so header bytes pass through unchanged.
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            long rangeStart = 0;
            String header;
            // Headers are read up to the blank line that ends them; only Range is used.
            while ((header = reader.readLine()) != null && !header.isEmpty()) {
                String lower = header.toLowerCase();
                if (lower.startsWith("range:") && lower.contains("bytes=")) {
                    // "Range: bytes=100-" gives spec "100-" and a start of 100; "bytes=-500"
                    // leaves nothing before the dash, so parsing throws and the start stays 0;
                    // with no dash at all indexOf gives -1, substring throws and the start is 0.
                    String spec = lower.substring(lower.indexOf("bytes=") + 6).trim();
                    try {
                        rangeStart = Long.parseLong(spec.substring(0, spec.indexOf('-')).trim());
                    } catch (RuntimeException ignored) {
                        rangeStart = 0;
                    }
                }
            }
            String[] parts = requestLine.split(" ");
            OutputStream out = client.getOutputStream();
            // Only GET and HEAD are answered, and the request line needs at least a method and a
            // path.
            if (parts.length < 2 || !(parts[0].equals("GET") || parts[0].equals("HEAD"))) {
                writeStatus(out, "405 Method Not Allowed");
                return;
            }
            // "GET /ff/a.jpg HTTP/1.1" gives parts[1] "/ff/a.jpg", split into "", "ff", "a.jpg",
            // so segments[1] is the id "ff".
            String[] segments = parts[1].split("/");
            File file = segments.length > 1 ? files.get(Uri.decode(segments[1])) : null;
            // An offered file that was since deleted, or a directory, gets 404.
            if (file == null || !file.isFile()) {
                writeStatus(out, "404 Not Found");
                return;
            }
            sendFile(out, parts[1], file, rangeStart, parts[0].equals("HEAD"), clientIp);
        } catch (IOException e) {
            RensaFenLog.logWarn(TAG, "serve failed: " + e);
        } finally {
            // Runs on every path, matching the Connection: close header sent.
            closeQuietly(client);
        }
    }

    private void sendFile(OutputStream out, String uri, File file, long rangeStart, boolean headOnly, String clientIp)
            throws IOException {
        long total = file.length();
        // A start outside the file falls back to the whole file, sent as 200.
        if (rangeStart < 0 || rangeStart > total) {
            rangeStart = 0;
        }
        StringBuilder head = new StringBuilder();
        // A 1000-byte file requested from 400 gets 206, Content-Length 600 and Content-Range bytes
        // 400-999/1000; a start of 0 gets 200 and the full length.
        head.append(rangeStart > 0 ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
        head.append("Content-Type: application/octet-stream\r\n");
        head.append("Content-Length: ").append(total - rangeStart).append("\r\n");
        if (rangeStart > 0) {
            head.append("Content-Range: bytes ").append(rangeStart).append('-').append(total - 1).append('/').append(total).append("\r\n");
        }
        head.append("Accept-Ranges: bytes\r\nConnection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        // HEAD gets the same headers but no body and no listener calls.
        if (headOnly) {
            out.flush();
            return;
        }
        // The listener first sees STARTED with current at the resume point.
        notifyStatus(uri, total, rangeStart, 0, clientIp, STATUS_STARTED);
        long current = rangeStart;
        long startTime = System.currentTimeMillis();
        long lastReport = startTime;
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            input.seek(rangeStart);
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                current += n;
                long now = System.currentTimeMillis();
                // Progress is reported at most once every 500 ms, not once per buffer.
                if (now - lastReport >= 500) {
                    lastReport = now;
                    // Bytes sent by this request per second: 3,000,000 bytes after 1500 ms gives
                    // 2,000,000; max(1, …) guards a zero interval.
                    long speed = (current - rangeStart) * 1000 / Math.max(1, now - startTime);
                    notifyStatus(uri, total, current, speed, clientIp, STATUS_SENDING);
                }
            }
            out.flush();
        } catch (IOException e) {
            // A read or write failure reports FAILED with the bytes sent so far, then rethrows so
            // serve logs it and closes the connection.
            notifyStatus(uri, total, current, 0, clientIp, STATUS_FAILED);
            throw e;
        }
        long speed = (current - rangeStart) * 1000 / Math.max(1, System.currentTimeMillis() - startTime);
        // FINISHED carries the average speed over the whole request.
        notifyStatus(uri, total, current, speed, clientIp, STATUS_FINISHED);
    }

    private void notifyStatus(String uri, long total, long current, long speed, String clientIp, int status) {
        // Reads the volatile field once, so a concurrent setListener(null) cannot clear it between
        // the check and the call.
        Listener target = listener;
        if (target != null) {
            target.onFileStatus(uri, total, current, speed, clientIp, status);
        }
    }

    private static void writeStatus(OutputStream out, String status) throws IOException {
        // Sends only a status line and headers, with an empty body.
        out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
