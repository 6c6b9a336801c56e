// Stand-in for the cloud-settings server the app's ActivityTip fetches from, which can't be had
// here: a small HTTP server on 127.0.0.1 that keeps one JSON section per cid (put) and answers
// GET <base>cloud/settings?app_id=..&cids=a,b,.. with the head/data JSON the app reads, holding
// the stored sections of the requested cids, each tagged with its "cid". Point the app at it
// with the system property "cloud.url" = getBaseUrl().
package cloud.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CloudSettingsServer {
    private final HttpServer server;
    private final Map<String, String> sections = new ConcurrentHashMap<>();
    private volatile boolean available = true;
    private volatile int requestCount;

    public CloudSettingsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/cloud/settings", this::handle);
        server.start();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stores the content object of one section, as JSON text. */
    public void put(String cid, String contentJson) {
        sections.put(cid, contentJson);
    }

    /** While unavailable every request gets HTTP 503. */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requestCount++;
        if (!available) {
            send(exchange, 503, "");
            return;
        }
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String cids = query.get("cids");
        if (!"GET".equals(exchange.getRequestMethod()) || cids == null || !query.containsKey("app_id")) {
            send(exchange, 200, answer(400, "missing app_id or cids", null));
            return;
        }
        JsonArray list = new JsonArray();
        for (String cid : cids.split(",")) {
            String content = sections.get(cid);
            if (content != null) {
                JsonObject section = new JsonObject();
                section.addProperty("cid", cid);
                section.add("content", JsonParser.parseString(content));
                list.add(section);
            }
        }
        JsonObject data = new JsonObject();
        data.add("settings", list);
        send(exchange, 200, answer(200, "ok", data));
    }

    private static String answer(int code, String msg, JsonObject data) {
        JsonObject head = new JsonObject();
        head.addProperty("code", code);
        head.addProperty("msg", msg);
        head.addProperty("status", code == 200);
        JsonObject root = new JsonObject();
        root.add("head", head);
        if (data != null) {
            root.add("data", data);
        }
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
