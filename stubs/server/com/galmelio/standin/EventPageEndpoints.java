// Stand-in backend (see StandInServer): the event page: details, news, reviews, rep area.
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
 * The page of one event over the data's "events", with the page-only data keyed by event id:
 * "eventpages" (end date, minimum age, descriptions, FAQs, gallery), "news", "reviews" and "reps"
 * (the rep area), and "repbrands" (the brands each user reps, keyed by user id). A venue's news
 * and reviews (venueId instead of festivalId) come from "venuenews" and "venuereviews", keyed by
 * venue id.
 */
final class EventPageEndpoints {

    /** The beta API's pages (news, reviews) hold this many items unless page[size] says otherwise. */
    private static final int PAGE_SIZE = 10;
    /** How many recommended events the page gets. */
    private static final int RECOMMENDED = 5;

    private EventPageEndpoints() {
    }

    static void register() {
        // v1 (ApiService)
        route("GET /api/v1/events/{id}", EventPageEndpoints::eventDetails);
        route("POST /api/v1/user/goingto", EventPageEndpoints::goingTo);
        route("GET /api/v1/events/{id}/rep", EventPageEndpoints::eventRepArea);
        route("POST /api/v1/events/{id}/rep", EventPageEndpoints::requestApproval);
        route("GET /api/v1/user/rep", EventPageEndpoints::myRepArea);
        // beta (ApiService.getFestivalNews, getFestivalFeedbacks; the festival is the event;
        // getLatestNews, getReviews of a venue)
        route("GET /v3/news", EventPageEndpoints::news);
        route("GET /dev/reviews", EventPageEndpoints::reviews);
    }

    // region Details and going

    /**
     * GET /api/v1/events/{id}?api_key=..&accesstoken=..: the event as the lists read it
     * (eventJson), its start and end, image, page data (descriptions, minimum age, FAQs, gallery
     * "images"), genres, line-up ("artists"), brands, a reviews summary when it has reviews, the
     * rep flag, "soldout" (1 when it has tickets and none is left) and up to five recommended
     * events: upcoming, not cancelled, of the same type or sharing a genre, soonest first.
     * An unknown id gives 404 with error 1.
     */
    private static Reply eventDetails(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject event = event(request.pathParam);
        String id = event.get("id").getAsString();
        JsonObject details = eventJson(event, user);
        details.addProperty("startdate", string(event, "date"));
        details.addProperty("imageurl", string(details, "largeimageurl"));
        JsonObject page = record("eventpages", id);
        if (page != null) {
            for (Map.Entry<String, JsonElement> field : page.entrySet()) details.add(field.getKey(), field.getValue().deepCopy());
        }
        details.add("genres", joined("genres", event.getAsJsonArray("genreids")));
        details.add("artists", joined("artists", event.getAsJsonArray("artistids")));
        JsonArray brandIds = new JsonArray();
        if (event.has("brandid") && !event.get("brandid").isJsonNull()) brandIds.add(event.get("brandid"));
        details.add("brands", joined("brands", brandIds));
        JsonObject summary = reviewsSummary(id);
        if (summary != null) details.add("reviewsSummary", summary);
        JsonObject rep = new JsonObject();
        rep.addProperty("enabled", record("reps", id) != null ? 1 : 0);
        details.add("rep", rep);
        details.addProperty("soldout", soldOut(event.get("id").getAsInt()) ? 1 : 0);
        details.add("recommended", recommended(event, user));
        return new Reply(200, success(details));
    }

    /**
     * POST /api/v1/user/goingto/?..&accesstoken=.. with {"accesstoken", "going": 0|1|9,
     * "eventid"}: keeps the user's status for the event in their "going" map (0 removes it).
     */
    private static Reply goingTo(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject body = request.json();
        JsonObject event = event(string(body, "eventid"));
        int going;
        try {
            going = body.get("going").getAsInt();
        } catch (RuntimeException e) {
            throw new ApiError(400, "Missing parameter: going");
        }
        if (going != 0 && going != 1 && going != 9) throw new ApiError(400, "going must be 0, 1 or 9");
        if (!user.has("going")) user.add("going", new JsonObject());
        String id = event.get("id").getAsString();
        if (going == 0) user.getAsJsonObject("going").remove(id);
        else user.getAsJsonObject("going").addProperty(id, going);
        JsonObject results = new JsonObject();
        results.addProperty("eventid", event.get("id").getAsInt());
        results.addProperty("going", going);
        return new Reply(200, success(results));
    }

    private static JsonObject event(String id) throws ApiError {
        JsonObject event = null;
        try {
            event = byId("events", Integer.parseInt(id));
        } catch (RuntimeException e) {
            // answered below
        }
        if (event == null) throw new ApiError(404, "This event could not be found");
        return event;
    }

