// Stand-in backend (see StandInServer): event rating questions and answers.
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A user rates an event they attended, one of their orders' events that has taken place;
 * "ratingquestions" are the questions every review asks; "ratinganswers" keeps one record per user and event with the answers sent so far.
 */
final class RatingEndpoints {

    private RatingEndpoints() {
    }

    static void register() {
        // v1 (ApiService.getRatingQuestions, sendRatingsResponse)
        route("GET /api/v1/reviews/{eventid}/questions", RatingEndpoints::questions);
        route("POST /api/v1/reviews/{eventid}", RatingEndpoints::answers);
    }

    /**
     * GET /api/v1/reviews/{eventid}/questions/?api_key=..&accesstoken=..
     * results: {"eventid", "name", "artists": [{"artistid", "name", "imageurl"}], "questions":
     * [{"questionid", "question", "type", "low_hint", "high_hint"}]}. An unknown event is a 404 and
     * an event the user did not attend a 403, both with error 1.
     */
    private static Reply questions(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject event = attendedEvent(currentUser(request), request.pathParam);
        JsonObject results = new JsonObject();
        results.addProperty("eventid", String.valueOf(event.get("id").getAsInt()));
        results.addProperty("name", string(event, "eventname"));
        JsonArray artists = new JsonArray();
        for (JsonElement id : event.getAsJsonArray("artistids")) {
            JsonObject artist = byId("artists", id.getAsInt());
            JsonObject row = new JsonObject();
            row.addProperty("artistid", String.valueOf(id.getAsInt()));
            row.addProperty("name", string(artist, "name"));
            row.addProperty("imageurl", artist.has("imageurl") ? string(artist, "imageurl") : "");
            artists.add(row);
        }
        results.add("artists", artists);
        results.add("questions", data.getAsJsonArray("ratingquestions").deepCopy());
        return new Reply(200, success(results));
    }

    /**
     * POST /api/v1/reviews/{eventid}/?api_key=.. with {"accesstoken", "reviews": {...}}, where
     * reviews holds "artists": [{"artistid", "response": "1" liked | "0" not | "9" skipped}] and/or
     * "questions": [{"questionid", "response": "1".."5" for a star rating, "0"/"1" for yes/no}] with
     * an optional "comment". Each part sent replaces that part of the user's stored review of the
     * event. results: the user's next attended event with no answered questions {"eventid", "name"},
     * or {} when there is none. A wrong artist, question or answer is a 400 with error 1.
     */
    private static Reply answers(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject event = attendedEvent(user, request.pathParam);
        JsonElement reviews = request.json().get("reviews");
        if (reviews == null || !reviews.isJsonObject()) throw new ApiError(400, "Missing parameter: reviews");
        JsonObject sent = reviews.getAsJsonObject();
        JsonObject stored = storedReview(user, event);
        if (sent.has("artists")) {
            JsonArray artists = new JsonArray();
            for (JsonElement element : sent.getAsJsonArray("artists")) {
                JsonObject answer = element.getAsJsonObject();
                String artistId = string(answer, "artistid");
                if (!contains(event.getAsJsonArray("artistids"), artistId)) throw new ApiError(400, "Artist " + artistId + " did not play at this event");
                checkResponse(answer, "0", "1", "9");
                artists.add(answer);
            }
            stored.add("artists", artists);
        }
        if (sent.has("questions")) {
            JsonArray questions = new JsonArray();
            for (JsonElement element : sent.getAsJsonArray("questions")) {
                JsonObject answer = element.getAsJsonObject();
                JsonObject question = question(string(answer, "questionid"));
                if ("star_rating".equalsIgnoreCase(string(question, "type"))) checkResponse(answer, "1", "2", "3", "4", "5");
                else checkResponse(answer, "0", "1");
                questions.add(answer);
            }
            stored.add("questions", questions);
            stored.addProperty("comment", sent.has("comment") ? string(sent, "comment") : "");
        }
        return new Reply(200, success(nextReview(user)));
    }

    /** The event of the path, if the user attended it. */
    private static JsonObject attendedEvent(JsonObject user, String eventId) throws ApiError {
        JsonObject event;
        try {
            event = byId("events", Integer.parseInt(eventId));
        } catch (NumberFormatException e) {
            event = null;
        }
        if (event == null) throw new ApiError(404, "This event could not be found");
        if (!contains(attended(user), eventId)) throw new ApiError(403, "You can only rate events you attended");
        return event;
    }

    /** The events of the user's orders that have taken place, most recent first. */
    private static JsonArray attended(JsonObject user) {
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("userid").getAsInt() != user.get("userid").getAsInt()) continue;
            JsonObject event = byId("events", order.get("eventid").getAsInt());
            if (event != null && !events.contains(event) && Instant.parse(string(event, "date")).isBefore(Instant.now())) events.add(event);
        }
        events.sort(Comparator.comparing((JsonObject event) -> string(event, "date")).reversed());
        JsonArray ids = new JsonArray();
        for (JsonObject event : events) ids.add(event.get("id").getAsInt());
        return ids;
    }

    /** The user's stored review of the event, or null. */
    private static JsonObject findReview(int userId, int eventId) {
        for (JsonElement element : data.getAsJsonArray("ratinganswers")) {
            JsonObject review = element.getAsJsonObject();
            if (review.get("userid").getAsInt() == userId && review.get("eventid").getAsInt() == eventId) return review;
        }
        return null;
    }

    /** The user's stored review of the event, added when there is none yet. */
    private static JsonObject storedReview(JsonObject user, JsonObject event) {
        int userId = user.get("userid").getAsInt();
        int eventId = event.get("id").getAsInt();
        JsonObject review = findReview(userId, eventId);
        if (review != null) return review;
        review = new JsonObject();
        review.addProperty("userid", userId);
        review.addProperty("eventid", eventId);
        data.getAsJsonArray("ratinganswers").add(review);
        return review;
    }

    private static JsonObject nextReview(JsonObject user) {
        JsonObject next = new JsonObject();
        for (JsonElement id : attended(user)) {
            JsonObject event = byId("events", id.getAsInt());
            JsonObject review = findReview(user.get("userid").getAsInt(), id.getAsInt());
            if (review == null || !review.has("questions")) {
                next.addProperty("eventid", String.valueOf(id.getAsInt()));
                next.addProperty("name", string(event, "eventname"));
                break;
            }
        }
        return next;
    }

    private static JsonObject question(String questionId) throws ApiError {
        for (JsonElement element : data.getAsJsonArray("ratingquestions")) {
            if (element.getAsJsonObject().get("questionid").getAsString().equals(questionId)) return element.getAsJsonObject();
        }
        throw new ApiError(400, "Unknown question " + questionId);
    }

    private static void checkResponse(JsonObject answer, String... allowed) throws ApiError {
        String response = string(answer, "response");
        for (String value : allowed) {
            if (value.equals(response)) return;
        }
        throw new ApiError(400, "Invalid response: " + response);
    }

    private static boolean contains(JsonArray ids, String id) {
        for (JsonElement element : ids) {
            if (element.getAsString().equals(id)) return true;
        }
        return false;
    }
}
