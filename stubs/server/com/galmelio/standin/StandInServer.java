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
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * Serves, under one origin, the paths the app sends to its API hosts: /api/v1/... and
 * /api/v2/... (more as jobs need them). Every answer carries an integer "error" (0 = success) and
 * an "errormessage", and is computed from the data and the request; the data is read afresh from
 * data.json on each start, and changes (used or new magic-link tokens, new accounts, new email
 * addresses) last until the next start. Mail the app's calls cause (sign-in and registration links)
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
        OUTBOX.clear();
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

    /** What an endpoint gets of a request: the query, the Authorization header, the body, and the {id} of a path pattern. */
    private static final class Request {
        final Map<String, String> query;
        final String authorization;
        final String body;
        final String pathParam;

        Request(Map<String, String> query, String authorization, String body, String pathParam) {
            this.query = query;
            this.authorization = authorization;
            this.body = body;
            this.pathParam = pathParam;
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

    private interface Endpoint {
        Reply answer(Request request) throws ApiError;
    }

    private static final Map<String, Endpoint> ROUTES = new HashMap<>();

    static {
        // v1 (ApiService)
        ROUTES.put("GET /api/v1/genres", r -> genres(r.query));
        ROUTES.put("GET /api/v1/eventtypes", r -> eventTypes(r.query));
        // v2 (AuthenticationService, LoginService)
        ROUTES.put("GET /api/v2/user/magiclogin", r -> magicLogin(r.query));
        ROUTES.put("GET /api/v2/user/validateaccesstoken", r -> validateAccessToken(r.query));
        ROUTES.put("GET /api/v2/user/validateemail", r -> validateEmail(r.query));
        ROUTES.put("GET /api/v2/user/authenticate", StandInServer::authenticate);
        ROUTES.put("POST /api/v2/user", StandInServer::registerUser);
        ROUTES.put("PUT /api/v2/user/{id}", StandInServer::updateUser);
    }

    /**
     * The route of a request: the exact path, else a pattern whose last segment is "{id}" (the
     * segment is handed over as pathParam). Null when none has this method.
     */
    private static Endpoint route(String method, String path, String[] pathParam) {
        Endpoint endpoint = ROUTES.get(method + " " + path);
        if (endpoint != null) return endpoint;
        int slash = path.lastIndexOf('/');
        if (slash <= 0) return null;
        endpoint = ROUTES.get(method + " " + path.substring(0, slash) + "/{id}");
        if (endpoint != null) pathParam[0] = path.substring(slash + 1);
        return endpoint;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            // "genres/" and "genres" are the same resource
            while (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String[] pathParam = new String[1];
            Endpoint endpoint = route(exchange.getRequestMethod(), path, pathParam);
            if (endpoint == null) {
                boolean otherMethod = false;
                for (String method : new String[] {"GET", "POST", "PUT", "DELETE"}) {
                    if (route(method, path, new String[1]) != null) otherMethod = true;
                }
                throw otherMethod ? new ApiError(405, "Method not allowed") : new ApiError(404, "Not found: " + path);
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Request request = new Request(query, exchange.getRequestHeaders().getFirst("Authorization"), body, pathParam[0]);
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

    private static JsonObject success(JsonElement results) {
        JsonObject body = new JsonObject();
        body.addProperty("error", 0);
        body.addProperty("errormessage", "");
        if (results != null) body.add("results", results);
        return body;
    }

    private static JsonObject failure(String message) {
        return failure(1, message);
    }

    private static JsonObject failure(int error, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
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


    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The shortest password an account may have. */
    private static final int MIN_PASSWORD_LENGTH = 8;

    private static boolean isEmail(String value) {
        return value != null && EMAIL.matcher(value).matches();
    }

    /** The user with this email address (case does not matter), or null. */
    private static JsonObject userByEmail(String email) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            String userEmail = string(user, "email");
            if (userEmail != null && !userEmail.isEmpty() && userEmail.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    private static JsonObject userById(int userId) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("userid").getAsInt() == userId) return user;
        }
        return null;
    }

    /** "prefix-userid-" and random hex. */
    private static String newToken(String prefix, int userId, int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder token = new StringBuilder(prefix).append('-').append(userId).append('-');
        for (byte b : random) token.append(String.format("%02x", b));
        return token.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // endregion

    // region Outbox

    /** Web links in the mail open the app (SplashActivity: /magiclink?type=login|register). */
    private static final String LINK_BASE = "https://www.eventsapp.example/magiclink";

    private static final List<String[]> OUTBOX = new ArrayList<>();

    private static void mail(String to, String link) {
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

    /**
     * GET /api/v2/user/validateemail/?email=..&customerthinksisexisting=1|0&apikey=..&countryid=..&source=..
     * The app's "send me a link" call. An address with an account gets a new one-time sign-in
     * link (type=login, its token usable once by magiclogin); any other address gets a
     * registration link (type=register). error 0 when the link is the one the person expected;
     * error 2 when they said they had an account (customerthinksisexisting=1) and the address has
     * none (the registration link is sent all the same); error 1 for a malformed address.
     */
    private static Reply validateEmail(Map<String, String> query) throws ApiError {
        checkApiKey(query, "apikey");
        String email = required(query, "email").trim();
        if (!isEmail(email)) return new Reply(200, failure("Please enter a valid email address"));
        JsonObject user = userByEmail(email);
        if (user != null) {
            int userId = user.get("userid").getAsInt();
            String loginToken = newToken("ml", userId, 4);
            if (!user.has("logintokens") || !user.get("logintokens").isJsonArray()) user.add("logintokens", new JsonArray());
            user.getAsJsonArray("logintokens").add(loginToken);
            mail(string(user, "email"), LINK_BASE + "?type=login&userid=" + userId + "&logintoken=" + loginToken);
            return new Reply(200, success(null));
        }
        mail(email, LINK_BASE + "?type=register&email=" + encode(email));
        if ("1".equals(query.get("customerthinksisexisting"))) {
            return new Reply(200, failure(2, "We could not find an account for this email address"));
        }
        return new Reply(200, success(null));
    }

    /**
     * GET /api/v2/user/authenticate/?apikey=..&source=.. with "Authorization: Basic" email (or the
     * user name of an account without one) and password. results: the session. A wrong pair is a
     * 401 with error 1.
     */
    private static Reply authenticate(Request request) throws ApiError {
        checkApiKey(request.query, "apikey");
        String authorization = request.authorization;
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            throw new ApiError(401, "Missing credentials");
        }
        String credentials;
        try {
            credentials = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(401, "Malformed credentials");
        }
        int colon = credentials.indexOf(':');
        if (colon < 0) throw new ApiError(401, "Malformed credentials");
        String login = credentials.substring(0, colon).trim();
        String password = credentials.substring(colon + 1);
        JsonObject user = userByEmail(login);
        if (user == null) {
            for (JsonElement element : data.getAsJsonArray("users")) {
                JsonObject candidate = element.getAsJsonObject();
                if (login.equalsIgnoreCase(string(candidate, "username"))) user = candidate;
            }
        }
        if (user == null || !password.equals(string(user, "password"))) {
            throw new ApiError(401, "The email or password is incorrect");
        }
        return new Reply(200, success(session(user)));
    }

    /**
     * POST /api/v2/user/?apikey=.. with {"user": {txtFirstName, txtLastName, postcode, email,
     * password, source}}: creates the account with a new access token; results: its session.
     * 400 for a missing or malformed field, 409 when the address already has an account.
     */
    private static Reply registerUser(Request request) throws ApiError {
        checkApiKey(request.query, "apikey");
        JsonElement userElement = request.json().get("user");
        if (userElement == null || !userElement.isJsonObject()) throw new ApiError(400, "Missing user");
        JsonObject form = userElement.getAsJsonObject();
        String firstName = field(form, "txtFirstName", "Please enter your first name");
        String lastName = field(form, "txtLastName", "Please enter your last name");
        String postcode = field(form, "postcode", "Please enter your postcode");
        String email = field(form, "email", "Please enter your email address");
        String password = string(form, "password");
        if (!isEmail(email)) throw new ApiError(400, "Please enter a valid email address");
        if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
            throw new ApiError(400, "Your password must be at least " + MIN_PASSWORD_LENGTH + " characters");
        }
        if (userByEmail(email) != null) throw new ApiError(409, "An account with this email address already exists");

        int userId = 0;
        for (JsonElement element : data.getAsJsonArray("users")) {
            userId = Math.max(userId, element.getAsJsonObject().get("userid").getAsInt());
        }
        userId++;
        JsonObject user = new JsonObject();
        user.addProperty("userid", userId);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("firstname", firstName);
        user.addProperty("lastname", lastName);
        user.addProperty("postcode", postcode);
        user.addProperty("username", email.substring(0, email.indexOf('@')));
        user.addProperty("profilepic", "");
        user.add("mobile", null);
        user.addProperty("access_token", newToken("at", userId, 5));
        user.add("logintokens", new JsonArray());
        data.getAsJsonArray("users").add(user);
        return new Reply(200, success(session(user)));
    }

    /** A required, trimmed text field of a request body; 400 with the message when blank. */
    private static String field(JsonObject form, String key, String messageWhenBlank) throws ApiError {
        String value = string(form, key);
        if (value == null || value.trim().isEmpty()) throw new ApiError(400, messageWhenBlank);
        return value.trim();
    }

    /**
     * PUT /api/v2/user/{userid}/?apikey=.. with {"accesstoken", "fields": {"email"}}: the account
     * of that access token gets the new address; results: its session. 401 when the token is not
     * that user's, 404 for an unknown user, 400 for a malformed address, 409 when another account
     * has it.
     */
    private static Reply updateUser(Request request) throws ApiError {
        checkApiKey(request.query, "apikey");
        JsonObject user;
        try {
            user = userById(Integer.parseInt(request.pathParam));
        } catch (NumberFormatException e) {
            user = null;
        }
        if (user == null) throw new ApiError(404, "No such user");
        JsonObject body = request.json();
        String accessToken = string(body, "accesstoken");
        if (accessToken == null || !accessToken.equals(string(user, "access_token"))) {
            throw new ApiError(401, "Invalid access token");
        }
        JsonElement fields = body.get("fields");
        if (fields == null || !fields.isJsonObject()) throw new ApiError(400, "Missing fields");
        String email = string(fields.getAsJsonObject(), "email");
        email = email == null ? "" : email.trim();
        if (!isEmail(email)) throw new ApiError(400, "Please enter a valid email address");
        JsonObject owner = userByEmail(email);
        if (owner != null && owner != user) throw new ApiError(409, "An account with this email address already exists");
        user.addProperty("email", email);
        return new Reply(200, success(session(user)));
    }

    // endregion
}
