/*
 * Backend stand-in: replaces the app's own backend (which can't be had) with a small HTTP server on 127.0.0.1.
 * It serves the paths of the app's Retrofit interfaces under /api/v2/app/ (and the search API under
 * /api/search/v1/app/) in the BaseResponse envelope {data, dialog, errors}; state lives in memory, seeded from
 * seed.json. This file: the server, routing, the envelope and the JSON helpers the other areas share.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

/** The server. Public API for tests: {@link #start}, {@link #stop}, {@link #baseUrl}, {@link #outbox}, {@link #lastCode}, {@link #later}. */
public final class Backend {
    static final String CORE = "/api/v2/app/", SEARCH = "/api/search/v1/app/";
    static final ZoneId ZONE = ZoneId.of("Europe/Istanbul");
    // serializeNulls: an explicit JsonNull is written (a nullable field without a default must be present); o() leaves nulls out.
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** A text message the stand-in "sent" (phone sign-in codes): what an SMS would carry. */
    public record Sms(String phone, String text, String code, String time) {}

    final JsonObject seed;
    /** The Turkish language file (strings-tr.json): the keys of seed.json's English "strings". */
    final JsonObject turkish;
    final Catalog catalog;
    final Accounts accounts;
    final Carts carts;
    final Orders orders;
    final Bkm bkm;
    final List<Sms> outbox = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private volatile Duration passed = Duration.ZERO;
    private int port;

    public Backend() {
        try (Reader in = new InputStreamReader(Backend.class.getResourceAsStream("seed.json"), UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        try (Reader in = new InputStreamReader(Backend.class.getResourceAsStream("strings-tr.json"), UTF_8)) {
            turkish = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        catalog = new Catalog(this);
        accounts = new Accounts(this);
        carts = new Carts(this);
        orders = new Orders(this);
        bkm = new Bkm(this);
        accounts.routes();
        catalog.routes();
        carts.routes();
        orders.routes();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    public synchronized int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::exchange);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        this.port = server.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** http://127.0.0.1:port/api/v2/app/ (the app's core base URL). */
    public String baseUrl() { return root() + CORE.substring(1); }

    /** http://127.0.0.1:port/api/search/v1/app/ (the search base URL). */
    public String searchBaseUrl() { return root() + SEARCH.substring(1); }

    String root() { return "http://127.0.0.1:" + port + "/"; }

    /** Every message sent so far, oldest first. */
    public synchronized List<Sms> outbox() { return new ArrayList<>(outbox); }

    /** What people sent to support and the contact form (feedback, messages, order requests, contact), as JSON, oldest first. */
    public synchronized List<String> messages() {
        List<String> sent = new ArrayList<>();
        accounts.messages.forEach(m -> sent.add(m.toString()));
        return sent;
    }

    /** The last sign-in code sent to this phone number (digits as the app sent them), or null. */
    public synchronized String lastCode(String phone) {
        String digits = Accounts.digits(phone);
        for (int i = outbox.size() - 1; i >= 0; i--) if (outbox.get(i).phone().equals(digits)) return outbox.get(i).code();
        return null;
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8080"));
        Backend backend = new Backend();
        int bound = backend.start(port);
        System.out.println("Backend stand-in on http://127.0.0.1:" + bound + CORE + " (search: " + SEARCH
                + ", SMS outbox: /outbox)");
    }

    // ---- routing ----

    interface Handler { Object handle(Req r); }

    private record Route(String method, String[] parts, Handler handler) {}

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    /** A request as a handler sees it. */
    final class Req {
        final String method;
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, List<String>> headers;
        JsonElement body;
        String token;
        Accounts.Sub caller;
        JsonObject dialog;

        Req(String method, Map<String, List<String>> headers) {
            this.method = method;
            this.headers = headers;
        }

        String p(String key) { return path.get(key); }

        String q(String key) { return query.get(key); }

        String service() { return path.get("service"); }

        JsonObject body() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        /** The subscriber the Authorization header names (guest or signed in). */
        Accounts.Sub sub() {
            if (caller == null) throw new Fail(401, "Session", "Sign in again, please.");
            return caller;
        }

        /** A signed-in subscriber (not a guest). */
        Accounts.Sub user() {
            Accounts.Sub s = sub();
            if (s.phone == null) throw new Fail(403, "Sign in", "Please sign in with your phone number first.");
            return s;
        }

        /** Attaches a server dialog (a banner) to a successful reply. */
        void say(String title, String message) {
            dialog = o("type", "BANNER", "title", title, "message", message, "style", "SUCCESS");
        }
    }

    /** A failed request: the HTTP status and the dialog the app shows. */
    static final class Fail extends RuntimeException {
        final int status;
        final String title, parameter;

        Fail(int status, String title, String message) {
            this(status, title, message, null);
        }

        /** A rejected form field: parameter names it, so the app can mark that field. */
        Fail(int status, String title, String message, String parameter) {
            super(message);
            this.status = status;
            this.title = title;
            this.parameter = parameter;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/images/")) {
                send(ex, 200, "image/png", png(path.substring(8)));
            } else if (path.startsWith("/legal/")) {
                byte[] page;
                synchronized (this) { page = catalog.legalPage(path.substring(7)); }
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? new byte[0] : page);
            } else if (path.startsWith("/invoices/")) {
                byte[] pdf;
                synchronized (this) { pdf = orders.invoicePdf(path.substring(10).replace(".pdf", "")); }
                send(ex, pdf == null ? 404 : 200, "application/pdf", pdf == null ? new byte[0] : pdf);
            } else if (path.equals("/outbox")) {
                JsonArray list = new JsonArray();
                synchronized (this) { for (Sms sms : outbox) list.add(GSON.toJsonTree(sms)); }
                send(ex, 200, "application/json", GSON.toJson(list).getBytes(UTF_8));
            } else if (path.startsWith(Bkm.ROOTS[0]) || path.startsWith(Bkm.ROOTS[1])) {
                String rest = path.substring(path.indexOf("/mobile/") + 8);
                JsonObject body = Bkm.parse(new String(ex.getRequestBody().readAllBytes(), UTF_8));
                JsonObject reply;
                synchronized (this) { reply = bkm.answer(method, rest, Bkm.headers(ex.getRequestHeaders()), ex.getRequestURI().getRawQuery(), body); }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(UTF_8));
            } else if (path.startsWith(CORE) || path.startsWith(SEARCH)) {
                String rest = path.startsWith(CORE) ? path.substring(CORE.length()) : "search/" + path.substring(SEARCH.length());
                api(ex, method, rest);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            }
        }
    }

