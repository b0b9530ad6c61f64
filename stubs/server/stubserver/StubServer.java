// Stand-in for the app's backend server (not available here): a small HTTP server on loopback that plays the
// backend for the app and its tests. It holds the seed data of stubs/data/stub-data.json in memory, stores what
// the app sends, lists/pages/filters/searches what it holds, issues and checks SMS codes and hands out tokens.
// Every reply to an API path is the envelope the app reads: {"code":1,"msg":"ok","message":"ok","data":...}
// (code 1 = success; an error is code 0 with a msg; on a path that needs a user, a missing token is code 0 and
// a token the server doesn't know (expired) is code 401). Paths are relative to url(): "v1/..." on ReleaseServer.URL, "api/..." on the global host.
// Each area registers its paths in a small *Routes class (see StartRoutes) through route()/prefix().
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Handles one path. Returns the reply's data (JsonElement or any object Gson can write), or a Raw. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error reply: the envelope with this code and msg, and data null. */
    public static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply sent as it is, outside the envelope (the config JSON, pictures, pages). */
    public static final class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        public static Raw json(JsonElement e) {
            return new Raw("application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    static final Gson GSON = new Gson();
    static boolean log;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final String url;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    /** The in-memory store: the seed file's top-level collections, changed by the handlers. */
    final JsonObject db;
    final String defaultLang;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<Integer, JsonObject> states = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsExpiry = new HashMap<>();
    private final Map<String, Req.Upload> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        db = loadSeed();
        defaultLang = db.has("default_lang") ? db.get("default_lang").getAsString() : "ug";
        http.createContext("/", this::dispatch);
        http.setExecutor(pool);
        route("admin/config", this::adminConfig);
        prefix("images/", r -> new Raw(r.path.endsWith(".svg") ? "image/svg+xml" : "image/png",
                r.path.endsWith(".svg") ? Placeholder.svg(r.path) : Placeholder.png(r.path)));
        prefix("uploads/", r -> {
            Req.Upload f = uploads.get(r.path);
            if (f == null) throw new Fail(404, "no such file");
            return new Raw(f.contentType, f.bytes);
        });
        new StartRoutes(this).register();
        new CarRoutes(this).register();
        new NewsRoutes(this).register();
        new HomeRoutes(this).register();
        new AccountRoutes(this).register();
        new ChatRoutes(this).register();
        new MomentRoutes(this).register();
        new UsedCarRoutes(this).register();
        new DrivingTestRoutes(this).register();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port). */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Base URL ending in "/", e.g. "http://127.0.0.1:18080/". */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        log = true;
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("[stub] stand-in server at " + s.url());
    }

    // ---- run-time switches (also reachable through POST admin/config) ----

    /** Sets weihu_conf.is_weihu of the remote config JSON (maintenance screen). */
    public synchronized void setMaintenance(boolean on) {
        db.getAsJsonObject("config").getAsJsonObject("weihu_conf").addProperty("is_weihu", on);
    }

    /** Sets the newest published version that the update check reports. */
    public synchronized void setLatestVersion(int versionCode, String versionName, boolean forceUpdate) {
        JsonObject v = db.getAsJsonObject("app_version");
        v.addProperty("versionCode", versionCode);
        v.addProperty("versionName", versionName);
        v.addProperty("force_update", forceUpdate);
    }

    /** The last SMS code issued to this phone (what the user would read on the phone), or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private Object adminConfig(Req r) {
        if (r.params.containsKey("is_weihu")) setMaintenance(truthy(r.params.get("is_weihu")));
        JsonObject v = db.getAsJsonObject("app_version");
        if (r.params.containsKey("version_code")) {
            setLatestVersion(r.num("version_code", 0), r.str("version_name", v.get("versionName").getAsString()),
                    truthy(r.str("force_update", "false")));
        }
        JsonObject out = new JsonObject();
        out.add("is_weihu", db.getAsJsonObject("config").getAsJsonObject("weihu_conf").get("is_weihu"));
        out.add("app_version", v.deepCopy());
        return out;
    }

    static boolean truthy(String s) {
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    // ---- routing ----

    /** Registers a handler for one path (matched without regard to case, e.g. "v1/Series/detail"). */
    public void route(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), h);
    }

    /** Registers a handler for every path under a prefix ("images/"). */
    public void prefix(String prefix, Handler h) {
        prefixes.put(prefix.toLowerCase(Locale.ROOT), h);
    }

    private Handler find(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        Handler h = routes.get(p);
        if (h != null) return h;
        for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
            if (p.startsWith(e.getKey())) return e.getValue();
        }
        return null;
    }

    private void dispatch(HttpExchange ex) {
        try (ex) {
            int status = 200;
            Object out;
            String path = ex.getRequestURI().getPath();
            Req r = null;
            synchronized (this) {
                try {
                    r = new Req(ex, defaultLang);
                    path = r.path;
                    Handler h = find(r.path);
                    if (h == null) {
                        status = 404;
                        out = envelope(0, "no such path: " + r.path, null);
                    } else {
                        Object data = h.handle(r);
                        out = data instanceof Raw ? data : envelope(1, "ok", data);
                    }
                } catch (Fail f) {
                    if (f.code == 404) status = 404;
                    out = envelope(f.code, f.getMessage(), null);
                } catch (Exception e) {
                    status = 500;
                    out = envelope(0, String.valueOf(e), null);
                }
            }
            Raw raw = out instanceof Raw ? (Raw) out : Raw.json((JsonElement) out);
            if (log) {
                System.out.println("[stub] " + ex.getRequestMethod() + " " + path + (r == null ? "" : " " + r.params)
                        + " -> " + status + (out instanceof JsonObject ? " code " + ((JsonObject) out).get("code") : ""));
            }
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(status, raw.body.length == 0 ? -1 : raw.body.length);
            ex.getResponseBody().write(raw.body);
        } catch (IOException e) {
            if (log) System.out.println("[stub] " + e);
        }
    }

    static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    // ---- store helpers for the handlers ----

    private JsonObject loadSeed() throws IOException {
        String text;
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            text = in != null ? new String(Req.readAll(in), StandardCharsets.UTF_8)
                    : Files.readString(Paths.get("stubs/data/stub-data.json"));
        }
        String host = url.substring(0, url.length() - 1);
        text = text.replace("{base}", url).replace("{host}", host).replace("{ws}", "ws" + host.substring(4) + "/");
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Adds the top-level collections of an area's own seed file (a test-class-path resource) to the store. */
    public void seed(String resource) {
        try (InputStream in = StubServer.class.getResourceAsStream(resource)) {
            String text = in != null ? new String(Req.readAll(in), StandardCharsets.UTF_8)
                    : Files.readString(Paths.get("stubs/data" + resource));
            String host = url.substring(0, url.length() - 1);
            text = text.replace("{base}", url).replace("{host}", host);
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                db.add(e.getKey(), e.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + resource, e);
        }
    }

    /** A top-level collection of the store (created empty if the seed has none). */
    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The row of a collection whose field `key` equals id, or null. */
    public JsonObject row(String table, String key, int id) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsInt() == id) return o;
        }
        return null;
    }

    /** A new stored user for a phone, as the first phone sign-in (or a bound third-party account) makes one. */
    JsonObject newUser(String phone) {
        int id = nextId("users", "user_id");
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        user.addProperty("mobile", phone);
        user.addProperty("nickName", "user" + phone.substring(phone.length() - 4));
        user.addProperty("avatarUrl", url() + "images/avatar/" + id + ".png");
        user.addProperty("gender", 0);
        user.addProperty("province", "");
        user.addProperty("city", "");
        user.addProperty("birth_day", "");
        user.addProperty("is_enabled", 1);
        user.addProperty("create_time", (int) (System.currentTimeMillis() / 1000));
        user.addProperty("update_time", "");
        table("users").add(user);
        return user;
    }

    /** One more than the largest `key` in the collection. */
    public int nextId(String table, String key) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key)) max = Math.max(max, o.get(key).getAsInt());
        }
        return max + 1;
    }

    /**
     * A copy of e for one language: every object whose keys are all language codes ({"zh":"..","ug":".."}) is
     * replaced by its text in lang (or in the default language).
     */
    public JsonElement loc(JsonElement e, String lang) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(loc(x, lang));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        boolean langMap = o.size() > 0;
        for (Map.Entry<String, JsonElement> en : o.entrySet()) {
            langMap &= (en.getKey().equals("zh") || en.getKey().equals("ug")) && en.getValue().isJsonPrimitive();
        }
        if (langMap) return o.has(lang) ? o.get(lang) : o.has(defaultLang) ? o.get(defaultLang) : o.entrySet().iterator().next().getValue();
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> en : o.entrySet()) c.add(en.getKey(), loc(en.getValue(), lang));
        return c;
    }

    /** An error message in the request's language. */
    public static String text(Req r, String zh, String ug) {
        return "zh".equals(r.lang) ? zh : ug;
    }

    public static Fail fail(String msg) {
        return new Fail(0, msg);
    }

    // ---- users, tokens, per-user state ----

    /** The user that the request's `token` header belongs to, or null. */
    public JsonObject user(Req r) {
        Integer id = tokens.get(r.token);
        return id == null ? null : row("users", "user_id", id);
    }

    /** The request's user. No token gives code 0 (not signed in); a token the server doesn't know (expired) gives 401. */
    public JsonObject needUser(Req r) {
        JsonObject u = user(r);
        if (u == null) throw new Fail(r.token == null || r.token.isEmpty() ? 0 : 401, text(r, "请先登录", "ئالدى بىلەن كىرىڭ"));
        return u;
    }

    /** Mutable per-user state (favourites, history, ...) of the request's user, who must be signed in. */
    public JsonObject state(Req r) {
        return states.computeIfAbsent(needUser(r).get("user_id").getAsInt(), k -> new JsonObject());
    }

    /** Hands out a new token for the user. */
    public String login(JsonObject user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), user.get("user_id").getAsInt());
        return t.toString();
    }

    public void logout(Req r) {
        tokens.remove(r.token);
    }

    /** Issues a 4-digit SMS code for the phone, valid for 5 minutes. */
    public String issueSms(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, code);
        smsExpiry.put(phone, System.currentTimeMillis() + 5 * 60_000L);
        if (log) System.out.println("[stub] SMS code for " + phone + ": " + code);
        return code;
    }

    /** True if code is the unexpired code issued to phone; a matching code is used up. */
    public boolean checkSms(String phone, String code) {
        String want = smsCodes.get(phone);
        Long until = smsExpiry.get(phone);
        if (want == null || until == null || System.currentTimeMillis() > until || !want.equals(code)) return false;
        smsCodes.remove(phone);
        smsExpiry.remove(phone);
        return true;
    }

    /** Keeps an uploaded file and returns its URL, served back under "uploads/". */
    public String storeUpload(Req.Upload f) {
        String name = f.filename == null || f.filename.isEmpty() ? "file" : f.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "uploads/" + (uploads.size() + 1) + "/" + name;
        uploads.put(path, f);
        return url + path;
    }
}