    /** The record of a top-level object keyed by id, or null. */
    private static JsonObject record(String key, String id) {
        JsonObject records = data.getAsJsonObject(key);
        return records == null || !records.has(id) ? null : records.getAsJsonObject(id);
    }

    /** The records with these ids of the data's array, in the order of the ids. */
    private static JsonArray joined(String array, JsonArray ids) {
        JsonArray joined = new JsonArray();
        if (ids == null) return joined;
        for (JsonElement id : ids) {
            JsonObject item = byId(array, id.getAsInt());
            if (item == null) continue;
            item = item.deepCopy();
            item.remove("genreids");
            if (!item.has("imageurl")) item.addProperty("imageurl", "");
            joined.add(item);
        }
        return joined;
    }

    /** True when the event has tickets and none is left in stock (the buying area's "tickets"). */
    private static boolean soldOut(int eventId) {
        boolean any = false;
        for (JsonElement element : data.getAsJsonArray("tickets")) {
            JsonObject ticket = element.getAsJsonObject();
            if (ticket.get("eventid").getAsInt() != eventId) continue;
            any = true;
            if (ticket.get("stock").getAsInt() > 0) return false;
        }
        return any;
    }

    private static JsonArray recommended(JsonObject event, JsonObject user) {
        List<JsonObject> found = new ArrayList<>();
        Instant now = Instant.now();
        for (JsonElement element : data.getAsJsonArray("events")) {
            JsonObject other = element.getAsJsonObject();
            if (other.get("id").getAsInt() == event.get("id").getAsInt()) continue;
            if (other.get("cancelled").getAsBoolean() || Instant.parse(string(other, "date")).isBefore(now)) continue;
            boolean sameType = string(other, "eventcode").equals(string(event, "eventcode"));
            boolean sharedGenre = false;
            for (JsonElement genre : other.getAsJsonArray("genreids")) {
                if (event.getAsJsonArray("genreids").contains(genre)) sharedGenre = true;
            }
            if (sameType || sharedGenre) found.add(other);
        }
        found.sort(Comparator.comparing(other -> Instant.parse(string(other, "date"))));
        JsonArray recommended = new JsonArray();
        for (int i = 0; i < Math.min(RECOMMENDED, found.size()); i++) recommended.add(eventJson(found.get(i), user));
        return recommended;
    }

    // endregion

    // region News and reviews

    /**
     * GET /v3/news?pubKey=..&festivalId=..|venueId=..&sort=latest&page[number]=..&page[size]=..:
     * the event's (or venue's) articles, newest first, a page at a time; {"meta": {"totalPages"},
     * "data": [...]}.
     */
    private static Reply news(Request request) throws ApiError {
        checkPubKey(request.query);
        JsonArray articles = request.query.containsKey("venueId") ? list("venuenews", required(request.query, "venueId"))
                : list("news", required(request.query, "festivalId"));
        List<JsonObject> sorted = objects(articles);
        sorted.sort(Comparator.comparing((JsonObject article) -> string(article, "postedDate")).reversed());
        return new Reply(200, betaPage(sorted, request.query));
    }

    /**
     * GET /dev/reviews?pubKey=..&festivalId=..|venueId=..&sort=latest|highest|lowest
     * [&minStars=n&maxStars=n]&page[number]=..&page[size]=..: the event's (or venue's) reviews
     * whose overall rating (rounded) is within the stars, in the order asked for, a page at a time.
     */
    private static Reply reviews(Request request) throws ApiError {
        checkPubKey(request.query);
        List<JsonObject> reviews = new ArrayList<>();
        int minStars = intParam(request.query, "minStars", 0);
        int maxStars = intParam(request.query, "maxStars", 5);
        JsonArray all = request.query.containsKey("venueId") ? list("venuereviews", required(request.query, "venueId"))
                : list("reviews", required(request.query, "festivalId"));
        for (JsonObject review : objects(all)) {
            int stars = Math.round(review.get("overallRating").getAsFloat());
            if (stars >= minStars && stars <= maxStars) reviews.add(review);
        }
        String sort = request.query.getOrDefault("sort", "latest");
        Comparator<JsonObject> latest = Comparator.comparing((JsonObject review) -> string(review, "postedDate")).reversed();
        Comparator<JsonObject> rating = Comparator.comparing((JsonObject review) -> review.get("overallRating").getAsFloat());
        switch (sort) {
            case "latest": reviews.sort(latest); break;
            case "highest": reviews.sort(rating.reversed().thenComparing(latest)); break;
            case "lowest": reviews.sort(rating.thenComparing(latest)); break;
            default: throw new ApiError(400, "Unknown sort: " + sort);
        }
        return new Reply(200, betaPage(reviews, request.query));
    }