    private void api(HttpExchange ex, String method, String rest) throws IOException {
        Req r = new Req(method, ex.getRequestHeaders());
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) r.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        String text = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        int status = 200;
        JsonObject envelope = new JsonObject();
        JsonElement bare = null;
        synchronized (this) {
            try {
                if (!text.isBlank()) r.body = JsonParser.parseString(text);
                Handler handler = match(method, rest, r);
                if (handler == null) throw new Fail(404, "Not found", "There is nothing at " + method + " " + rest + ".");
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                if (auth != null && !auth.isBlank()) {
                    r.token = auth.startsWith("Bearer ") ? auth.substring(7) : auth;
                    r.caller = accounts.byToken(r.token);
                }
                Object data = handler.handle(r);
                if (data instanceof Bare b) bare = b.json();
                else envelope.add("data", data == null ? new JsonObject() : js(data));
                if (r.dialog != null) envelope.add("dialog", r.dialog);
            } catch (Fail f) {
                status = f.status;
                envelope = failure(f);
            } catch (RuntimeException e) {
                status = 400;
                envelope = failure(new Fail(400, "Error", "The request could not be read: " + e.getMessage()));
            }
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(bare != null ? bare : envelope).getBytes(UTF_8));
    }

    private static JsonObject failure(Fail f) {
        boolean session = f.status == 401;
        return o("dialog", o("type", session ? "ESSENTIAL" : "BANNER", "title", f.title, "message", f.getMessage(),
                        "style", "ERROR", "isCancelable", session ? false : null,
                        "positiveAction", session ? o("text", "OK") : null),
                "errors", List.of(o("message", f.getMessage(), "location", session ? "headers" : "body",
                        "parameter", session ? "Authorization" : f.parameter)));
    }

    private Handler match(String method, String rest, Req r) {
        String[] parts = rest.split("/");
        for (Route route : routes) {
            if (!route.method.equals(method) || route.parts.length != parts.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String want = route.parts[i], got = decode(parts[i]);
                if (want.equals("{service}")) ok = got.equals("bisu") || got.equals("biri");
                else if (want.startsWith("{")) { if (got.isEmpty()) ok = false; }
                else ok = want.equals(got);
                if (ok && want.startsWith("{")) found.put(want.substring(1, want.length() - 1), got);
            }
            if (ok) {
                r.path.putAll(found);
                return route.handler;
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static String decode(String s) { return URLDecoder.decode(s, UTF_8); }

    /** A picture for any image name: one colour from the name, so every product looks its own. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- JSON helpers shared by the areas ----

    /** A reply sent as is, without the envelope (the language files). */
    record Bare(JsonElement json) {}

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], js(kv[i + 1]));
        return o;
    }

    static JsonElement js(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(js(x));
            return a;
        }
        if (v instanceof Map<?, ?> m) {
            JsonObject o = new JsonObject();
            m.forEach((k, x) -> { if (x != null) o.add(String.valueOf(k), js(x)); });
            return o;
        }
        throw new IllegalArgumentException("not JSON: " + v.getClass());
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsDouble();
    }

    static Integer i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static List<JsonObject> objs(JsonObject o, String k) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) list.add(x.getAsJsonObject());
        return list;
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> list = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) list.add(x.getAsString());
        return list;
    }

    /** A copy of o holding only the given keys (those present). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o != null && o.has(k) && !o.get(k).isJsonNull()) out.add(k, o.get(k).deepCopy());
        return out;
    }

    /** Seed values that start with "/" are paths on this server: made absolute here. */
    JsonObject local(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (String k : c.keySet())
            if (c.get(k).isJsonPrimitive() && c.get(k).getAsString().startsWith("/")) c.addProperty(k, root() + c.get(k).getAsString().substring(1));
        return c;
    }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    /** Turkish lira as the app shows it: 1.234,50 TL. */
    static String money(double v) { return String.format(new Locale("tr", "TR"), "%,.2f TL", v); }

    /** The stand-in's time: the clock in Istanbul plus the time {@link #later} let pass. */
    LocalDateTime now() { return LocalDateTime.now(ZONE).plus(passed); }

    /** Lets time pass for this stand-in (orders go on their way and fall late, slots close) as it would for its people. */
    public void later(Duration time) { passed = passed.plus(time); }
}
