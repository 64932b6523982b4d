/*
 * Stand-in (stubs/): a small working replacement of the content server that app.network.ApiService
 * talks to, on the JDK's HTTP server. Own code written from ApiService's paths and parameters; the
 * data and rules are in ContentStore, read from the made-up seed file stubs/seed.json.
 * Every answer is a NetResult (errorCode, errorMsg, data). A login or register starts a cookie
 * session; logout ends it and expires the cookie; every /lg/ path answers -1001 without a session.
 * Start alone: java stub.server.StubServer [port, default 8080] [seed file, default stubs/seed.json]
 * In a test: StubServer.start(0) answers the bound port; StubServer.stop(port) ends it.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Matches each request against the routes in the order routes() registers them and takes the first
 * with the same method and a full pattern match. Before matching, it merges the query parameters
 * and any url-encoded form body into one map, where a body key replaces a query key of the same
 * name. An unmatched path answers status 404 with errorCode -1. A ContentStore.Refused answers 200
 * with -1 and its message, and any other runtime exception answers 500. Cookies queued on the Call
 * while handling are sent back as Set-Cookie headers.
 */
public final class StubServer {

    /** System property naming the seed file; relative paths count from the working directory. */
    public static final String SEED_PROPERTY = "stub.seed";
    public static final String DEFAULT_SEED = "stubs/seed.json";
    /** The session cookie; it lasts 30 days unless logout expires it. */
    static final String SESSION_COOKIE = "session";
    static final int NOT_LOGGED_IN = -1001;

    private static final Map<Integer, StubServer> RUNNING = new ConcurrentHashMap<>();

    /** One request as a route handler sees it. */
    private static final class Call {
        Matcher path;
        Map<String, String> params = new HashMap<>();
        String sessionId;
        ContentStore.Account user;
        List<String> setCookies = new ArrayList<>();

        String param(String name) {
            return params.get(name);
        }

        int pageAt(int group) {
            return Integer.parseInt(path.group(group));
        }
    }

    private interface Handler {
        JsonElement handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private final ContentStore store;
    private final HttpServer http;
    private final Map<String, ContentStore.Account> sessions = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, String seedPath) throws IOException {
        store = new ContentStore(seedPath);
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // no executor: the dispatcher thread answers the requests one after another
        http.createContext("/", this::exchange);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seed = args.length > 1 ? args[1] : System.getProperty(SEED_PROPERTY, DEFAULT_SEED);
        int bound = start(port, seed);
        System.out.println("Stand-in content server on http://127.0.0.1:" + bound + "/ with " + seed);
    }

    /** Starts a server with fresh data on the port (0: a free one) and answers the bound port. */
    public static int start(int port) throws IOException {
        return start(port, System.getProperty(SEED_PROPERTY, DEFAULT_SEED));
    }

    public static int start(int port, String seedPath) throws IOException {
        StubServer server = new StubServer(port, seedPath);
        int bound = server.http.getAddress().getPort();
        RUNNING.put(bound, server);
        return bound;
    }

    public static void stop(int port) {
        StubServer server = RUNNING.remove(port);
        if (server != null) {
            server.http.stop(0);
        }
    }