    /** The averages of the event's reviews, as ReviewsSummary reads them; null when it has none. */
    private static JsonObject reviewsSummary(String eventId) {
        return reviewsSummary(list("reviews", eventId));
    }

    /** The averages of these reviews (an event's or a venue's); null when there are none. */
    static JsonObject reviewsSummary(JsonArray reviews) {
        if (reviews.size() == 0) return null;
        float overall = 0;
        float[] parts = new float[4];
        String[] names = {"ratingMusic", "ratingLocation", "ratingValue", "ratingAtmosphere"};
        for (JsonObject review : objects(reviews)) {
            overall += review.get("overallRating").getAsFloat();
            for (int i = 0; i < names.length; i++) parts[i] += review.getAsJsonObject("breakdown").get(names[i]).getAsFloat();
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("totalReviews", reviews.size());
        summary.addProperty("overallRating", overall / reviews.size());
        for (int i = 0; i < names.length; i++) summary.addProperty(names[i], parts[i] / reviews.size());
        return summary;
    }

    private static void checkPubKey(Map<String, String> query) throws ApiError {
        String key = query.get("pubKey");
        if (key == null || !key.equals(data.get("pubKey").getAsString())) throw new ApiError(401, "Invalid key");
    }

    /** The array of a top-level object keyed by id; empty when there is none. */
    private static JsonArray list(String key, String id) {
        JsonObject records = data.getAsJsonObject(key);
        return records == null || !records.has(id) ? new JsonArray() : records.getAsJsonArray(id);
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        array.forEach(element -> objects.add(element.getAsJsonObject()));
        return objects;
    }

    /** Page page[number] (from 1) of page[size] items, with the number of pages (at least 1). */
    private static JsonObject betaPage(List<JsonObject> items, Map<String, String> query) {
        int size = Math.max(1, intParam(query, "page[size]", PAGE_SIZE));
        int number = Math.max(1, intParam(query, "page[number]", 1));
        JsonArray page = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(items.size(), number * size); i++) page.add(items.get(i));
        JsonObject meta = new JsonObject();
        meta.addProperty("totalPages", Math.max(1, (items.size() + size - 1) / size));
        JsonObject body = new JsonObject();
        body.addProperty("error", 0);
        body.addProperty("errormessage", "");
        body.add("meta", meta);
        body.add("data", page);
        return body;
    }

    // endregion

    // region Rep area

    /**
     * GET /api/v1/events/{id}/rep/?..&accesstoken=..: the modules of the event's rep area for
     * this user (EventRepAreaModel): their figures ("stats"), the leaderboard with its prizes
     * and their own place ("leaderboard"), share-and-earn ("shareeventrep"), and, while a rep
     * needs approval and they are not approved, the request for it ("approval"). An event
     * without a rep area gives 404.
     */
    private static Reply eventRepArea(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        String eventId = event(request.pathParam).get("id").getAsString();
        JsonObject rep = repOf(eventId);
        int userId = user.get("userid").getAsInt();
        List<JsonObject> people = objects(rep.getAsJsonArray("people"));
        people.sort(Comparator.comparing((JsonObject person) -> person.get("points").getAsInt()).reversed());
        JsonArray board = new JsonArray();
        JsonObject myInfo = new JsonObject();
        myInfo.addProperty("position", "0");
        myInfo.addProperty("points", "0");
        for (int i = 0; i < people.size(); i++) {
            JsonObject person = people.get(i);
            JsonObject of = userById(person.get("userid").getAsInt());
            JsonObject entry = new JsonObject();
            entry.addProperty("position", String.valueOf(i + 1));
            entry.addProperty("name", of == null ? "" : string(of, "firstname") + " " + string(of, "lastname").charAt(0) + ".");
            entry.addProperty("imageurl", of == null ? "" : string(of, "profilepic"));
            entry.addProperty("points", person.get("points").getAsString());
            board.add(entry);
            if (person.get("userid").getAsInt() == userId) {
                myInfo.addProperty("position", String.valueOf(i + 1));
                myInfo.addProperty("points", person.get("points").getAsString());
            }
        }
        JsonArray modules = new JsonArray();

        JsonObject stats = module("stats", "Your rep stats", "");
        stats.add("info", figures("Points", myInfo.get("points").getAsString(),
                "Shares", String.valueOf(countOf(rep.getAsJsonObject("shares"), userId)),
                "Brands you rep", String.valueOf(list("repbrands", String.valueOf(userId)).size()),
                "Brands you follow", String.valueOf(FollowingEndpoints.followedCount(user, "brands"))));
        modules.add(stats);

        JsonObject leaderboard = module("leaderboard", "Leaderboard", "The reps with the most points win the prizes");
        leaderboard.add("people", board);
        leaderboard.add("prizes", rep.getAsJsonArray("prizes").deepCopy());
        leaderboard.add("myInfo", myInfo);
        modules.add(leaderboard);

        JsonObject share = module("shareeventrep", "", "Every share of your link earns you points");
        JsonObject shareInfo = new JsonObject();
        shareInfo.addProperty("title", "Share and earn");
        shareInfo.addProperty("pointsPerShare", rep.get("pointsPerShare").getAsInt());
        shareInfo.add("stats", figures("Points per share", rep.get("pointsPerShare").getAsString(),
                "Your shares", String.valueOf(countOf(rep.getAsJsonObject("shares"), userId))));
        JsonArray info = new JsonArray();
        info.add(shareInfo);
        share.add("info", info);
        modules.add(share);

        if (rep.get("approval").getAsBoolean() && !rep.getAsJsonArray("approved").contains(user.get("userid"))) {
            JsonObject approval = module("approval", "Become a rep", "");
            approval.addProperty("bodyText", "This event's reps are approved by its promoter. Ask to join and we will let you know.");
            approval.addProperty("pendingApproval", rep.getAsJsonArray("pending").contains(user.get("userid")));
            modules.add(approval);
        }
        return new Reply(200, success(modules));
    }

