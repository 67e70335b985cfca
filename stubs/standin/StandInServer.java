/*
 * Stand-in for the app's servers: the ad configuration server (adconfig.example,
 * /adservice/config.php over http and https) and the local-ads ("promoted apps") service
 * (adservice.example and service.example, /prank_adservice/*.php), plus the plain files those
 * answers name (promo images, app icons, the privacy page). Not a real service: it answers on
 * 127.0.0.1:80 and :443 from the data files in stubs/data and stubs/files, read on each request.
 *
 * The code's host names reach it through -Djdk.net.hosts.file (stubs/hosts); https uses the key
 * the build makes (target/standin.jks, alias standin, password changeit).
 *
 * All state (servers, data-file choices, per-path overrides, counters) is kept in one JDK map in
 * the system properties, so every class loader that loads this class (the app's start command,
 * each Robolectric sandbox) sees and drives the same single server.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    public static final String CONFIG_PATH = "/adservice/config.php";
    public static final String GET12_PATH = "/prank_adservice/get12adsnew.php";
    public static final String GETALL_PATH = "/prank_adservice/getalladsnew.php";
    public static final String COUNT_PATH = "/prank_adservice/updatedownloadcount.php";

    /** Most apps get12adsnew.php answers with. */
    public static final int GET12_LIMIT = 12;

    private static final String STATE_KEY = "standin.StandInServer.state";
    private static final String HTTP = "http", HTTPS = "https", EXECUTOR = "executor";
    private static final String CONFIG_FILE = "configFile", APPS_FILE = "appsFile";
    private static final String OVERRIDES = "overrides", COUNTS = "counts";

    private StandInServer() {
    }

    // ---------------------------------------------------------------- public API

    /**
     * Starts the server on 127.0.0.1:80 (http) and 127.0.0.1:443 (https) unless it already runs.
     * Its threads are daemon threads. Throws UncheckedIOException when a port can't be bound and
     * IllegalStateException when the https key can't be loaded.
     */
    public static void start() {
        Map<String, Object> st = state();
        synchronized (st) {
            if (st.containsKey(HTTP)) {
                return;
            }
            SSLContext ssl = sslContext();
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-server");
                t.setDaemon(true);
                return t;
            });
            HttpHandler dispatcher = StandInServer::dispatch;
            InetAddress loopback = InetAddress.getLoopbackAddress();
            HttpServer http = null;
            HttpsServer https = null;
            try {
                http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
                https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
            } catch (IOException e) {
                if (http != null) {
                    http.stop(0);
                }
                executor.shutdownNow();
                throw new UncheckedIOException("stand-in server: cannot listen on 127.0.0.1:80/443", e);
            }
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            http.createContext("/", dispatcher);
            https.createContext("/", dispatcher);
            http.setExecutor(executor);
            https.setExecutor(executor);
            startAsDaemon(http, https);
            st.put(EXECUTOR, executor);
            st.put(HTTPS, https);
            st.put(HTTP, http);
        }
    }

    /** Stops the server if it runs; start() may be called again afterwards. */
    public static void stop() {
        Map<String, Object> st = state();
        synchronized (st) {
            Object http = st.remove(HTTP);
            Object https = st.remove(HTTPS);
            Object executor = st.remove(EXECUTOR);
            if (http != null) {
                ((HttpServer) http).stop(0);
            }
            if (https != null) {
                ((HttpServer) https).stop(0);
            }
            if (executor != null) {
                ((ExecutorService) executor).shutdownNow();
            }
        }
    }

    /** True while the server runs. */
    public static boolean isRunning() {
        return state().containsKey(HTTP);
    }

    /** Config file to answer config.php from; null goes back to stubs/data/config.json. */
    public static void setConfigFile(Path file) {
        setOrRemove(CONFIG_FILE, file);
    }

    /** Apps file to answer get12adsnew.php / getalladsnew.php from; null goes back to stubs/data/apps.json. */
    public static void setAppsFile(Path file) {
        setOrRemove(APPS_FILE, file);
    }

    /** Makes handler answer every request for exactly this path (e.g. "/adservice/config.php"), on http and https. */
    public static void handle(String path, HttpHandler handler) {
        if (handler == null) {
            overrides().remove(path);
        } else {
            overrides().put(path, handler);
        }
    }

    /** Drops every override, goes back to the default data files and zeroes the counters. */
    public static void reset() {
        overrides().clear();
        counts().clear();
        setOrRemove(CONFIG_FILE, null);
        setOrRemove(APPS_FILE, null);
    }

    /** Downloads counted for this package (updatedownloadcount.php with packagename). */
    public static int downloadCount(String pkg) {
        AtomicInteger n = counts().get(downloadKey(pkg));
        return n == null ? 0 : n.get();
    }

    /** Clicks counted for this triple (updatedownloadcount.php with frompackagename, clickedpackagename, adtype). */
    public static int clickCount(String from, String clicked, String adtype) {
        AtomicInteger n = counts().get(clickKey(from, clicked, adtype));
        return n == null ? 0 : n.get();
    }

    /** The stubs folder: system property standin.dir, else "stubs" in the working directory. */
    public static Path stubsDir() {
        return Paths.get(System.getProperty("standin.dir", "stubs")).toAbsolutePath().normalize();
    }

    // ---------------------------------------------------------------- shared state

    @SuppressWarnings("unchecked")
    private static Map<String, Object> state() {
        return (Map<String, Object>) System.getProperties()
                .computeIfAbsent(STATE_KEY, k -> new ConcurrentHashMap<String, Object>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, HttpHandler> overrides() {
        return (Map<String, HttpHandler>) state().computeIfAbsent(OVERRIDES, k -> new ConcurrentHashMap<String, HttpHandler>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, AtomicInteger> counts() {
        return (Map<String, AtomicInteger>) state().computeIfAbsent(COUNTS, k -> new ConcurrentHashMap<String, AtomicInteger>());
    }

    private static void setOrRemove(String key, Object value) {
        if (value == null) {
            state().remove(key);
        } else {
            state().put(key, value);
        }
    }

    private static Path configFile() {
        Object p = state().get(CONFIG_FILE);
        return p != null ? (Path) p : stubsDir().resolve("data").resolve("config.json");
    }

    private static Path appsFile() {
        Object p = state().get(APPS_FILE);
        return p != null ? (Path) p : stubsDir().resolve("data").resolve("apps.json");
    }

    private static String downloadKey(String pkg) {
        return "download\n" + pkg;
    }

    private static String clickKey(String from, String clicked, String adtype) {
        return "click\n" + from + "\n" + clicked + "\n" + adtype;
    }

    // ---------------------------------------------------------------- startup helpers

    private static SSLContext sslContext() {
        File file = Paths.get(System.getProperty("standin.keystore", "target/standin.jks")).toAbsolutePath().toFile();
        char[] password = System.getProperty("standin.keystore.password", "changeit").toCharArray();
        try {
            KeyStore ks = KeyStore.getInstance(file, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (IOException | GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("stand-in server: cannot load the https key " + file
                    + " (the build's scripts/aapt.sh makes it)", e);
        }
    }

    /** The servers' dispatcher threads inherit the daemon flag of the thread that starts them. */
    private static void startAsDaemon(HttpServer http, HttpServer https) {
        Thread starter = new Thread(() -> {
            http.start();
            https.start();
        }, "standin-starter");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---------------------------------------------------------------- request handling

    private static void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            HttpHandler override = overrides().get(path);
            if (override != null) {
                override.handle(ex);
                return;
            }
            switch (path) {
                case CONFIG_PATH:
                    config(ex);
                    break;
                case GET12_PATH:
                    apps(ex, GET12_LIMIT);
                    break;
                case GETALL_PATH:
                    apps(ex, Integer.MAX_VALUE);
                    break;
                case COUNT_PATH:
                    count(ex);
                    break;
                default:
                    file(ex, path);
            }
        } catch (RuntimeException | IOException e) {
            try {
                send(ex, 500, "text/plain; charset=utf-8", ("stand-in server: " + e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException ignored) {
                // headers already sent
            }
        } finally {
            ex.close();
        }
    }

    /** config.php: the asking package's entries from the config file, {"success":0} if it has none. */
    private static void config(HttpExchange ex) throws IOException {
        Map<String, String> params = params(ex);
        Object all = Json.parse(read(configFile()));
        Object entries = null;
        String pkg = params.get("packagename");
        if (pkg != null && all instanceof Map) {
            entries = ((Map<?, ?>) all).get(pkg);
        }
        if (entries instanceof Map) {
            List<Object> one = new ArrayList<>();
            one.add(entries);
            entries = one;
        }
        if (!(entries instanceof List)) {
            sendJson(ex, "{\"success\":0}");
            return;
        }
        sendJson(ex, "{\"success\":1,\"data\":" + Json.write(entries) + "}");
    }

    /** get12adsnew.php / getalladsnew.php: the apps file's apps but the asking one, at most limit. */
    private static void apps(HttpExchange ex, int limit) throws IOException {
        Map<String, String> params = params(ex);
        String asking = params.get("packagename");
        Object all = Json.parse(read(appsFile()));
        if (all instanceof Map) {
            all = ((Map<?, ?>) all).get("data");
        }
        if (!(all instanceof List)) {
            throw new IOException(appsFile() + ": expected a JSON array of apps");
        }
        List<Object> out = new ArrayList<>();
        for (Object app : (List<?>) all) {
            if (out.size() >= limit) {
                break;
            }
            if (asking != null && app instanceof Map && asking.equals(((Map<?, ?>) app).get("package_name"))) {
                continue;
            }
            out.add(app);
        }
        sendJson(ex, "{\"success\":1,\"data\":" + Json.write(out) + "}");
    }

    /**
     * updatedownloadcount.php: clickedpackagename (with frompackagename and adtype) counts a click,
     * else packagename counts a download; answers {"success":1,"count":N} with the new count, or
     * {"success":0} when neither is given.
     */
    private static void count(HttpExchange ex) throws IOException {
        Map<String, String> params = params(ex);
        String clicked = params.get("clickedpackagename");
        String pkg = params.get("packagename");
        String key;
        if (clicked != null) {
            key = clickKey(params.getOrDefault("frompackagename", ""), clicked, params.getOrDefault("adtype", ""));
        } else if (pkg != null) {
            key = downloadKey(pkg);
        } else {
            sendJson(ex, "{\"success\":0}");
            return;
        }
        int n = counts().computeIfAbsent(key, k -> new AtomicInteger()).incrementAndGet();
        sendJson(ex, "{\"success\":1,\"count\":" + n + "}");
    }

    /** Any other path: GET (or HEAD) of a file under stubs/files. */
    private static void file(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod();
        boolean head = "HEAD".equalsIgnoreCase(method);
        if (!head && !"GET".equalsIgnoreCase(method)) {
            ex.getResponseHeaders().set("Allow", "GET, HEAD");
            send(ex, 405, "text/plain; charset=utf-8", "method not allowed\n".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path root = stubsDir().resolve("files");
        String rel = path.startsWith("/") ? path.substring(1) : path;
        Path file = null;
        if (!rel.isEmpty() && rel.indexOf('\0') < 0) {
            try {
                file = root.resolve(rel).normalize();
            } catch (RuntimeException badPath) {
                file = null;
            }
        }
        if (file == null || !file.startsWith(root) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path + "\n").getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] body = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
        if (head) {
            ex.sendResponseHeaders(200, -1);
        } else {
            ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static String contentType(String name) {
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "svg": return "image/svg+xml";
            case "html": case "htm": return "text/html; charset=utf-8";
            case "json": return "application/json; charset=utf-8";
            case "txt": return "text/plain; charset=utf-8";
            case "css": return "text/css; charset=utf-8";
            case "js": return "application/javascript; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    /** Query-string parameters, then those of an application/x-www-form-urlencoded body (body wins). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            decodeForm(query, StandardCharsets.UTF_8, params);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length > 0 && (type == null || type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded"))) {
            Charset cs = StandardCharsets.UTF_8;
            if (type != null) {
                for (String part : type.split(";")) {
                    part = part.trim();
                    if (part.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                        try {
                            cs = Charset.forName(part.substring(8).replace("\"", "").trim());
                        } catch (RuntimeException unknown) {
                            cs = StandardCharsets.UTF_8;
                        }
                    }
                }
            }
            decodeForm(new String(body, StandardCharsets.ISO_8859_1), cs, params);
        }
        return params;
    }

    private static void decodeForm(String form, Charset cs, Map<String, String> into) {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(name, cs), URLDecoder.decode(value, cs));
            } catch (IllegalArgumentException malformed) {
                into.put(name, value);
            }
        }
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private static void sendJson(HttpExchange ex, String json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    // ---------------------------------------------------------------- minimal JSON

    /**
     * Just enough JSON for the data files: objects become LinkedHashMap (key order kept), arrays
     * ArrayList, strings String, true/false Boolean, null Json.NULL, numbers Json.Num (their text
     * kept as written). write() gives the same JSON back.
     */
    static final class Json {
        static final Object NULL = new Object();

        static final class Num {
            final String text;

            Num(String text) {
                this.text = text;
            }
        }

        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) throws IOException {
            Json p = new Json(text);
            if (p.s.startsWith("\uFEFF")) {
                p.i = 1;
            }
            Object v = p.value();
            p.ws();
            if (p.i != p.s.length()) {
                throw p.error("end of input expected");
            }
            return v;
        }

        static String write(Object v) {
            StringBuilder sb = new StringBuilder();
            write(v, sb);
            return sb.toString();
        }

        private static void write(Object v, StringBuilder sb) {
            if (v instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    quote(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (v instanceof List) {
                sb.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) {
                        sb.append(',');
                    }
                    first = false;
                    write(o, sb);
                }
                sb.append(']');
            } else if (v instanceof String) {
                quote((String) v, sb);
            } else if (v instanceof Boolean) {
                sb.append(v.toString());
            } else if (v instanceof Num) {
                sb.append(((Num) v).text);
            } else {
                sb.append("null");
            }
        }

        private static void quote(String str, StringBuilder sb) {
            sb.append('"');
            for (int k = 0; k < str.length(); k++) {
                char c = str.charAt(k);
                switch (c) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    case '\b': sb.append("\\b"); break;
                    case '\f': sb.append("\\f"); break;
                    default:
                        if (c < 0x20) {
                            sb.append(String.format("\\u%04x", (int) c));
                        } else {
                            sb.append(c);
                        }
                }
            }
            sb.append('"');
        }

        private void ws() {
            while (i < s.length() && " \t\r\n".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
        }

        private IOException error(String what) {
            return new IOException("bad JSON at offset " + i + ": " + what);
        }

        private Object value() throws IOException {
            ws();
            if (i >= s.length()) {
                throw error("value expected");
            }
            char c = s.charAt(i);
            switch (c) {
                case '{': return object();
                case '[': return array();
                case '"': return string();
                case 't': return literal("true", Boolean.TRUE);
                case 'f': return literal("false", Boolean.FALSE);
                case 'n': return literal("null", NULL);
                default:
                    if (c == '-' || (c >= '0' && c <= '9')) {
                        return number();
                    }
                    throw error("unexpected '" + c + "'");
            }
        }

        private Object literal(String word, Object v) throws IOException {
            if (!s.startsWith(word, i)) {
                throw error(word + " expected");
            }
            i += word.length();
            return v;
        }

        private Object number() throws IOException {
            int start = i;
            if (s.charAt(i) == '-') {
                i++;
            }
            while (i < s.length() && "0123456789.eE+-".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String text = s.substring(start, i);
            if (!text.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?")) {
                throw error("bad number " + text);
            }
            return new Num(text);
        }

        private Map<String, Object> object() throws IOException {
            Map<String, Object> m = new LinkedHashMap<>();
            i++; // {
            ws();
            if (i < s.length() && s.charAt(i) == '}') {
                i++;
                return m;
            }
            while (true) {
                ws();
                if (i >= s.length() || s.charAt(i) != '"') {
                    throw error("key expected");
                }
                String key = string();
                ws();
                if (i >= s.length() || s.charAt(i) != ':') {
                    throw error("':' expected");
                }
                i++;
                m.put(key, value());
                ws();
                if (i < s.length() && s.charAt(i) == ',') {
                    i++;
                } else if (i < s.length() && s.charAt(i) == '}') {
                    i++;
                    return m;
                } else {
                    throw error("',' or '}' expected");
                }
            }
        }

        private List<Object> array() throws IOException {
            List<Object> l = new ArrayList<>();
            i++; // [
            ws();
            if (i < s.length() && s.charAt(i) == ']') {
                i++;
                return l;
            }
            while (true) {
                l.add(value());
                ws();
                if (i < s.length() && s.charAt(i) == ',') {
                    i++;
                } else if (i < s.length() && s.charAt(i) == ']') {
                    i++;
                    return l;
                } else {
                    throw error("',' or ']' expected");
                }
            }
        }

        private String string() throws IOException {
            StringBuilder sb = new StringBuilder();
            i++; // opening quote
            while (true) {
                if (i >= s.length()) {
                    throw error("unterminated string");
                }
                char c = s.charAt(i++);
                if (c == '"') {
                    return sb.toString();
                }
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                if (i >= s.length()) {
                    throw error("unterminated escape");
                }
                char e = s.charAt(i++);
                switch (e) {
                    case '"': sb.append('"'); break;
                    case '\\': sb.append('\\'); break;
                    case '/': sb.append('/'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 't': sb.append('\t'); break;
                    case 'u':
                        if (i + 4 > s.length()) {
                            throw error("bad \\u escape");
                        }
                        try {
                            sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        } catch (NumberFormatException nfe) {
                            throw error("bad \\u escape");
                        }
                        i += 4;
                        break;
                    default:
                        throw error("bad escape \\" + e);
                }
            }
        }
    }
}
