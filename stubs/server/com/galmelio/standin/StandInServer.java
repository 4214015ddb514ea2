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
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.concurrent.Executors;

/**
 * Serves, under one origin, the paths the app sends to its API hosts: /api/v1/... and
 * /api/v2/.... Every answer carries an integer "error" (0 = success) and an "errormessage", and
 * is computed from the data and the request; the data is read afresh from data.json on each
 * start, and changes (used or new magic-link tokens, new accounts, new email addresses) last
 * until the next start. Mail the app's calls cause (sign-in and registration links)
 * is not sent: it is kept in an outbox (sentLinks) and printed.
 *
 * start() also sets the system property "galmelio.backend", which the app reads to send its
 * requests here instead of to the literal hosts.
 */
public final class StandInServer {

    /** The app's setting: scheme, host and port that replace its API hosts. */
    public static final String SETTING = "galmelio.backend";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    static JsonObject data;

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
        OUTBOX.clear();
        // An answer's headers and body go out as two writes; without this the body waits for the
        // client's delayed ACK (about 40 ms a request). Read once, when the JVM's first server starts.
        System.setProperty("sun.net.httpserver.nodelay", "true");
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

    static final class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    static final class ApiError extends Exception {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /**
     * What an endpoint gets of a request: the method, the query, the Authorization header, the
     * body, and the {name} segments of its path pattern (pathParam is the first of them).
     */
    static final class Request {
        final String method;
        final Map<String, String> query;
        final String authorization;
        final String body;
        final Map<String, String> pathParams;
        final String pathParam;

        Request(String method, Map<String, String> query, String authorization, String body, Map<String, String> pathParams) {
            this.method = method;
            this.query = query;
            this.authorization = authorization;
            this.body = body;
            this.pathParams = pathParams;
            this.pathParam = pathParams.isEmpty() ? null : pathParams.values().iterator().next();
        }

        /** The body as a JSON object; 400 when it is not one. */
        JsonObject json() throws ApiError {
            try {
                JsonElement element = JsonParser.parseString(body == null ? "" : body);
                if (element.isJsonObject()) return element.getAsJsonObject();
            } catch (RuntimeException e) {
                // answered below
            }
            throw new ApiError(400, "The request body is not a JSON object");
        }
    }

    interface Endpoint {
        Reply answer(Request request) throws ApiError;
    }

    /** "METHOD /path" patterns, in the order they were added; a segment "{name}" matches any one segment. */
    private static final Map<String, Endpoint> ROUTES = new LinkedHashMap<>();

    /** Adds a route; each area's endpoints class adds its own in register(). */
    static void route(String pattern, Endpoint endpoint) {
        ROUTES.put(pattern, endpoint);
    }

    /** The endpoint an earlier area added for this pattern, or null (so a later one can hand on to it). */
    static Endpoint routed(String pattern) {
        return ROUTES.get(pattern);
    }

    static {
        UserEndpoints.register();
        EventEndpoints.register();
        EventPageEndpoints.register();
        TicketEndpoints.register();
        FollowingEndpoints.register();
        VenueEndpoints.register();
        SettingsEndpoints.register();
        RatingEndpoints.register();
        PurchaseEndpoints.register();
    }

