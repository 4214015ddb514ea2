// Stand-in backend (see StandInServer): events lists, search, filters' lists and going.
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class EventEndpoints {

    private static final double EARTH_RADIUS_MILES = 3958.8;

    private EventEndpoints() {
    }

    static void register() {
        // v1 (ApiService)
        route("GET /api/v1/genres", r -> genres(r.query));
        route("GET /api/v1/eventtypes", r -> eventTypes(r.query));
        // v1 (ApiService and the events lists' own URLs)
        route("GET /api/v1/events/search", EventEndpoints::search);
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

    /**
     * GET /api/v1/events/search?api_key=..&limit&offset[&accesstoken]: the upcoming events that
     * match every filter given (keyword; eventcode and g as comma lists; a artist, b brand;
     * minDate/maxDate as yyyy-MM-dd, inclusive; radius in miles around latitude/longitude;
     * hidecancelled=1; ticketsavailable=1), in the order asked ("date", the default, soonest
     * first; "trending", most going first; "distance", nearest first). results: that page;
     * totalcount: all matches; aggregations: {"genreids": {id: n}, "eventcode": {code: n}} over
     * all matches. With a valid access token each event carries the user's going status; an
     * empty token searches as nobody, a wrong one is refused.
     */
    private static Reply search(Request request) throws ApiError {
        Map<String, String> query = request.query;
        checkApiKey(query, "api_key");
        String token = query.get("accesstoken");
        JsonObject user = token == null || token.isEmpty() ? null : currentUser(request);

        String keyword = query.getOrDefault("keyword", "").trim().toLowerCase(Locale.UK);
        Set<String> codes = commaSet(query.get("eventcode"));
        Set<String> genres = commaSet(query.get("g"));
        String artist = query.getOrDefault("a", "");
        String brand = query.getOrDefault("b", "");
        LocalDate minDate = dateParam(query, "minDate");
        LocalDate maxDate = dateParam(query, "maxDate");
        Double latitude = doubleParam(query, "latitude");
        Double longitude = doubleParam(query, "longitude");
        Double radius = doubleParam(query, "radius");
        boolean located = latitude != null && longitude != null;
        boolean hideCancelled = "1".equals(query.get("hidecancelled"));
        boolean ticketsAvailable = "1".equals(query.get("ticketsavailable"));
        Instant now = Instant.now();

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            Instant date = Instant.parse(event.get("date").getAsString());
            LocalDate day = date.atZone(ZoneOffset.UTC).toLocalDate();
            if (date.isBefore(now)) continue;
            if (!keyword.isEmpty() && !searchText(event).contains(keyword)) continue;
            if (!codes.isEmpty() && !codes.contains(event.get("eventcode").getAsString())) continue;
            if (!genres.isEmpty() && !intersects(genres, event.getAsJsonArray("genreids"))) continue;
            if (!artist.isEmpty() && !intersects(commaSet(artist), event.getAsJsonArray("artistids"))) continue;
            if (!brand.isEmpty() && !brand.equals(string(event, "brandid"))) continue;
            if (minDate != null && day.isBefore(minDate)) continue;
            if (maxDate != null && day.isAfter(maxDate)) continue;
            if (hideCancelled && event.has("cancelled") && event.get("cancelled").getAsBoolean()) continue;
            if (ticketsAvailable && !hasTicketsLeft(event)) continue;
            JsonObject json = eventJson(event, user);
            if (located) {
                double miles = miles(latitude, longitude, json.getAsJsonObject("venue"));
                if (radius != null && miles > radius) continue;
                json.addProperty("distance", Math.round(miles * 10) / 10.0);
            }
            found.add(json);
        }

        Comparator<JsonObject> byDate = Comparator.comparing(e -> e.get("date").getAsString());
        String order = query.getOrDefault("order", "date");
        if (order.equals("trending")) {
            found.sort(Comparator.<JsonObject>comparingInt(e -> -e.get("goingtocount").getAsInt()).thenComparing(byDate));
        } else if (order.equals("distance") && located) {
            found.sort(Comparator.<JsonObject>comparingDouble(e -> e.get("distance").getAsDouble()).thenComparing(byDate));
        } else {
            found.sort(byDate);
        }

        JsonObject genreCounts = new JsonObject();
        JsonObject codeCounts = new JsonObject();
        for (JsonObject event : found) {
            for (JsonElement genre : event.getAsJsonArray("genreids")) count(genreCounts, genre.getAsString());
            count(codeCounts, event.get("eventcode").getAsString());
        }
        JsonObject aggregations = new JsonObject();
        aggregations.add("genreids", genreCounts);
        aggregations.add("eventcode", codeCounts);

        JsonObject body = success(page(found, query, 20));
        body.addProperty("totalcount", found.size());
        body.add("aggregations", aggregations);
        return new Reply(200, body);
    }

    /** What a keyword is looked for in: the event's name, its venue and town, artists and brand. */
    private static String searchText(JsonObject event) {
        StringBuilder text = new StringBuilder(event.get("eventname").getAsString());
        JsonObject venue = byId("venues", event.get("venueid").getAsInt());
        text.append(' ').append(string(venue, "name")).append(' ').append(string(venue, "town"));
        for (JsonElement artistId : event.getAsJsonArray("artistids")) {
            JsonObject artist = byId("artists", artistId.getAsInt());
            if (artist != null) text.append(' ').append(string(artist, "name"));
        }
        if (event.has("brandid") && !event.get("brandid").isJsonNull()) {
            JsonObject brand = byId("brands", event.get("brandid").getAsInt());
            if (brand != null) text.append(' ').append(string(brand, "name"));
        }
        return text.toString().toLowerCase(Locale.UK);
    }

    private static boolean hasTicketsLeft(JsonObject event) {
        int id = event.get("id").getAsInt();
        for (JsonElement element : data.getAsJsonArray("tickets")) {
            JsonObject ticket = element.getAsJsonObject();
            if (ticket.get("eventid").getAsInt() == id && ticket.get("available").getAsInt() > 0) return true;
        }
        return false;
    }

    /** Great-circle distance from a point to a venue. */
    private static double miles(double latitude, double longitude, JsonObject venue) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(venue.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(venue.get("longitude").getAsDouble() - longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static Set<String> commaSet(String value) {
        Set<String> set = new HashSet<>();
        if (value == null) return set;
        for (String part : Arrays.asList(value.split(","))) {
            if (!part.trim().isEmpty()) set.add(part.trim());
        }
        return set;
    }

    private static boolean intersects(Set<String> wanted, JsonArray ids) {
        for (JsonElement id : ids) {
            if (wanted.contains(id.getAsString())) return true;
        }
        return false;
    }

    private static void count(JsonObject counts, String key) {
        counts.addProperty(key, counts.has(key) ? counts.get(key).getAsInt() + 1 : 1);
    }

    private static LocalDate dateParam(Map<String, String> query, String param) throws ApiError {
        String value = query.get(param);
        if (value == null || value.isEmpty()) return null;
        try {
            return LocalDate.parse(value);
        } catch (RuntimeException e) {
            throw new ApiError(400, param + " must be a date (yyyy-MM-dd)");
        }
    }

    private static Double doubleParam(Map<String, String> query, String param) throws ApiError {
        String value = query.get(param);
        if (value == null || value.isEmpty()) return null;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, param + " must be a number");
        }
    }
}
