// Stand-in for the app's server, which can't be had: the contract the app calls, on this machine.
// GET getUserCheckData?tel&type -> {status, url, countdown}: every tel starts unpaid (1); only a
// test's own call (setStatus) makes it paid (2, with a countdown) or expired (404).
// GET userCheck?tel&type -> ok only while that tel's status is 2. GET prouctData?tel&type&link_id
// records the order. GET bannerList -> [{image}], served from image/. The speed-test part:
// speedtest/download (DOWNLOAD_BYTES bytes), speedtest/upload (reads the body), speedtest/ip (the
// caller's address, as plain text). Answers are {"code":0,"msg":..,"data":..}; code 0 is ok.
package appserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public class AppServer implements HttpHandler {
    public static final int DOWNLOAD_BYTES = 4 * 1024 * 1024;
    private final HttpServer server;
    /** "tel/type" -> {status, end of the countdown in ms since the epoch}. */
    private final Map<String, long[]> users = new ConcurrentHashMap<>();
    private final List<Map<String, String>> orders = new CopyOnWriteArrayList<>();

    /** Port 0 takes a free one. */
    public AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this);
        server.start();
    }

    public String getBaseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** For tests only: sets a tel's status for one type, with the countdown's ms left. */
    public void setStatus(String tel, String type, int status, long countdownMillis) {
        users.put(tel + "/" + type, new long[]{status, System.currentTimeMillis() + countdownMillis});
    }

    /** The recorded orders, each with its tel, type and link_id. */
    public List<Map<String, String>> getOrders() {
        return orders;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        long[] user = users.get(query.get("tel") + "/" + query.get("type"));
        int status = user == null ? 1 : (int) user[0];
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        switch (path) {
            case "getUserCheckData":
                Map<String, Object> data = new HashMap<>();
                data.put("status", status);
                data.put("url", base + "billing");
                data.put("countdown", user == null ? 0 : Math.max(0, user[1] - System.currentTimeMillis()));
                answer(exchange, 0, "ok", data);
                break;
            case "userCheck":
                if (status == 2) answer(exchange, 0, "ok", null);
                else answer(exchange, 403, "not paid", null);
                break;
            case "prouctData":
                orders.add(query);
                answer(exchange, 0, "ok", null);
                break;
            case "bannerList":
                answer(exchange, 0, "ok", Arrays.asList(
                        Collections.singletonMap("image", base + "image/banner1.png"),
                        Collections.singletonMap("image", base + "image/banner2.png")));
                break;
            case "image/banner1.png":
            case "image/banner2.png":
                send(exchange, 200, Files.readAllBytes(Paths.get("stubs/appserver", path.substring(6))));
                break;
            case "speedtest/download":
                send(exchange, 200, new byte[DOWNLOAD_BYTES]);
                break;
            case "speedtest/upload":
                long read = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = exchange.getRequestBody()) {
                    for (int n; (n = in.read(buffer)) > 0; ) read += n;
                }
                send(exchange, 200, String.valueOf(read).getBytes("UTF-8"));
                break;
            case "speedtest/ip":
                send(exchange, 200, exchange.getRemoteAddress().getAddress().getHostAddress().getBytes("UTF-8"));
                break;
            default:
                send(exchange, 404, new byte[0]);
        }
    }

    private static void answer(HttpExchange exchange, int code, String msg, Object data) throws IOException {
        Map<String, Object> body = new HashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, new Gson().toJson(body).getBytes("UTF-8"));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }
}
