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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    private static final String STATE_KEY = "standin.StandInServer.state";

    private StandInServer() {
    }

    /** Starts the server on 127.0.0.1:80 (http) and 127.0.0.1:443 (https) unless it already runs. */
    public static void start() {
        Map<String, Object> st = state();
        synchronized (st) {
            if (st.containsKey("http")) {
                return;
            }
            try {
                char[] password = "changeit".toCharArray();
                KeyStore keys = KeyStore.getInstance(new File("target/standin.jks"), password);
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, password);
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);
                InetAddress loopback = InetAddress.getLoopbackAddress();
                HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
                HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
                https.setHttpsConfigurator(new HttpsConfigurator(ssl));
                Executor executor = Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "standin-server");
                    t.setDaemon(true);
                    return t;
                });
                for (HttpServer server : new HttpServer[]{http, https}) {
                    server.createContext("/", StandInServer::dispatch);
                    server.setExecutor(executor);
                }
                // The servers' dispatcher threads inherit the daemon flag of the thread that starts them.
                Thread starter = new Thread(() -> {
                    http.start();
                    https.start();
                });
                starter.setDaemon(true);
                starter.start();
                // Waiting here means "http" is recorded only after both servers have started.
                starter.join();
                st.put("http", http);
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server: cannot start on 127.0.0.1:80/443", e);
            }
        }
    }

    /** Config file to answer config.php from; null goes back to stubs/data/config.json. */
    public static void setConfigFile(Path file) {
        setOrRemove("configFile", file);
    }

    /** Apps file to answer get12adsnew.php / getalladsnew.php from; null goes back to stubs/data/apps.json. */
    public static void setAppsFile(Path file) {
        setOrRemove("appsFile", file);
    }

    /** Makes handler answer every request for exactly this path (e.g. "/adservice/config.php"), on http and https. */
    public static void handle(String path, HttpHandler handler) {
        overrides().put(path, handler);
    }

    /** Drops every override, goes back to the default data files and zeroes the counters. */
    public static void reset() {
        overrides().clear();
        counts().clear();
        setOrRemove("configFile", null);
        setOrRemove("appsFile", null);
    }

    /** Downloads counted for this package (updatedownloadcount.php with packagename). */
    public static int downloadCount(String pkg) {
        return counts().getOrDefault(downloadKey(pkg), new AtomicInteger()).get();
    }

    /** Clicks counted for this triple (updatedownloadcount.php with frompackagename, clickedpackagename, adtype). */
    public static int clickCount(String from, String clicked, String adtype) {
        return counts().getOrDefault(clickKey(from, clicked, adtype), new AtomicInteger()).get();
    }

    private static String downloadKey(String pkg) {
        return "download\n" + pkg;
    }

    private static String clickKey(String from, String clicked, String adtype) {
        return "click\n" + from + "\n" + clicked + "\n" + adtype;
    }

    /** The stubs folder: "stubs" in the working directory. */
    public static Path stubsDir() {
        return Paths.get("stubs").toAbsolutePath();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> state() {
        // The map sits in the JDK's system properties, so classes from different loaders share one
        // instance.
        return (Map<String, Object>) System.getProperties()
                .computeIfAbsent(STATE_KEY, k -> new ConcurrentHashMap<String, Object>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, HttpHandler> overrides() {
        return (Map<String, HttpHandler>) state().computeIfAbsent("overrides", k -> new ConcurrentHashMap<String, HttpHandler>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, AtomicInteger> counts() {
        return (Map<String, AtomicInteger>) state().computeIfAbsent("counts", k -> new ConcurrentHashMap<String, AtomicInteger>());
    }

    private static void setOrRemove(String key, Path value) {
        if (value == null) {
            state().remove(key);
        } else {
            state().put(key, value);
        }
    }

    /** A data file: the one a test set under key, else stubs/data/name. */
    private static String read(String key, String name) throws IOException {
        // The file is read on every request, so a file a test sets takes effect at once.
        Path file = (Path) state().getOrDefault(key, stubsDir().resolve("data").resolve(name));
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        // Overrides match the exact path and run before the built-in routes, so a JSONException
        // they throw is not wrapped.
        HttpHandler override = overrides().get(path);
        if (override != null) {
            override.handle(ex);
            return;
        }
        try {
            switch (path) {
                case "/adservice/config.php":
                    config(ex);
                    break;
                case "/prank_adservice/get12adsnew.php":
                    apps(ex, 12);
                    break;
                case "/prank_adservice/getalladsnew.php":
                    apps(ex, Integer.MAX_VALUE);
                    break;
                case "/prank_adservice/updatedownloadcount.php":
                    count(ex);
                    break;
                default:
                    file(ex, path);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** config.php: the asking package's entries from the config file, {"success":0} if it has none. */
    private static void config(HttpExchange ex) throws IOException, JSONException {
        JSONArray entries = new JSONObject(read("configFile", "config.json")).optJSONArray(params(ex).get("packagename"));
        sendJson(ex, entries == null ? new JSONObject().put("success", 0) : new JSONObject().put("success", 1).put("data", entries));
    }

    /** get12adsnew.php / getalladsnew.php: the apps file's apps but the asking one, at most limit. */
    private static void apps(HttpExchange ex, int limit) throws IOException, JSONException {
        String asking = params(ex).get("packagename");
        JSONArray all = new JSONArray(read("appsFile", "apps.json"));
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.length() && out.length() < limit; i++) {
            if (!all.getJSONObject(i).getString("package_name").equals(asking)) {
                out.put(all.getJSONObject(i));
            }
        }
        sendJson(ex, new JSONObject().put("success", 1).put("data", out));
    }

    /**
     * updatedownloadcount.php: clickedpackagename (with frompackagename and adtype) counts a click,
     * else packagename counts a download; answers {"success":1,"count":N} with the new count.
     */
    private static void count(HttpExchange ex) throws IOException, JSONException {
        Map<String, String> params = params(ex);
        String key = params.containsKey("clickedpackagename")
                ? clickKey(params.get("frompackagename"), params.get("clickedpackagename"), params.get("adtype"))
                : downloadKey(params.get("packagename"));
        // A parameter that is absent becomes "null" within the key, so it still counts.
        int n = counts().computeIfAbsent(key, k -> new AtomicInteger()).incrementAndGet();
        sendJson(ex, new JSONObject().put("success", 1).put("count", n));
    }

    /** Any other path: GET of a file under stubs/files, 404 if absent. */
    private static void file(HttpExchange ex, String path) throws IOException {
        // "/" resolves to the files folder itself, which is not a regular file, so it gives 404.
        Path file = stubsDir().resolve("files").resolve(path.substring(1));
        if (!Files.isRegularFile(file)) {
            send(ex, 404, ("not found: " + path + "\n").getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, Files.readAllBytes(file));
    }

    /** The parameters of an application/x-www-form-urlencoded body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String pair : body.split("&")) {
            String[] nameValue = pair.split("=", 2);
            // Pairs without '=' are dropped, and a repeated name keeps its last value.
            if (nameValue.length == 2) {
                params.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void sendJson(HttpExchange ex, JSONObject answer) throws IOException {
        send(ex, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
