// Stand-in for the app's backend, written from the app's calls (app/storage/ApiService and
// api/AppSession): a small HTTP server on loopback that keeps its own state, starting from
// stubs/server/seed.json, and answers each call from stored or submitted data.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Start with {@link #start(int)} (port 0 picks a free one) or {@link #main}; stop with
 * {@link #stop()}. Paths are the Retrofit method names, under "/" or "/api/v1/" (the app uses
 * both bases). State is one JSON tree ({@link #state()}); lists the server adds at run time are
 * named in {@link #RUNTIME_LISTS}.
 */
public final class Backend {
    static final String[] RUNTIME_LISTS = {"tokens", "devices", "otp_audits", "aadhaar_transactions",
            "staff_attendance", "student_attendance", "period_attendance", "enrolment_uploads", "leaves",
            "mdm_reports", "meetings", "complaints", "submitted_inspections", "requests"};

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final JsonObject db;
    final StoreClient store;
    /** Files the backend serves itself (school photos, time table pages), by path. */
    final Map<String, byte[]> media = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;
    private final AppApi appApi;
    private final InspectionApi inspectionApi;

    private Backend(JsonObject seed, int port, String objectStoreUrl) throws IOException {
        this.db = seed;
        for (String list : RUNTIME_LISTS) {
            if (!db.has(list)) {
                db.add(list, new JsonArray());
            }
        }
        if (db.has("pages")) {
            for (Map.Entry<String, JsonElement> page : db.getAsJsonObject("pages").entrySet()) {
                media.put(page.getKey(), page.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
            }
        }
        this.store = new StoreClient(objectStoreUrl);
        this.appApi = new AppApi(this);
        this.inspectionApi = new InspectionApi(this);
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static Backend start() throws IOException {
        return start(Settings.backendPort());
    }

    public static Backend start(int port) throws IOException {
        return start(port, Settings.seedPath());
    }

    public static Backend start(int port, String seedPath) throws IOException {
        JsonObject seed;
        try (Reader reader = Files.newBufferedReader(Paths.get(seedPath), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        return new Backend(seed, port, Settings.objectStoreUrl());
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port/", the value the native getBaseUrl stand-in should give. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The live state (seed data plus what the calls stored). */
    public synchronized JsonObject state() {
        return db;
    }

    /** A copy of one list of the state, e.g. "staff_attendance", "leaves", "meetings". */
    public synchronized JsonArray records(String name) {
        JsonElement list = db.get(name);
        return list == null ? new JsonArray() : list.getAsJsonArray().deepCopy();
    }

    /** Bytes the backend serves itself under the given path (e.g. "/media/school/101.jpg"). */
    public synchronized byte[] media(String path) {
        return media.get(path);
    }

    /** Arguments: [port] [--with-object-store] (the latter also starts ObjectStore in this JVM). */
    public static void main(String[] args) throws Exception {
        int port = Settings.backendPort();
        boolean withStore = false;
        for (String arg : args) {
            if (arg.equals("--with-object-store")) {
                withStore = true;
            } else {
                port = Integer.parseInt(arg);
            }
        }
        ObjectStore store = withStore ? ObjectStore.start() : null;
        Backend backend = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            backend.stop();
            try {
                if (store != null) {
                    store.stop();
                }
            } catch (Exception ignored) {
            }
        }));
        System.out.println("backend on " + backend.baseUrl() + " (object store " + backend.store.url()
                + (store != null ? ", started here" : "") + ")");
    }

    // ------------------------------------------------------------------ HTTP plumbing

    /** A call's reply with a status other than 200. */
    static final class Failure extends Exception {
        final int code;
        final JsonObject body;

        Failure(int code, String message) {
            super(message);
            this.code = code;
            this.body = new JsonObject();
            body.addProperty("status", "fail");
            body.addProperty("message", message);
        }
    }

    /** One request: endpoint name, extra path parts, query, JSON body and headers. */
    static final class Req {
        String method;
        String name;
        List<String> pathArgs = new ArrayList<>();
        Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonElement rawBody;
        Headers headers;
        String host;

        String header(String key) {
            return headers.getFirst(key);
        }

        /** A query parameter by name, else the given path part, else "". */
        String arg(String key, int pathIndex) {
            String value = query.get(key);
            if (value == null && pathIndex < pathArgs.size()) {
                value = pathArgs.get(pathIndex);
            }
            return value == null ? "" : value;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] reply;
        String contentType = "application/json; charset=utf-8";
        try {
            Req req = parse(exchange);
            Object result;
            synchronized (this) {
                log(req);
                if (req.name.equals("media") || req.name.equals("timetable") || req.name.equals("help")) {
                    byte[] bytes = media.get(exchange.getRequestURI().getPath());
                    if (bytes == null) {
                        throw new Failure(404, "Not found");
                    }
                    result = bytes;
                } else if (inspectionApi.handles(req.name)) {
                    result = inspectionApi.handle(req);
                } else {
                    result = appApi.handle(req);
                }
            }
            if (result instanceof byte[]) {
                reply = (byte[]) result;
                contentType = exchange.getRequestURI().getPath().endsWith(".jpg") ? "image/jpeg" : "text/html; charset=utf-8";
            } else {
                reply = gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure f) {
            code = f.code;
            reply = gson.toJson(f.body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            JsonObject body = new JsonObject();
            body.addProperty("status", "fail");
            body.addProperty("message", "Server error: " + e);
            reply = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private Req parse(HttpExchange exchange) throws IOException, Failure {
        Req req = new Req();
        req.method = exchange.getRequestMethod();
        req.headers = exchange.getRequestHeaders();
        req.host = req.headers.getFirst("Host");
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/api/v1/")) {
            path = path.substring("/api/v1".length());
        }
        String[] parts = path.replaceAll("^/+", "").split("/");
        req.name = parts[0];
        for (int i = 1; i < parts.length; i++) {
            req.pathArgs.add(URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
        }
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                req.query.put(key, value);
            }
        }
        byte[] bytes = readAll(exchange.getRequestBody());
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            try {
                req.rawBody = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new Failure(400, "Body is not JSON");
            }
            if (req.rawBody.isJsonObject()) {
                req.body = req.rawBody.getAsJsonObject();
            }
        }
        return req;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Keeps the last calls (name, method, query) so a test can see what the app asked for. */
    private void log(Req req) {
        JsonArray requests = db.getAsJsonArray("requests");
        JsonObject entry = new JsonObject();
        entry.addProperty("name", req.name);
        entry.addProperty("method", req.method);
        entry.add("query", gson.toJsonTree(req.query));
        requests.add(entry);
        while (requests.size() > 200) {
            requests.remove(0);
        }
    }

    // ------------------------------------------------------------------ state helpers

    JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The first object of a list whose field, read as text, equals the value. */
    JsonObject find(String listName, String field, String value) {
        for (JsonElement e : list(listName)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> filter(String listName, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(listName)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** A field as text ("" when missing or null; numbers without a trailing ".0"). */
    static String str(JsonObject o, String field) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            if (e.getAsJsonPrimitive().isNumber()) {
                double d = e.getAsDouble();
                if (d == Math.rint(d) && !Double.isInfinite(d)) {
                    return String.valueOf(e.getAsLong());
                }
            }
            return e.getAsString();
        }
        return e.toString();
    }

    static JsonObject reply(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** "http://host" of this server as the caller reached it. */
    String selfUrl(Req req) {
        return "http://" + (req.host != null ? req.host : "127.0.0.1:" + port());
    }
}
