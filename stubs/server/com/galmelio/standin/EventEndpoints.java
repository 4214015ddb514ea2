// Stand-in backend (see StandInServer): events lists, search, filters' lists and going (issue: home).
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class EventEndpoints {

    private EventEndpoints() {
    }

    static void register() {
        // v1 (ApiService)
        route("GET /api/v1/genres", r -> genres(r.query));
        route("GET /api/v1/eventtypes", r -> eventTypes(r.query));
    }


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
}
