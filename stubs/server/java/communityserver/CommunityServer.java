/*
 * Stand-in for the app's community API host and lottery API host: a small HTTP server on loopback.
 * State is held in memory, seeded from stubs/server/seed.json; every answer is computed from that
 * state and the request, and writes change the state. Start it alone with
 *   java -cp <classes>:<gson.jar> communityserver.CommunityServer <port> [seed.json]
 * or in-process with CommunityServer.start(port) / stop().
 */
package communityserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Executors;

public final class CommunityServer {
    /** The seed file, relative to the repository root; the system property "communityserver.seed" overrides it. */
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private final HttpServer server;
    private final Api api;

    private CommunityServer(HttpServer server, Api api) {
        this.server = server;
        this.api = api;
    }

    /** Starts on the given loopback port (0 picks a free one) with the default seed. */
    public static CommunityServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("communityserver.seed", DEFAULT_SEED)));
    }

    public static CommunityServer start(int port, Path seed) throws IOException {
        State state = new State((JsonObject) Http.parse(Files.readString(seed, StandardCharsets.UTF_8)));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        CommunityServer s = new CommunityServer(http, new Api(state));
        http.createContext("/", s::handle);
        // daemon workers, so that a test's JVM may end without stop()
        http.setExecutor(Executors.newFixedThreadPool(4, run -> {
            Thread t = new Thread(run, "community-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's host setting points at, with a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8484;
        CommunityServer s = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("community server stand-in on " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        Http.Req r = new Http.Req();
        try {
            r.method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            r.path = path.replaceAll("^/+", "").replaceAll("/+$", "");
            Http.query(ex.getRequestURI().getRawQuery(), r.params);
            readBody(ex, r);
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            r.user = api.state.caller(token(ex, r));
            Object out = api.dispatch(r);
            if (out instanceof Http.Raw) {
                Http.Raw raw = (Http.Raw) out;
                send(ex, 200, raw.bytes, raw.type);
            } else {
                String json = Http.GSON.toJson(Http.json(out)).replace("{base}", r.base);
                send(ex, 200, json.getBytes(StandardCharsets.UTF_8),
                        "application/json; charset=utf-8");
            }
        } catch (Http.Fail f) {
            // answers in the envelope are HTTP 200; the lottery host gives its code as text
            JsonObject body = Http.fail(f.code, f.getMessage());
            if (r.path != null && r.path.startsWith("app/")) {
                body.addProperty("code", String.valueOf(f.code));
            }
            send(ex, 200, Http.GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            send(ex, 500, Http.GSON.toJson(Http.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8),
                    "application/json; charset=utf-8");
        } finally {
            ex.close();
        }
    }

    /** The caller's token: the "token" or "Authorization" header, a "token" cookie, or the query. */
    private static String token(HttpExchange ex, Http.Req r) {
        String t = ex.getRequestHeaders().getFirst("token");
        if (t == null) {
            t = ex.getRequestHeaders().getFirst("Authorization");
        }
        if (t == null) {
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String c : cookie.split(";\\s*")) {
                    if (c.startsWith("token=")) {
                        t = c.substring(6);
                    }
                }
            }
        }
        if (t == null) {
            t = r.params.get("token");
        }
        return t == null ? null : t.replaceFirst("(?i)^bearer\\s+", "").trim();
    }

    private static void readBody(HttpExchange ex, Http.Req r) throws IOException {
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(bytes, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), r);
            return;
        }
        r.rawBody = new String(bytes, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            Http.query(r.rawBody, r.params);
        } else {
            r.body = Http.parse(r.rawBody);
        }
    }

    /** Reads a multipart body: the first file part becomes the upload, the other parts params. */
    private static void multipart(byte[] body, String boundary, Http.Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new java.util.ArrayList<>();
        for (int i = 0; i + sep.length <= body.length; i++) {
            if (startsWith(body, i, sep)) {
                marks.add(i);
                i += sep.length - 1;
            }
        }
        for (int k = 0; k + 1 < marks.size(); k++) {
            int start = marks.get(k) + sep.length + 2;
            int end = marks.get(k + 1) - 2;
            int head = indexOf(body, start, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            if (head < 0 || head > end) {
                continue;
            }
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, head + 4, Math.max(head + 4, end));
            String name = headers.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                if (r.fileBytes == null || "file".equals(name)) {
                    r.fileBytes = content;
                    r.fileName = headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
                }
            } else {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static boolean startsWith(byte[] b, int at, byte[] p) {
        for (int j = 0; j < p.length; j++) {
            if (b[at + j] != p[j]) {
                return false;
            }
        }
        return true;
    }

    private static int indexOf(byte[] b, int from, byte[] p) {
        for (int i = from; i + p.length <= b.length; i++) {
            if (startsWith(b, i, p)) {
                return i;
            }
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