    private void routes() {
        route("GET", "/banner/json", c -> store.banners());
        route("GET", "/article/top/json", c -> store.topArticles(c.user));
        route("GET", "/article/list/(\\d+)/json", c -> store.articles(c.pageAt(1), c.param("cid"), c.user));
        route("GET", "/wxarticle/chapters/json", c -> store.wxChapters());
        route("GET", "/wxarticle/list/([^/]+)/(\\d+)/json",
            c -> store.wxArticles(c.path.group(1), c.pageAt(2), c.param("k"), c.user));
        route("GET", "/project/tree/json", c -> store.projectTree());
        route("GET", "/project/list/(\\d+)/json", c -> store.projectArticles(c.pageAt(1), c.param("cid"), c.user));
        route("GET", "/tree/json", c -> store.tree());
        route("GET", "/navi/json", c -> store.navigation());
        route("GET", "/hotkey/json", c -> store.hotKeys());
        route("POST", "/article/query/(\\d+)/json", c -> store.query(c.pageAt(1), c.param("k"), c.user));
        route("POST", "/user/login", c -> startSession(c, store.login(c.param("username"), c.param("password"))));
        route("POST", "/user/register", c -> startSession(c,
            store.register(c.param("username"), c.param("password"), c.param("repassword"))));
        route("GET", "/user/logout/json", c -> {
            sessions.remove(c.sessionId);
            c.setCookies.add(SESSION_COOKIE + "=; Path=/; Max-Age=0");
            return JsonNull.INSTANCE;
        });
        // every /lg/ path below needs a session (see exchange)
        route("POST", "/lg/collect/(\\d+)/json", c -> {
            store.collect(c.user, c.path.group(1));
            return JsonNull.INSTANCE;
        });
        route("POST", "/lg/uncollect/(\\d+)/json", c -> {
            store.uncollect(c.user, c.path.group(1), c.param("originId"));
            return JsonNull.INSTANCE;
        });
        route("POST", "/lg/uncollect_originId/(\\d+)/json", c -> {
            store.uncollectByOriginId(c.user, c.path.group(1));
            return JsonNull.INSTANCE;
        });
        route("GET", "/lg/collect/list/(\\d+)/json", c -> store.collectList(c.user, c.pageAt(1)));
        route("GET", "/lg/collect/usertools/json", c -> store.websites(c.user));
        route("POST", "/lg/collect/addtool/json", c -> {
            store.addWebsite(c.user, c.param("name"), c.param("link"));
            return JsonNull.INSTANCE;
        });
        route("POST", "/lg/collect/updatetool/json", c -> {
            store.updateWebsite(c.user, c.param("id"), c.param("name"), c.param("link"));
            return JsonNull.INSTANCE;
        });
        route("POST", "/lg/collect/deletetool/json", c -> {
            store.deleteWebsite(c.user, c.param("id"));
            return JsonNull.INSTANCE;
        });
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private JsonElement startSession(Call call, ContentStore.Account account) {
        sessions.remove(call.sessionId);
        String id = UUID.randomUUID().toString();
        sessions.put(id, account);
        call.setCookies.add(SESSION_COOKIE + "=" + id + "; Path=/; Max-Age=2592000; HttpOnly");
        return store.userInfo(account);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject body;
        Call call = new Call();
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            parseForm(exchange.getRequestURI().getRawQuery(), call.params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String form = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(form, call.params);
            }
            call.sessionId = sessionId(exchange.getRequestHeaders().get("Cookie"));
            call.user = call.sessionId == null ? null : sessions.get(call.sessionId);
            Route route = null;
            for (Route candidate : routes) {
                Matcher matcher = candidate.path.matcher(path);
                if (candidate.method.equals(method) && matcher.matches()) {
                    route = candidate;
                    call.path = matcher;
                    break;
                }
            }
            if (route == null) {
                status = 404;
                body = result(-1, "No such path: " + method + " " + path, JsonNull.INSTANCE);
            } else if (path.startsWith("/lg/") && call.user == null) {
                body = result(NOT_LOGGED_IN, "Please log in first", JsonNull.INSTANCE);
            } else {
                try {
                    body = result(0, "", route.handler.handle(call));
                } catch (ContentStore.Refused refused) {
                    body = result(-1, refused.getMessage(), JsonNull.INSTANCE);
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            body = result(-1, "Server error: " + e, JsonNull.INSTANCE);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        for (String cookie : call.setCookies) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject result(int errorCode, String errorMsg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("errorCode", errorCode);
        o.addProperty("errorMsg", errorMsg);
        return o;
    }

    private static String sessionId(List<String> cookieHeaders) {
        if (cookieHeaders != null) {
            for (String header : cookieHeaders) {
                for (String pair : header.split(";")) {
                    String[] parts = pair.trim().split("=", 2);
                    if (parts.length == 2 && parts[0].equals(SESSION_COOKIE)) {
                        return parts[1];
                    }
                }
            }
        }
        return null;
    }

    private static void parseForm(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] parts = pair.split("=", 2);
            into.put(URLDecoder.decode(parts[0], "UTF-8"), parts.length == 2 ? URLDecoder.decode(parts[1], "UTF-8") : "");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