    /**
     * POST /api/v1/events/{id}/rep/?..&accesstoken=..: asks the promoter to approve this user as
     * a rep of the event; error 1 when the event needs no approval or they are already approved.
     */
    private static Reply requestApproval(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject rep = repOf(event(request.pathParam).get("id").getAsString());
        if (!rep.get("approval").getAsBoolean()) return new Reply(200, failure("This event's reps need no approval"));
        if (rep.getAsJsonArray("approved").contains(user.get("userid"))) return new Reply(200, failure("You are already a rep of this event"));
        if (!rep.getAsJsonArray("pending").contains(user.get("userid"))) rep.getAsJsonArray("pending").add(user.get("userid"));
        JsonObject results = new JsonObject();
        results.addProperty("pendingApproval", true);
        return new Reply(200, success(results));
    }

    /**
     * GET /api/v1/user/rep/?..&accesstoken=..: the user's own rep area: their figures over every
     * event they rep ("stats") and the brands they rep ("carousel" of "brand" cards).
     */
    private static Reply myRepArea(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        int userId = user.get("userid").getAsInt();
        int points = 0;
        int events = 0;
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("reps").entrySet()) {
            for (JsonObject person : objects(entry.getValue().getAsJsonObject().getAsJsonArray("people"))) {
                if (person.get("userid").getAsInt() != userId) continue;
                points += person.get("points").getAsInt();
                events++;
            }
        }
        JsonArray modules = new JsonArray();
        JsonObject stats = module("stats", "Your rep stats", "");
        stats.add("info", figures("Events you rep", String.valueOf(events), "Points", String.valueOf(points)));
        modules.add(stats);
        JsonObject brands = module("carousel", "Brands you rep", "");
        JsonArray cards = new JsonArray();
        for (JsonElement id : list("repbrands", String.valueOf(userId))) {
            JsonObject brand = byId("brands", id.getAsInt());
            if (brand == null) continue;
            JsonObject card = new JsonObject();
            card.addProperty("type", "brand");
            card.addProperty("id", brand.get("id").getAsString());
            card.addProperty("name", string(brand, "name"));
            card.addProperty("imageurl", "");
            card.addProperty("shareLink", "https://www.eventsapp.example/deeplink?type=brand&brandid=" + brand.get("id").getAsString());
            cards.add(card);
        }
        brands.add("info", cards);
        modules.add(brands);
        return new Reply(200, success(modules));
    }

    private static JsonObject repOf(String eventId) throws ApiError {
        JsonObject rep = record("reps", eventId);
        if (rep == null) throw new ApiError(404, "This event has no rep area");
        return rep;
    }

    private static JsonObject module(String type, String title, String subtitle) {
        JsonObject module = new JsonObject();
        module.addProperty("type", type);
        module.addProperty("title", title);
        module.addProperty("subtitle", subtitle);
        return module;
    }

    /** [{"title", "value"}, ...] from title, value, title, value, ... */
    private static JsonArray figures(String... titlesAndValues) {
        JsonArray figures = new JsonArray();
        for (int i = 0; i + 1 < titlesAndValues.length; i += 2) {
            JsonObject figure = new JsonObject();
            figure.addProperty("title", titlesAndValues[i]);
            figure.addProperty("value", titlesAndValues[i + 1]);
            figures.add(figure);
        }
        return figures;
    }

    private static int countOf(JsonObject counts, int userId) {
        return counts == null || !counts.has(String.valueOf(userId)) ? 0 : counts.get(String.valueOf(userId)).getAsInt();
    }

    // endregion
}
