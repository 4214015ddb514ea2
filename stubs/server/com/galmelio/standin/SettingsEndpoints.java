// Stand-in backend (see StandInServer): settings, communication preferences, saved cards, sign out.
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The data: "preferences" maps a user id to that user's push preferences (0/1 each; a user with
 * no record has the defaults below); "savedcards" maps a user id to that user's cards (id, last4,
 * brand, expiry "MM/YYYY"), which checkout also reads (PurchaseEndpoints). Sign-out asks nothing
 * of the server: the app forgets its access token itself.
 */
final class SettingsEndpoints {

    /** The preferences a user has, and their values before the user sets them. */
    private static final String[] PREFERENCES = {
            "artistAlertPush", "brandAlertPush", "friendAlertPush", "onsaleAlertPush", "waitingListPush", "remindMePush"};
    private static final int[] DEFAULTS = {0, 1, 1, 0, 0, 0};

    private SettingsEndpoints() {
    }

    static void register() {
        // v1 (ApiService)
        route("GET /api/v1/user/preferences", SettingsEndpoints::preferences);
        route("POST /api/v1/user/preferences", SettingsEndpoints::savePreferences);
    }

    /**
     * GET /api/v1/user/preferences/?api_key=..&accesstoken=..
     * results: {"prefs": {"artistAlertPush": "0"|"1", ...}}, every preference as numeric text.
     */
    private static Reply preferences(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject results = new JsonObject();
        results.add("prefs", prefsJson(currentUser(request)));
        return new Reply(200, success(results));
    }

    /**
     * POST /api/v1/user/preferences/?api_key=..&accesstoken=.. with {"accesstoken", "prefs":
     * {"<preference, any case>": 0|1, ...}}: stores the values; results: {"prefs"} as GET gives
     * them. 400 for an unknown preference or a value other than 0 or 1 (nothing is stored then).
     */
    private static Reply savePreferences(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonElement prefs = request.json().get("prefs");
        if (prefs == null || !prefs.isJsonObject()) throw new ApiError(400, "Missing prefs");
        JsonObject stored = storedPrefs(user);
        JsonObject changes = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : prefs.getAsJsonObject().entrySet()) {
            String name = null;
            for (String preference : PREFERENCES) {
                if (preference.equalsIgnoreCase(entry.getKey())) name = preference;
            }
            if (name == null) throw new ApiError(400, "Unknown preference: " + entry.getKey());
            int value;
            try {
                value = entry.getValue().getAsInt();
            } catch (RuntimeException e) {
                value = -1;
            }
            if (value != 0 && value != 1) throw new ApiError(400, "A preference is 0 or 1: " + entry.getKey());
            changes.addProperty(name, value);
        }
        changes.entrySet().forEach(change -> stored.add(change.getKey(), change.getValue()));
        JsonObject results = new JsonObject();
        results.add("prefs", prefsJson(user));
        return new Reply(200, success(results));
    }

    /** The user's record in "preferences", made with the defaults when there is none. */
    private static JsonObject storedPrefs(JsonObject user) {
        if (!data.has("preferences")) data.add("preferences", new JsonObject());
        JsonObject all = data.getAsJsonObject("preferences");
        String userId = user.get("userid").getAsString();
        if (!all.has(userId)) {
            JsonObject prefs = new JsonObject();
            for (int i = 0; i < PREFERENCES.length; i++) prefs.addProperty(PREFERENCES[i], DEFAULTS[i]);
            all.add(userId, prefs);
        }
        return all.getAsJsonObject(userId);
    }

    private static JsonObject prefsJson(JsonObject user) {
        JsonObject stored = storedPrefs(user);
        JsonObject prefs = new JsonObject();
        for (int i = 0; i < PREFERENCES.length; i++) {
            JsonElement value = stored.get(PREFERENCES[i]);
            prefs.addProperty(PREFERENCES[i], String.valueOf(value == null ? DEFAULTS[i] : value.getAsInt()));
        }
        return prefs;
    }

    /**
     * GET /api/v1/user/saved-cards/?api_key=..&accesstoken=.. (PurchaseEndpoints answers the ones
     * with an "action"): results: the user's cards as modal.SavedCardVO reads them. The cards'
     * delete is PurchaseEndpoints' (DELETE of the same path).
     */
    static Reply savedCards(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        return new Reply(200, success(PurchaseEndpoints.savedCardsOf(currentUser(request))));
    }
}
