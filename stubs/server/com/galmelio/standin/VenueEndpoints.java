// Stand-in backend (see StandInServer): the venue page: details, upcoming events, follow.
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * A venue's page over the data's "venues", with the page-only data keyed by venue id:
 * "venuepages" (image, type, capacity, description and the details rows), "venuereviews" (its
 * reviews summary; the reviews themselves come from EventPageEndpoints, as do "venuenews"), and
 * "venuefollows" (the venues each user follows, keyed by user id).
 */
final class VenueEndpoints {

    /** How many upcoming events a page holds unless "limit" says otherwise. */
    private static final int PAGE_SIZE = 10;

    private VenueEndpoints() {
    }

    static void register() {
        // v1 (ApiService)
        route("GET /api/v1/venues/{id}", VenueEndpoints::venueDetails);
        route("GET /api/v1/venues/{id}/events", VenueEndpoints::upcomingEvents);
        route("POST /api/v1/user/favouritevenues", VenueEndpoints::favouriteVenue);
    }

    /**
     * GET /api/v1/venues/{id}/?api_key=..&accesstoken=..: the venue as VenueDetails reads it: id,
     * name, "location" (address, town, postcode, latitude, longitude as text), the page data, a
     * reviews summary when it has reviews, and "favourite" (1 when this user follows it). An unknown
     * id gives 404 with error 1.
     */
    private static Reply venueDetails(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject venue = venue(request.pathParam);
        String id = venue.get("id").getAsString();
        JsonObject details = new JsonObject();
        details.addProperty("id", id);
        details.addProperty("name", string(venue, "name"));
        JsonObject location = new JsonObject();
        for (String key : new String[] {"address", "town", "postcode", "latitude", "longitude"}) {
            location.addProperty(key, string(venue, key));
        }
        location.addProperty("country", "");
        location.addProperty("cityCode", "");
        details.add("location", location);
        JsonObject pages = data.getAsJsonObject("venuepages");
        if (pages != null && pages.has(id)) {
            for (Map.Entry<String, JsonElement> field : pages.getAsJsonObject(id).entrySet()) details.add(field.getKey(), field.getValue().deepCopy());
        }
        JsonObject reviews = data.getAsJsonObject("venuereviews");
        if (reviews != null && reviews.has(id)) {
            JsonObject summary = EventPageEndpoints.reviewsSummary(reviews.getAsJsonArray(id));
            if (summary != null) details.add("reviewsSummary", summary);
        }
        details.addProperty("favourite", follows(user).contains(venue.get("id")) ? 1 : 0);
        return new Reply(200, success(details));
    }

    /**
     * GET /api/v1/venues/{id}/events/?api_key=..&accesstoken=..&limit=..&offset=..: the venue's
     * events that are neither past nor cancelled, soonest first, as the lists read them
     * (eventJson), a page at a time, with how many there are in "totalcount".
     */
    private static Reply upcomingEvents(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        int venueId = venue(request.pathParam).get("id").getAsInt();
        Instant now = Instant.now();
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            if (event.get("venueid").getAsInt() != venueId) continue;
            if (event.get("cancelled").getAsBoolean() || Instant.parse(string(event, "date")).isBefore(now)) continue;
            events.add(event);
        }
        events.sort(Comparator.comparing(event -> Instant.parse(string(event, "date"))));
        JsonArray page = new JsonArray();
        for (JsonElement event : page(events, request.query, PAGE_SIZE)) page.add(eventJson(event.getAsJsonObject(), user));
        JsonObject body = success(page);
        body.addProperty("totalcount", events.size());
        return new Reply(200, body);
    }

    /**
     * POST /api/v1/user/favouritevenues/?..&accesstoken=.. with {"accesstoken", "favourite": 0|1,
     * "venueid"}: keeps the user's follow of the venue in "venuefollows"; results {"venueid",
     * "favourite"}.
     */
    private static Reply favouriteVenue(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject body = request.json();
        JsonObject venue = venue(string(body, "venueid"));
        int favourite;
        try {
            favourite = body.get("favourite").getAsInt();
        } catch (RuntimeException e) {
            throw new ApiError(400, "Missing parameter: favourite");
        }
        if (favourite != 0 && favourite != 1) throw new ApiError(400, "favourite must be 0 or 1");
        JsonArray follows = follows(user);
        follows.remove(venue.get("id"));
        if (favourite == 1) follows.add(venue.get("id"));
        JsonObject results = new JsonObject();
        results.addProperty("venueid", venue.get("id").getAsInt());
        results.addProperty("favourite", favourite);
        return new Reply(200, success(results));
    }

    private static JsonObject venue(String id) throws ApiError {
        JsonObject venue = null;
        try {
            venue = byId("venues", Integer.parseInt(id));
        } catch (RuntimeException e) {
            // answered below
        }
        if (venue == null) throw new ApiError(404, "This venue could not be found");
        return venue;
    }

    /** The ids of the venues the user follows (kept in the data, made when first needed). */
    private static JsonArray follows(JsonObject user) {
        if (!data.has("venuefollows")) data.add("venuefollows", new JsonObject());
        JsonObject all = data.getAsJsonObject("venuefollows");
        String userId = user.get("userid").getAsString();
        if (!all.has(userId)) all.add(userId, new JsonArray());
        return all.getAsJsonArray(userId);
    }
}
