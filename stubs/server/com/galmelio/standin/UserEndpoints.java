// Stand-in backend (see StandInServer): sign-in, registration and the account.
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

final class UserEndpoints {

    private UserEndpoints() {
    }

    static void register() {
        // v2 (AuthenticationService, LoginService)
        route("GET /api/v2/user/magiclogin", r -> magicLogin(r.query));
        route("GET /api/v2/user/validateaccesstoken", r -> validateAccessToken(r.query));
        route("GET /api/v2/user/validateemail", r -> validateEmail(r.query));
        route("GET /api/v2/user/authenticate", UserEndpoints::authenticate);
        route("POST /api/v2/user", UserEndpoints::registerUser);
        route("PUT /api/v2/user/{id}", UserEndpoints::updateUser);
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
}
