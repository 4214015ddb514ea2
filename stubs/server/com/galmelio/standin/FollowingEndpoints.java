// Stand-in backend (see StandInServer): artists, brands, venues, follows, alerts, artist matching.
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Follows live in data "follows": {userid: {"artists": {id: 1|0}, "brands": {id: 1|0}}}, where 1
 * is followed now and 0 followed once and unfollowed since. Alerts live in data "alerts" in the
 * same shape (1 on, 0 off); a followed artist or brand without an entry has its alerts on, and a
 * new follow turns them on. "Upcoming" is dated after now; "last year" is the calendar year
 * before this one.
 */
final class FollowingEndpoints {

    private FollowingEndpoints() {
    }

    static void register() {
        route("GET /api/v1/artists", r -> followedList(r, "artists"));
        route("GET /api/v1/brands", r -> followedList(r, "brands"));
        route("GET /api/v1/artist/{id}", r -> profile(r, "artists"));
        route("GET /api/v1/brand/{id}", r -> profile(r, "brands"));
        route("GET /api/v1/user/favouriteartists", r -> followStatus(r, "artists", "artistid"));
        route("GET /api/v1/user/favouritebrands", r -> followStatus(r, "brands", "brandid"));
        route("POST /api/v1/user/favouriteartists", FollowingEndpoints::followArtists);
        route("POST /api/v1/user/favouritebrands", FollowingEndpoints::followBrand);
        route("PUT /api/v1/user/artistalerts", r -> toggleAlerts(r, "artists", "artistid"));
        route("PUT /api/v1/user/brandalerts", r -> toggleAlerts(r, "brands", "brandid"));
        route("POST /api/v1/app/matchartists", FollowingEndpoints::matchArtists);
        // The events search is the home area's; the artist and brand pages' own search (a= or b=
        // and paging only) is answered here, any other search goes on to it.
        Endpoint search = routed("GET /api/v1/events/search");
        route("GET /api/v1/events/search", r -> search != null && !isProfileSearch(r.query) ? search.answer(r) : upcomingEvents(r));
    }

    // region Lists and pages

