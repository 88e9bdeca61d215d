// Stand-in for the HERE Places/Routing servers and the language-database file server, for tests and the start
// command; not the real service. Answers are computed from the request and the data in classpath /here-stub/.
package stub.here;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Local HTTP server answering the app's HERE Places / Routing 7.2 and language-database requests. */
public final class HereStubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String DB_INFO_PATH = "/download/app/databases_ios_test.json", DB_FILE_PATH = "/download/app/languageDb.sqlite3";

    private final HttpServer server;
    private final ExecutorService executor;
    private final String url;
    private final Places places;
    private final Routing routing = new Routing();
    private volatile int dbVersion;
    private volatile File dbFile;

    private HereStubServer(int port, int dbVersion, File dbFile) throws IOException {
        this.dbVersion = dbVersion;
        this.dbFile = dbFile;
        // Listens only on the loopback address, so only processes on the same machine can reach
        // it, unlike the public HERE servers, which are reached over the internet.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            places = new Places(url);
        } catch (RuntimeException e) {
            server.stop(0);
            throw e;
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "here-stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on {@code port} (0 = a free port) serving database version 1, file target/assets/languageDb.sqlite3. */
    public static HereStubServer start(int port) {
        return start(port, 1, new File("target/assets/languageDb.sqlite3"));
    }

    public static HereStubServer start(int port, int dbVersion, File dbFile) {
        try {
            return new HereStubServer(port, dbVersion, dbFile);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the HERE stub server on port " + port, e);
        }
    }

    /** "http://127.0.0.1:PORT" */
    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Changes the advertised language-database version and the file served for it. */
    public void setDatabase(int version, File file) {
        this.dbFile = file;
        this.dbVersion = version;
    }

    /** An HTTP status with either an object to send as JSON or raw bytes. */
    record Reply(int status, Object json, byte[] bytes, String type) {
        static Reply json(int status, Object body) {
            return new Reply(status, body, null, "application/json; charset=utf-8");
        }

        static Reply error(int status, String message) {
            return json(status, obj("status", status, "message", message));
        }
    }

    /** A JSON object with the given keys and values in this order; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = !ex.getRequestMethod().equals("GET") ? Reply.error(405, "only GET is served")
                    : route(ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()));
        } catch (IllegalArgumentException e) {
            reply = Reply.error(400, e.getMessage());
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] body = reply.bytes() != null ? reply.bytes() : GSON.toJson(reply.json()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply route(String path, Map<String, String> q) throws IOException {
        if (path.equals(Places.SEARCH)) return places.search(q, true);
        if (path.equals(Places.SEARCH_PAGE)) return places.search(q, false);
        if (path.equals(Places.CATEGORIES)) return places.categories(q);
        if (path.startsWith(Places.CATEGORIES + "/")) return places.category(path.substring(Places.CATEGORIES.length() + 1));
        if (path.equals(Places.BROWSE)) return places.browse(q);
        if (path.startsWith(Places.DETAIL)) return places.detail(path.substring(Places.DETAIL.length()));
        if (path.startsWith(Places.ICONS) && path.matches("/icons/[a-z0-9-]+\\.png")) {
            try (InputStream in = HereStubServer.class.getResourceAsStream("/here-stub" + path)) {
                if (in != null) return new Reply(200, null, in.readAllBytes(), "image/png");
            }
        }
        if (path.equals(Routing.PATH)) return routing.calculate(q);
        if (path.equals(DB_INFO_PATH)) {
            return Reply.json(200, obj("ViaOptaNav", obj("languageDatabase", obj("version", dbVersion, "url", url + DB_FILE_PATH))));
        }
        File f = dbFile;
        if (path.equals(DB_FILE_PATH) && f != null && f.isFile()) {
            return new Reply(200, null, Files.readAllBytes(f.toPath()), "application/octet-stream");
        }
        return Reply.error(404, "not found: " + path);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String part : raw == null ? new String[0] : raw.split("&")) {
            int eq = part.indexOf('=');
            if (!part.isEmpty()) q.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
