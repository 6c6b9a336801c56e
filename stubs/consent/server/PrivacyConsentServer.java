// Stand-in for the privacy-consent server that the app's PrivacyRequestHandler posts to, which
// can't be had here: a small HTTP server on 127.0.0.1 that takes the agree and revoke requests
// (paths <base>privacy/agree/v1 and <base>privacy/revoke/v1, JSON bodies), keeps the consent state
// per id and answers with the head/data JSON the app reads. Point the app at it with the system
// property "privacy.url" = getBaseUrl().
package consent.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each agree or revoke POST goes through handle. It counts the request, then refuses it if the
 * server is unavailable or the method is not POST. It checks that the body's pkg matches the
 * query's pkg and that the query has a timestamp. Only then does it record or drop the id. Tests
 * read the outcome through hasAgreed and getRequestCount, and call stop when done.
 */
public final class PrivacyConsentServer {
    private static final String BASE_PATH = "/collect/";

    private final HttpServer server;
    /** Agreement time by id (idContent); an id that revoked is removed. */
    private final Map<String, Long> agreed = new ConcurrentHashMap<>();
    private volatile boolean available = true;
    private volatile int requestCount;

    public PrivacyConsentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext(BASE_PATH + "privacy/agree/v1", exchange -> handle(exchange, true));
        server.createContext(BASE_PATH + "privacy/revoke/v1", exchange -> handle(exchange, false));
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    /** While unavailable every request gets HTTP 503, as a server that is down for maintenance. */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean hasAgreed(String id) {
        return agreed.containsKey(id);
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange, boolean agree) throws IOException {
        requestCount++;
        if (!available) {
            send(exchange, 503, "");
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "");
            return;
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        JsonObject body;
        try (InputStream in = exchange.getRequestBody()) {
            body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            // A body that is not a JSON object still gets HTTP 200, as do the failed checks below;
            // only the head's code 400 and status 1 mark the failure.
            send(exchange, 200, answer(400, "bad body", "fail"));
            return;
        }
        String pkg = text(body, "pkg");
        String id = text(body, "idContent");
        if (pkg.isEmpty() || id.isEmpty() || !pkg.equals(query.get("pkg")) || !query.containsKey("timestamp")) {
            send(exchange, 200, answer(400, "missing pkg, id or timestamp", "fail"));
            return;
        }
        if (agree) {
            agreed.put(id, body.has("timestamp") ? body.get("timestamp").getAsLong() : 0L);
        } else {
            agreed.remove(id);
        }
        send(exchange, 200, answer(200, "ok", "success"));
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static String answer(int code, String msg, String data) {
        JsonObject head = new JsonObject();
        head.addProperty("code", code);
        head.addProperty("msg", msg);
        head.addProperty("server", "127.0.0.1");
        head.addProperty("status", code == 200 ? 0 : 1);
        head.addProperty("time", System.currentTimeMillis());
        head.addProperty("version", "1");
        JsonObject root = new JsonObject();
        root.add("head", head);
        root.addProperty("data", data);
        return root.toString();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