    /**
     * GET /api/v1/artists|brands?api_key=..&accesstoken=..&userid=..&limit=..&offset=..&eventcnt=1:
     * the signed-in user's followed artists or brands in name order, paged.
     * results: [{"id", "name", "imageurl", "eventcnt"}], totalcount.
     */
    private static Reply followedList(Request request, String type) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        List<JsonObject> followed = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : follows(user, type).entrySet()) {
            if (entry.getValue().getAsInt() != 1) continue;
            JsonObject item = byId(type, Integer.parseInt(entry.getKey()));
            JsonObject row = new JsonObject();
            row.addProperty("id", item.get("id").getAsInt());
            row.addProperty("name", string(item, "name"));
            row.addProperty("imageurl", string(item, "imageurl"));
            if ("1".equals(request.query.get("eventcnt"))) row.addProperty("eventcnt", upcoming(type, item.get("id").getAsInt()).size());
            followed.add(row);
        }
        followed.sort(Comparator.comparing(row -> string(row, "name")));
        JsonObject body = success(page(followed, request.query, 40));
        body.addProperty("totalcount", followed.size());
        return new Reply(200, body);
    }

    /**
     * GET /api/v1/artist|brand/{id}/?api_key=..&accesstoken=..&striphtml=1&includeGenres=1&includeNews=1&eventcnt=1:
     * the page of one artist or brand, with the asking user's follow and alerts state (none when
     * no one is signed in). An id that names none answers results {"id": ""}: the app then says
     * it is not available.
     */
    private static Reply profile(Request request, String type) throws ApiError {
        checkApiKey(request.query, "api_key");
        String token = request.query.get("accesstoken");
        JsonObject user = token == null || token.isEmpty() ? null : currentUser(request);
        JsonObject item = find(type, request.pathParam);
        JsonObject page = new JsonObject();
        if (item == null) {
            page.addProperty("id", "");
            return new Reply(200, success(page));
        }
        int id = item.get("id").getAsInt();
        page.addProperty("id", id);
        page.addProperty("name", string(item, "name"));
        page.addProperty("imageurl", string(item, "imageurl"));
        String description = string(item, "description");
        if ("1".equals(request.query.get("striphtml"))) description = description.replaceAll("<[^>]*>", "");
        page.addProperty("description", description);
        page.addProperty("link", string(item, "link"));
        int following = user == null ? 0 : followValue(user, type, id);
        page.addProperty("favourite", following == 1 ? 1 : 0);
        page.addProperty("alertsEnabled", following == 1 && alertsOn(user, type, id) ? 1 : 0);
        if ("1".equals(request.query.get("eventcnt"))) page.addProperty("eventcnt", upcoming(type, id).size());
        page.addProperty("previousEventCnt", lastYearCount(type, id));
        page.addProperty("favouritesCount", followerCount(type, id));
        page.add("spotifymp3url", item.has("spotifymp3url") ? item.get("spotifymp3url") : JsonNull.INSTANCE);
        page.add("spotifyPopularity", item.has("spotifyPopularity") ? item.get("spotifyPopularity") : JsonNull.INSTANCE);
        page.addProperty("spotifyartisturl", item.has("spotifyartisturl") ? string(item, "spotifyartisturl") : "");
        if ("1".equals(request.query.get("includeGenres"))) page.addProperty("genres", genreNames(item));
        if ("1".equals(request.query.get("includeNews"))) page.add("news", item.getAsJsonArray("news").deepCopy());
        page.addProperty("isReppable", 0);
        page.addProperty("isRepping", 0);
        return new Reply(200, success(page));
    }

    /** The page's events search carries a= or b= and paging only. */
    private static boolean isProfileSearch(Map<String, String> query) {
        if (!query.containsKey("a") && !query.containsKey("b")) return false;
        Set<String> allowed = Set.of("api_key", "limit", "offset", "description", "a", "b");
        return allowed.containsAll(query.keySet());
    }

    /**
     * GET /api/v1/events/search?api_key=..&limit=..&offset=..&description=1&a=<artistid> or b=<brandid>:
     * the upcoming events of an artist (in its line-up) or a brand, soonest first, paged.
     * results: events as the lists read them, totalcount.
     */
    private static Reply upcomingEvents(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        String type = request.query.containsKey("a") ? "artists" : "brands";
        String id = required(request.query, type.equals("artists") ? "a" : "b");
        JsonObject item = find(type, id);
        List<JsonObject> events = new ArrayList<>();
        if (item != null) {
            for (JsonObject event : upcoming(type, item.get("id").getAsInt())) events.add(eventJson(event, null));
        }
        JsonObject body = success(page(events, request.query, 50));
        body.addProperty("totalcount", events.size());
        return new Reply(200, body);
    }

    // endregion

    // region Follows and alerts

    /**
     * GET /api/v1/user/favouriteartists|favouritebrands/?api_key=..&accesstoken=..&artistid|brandid=..
     * results: {"favourite": 1|0, "alertsEnabled": 1|0}.
     */
    private static Reply followStatus(Request request, String type, String idParam) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject item = existing(type, required(request.query, idParam));
        int id = item.get("id").getAsInt();
        boolean following = followValue(user, type, id) == 1;
        JsonObject results = new JsonObject();
        results.addProperty("favourite", following ? 1 : 0);
        results.addProperty("alertsEnabled", following && alertsOn(user, type, id) ? 1 : 0);
        return new Reply(200, success(results));
    }

    /**
     * POST /api/v1/user/favouriteartists/ {accesstoken, favourite: 1|0, source, artistarray: [ids]}:
     * follows (1) or unfollows (0) each artist. results: {"count": "n"}, how many changed.
     */
    private static Reply followArtists(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject body = request.json();
        boolean follow = favourite(body);
        JsonArray ids = body.getAsJsonArray("artistarray");
        if (ids == null || ids.size() == 0) throw new ApiError(400, "Missing parameter: artistarray");
        List<JsonObject> artists = new ArrayList<>();
        for (JsonElement id : ids) artists.add(existing("artists", id.getAsString()));
        int count = 0;
        for (JsonObject artist : artists) {
            if (setFollow(user, "artists", artist.get("id").getAsInt(), follow)) count++;
        }
        return new Reply(200, success(countResult(count)));
    }

    /**
     * POST /api/v1/user/favouritebrands/ {accesstoken, favourite: 1|0, source, brandid}: follows
     * or unfollows the brand. results: {"count": "1"} when it changed, else "0".
     */
    private static Reply followBrand(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject body = request.json();
        JsonObject brand = existing("brands", string(body, "brandid"));
        boolean changed = setFollow(user, "brands", brand.get("id").getAsInt(), favourite(body));
        return new Reply(200, success(countResult(changed ? 1 : 0)));
    }

    /**
     * PUT /api/v1/user/artistalerts|brandalerts?api_key=..&accesstoken=..&artistid|brandid=..:
     * turns the alerts of a followed artist or brand on or off, whichever they are not.
     * results: {"alertsEnabled": 1|0}. Error 1 when the user does not follow it.
     */
    private static Reply toggleAlerts(Request request, String type, String idParam) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject item = existing(type, required(request.query, idParam));
        int id = item.get("id").getAsInt();
        if (followValue(user, type, id) != 1) {
            return new Reply(200, failure("Follow " + string(item, "name") + " to get alerts about them"));
        }
        boolean on = !alertsOn(user, type, id);
        userMap(user, "alerts", type).addProperty(String.valueOf(id), on ? 1 : 0);
        JsonObject results = new JsonObject();
        results.addProperty("alertsEnabled", on ? 1 : 0);
        return new Reply(200, success(results));
    }

    /**
     * POST /api/v1/app/matchartists/ {accesstoken, returnalreadyfollowed: 0|1, artistarray: [names], source}:
     * the artists of the data whose names match the given ones (case and outer spaces do not
     * matter), in the order given, each once. Artists followed now come back only with
     * returnalreadyfollowed=1. results: [{"id", "name", "imageurl", "previouslytracked": 1 when
     * followed now or before, "favourite": 1 when followed now}].
     */
    private static Reply matchArtists(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject body = request.json();
        JsonArray names = body.getAsJsonArray("artistarray");
        if (names == null) throw new ApiError(400, "Missing parameter: artistarray");
        boolean returnFollowed = body.has("returnalreadyfollowed") && body.get("returnalreadyfollowed").getAsInt() == 1;
        Set<JsonObject> matched = new LinkedHashSet<>();
        for (JsonElement name : names) {
            for (JsonElement element : data.getAsJsonArray("artists")) {
                if (string(element.getAsJsonObject(), "name").equalsIgnoreCase(name.getAsString().trim())) matched.add(element.getAsJsonObject());
            }
        }
        JsonArray results = new JsonArray();
        for (JsonObject artist : matched) {
            int state = followValue(user, "artists", artist.get("id").getAsInt());
            if (state == 1 && !returnFollowed) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(artist.get("id").getAsInt()));
            row.addProperty("name", string(artist, "name"));
            row.addProperty("imageurl", string(artist, "imageurl"));
            row.addProperty("previouslytracked", state >= 0 ? 1 : 0);
            row.addProperty("favourite", state == 1 ? 1 : 0);
            results.add(row);
        }
        return new Reply(200, success(results));
    }

    // endregion

    // region Helpers

    /** The artist or brand of this id, or null when the id is not a number of one. */
    private static JsonObject find(String type, String id) {
        try {
            return byId(type, Integer.parseInt(id));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject existing(String type, String id) throws ApiError {
        JsonObject item = id == null ? null : find(type, id);
        if (item == null) throw new ApiError(404, "No such " + (type.equals("artists") ? "artist" : "brand") + ": " + id);
        return item;
    }

    private static boolean favourite(JsonObject body) throws ApiError {
        if (!body.has("favourite")) throw new ApiError(400, "Missing parameter: favourite");
        return body.get("favourite").getAsInt() == 1;
    }

    private static JsonObject countResult(int count) {
        JsonObject results = new JsonObject();
        results.addProperty("count", String.valueOf(count));
        return results;
    }

    /** data[key][userid][type], made when missing. */
    private static JsonObject userMap(JsonObject user, String key, String type) {
        if (!data.has(key)) data.add(key, new JsonObject());
        JsonObject byUser = data.getAsJsonObject(key);
        String userId = String.valueOf(user.get("userid").getAsInt());
        if (!byUser.has(userId)) byUser.add(userId, new JsonObject());
        JsonObject maps = byUser.getAsJsonObject(userId);
        if (!maps.has(type)) maps.add(type, new JsonObject());
        return maps.getAsJsonObject(type);
    }

    private static JsonObject follows(JsonObject user, String type) {
        return userMap(user, "follows", type);
    }

    /** How many artists or brands the user follows now. */
    static int followedCount(JsonObject user, String type) {
        int count = 0;
        for (Map.Entry<String, JsonElement> entry : follows(user, type).entrySet()) {
            if (entry.getValue().getAsInt() == 1) count++;
        }
        return count;
    }

    /** 1 followed now, 0 followed before, -1 never followed. */
    private static int followValue(JsonObject user, String type, int id) {
        JsonElement value = follows(user, type).get(String.valueOf(id));
        return value == null ? -1 : value.getAsInt();
    }

    /** Records the follow (alerts on) or the unfollow; true when it changed anything. */
    private static boolean setFollow(JsonObject user, String type, int id, boolean follow) {
        boolean following = followValue(user, type, id) == 1;
        if (follow == following) return false;
        follows(user, type).addProperty(String.valueOf(id), follow ? 1 : 0);
        if (follow) userMap(user, "alerts", type).addProperty(String.valueOf(id), 1);
        return true;
    }

    private static boolean alertsOn(JsonObject user, String type, int id) {
        JsonElement value = userMap(user, "alerts", type).get(String.valueOf(id));
        return value == null || value.getAsInt() == 1;
    }

    private static int followerCount(String type, int id) {
        int count = 0;
        for (JsonElement element : data.getAsJsonArray("users")) {
            if (followValue(element.getAsJsonObject(), type, id) == 1) count++;
        }
        return count;
    }

    private static boolean inEvent(JsonObject event, String type, int id) {
        if (type.equals("brands")) {
            JsonElement brand = event.get("brandid");
            return brand != null && !brand.isJsonNull() && brand.getAsInt() == id;
        }
        for (JsonElement artist : event.getAsJsonArray("artistids")) {
            if (artist.getAsInt() == id) return true;
        }
        return false;
    }

    /** The events of the artist or brand dated after now, soonest first. */
    private static List<JsonObject> upcoming(String type, int id) {
        Instant now = Instant.now();
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            if (inEvent(event, type, id) && Instant.parse(string(event, "date")).isAfter(now)) events.add(event);
        }
        events.sort(Comparator.comparing(event -> Instant.parse(string(event, "date"))));
        return events;
    }

    private static int lastYearCount(String type, int id) {
        int lastYear = Instant.now().atZone(ZoneOffset.UTC).getYear() - 1;
        int count = 0;
        for (JsonElement element : data.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            if (inEvent(event, type, id) && Instant.parse(string(event, "date")).atZone(ZoneOffset.UTC).getYear() == lastYear) count++;
        }
        return count;
    }

    /** The names of the item's genres, "a, b". */
    private static String genreNames(JsonObject item) {
        List<String> names = new ArrayList<>();
        for (JsonElement genreId : item.getAsJsonArray("genreids")) {
            JsonObject genre = byId("genres", genreId.getAsInt());
            if (genre != null) names.add(string(genre, "name"));
        }
        return String.join(", ", names);
    }

    // endregion
}
