// Stand-in for the app's backend API (not served here): a small working server on 127.0.0.1 over the data in data.json.
package com.galmelio.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * Serves, under one origin, the paths the app sends to its API hosts: /api/v1/... and
 * /api/v2/... (more as jobs need them). Every answer carries an integer "error" (0 = success) and
 * an "errormessage", and is computed from the data and the request; the data is read afresh from
 * data.json on each start, and changes (a used magic-link token) last until the next start.
 *
 * start() also sets the system property "galmelio.backend", which the app reads to send its
 * requests here instead of to the literal hosts.
 */
public final class StandInServer {

    /** The app's setting: scheme, host and port that replace its API hosts. */
    public static final String SETTING = "galmelio.backend";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static JsonObject data;

    private StandInServer() {
    }

    // region Life cycle

    /**
     * Starts on 127.0.0.1 (port 0 picks a free one), reloads the data and points the app here.
     * A running server is stopped first. Returns the port.
     */
    public static synchronized int start(int port) throws IOException {
        if (server != null) stop();
        data = loadData();
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpServer.createContext("/", StandInServer::handle);
        httpServer.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        }));
        httpServer.start();
        server = httpServer;
        System.setProperty(SETTING, baseUrl());
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server == null) return;
        if (baseUrl().equals(System.getProperty(SETTING))) System.clearProperty(SETTING);
        server.stop(0);
        server = null;
    }

    /** "http://127.0.0.1:port" of the running server. */
    public static synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("Stand-in server is not running");
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Runs until killed; the port is the first argument (default 8089). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("Stand-in server on " + baseUrl() + " (start the app with -D" + SETTING + "=" + baseUrl() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(StandInServer::stop));
        new CountDownLatch(1).await();
    }

    /** data.json from the class path (the test resources), else from stubs/server/ in the working directory. */
    private static JsonObject loadData() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/data.json");
        if (in == null) {
            Path file = Paths.get("stubs", "server", "data.json");
            if (!Files.exists(file)) throw new IOException("data.json not found on the class path or at " + file.toAbsolutePath());
            in = Files.newInputStream(file);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    // endregion

    // region Routing

    private static final class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private interface Endpoint {
        Reply answer(Map<String, String> query) throws ApiError;
    }

    private static final Map<String, Endpoint> ROUTES = new HashMap<>();

    static {
        // v1 (ApiService)
        ROUTES.put("GET /api/v1/genres", StandInServer::genres);
        ROUTES.put("GET /api/v1/eventtypes", StandInServer::eventTypes);
        // v2 (AuthenticationService)
        ROUTES.put("GET /api/v2/user/magiclogin", StandInServer::magicLogin);
        ROUTES.put("GET /api/v2/user/validateaccesstoken", StandInServer::validateAccessToken);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            // "genres/" and "genres" are the same resource
            while (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Endpoint endpoint = ROUTES.get(exchange.getRequestMethod() + " " + path);
            if (endpoint == null) {
                boolean otherMethod = false;
                for (String route : ROUTES.keySet()) {
                    if (route.endsWith(" " + path)) otherMethod = true;
                }
                throw otherMethod ? new ApiError(405, "Method not allowed") : new ApiError(404, "Not found: " + path);
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            synchronized (StandInServer.class) {
                reply = endpoint.answer(query);
            }
        } catch (ApiError e) {
            reply = new Reply(e.status, failure(e.getMessage()));
        } catch (RuntimeException e) {
            reply = new Reply(500, failure("Server error: " + e));
        }
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            // The first occurrence wins (the app repeats "platform" in some searches)
            query.putIfAbsent(key, value);
        }
        return query;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    // endregion

    // region Answers and checks

    private static JsonObject success(JsonElement results) {
        JsonObject body = new JsonObject();
        body.addProperty("error", 0);
        body.addProperty("errormessage", "");
        if (results != null) body.add("results", results);
        return body;
    }

    private static JsonObject failure(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", 1);
        body.addProperty("errormessage", message);
        return body;
    }

    /** v1 takes the key as api_key, v2 as apikey. */
    private static void checkApiKey(Map<String, String> query, String param) throws ApiError {
        String key = query.get(param);
        if (key == null || !key.equals(data.get("apiKey").getAsString())) throw new ApiError(401, "Invalid API key");
    }

    private static String required(Map<String, String> query, String param) throws ApiError {
        String value = query.get(param);
        if (value == null || value.isEmpty()) throw new ApiError(400, "Missing parameter: " + param);
        return value;
    }

    private static JsonObject userByAccessToken(String accessToken) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (accessToken.equals(string(user, "access_token"))) return user;
        }
        return null;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The session fields the app stores after a sign-in. */
    private static JsonObject session(JsonObject user) {
        JsonObject session = new JsonObject();
        session.addProperty("userid", user.get("userid").getAsInt());
        session.addProperty("access_token", string(user, "access_token"));
        session.addProperty("username", string(user, "username"));
        session.addProperty("fullname", string(user, "firstname") + " " + string(user, "lastname"));
        session.addProperty("profilepic", string(user, "profilepic"));
        session.addProperty("email", string(user, "email"));
        session.addProperty("mobile", string(user, "mobile"));
        return session;
    }

    private static JsonArray sortedByName(JsonArray items) {
        List<JsonElement> list = new ArrayList<>();
        items.forEach(item -> list.add(item.deepCopy()));
        list.sort(Comparator.comparing(item -> item.getAsJsonObject().get("name").getAsString()));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    // endregion

    // region Endpoints

    /**
     * GET /api/v1/genres/?api_key=..[&accesstoken=..]: public list, so the token is not checked.
     * results: {"count": n, "rows": [{"id", "name"}, ...]} in name order.
     */
    private static Reply genres(Map<String, String> query) throws ApiError {
        checkApiKey(query, "api_key");
        JsonArray rows = sortedByName(data.getAsJsonArray("genres"));
        JsonObject results = new JsonObject();
        results.addProperty("count", rows.size());
        results.add("rows", rows);
        JsonObject body = success(results);
        body.addProperty("totalcount", rows.size());
        return new Reply(200, body);
    }

    /**
     * GET /api/v1/eventtypes/?api_key=..: public list. results: [{"eventcode", "name"}, ...] in
     * name order.
     */
    private static Reply eventTypes(Map<String, String> query) throws ApiError {
        checkApiKey(query, "api_key");
        JsonArray types = sortedByName(data.getAsJsonArray("eventtypes"));
        JsonObject body = success(types);
        body.addProperty("totalcount", types.size());
        return new Reply(200, body);
    }

    /**
     * GET /api/v2/user/magiclogin/?logintoken=..&apikey=..&type=..&countryid=..&source=..
     * A magic-link token signs its user in once: it is used up, and the answer carries the
     * user's session in results. An unknown or used token gives error 1.
     */
    private static Reply magicLogin(Map<String, String> query) throws ApiError {
        checkApiKey(query, "apikey");
        String loginToken = required(query, "logintoken");
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            JsonArray tokens = user.getAsJsonArray("logintokens");
            if (tokens == null) continue;
            for (int i = 0; i < tokens.size(); i++) {
                if (loginToken.equals(tokens.get(i).getAsString())) {
                    tokens.remove(i);
                    return new Reply(200, success(session(user)));
                }
            }
        }
        return new Reply(200, failure("This login link is not valid or has already been used"));
    }

    /**
     * GET /api/v2/user/validateaccesstoken/?email=..&accesstoken=..&apikey=..&countryid=..&source=..
     * Valid when a user holds the access token; results: {"userid", "email"}. Otherwise error 1.
     * (The app sends the token in "email" too, so "email" is not used to find the user.)
     */
    private static Reply validateAccessToken(Map<String, String> query) throws ApiError {
        checkApiKey(query, "apikey");
        String accessToken = required(query, "accesstoken");
        JsonObject user = userByAccessToken(accessToken);
        if (user == null) return new Reply(200, failure("Invalid access token"));
        JsonObject results = new JsonObject();
        results.addProperty("userid", user.get("userid").getAsInt());
        results.addProperty("email", string(user, "email"));
        return new Reply(200, success(results));
    }

    // endregion
}