    /**
     * The route of a request: the exact path first, else the first pattern whose segments match
     * (its {name} segments are put in pathParams). Null when none has this method.
     */
    private static Endpoint findRoute(String method, String path, Map<String, String> pathParams) {
        Endpoint endpoint = ROUTES.get(method + " " + path);
        if (endpoint != null) return endpoint;
        String[] segments = path.split("/");
        for (Map.Entry<String, Endpoint> entry : ROUTES.entrySet()) {
            String[] pattern = entry.getKey().split(" ", 2);
            if (!pattern[0].equals(method) || !pattern[1].contains("{")) continue;
            String[] parts = pattern[1].split("/");
            if (parts.length != segments.length) continue;
            Map<String, String> found = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) found.put(parts[i].substring(1, parts[i].length() - 1), decode(segments[i]));
                else match = parts[i].equals(segments[i]);
            }
            if (match) {
                pathParams.putAll(found);
                return entry.getValue();
            }
        }
        return null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            // "genres/" and "genres" are the same resource
            while (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> pathParams = new LinkedHashMap<>();
            Endpoint endpoint = findRoute(exchange.getRequestMethod(), path, pathParams);
            if (endpoint == null) {
                boolean otherMethod = false;
                for (String method : new String[] {"GET", "POST", "PUT", "DELETE"}) {
                    if (findRoute(method, path, new HashMap<>()) != null) otherMethod = true;
                }
                throw otherMethod ? new ApiError(405, "Method not allowed") : new ApiError(404, "Not found: " + path);
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Request request = new Request(exchange.getRequestMethod(), query,
                    exchange.getRequestHeaders().getFirst("Authorization"), body, pathParams);
            synchronized (StandInServer.class) {
                reply = endpoint.answer(request);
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

    static JsonObject success(JsonElement results) {
        JsonObject body = new JsonObject();
        body.addProperty("error", 0);
        body.addProperty("errormessage", "");
        if (results != null) body.add("results", results);
        return body;
    }

    static JsonObject failure(String message) {
        return failure(1, message);
    }

    static JsonObject failure(int error, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("errormessage", message);
        return body;
    }

    /** v1 takes the key as api_key, v2 as apikey. */
    static void checkApiKey(Map<String, String> query, String param) throws ApiError {
        String key = query.get(param);
        if (key == null || !key.equals(data.get("apiKey").getAsString())) throw new ApiError(401, "Invalid API key");
    }

    static String required(Map<String, String> query, String param) throws ApiError {
        String value = query.get(param);
        if (value == null || value.isEmpty()) throw new ApiError(400, "Missing parameter: " + param);
        return value;
    }

    static JsonObject userByAccessToken(String accessToken) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (accessToken.equals(string(user, "access_token"))) return user;
        }
        return null;
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The session fields the app stores after a sign-in. */
    static JsonObject session(JsonObject user) {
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

    static JsonArray sortedByName(JsonArray items) {
        List<JsonElement> list = new ArrayList<>();
        items.forEach(item -> list.add(item.deepCopy()));
        list.sort(Comparator.comparing(item -> item.getAsJsonObject().get("name").getAsString()));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }


    /** The user of the request's "accesstoken" (query, else JSON body); 401 when none holds it. */
    static JsonObject currentUser(Request request) throws ApiError {
        String token = request.query.get("accesstoken");
        if ((token == null || token.isEmpty()) && request.body != null && request.body.trim().startsWith("{")) {
            token = string(request.json(), "accesstoken");
        }
        JsonObject user = token == null || token.isEmpty() ? null : userByAccessToken(token);
        if (user == null) throw new ApiError(401, "Invalid access token");
        return user;
    }

    /** The record with this "id" in the data's array of that name, or null. */
    static JsonObject byId(String array, int id) {
        for (JsonElement element : data.getAsJsonArray(array)) {
            JsonObject item = element.getAsJsonObject();
            if (item.has("id") && item.get("id").getAsInt() == id) return item;
        }
        return null;
    }

    /** An int query parameter, or the fallback when it is absent or not a number. */
    static int intParam(Map<String, String> query, String param, int fallback) {
        try {
            return Integer.parseInt(query.get(param));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Items offset .. offset+limit-1 of a list (the "limit" and "offset" query parameters). */
    static JsonArray page(List<JsonObject> items, Map<String, String> query, int defaultLimit) {
        int offset = Math.max(0, intParam(query, "offset", 0));
        int limit = Math.max(0, intParam(query, "limit", defaultLimit));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) page.add(items.get(i));
        return page;
    }

    /**
     * An event of the data as the app's lists read it (arrays.EventObject): the venue joined in,
     * the cancellation fields, images, and the asking user's going status (0 none, 1 going,
     * 9 interested) in "goingtos".
     */
    static JsonObject eventJson(JsonObject event, JsonObject user) {
        JsonObject json = event.deepCopy();
        int id = event.get("id").getAsInt();
        JsonObject venue = byId("venues", event.get("venueid").getAsInt()).deepCopy();
        json.add("venue", venue);
        boolean cancelled = event.has("cancelled") && event.get("cancelled").getAsBoolean();
        json.addProperty("cancelled", cancelled ? 1 : 0);
        for (String key : new String[] {"cancellationDate", "cancellationType", "cancellationReason", "rescheduledDate"}) {
            if (!json.has(key)) json.addProperty(key, "");
        }
        json.addProperty("ticketUrl", "https://www.ticketing.example/events/" + id);
        if (!json.has("headerhex")) json.addProperty("headerhex", "#1B1B2F");
        if (!json.has("largeimageurl")) json.addProperty("largeimageurl", "");
        if (!json.has("xlargeimageurl")) json.addProperty("xlargeimageurl", string(json, "largeimageurl"));
        if (!json.has("nofees")) json.addProperty("nofees", 0);
        if (!json.has("currency")) json.addProperty("currency", "GBP");
        if (!json.has("dateadded")) json.addProperty("dateadded", "2026-01-01 09:00:00");
        int going = 0;
        int count = 0;
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject goingTo = element.getAsJsonObject().getAsJsonObject("going");
            if (goingTo == null || !goingTo.has(String.valueOf(id))) continue;
            int status = goingTo.get(String.valueOf(id)).getAsInt();
            if (status == 1) count++;
            if (element == user) going = status;
        }
        json.addProperty("goingtos", going);
        json.addProperty("goingtocount", count);
        return json;
    }

    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final SecureRandom RANDOM = new SecureRandom();

    /** The shortest password an account may have. */
    static final int MIN_PASSWORD_LENGTH = 8;

    static boolean isEmail(String value) {
        return value != null && EMAIL.matcher(value).matches();
    }

    /** The user with this email address (case does not matter), or null. */
    static JsonObject userByEmail(String email) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            String userEmail = string(user, "email");
            if (userEmail != null && !userEmail.isEmpty() && userEmail.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    static JsonObject userById(int userId) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("userid").getAsInt() == userId) return user;
        }
        return null;
    }

    /** "prefix-userid-" and random hex. */
    static String newToken(String prefix, int userId, int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder token = new StringBuilder(prefix).append('-').append(userId).append('-');
        for (byte b : random) token.append(String.format("%02x", b));
        return token.toString();
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // endregion

    // region Outbox

    /** Web links in the mail open the app (SplashActivity: /magiclink?type=login|register). */
    static final String LINK_BASE = "https://www.eventsapp.example/magiclink";

    private static final List<String[]> OUTBOX = new ArrayList<>();

    static void mail(String to, String link) {
        OUTBOX.add(new String[] {to, link});
        System.out.println("[stand-in mail] to " + to + ": " + link);
    }

    /** The links mailed to this address since the server started, oldest first. */
    public static synchronized List<String> sentLinks(String email) {
        List<String> links = new ArrayList<>();
        for (String[] sent : OUTBOX) {
            if (sent[0].equalsIgnoreCase(email)) links.add(sent[1]);
        }
        return links;
    }

    // endregion

}
