// Stand-in backend (see StandInServer): queue, tickets, basket, checkout and orders.
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The data: "tickets" (ticket types: event, category, price and booking fee, stock, min/max/step,
 * on-sale time, password, the ticket types one of which must be in the same basket ("requires"),
 * add-ons of session events, seated types, payment-plan text), "sessions" (dates and times of
 * session events, each time with its capacity), "seating" (the seats of seated events), "queues"
 * (events with a queue: when it opens, how many people are in it already, how often the next one
 * is let through), "ticketing" (per event over "default": payment provider, delivery options,
 * extras, consent and checkout questions, how long a basket is held) and the settings area's
 * "savedcards" (per user id: id, last4, brand, expiry "MM/YYYY").
 *
 * Baskets hold their tickets (and seats) for holdSeconds; an expired basket counts for nothing.
 * A completed order takes its tickets out of stock and is added to the top-level "orders" array:
 * {id, userid, eventid, date, total, deliverycode, [sessionid], tickets: [{id, ticketid, name,
 * price, barcode, state "valid", [seat]}]}, the shape My tickets reads. Baskets, queues and stock changes last until the next start.
 */
final class PurchaseEndpoints {

    private PurchaseEndpoints() {
    }

    static void register() {
        // Retrofit (queue_flow.network): refusals come as HTTP 200 with error 1, which
        // QueueRepository turns into ApiError
        route("GET /api/v2/queue/{eventid}", r -> enveloped(r, PurchaseEndpoints::queueStatus));
        route("PUT /api/v2/queue/{eventid}", r -> enveloped(r, PurchaseEndpoints::queuePassed));
        route("GET /api/v2/events/{eventid}/tickets", r -> enveloped(r, PurchaseEndpoints::eventTickets));
        // Volley (service.ApiService)
        route("GET /v3/ticketbox/sessions/{eventid}", PurchaseEndpoints::sessions);
        route("POST /api/v2/basket/{basketid}", PurchaseEndpoints::reserve);
        route("PUT /api/v2/basket/{basketid}", PurchaseEndpoints::updateBasket);
        route("DELETE /api/v2/basket/{basketid}", PurchaseEndpoints::releaseBasket);
        route("POST /api/v1/orders", PurchaseEndpoints::completeOrder);
        route("GET /api/v1/user/saved-cards", r -> r.query.containsKey("action") ? savedCardNonce(r) : SettingsEndpoints.savedCards(r));
        route("DELETE /api/v1/user/saved-cards", PurchaseEndpoints::removeSavedCard);
    }

    /** The refusal of an endpoint as an answer with error 1; a bad key or token stays 401. */
    private static Reply enveloped(Request request, Endpoint endpoint) throws ApiError {
        try {
            return endpoint.answer(request);
        } catch (ApiError e) {
            if (e.status == 401) throw e;
            return new Reply(200, failure(e.getMessage()));
        }
    }

    // region State (reset whenever the server starts with fresh data)

    private static final class Basket {
        String id;
        int userId;
        int eventId;
        /** ticket type id -> quantity */
        final Map<Integer, Integer> items = new LinkedHashMap<>();
        String sessionId;
        final List<String> seats = new ArrayList<>();
        String holdToken;
        long expiresAt;

        boolean active(long now) {
            return expiresAt > now;
        }
    }

    private static final class QueueEntry {
        final String token;
        final int userId;
        final long joinedAt;

        QueueEntry(String token, int userId, long joinedAt) {
            this.token = token;
            this.userId = userId;
            this.joinedAt = joinedAt;
        }
    }

    private static final class Queue {
        final List<QueueEntry> entries = new ArrayList<>();
        int released;
        long lastReleaseAt;
        final Set<Integer> passedUsers = new HashSet<>();
    }

    private static JsonObject stateOf;
    private static final Map<String, Basket> BASKETS = new HashMap<>();
    private static final Map<Integer, Queue> QUEUES = new HashMap<>();
    private static final Map<String, Integer> SESSION_SOLD = new HashMap<>();
    private static final Set<String> SEATS_SOLD = new HashSet<>();

    private static void freshState() {
        if (stateOf == data) return;
        stateOf = data;
        BASKETS.clear();
        QUEUES.clear();
        SESSION_SOLD.clear();
        SEATS_SOLD.clear();
    }

    // endregion

    // region Queue

    /**
     * GET queue/{eventid}?accesstoken&queuetoken: where the user stands. results: {queueEnabled,
     * eventName, status, secondsToOpen, position, minEstimate, maxEstimate (minutes), message}. status is
     * "none" (no queue), "waiting" (not open yet), "readytojoin" (no token yet), "generating"
     * (just joined: the place is being drawn), "inqueue", "readytobuy" (let through) or "passed"
     * (let through and gone on to buy). An unknown token joins the back of the queue.
     */
    private static Reply queueStatus(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject event = event(request.pathParam);
        int eventId = event.get("id").getAsInt();
        JsonObject settings = queueSettings(eventId);
        JsonObject results = new JsonObject();
        results.addProperty("eventName", string(event, "eventname"));
        if (settings == null) {
            results.addProperty("queueEnabled", false);
            results.addProperty("status", "none");
            return new Reply(200, success(results));
        }
        long now = System.currentTimeMillis();
        Queue queue = queue(eventId, settings, now);
        int userId = user.get("userid").getAsInt();
        results.addProperty("queueEnabled", true);
        results.addProperty("message", string(settings, "message"));
        long opensAt = time(string(settings, "opensAt"));
        String token = request.query.getOrDefault("queuetoken", "");
        if (queue.passedUsers.contains(userId)) {
            results.addProperty("status", "passed");
        } else if (now < opensAt) {
            results.addProperty("status", "waiting");
            results.addProperty("secondsToOpen", (opensAt - now + 999) / 1000);
        } else if (token.isEmpty()) {
            results.addProperty("status", "readytojoin");
        } else {
            int index = indexOf(queue, token);
            if (index < 0) {
                queue.entries.add(new QueueEntry(token, userId, now));
                index = queue.entries.size() - 1;
            }
            QueueEntry entry = queue.entries.get(index);
            if (index < queue.released) {
                results.addProperty("status", "readytobuy");
            } else if (now - entry.joinedAt < generateMillis(settings)) {
                results.addProperty("status", "generating");
            } else {
                int position = index - queue.released + 1;
                long waitSeconds = (long) position * settings.get("releaseEverySeconds").getAsLong();
                int minMinutes = (int) Math.max(1, waitSeconds / 60);
                results.addProperty("status", "inqueue");
                results.addProperty("position", position);
                results.addProperty("minEstimate", minMinutes);
                results.addProperty("maxEstimate", minMinutes + 1);
            }
        }
        return new Reply(200, success(results));
    }

    /** PUT queue/{eventid}?queuetoken: the user, let through, goes on to buy. */
    private static Reply queuePassed(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        int eventId = eventId(request.pathParam);
        JsonObject settings = queueSettings(eventId);
        if (settings == null) throw new ApiError(404, "This event has no queue");
        Queue queue = queue(eventId, settings, System.currentTimeMillis());
        int index = indexOf(queue, request.query.getOrDefault("queuetoken", ""));
        if (index < 0 || index >= queue.released) throw new ApiError(403, "It is not your turn yet");
        queue.passedUsers.add(user.get("userid").getAsInt());
        return new Reply(200, success(new JsonObject()));
    }

    private static JsonObject queueSettings(int eventId) {
        JsonObject queues = data.getAsJsonObject("queues");
        return queues == null ? null : queues.getAsJsonObject(String.valueOf(eventId));
    }

    /**
     * The queue of an event, with the people already in it; the head is let through every
     * releaseEverySeconds once the queue is open and the head's place has been drawn.
     */
    private static Queue queue(int eventId, JsonObject settings, long now) {
        freshState();
        long opensAt = time(string(settings, "opensAt"));
        Queue queue = QUEUES.get(eventId);
        if (queue == null) {
            queue = new Queue();
            int ahead = settings.has("ahead") ? settings.get("ahead").getAsInt() : 0;
            for (int i = 1; i <= ahead; i++) queue.entries.add(new QueueEntry("ahead-" + i, 0, 0));
            queue.lastReleaseAt = Math.max(now, opensAt);
            QUEUES.put(eventId, queue);
        }
        long interval = settings.get("releaseEverySeconds").getAsLong() * 1000;
        while (now >= opensAt && queue.released < queue.entries.size()
                && now - queue.lastReleaseAt >= interval
                && now - queue.entries.get(queue.released).joinedAt >= generateMillis(settings)) {
            queue.released++;
            queue.lastReleaseAt += interval;
        }
        if (queue.released == queue.entries.size() && queue.lastReleaseAt < now - interval) {
            // nobody waiting: the next to join does not inherit the idle time
            queue.lastReleaseAt = now - interval;
        }
        return queue;
    }

    private static long generateMillis(JsonObject settings) {
        return settings.has("generateSeconds") ? settings.get("generateSeconds").getAsLong() * 1000 : 0;
    }

    private static int indexOf(Queue queue, String token) {
        if (token == null || token.isEmpty()) return -1;
        for (int i = 0; i < queue.entries.size(); i++) {
            if (queue.entries.get(i).token.equals(token)) return i;
        }
        return -1;
    }

    /** Buying for an event with a queue needs the user to have come through it. */
    private static void checkQueuePassed(int eventId, JsonObject user) throws ApiError {
        JsonObject settings = queueSettings(eventId);
        if (settings == null) return;
        Queue queue = queue(eventId, settings, System.currentTimeMillis());
        if (!queue.passedUsers.contains(user.get("userid").getAsInt())) {
            throw new ApiError(403, "Tickets for this event are sold through the queue");
        }
    }

    // endregion

    // region Tickets and sessions

    /**
     * GET events/{eventid}/tickets?accesstoken[&password]: the event's ticket types on sale
     * (sold-out types left out), as queue_flow.models.EventDetails reads them. A password unlocks
     * the passworded types it belongs to; a password that fits none gives passwordError "1".
     */
    private static Reply eventTickets(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject event = event(request.pathParam);
        int eventId = event.get("id").getAsInt();
        checkQueuePassed(eventId, user);
        long now = System.currentTimeMillis();
        JsonObject settings = ticketing(eventId);
        String password = request.query.getOrDefault("password", "");
        boolean passwordFits = false;
        JsonArray tickets = new JsonArray();
        for (JsonObject ticket : ticketsOf(eventId)) {
            int remaining = remaining(ticket, null, now);
            if (remaining <= 0) continue;
            String ticketPassword = string(ticket, "password");
            boolean unlocked = ticketPassword != null && ticketPassword.equals(password);
            passwordFits |= unlocked;
            tickets.add(ticketJson(ticket, remaining, unlocked));
        }
        JsonObject results = new JsonObject();
        results.addProperty("id", String.valueOf(eventId));
        results.addProperty("listingId", String.valueOf(eventId));
        results.addProperty("eventName", string(event, "eventname"));
        results.addProperty("remindMe", false);
        results.addProperty("waitingList", false);
        results.add("ticketsforevent", tickets);
        results.addProperty("termsContent", string(settings, "terms"));
        results.add("postage", settings.get("postage"));
        results.add("customer", new JsonObject());
        results.addProperty("passwordError", !password.isEmpty() && !passwordFits ? "1" : "0");
        results.addProperty("passwordEventNotice", !password.isEmpty() && !passwordFits ? "That password does not unlock any tickets" : "");
        results.addProperty("discountEvent", false);
        results.addProperty("discountAccepted", false);
        results.addProperty("hasHiddenPasswordedTickets", false);
        results.add("hiddenPasswordedTicketsDisplayCategories", new JsonObject());
        results.addProperty("currency", event.has("currency") ? string(event, "currency") : "GBP");
        results.addProperty("isSBT", settings.has("sessions") && settings.get("sessions").getAsBoolean());
        return new Reply(200, success(results));
    }

    /** A ticket type as modal.TicketItemVO reads it. */
    private static JsonObject ticketJson(JsonObject ticket, int remaining, boolean unlocked) {
        JsonObject json = new JsonObject();
        json.addProperty("ticketid", string(ticket, "id"));
        json.addProperty("ticketName", string(ticket, "name"));
        json.addProperty("ticketAvail", ticket.get("stock").getAsInt());
        json.addProperty("ticketSold", 0);
        json.addProperty("ticketRemaining", remaining);
        json.addProperty("ticketPrice", money(ticket.get("price").getAsDouble()));
        json.addProperty("ticketBF", money(ticket.get("bookingfee").getAsDouble()));
        json.addProperty("minPerTransaction", intOr(ticket, "min", 1));
        json.addProperty("maxPerTransaction", Math.min(intOr(ticket, "max", 10), remaining));
        json.addProperty("stepPerTransaction", intOr(ticket, "step", 1));
        json.addProperty("category", string(ticket, "category"));
        json.addProperty("displayCategory", string(ticket, "category"));
        json.addProperty("displayOrder", intOr(ticket, "order", 0));
        json.addProperty("ticketDesc", ticket.has("description") ? string(ticket, "description") : "");
        json.addProperty("onsaleDateTime", String.valueOf(ticket.has("onsale") ? time(string(ticket, "onsale")) / 1000 : 0));
        json.addProperty("passwordedTicket", ticket.has("password"));
        json.addProperty("passwordAccepted", unlocked);
        JsonArray requires = new JsonArray();
        if (ticket.has("requires")) ticket.getAsJsonArray("requires").forEach(id -> requires.add(id.getAsString()));
        json.add("revealTicketID", requires);
        json.addProperty("restrictPurchase", false);
        json.addProperty("paymentPlan", ticket.has("paymentplan"));
        json.addProperty("paymentPlanInfo", ticket.has("paymentplan") ? string(ticket, "paymentplan") : "");
        json.addProperty("ticketExtraInfo", "");
        json.addProperty("discountedTicketPrice", "");
        json.addProperty("discountedTicketBF", "");
        json.addProperty("affectsSessionCapacity", !(ticket.has("addon") && ticket.get("addon").getAsBoolean()));
        return json;
    }

    /**
     * GET (beta v3) ticketbox/sessions/{eventid}?pubKey&totalTicketQuantity&startDate&endDate
     * (yyyy-MM-dd): the event's dates in that range with their times and places left; a time
     * allows the sale when it has room for totalTicketQuantity. results: [{date, listingId,
     * listingInstanceId, totalSlotsAvailable, onSaleText, allowSale, sessions: [{time, sessionId,
     * ticketsRemaining, onSaleText, allowSale}]}].
     */
    private static Reply sessions(Request request) throws ApiError {
        String key = request.query.get("pubKey");
        if (key == null || !key.equals(data.get("pubKey").getAsString())) throw new ApiError(401, "Invalid key");
        currentUser(request);
        int eventId = event(request.pathParam).get("id").getAsInt();
        int wanted = Math.max(1, intParam(request.query, "totalTicketQuantity", 1));
        LocalDate from = date(request.query.get("startDate"), LocalDate.MIN);
        LocalDate to = date(request.query.get("endDate"), LocalDate.MAX);
        long now = System.currentTimeMillis();
        JsonArray dates = new JsonArray();
        JsonObject sessions = data.getAsJsonObject("sessions");
        JsonArray days = sessions == null ? null : sessions.getAsJsonArray(String.valueOf(eventId));
        if (days != null) {
            for (JsonElement element : days) {
                JsonObject day = element.getAsJsonObject();
                LocalDate date = LocalDate.parse(string(day, "date"));
                if (date.isBefore(from) || date.isAfter(to)) continue;
                int capacity = day.get("capacity").getAsInt();
                JsonArray times = new JsonArray();
                int total = 0;
                for (JsonElement time : day.getAsJsonArray("times")) {
                    String sessionId = sessionId(eventId, date, time.getAsString());
                    int left = Math.max(0, capacity - SESSION_SOLD.getOrDefault(sessionId, 0) - sessionReserved(sessionId, null, now));
                    total += left;
                    JsonObject session = new JsonObject();
                    session.addProperty("time", time.getAsString());
                    session.addProperty("sessionId", sessionId);
                    session.addProperty("ticketsRemaining", left);
                    session.addProperty("onSaleText", left >= wanted ? left + " left" : "Not enough places");
                    session.addProperty("allowSale", left >= wanted);
                    times.add(session);
                }
                JsonObject json = new JsonObject();
                json.addProperty("date", date.toString());
                json.addProperty("listingId", String.valueOf(eventId));
                json.addProperty("listingInstanceId", eventId + "-" + date.toString().replace("-", ""));
                json.addProperty("totalSlotsAvailable", total);
                json.addProperty("onSaleText", total >= wanted ? "On sale" : "Sold out");
                json.addProperty("allowSale", total >= wanted);
                json.add("sessions", times);
                dates.add(json);
            }
        }
        return new Reply(200, success(dates));
    }

    private static String sessionId(int eventId, LocalDate date, String time) {
        return eventId + "-" + date.toString().replace("-", "") + "-" + time.replace(":", "");
    }

    /** The session of a session id of this event, or null. */
    private static JsonObject sessionOf(int eventId, String sessionId) {
        JsonObject sessions = data.getAsJsonObject("sessions");
        JsonArray days = sessions == null ? null : sessions.getAsJsonArray(String.valueOf(eventId));
        if (days == null || sessionId == null) return null;
        for (JsonElement element : days) {
            JsonObject day = element.getAsJsonObject();
            for (JsonElement time : day.getAsJsonArray("times")) {
                if (sessionId(eventId, LocalDate.parse(string(day, "date")), time.getAsString()).equals(sessionId)) {
                    JsonObject session = new JsonObject();
                    session.addProperty("capacity", day.get("capacity").getAsInt());
                    session.addProperty("dateTime", string(day, "date") + " " + time.getAsString() + ":00");
                    return session;
                }
            }
        }
        return null;
    }

    // endregion

    // region Basket

    /**
     * POST basket/{basketid}?accesstoken {basketitems: [{qty, ticketid, password}], [password],
     * [listingSessionId]}: holds the tickets (replacing what this basket held before) and answers
     * the basket as the checkout reads it (see basketJson). Refused: no tickets, a type of another
     * event or not on sale yet, a wrong password, a type whose required type is not in the basket,
     * quantities outside min/max/step, not enough left, a session event without a session or
     * with too few places.
     */
    private static Reply reserve(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        freshState();
        long now = System.currentTimeMillis();
        String basketId = request.pathParam;
        JsonObject body = request.json();
        JsonArray items = body.has("basketitems") ? body.getAsJsonArray("basketitems") : new JsonArray();
        Basket basket = new Basket();
        basket.id = basketId;
        basket.userId = user.get("userid").getAsInt();
        basket.eventId = -1;
        Map<Integer, String> passwords = new HashMap<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            int qty = item.has("qty") ? item.get("qty").getAsInt() : 0;
            if (qty <= 0) continue;
            JsonObject ticket = ticket(string(item, "ticketid"));
            int ticketId = ticket.get("id").getAsInt();
            int eventId = ticket.get("eventid").getAsInt();
            if (basket.eventId >= 0 && basket.eventId != eventId) throw new ApiError(400, "A basket holds tickets of one event");
            basket.eventId = eventId;
            basket.items.merge(ticketId, qty, Integer::sum);
            passwords.put(ticketId, item.has("password") ? string(item, "password") : string(body, "password"));
        }
        if (basket.items.isEmpty()) throw new ApiError(400, "Please choose at least one ticket");
        checkQueuePassed(basket.eventId, user);
        Basket previous = BASKETS.remove(basketId);
        if (previous != null && previous.userId != basket.userId) {
            BASKETS.put(basketId, previous);
            throw new ApiError(403, "This basket belongs to someone else");
        }
        int capacityTickets = 0;
        int seatedTickets = 0;
        for (Map.Entry<Integer, Integer> entry : basket.items.entrySet()) {
            JsonObject ticket = ticket(String.valueOf(entry.getKey()));
            int qty = entry.getValue();
            String name = string(ticket, "name");
            if (ticket.has("onsale") && time(string(ticket, "onsale")) > now) throw new ApiError(400, name + " is not on sale yet");
            String ticketPassword = string(ticket, "password");
            if (ticketPassword != null && !ticketPassword.equals(passwords.get(entry.getKey()))) {
                throw new ApiError(403, "The password for " + name + " is not right");
            }
            if (ticket.has("requires")) {
                boolean found = false;
                for (JsonElement required : ticket.getAsJsonArray("requires")) found |= basket.items.containsKey(required.getAsInt());
                if (!found) throw new ApiError(400, name + " can only be bought with another ticket");
            }
            if (qty < intOr(ticket, "min", 1) || qty > intOr(ticket, "max", 10) || qty % intOr(ticket, "step", 1) != 0) {
                throw new ApiError(400, "That number of " + name + " tickets can't be bought");
            }
            if (qty > remaining(ticket, basketId, now)) throw new ApiError(409, "Not enough " + name + " tickets are left");
            if (!(ticket.has("addon") && ticket.get("addon").getAsBoolean())) capacityTickets += qty;
            if (ticket.has("seated") && ticket.get("seated").getAsBoolean()) seatedTickets += qty;
        }
        JsonObject settings = ticketing(basket.eventId);
        if (settings.has("sessions") && settings.get("sessions").getAsBoolean()) {
            String sessionId = string(body, "listingSessionId");
            JsonObject session = sessionOf(basket.eventId, sessionId);
            if (session == null) throw new ApiError(400, "Please choose a date and time");
            int left = session.get("capacity").getAsInt() - SESSION_SOLD.getOrDefault(sessionId, 0) - sessionReserved(sessionId, basketId, now);
            if (capacityTickets > left) throw new ApiError(409, "Not enough places are left at that time");
            basket.sessionId = sessionId;
        }
        if (seatedTickets > 0) allocateSeats(basket, seatedTickets, now);
        basket.expiresAt = now + settings.get("holdSeconds").getAsLong() * 1000;
        BASKETS.put(basketId, basket);
        return new Reply(200, success(basketJson(basket, user, now)));
    }

    /** The best seats left (row by row, seat by seat), not sold and not held by another basket. */
    private static void allocateSeats(Basket basket, int count, long now) throws ApiError {
        JsonObject seating = data.getAsJsonObject("seating").getAsJsonObject(String.valueOf(basket.eventId));
        Set<String> held = new HashSet<>(SEATS_SOLD);
        for (Basket other : BASKETS.values()) {
            if (other.active(now)) held.addAll(other.seats);
        }
        for (JsonElement row : seating.getAsJsonArray("rows")) {
            for (int n = 1; n <= seating.get("seatsPerRow").getAsInt() && basket.seats.size() < count; n++) {
                String seat = row.getAsString() + "-" + n;
                if (!held.contains(seat)) basket.seats.add(seat);
            }
        }
        if (basket.seats.size() < count) throw new ApiError(409, "Not enough seats are left");
        basket.holdToken = newToken("hold", basket.userId, 6);
    }

    /**
     * The basket answer: results {basketId, expiresIn (seconds), ListingID, eventName, currency,
     * tickets [{ticketid, ticketName, ticketPrice, ticketBF, ...,quantity}], total, event
     * {eventname, venue {name}, dateStart, dateEnd, androidpay[, sessionDateTime]}, paymentOptions,
     * accept (the provider and the user's saved cards), extras (refund protection, charity
     * donation), gdpr, [paymentplan], [checkoutQuestions], [allocatedSeats]}.
     */
    private static JsonObject basketJson(Basket basket, JsonObject user, long now) {
        JsonObject event = byId("events", basket.eventId);
        JsonObject settings = ticketing(basket.eventId);
        JsonObject results = new JsonObject();
        results.addProperty("basketId", basket.id);
        results.addProperty("expiresIn", (basket.expiresAt - now) / 1000);
        results.addProperty("ListingID", String.valueOf(basket.eventId));
        results.addProperty("eventName", string(event, "eventname"));
        results.addProperty("currency", event.has("currency") ? string(event, "currency") : "GBP");
        JsonArray tickets = new JsonArray();
        for (Map.Entry<Integer, Integer> entry : basket.items.entrySet()) {
            JsonObject json = ticketJson(byId("tickets", entry.getKey()), 0, true);
            json.addProperty("quantity", entry.getValue());
            tickets.add(json);
        }
        results.add("tickets", tickets);
        double total = ticketsTotal(basket);
        results.addProperty("total", round(total));

        JsonObject venue = byId("venues", event.get("venueid").getAsInt());
        JsonObject eventJson = new JsonObject();
        eventJson.addProperty("eventname", string(event, "eventname"));
        JsonObject venueJson = new JsonObject();
        venueJson.addProperty("name", venue == null ? "" : string(venue, "name"));
        eventJson.add("venue", venueJson);
        String date = string(event, "date").replace('T', ' ').replace("Z", "");
        eventJson.addProperty("dateStart", date);
        eventJson.addProperty("dateEnd", date);
        eventJson.addProperty("androidpay", bool(settings, "googlepay"));
        JsonObject session = sessionOf(basket.eventId, basket.sessionId);
        if (session != null) {
            eventJson.addProperty("sessionDateTime", java.time.LocalDateTime.parse(string(session, "dateTime").replace(' ', 'T'))
                    .toInstant(ZoneOffset.UTC).toEpochMilli());
        }
        results.add("event", eventJson);

        JsonArray savedCards = savedCardsOf(user);
        JsonObject paymentOptions = new JsonObject();
        paymentOptions.addProperty("paypal", bool(settings, "paypal"));
        paymentOptions.addProperty("savedCards", savedCards.size() > 0);
        paymentOptions.addProperty("androidpay", bool(settings, "googlepay"));
        results.add("paymentOptions", paymentOptions);
        JsonObject accept = new JsonObject();
        if ("braintree".equals(string(settings, "provider"))) {
            JsonObject braintree = new JsonObject();
            // A fixed string made from the event id is given as the client token here, unlike
            // Braintree, where the client token is generated by the Braintree gateway for each
            // request.
            braintree.addProperty("clientToken", "standin-braintree-" + basket.eventId);
            braintree.addProperty("payPalRequestBillingAgreement", true);
            accept.add("braintree", braintree);
        } else {
            JsonObject stripe = new JsonObject();
            // A fixed key made from the event id is given here, unlike Stripe, where publishable
            // keys are issued by Stripe for each account.
            stripe.addProperty("publishableKey", "pk_standin_" + basket.eventId);
            accept.add("stripe", stripe);
        }
        accept.addProperty("savedCards", savedCards.toString());
        results.add("accept", accept);

        JsonObject extras = new JsonObject();
        double rate = settings.has("refundprotection") ? settings.get("refundprotection").getAsDouble() : 0;
        JsonObject refund = new JsonObject();
        refund.addProperty("enabled", rate > 0 && total > 0 ? 1 : 0);
        refund.addProperty("cost", money(total * rate));
        refund.addProperty("buttontitle", "Add refund protection");
        refund.addProperty("popuptitle", "Refund protection");
        refund.addProperty("popupdescription", "Get your money back if you can't go because of illness, travel disruption and more.");
        extras.add("refundprotection", refund);
        JsonObject charity = settings.has("charity") ? settings.getAsJsonObject("charity") : null;
        JsonObject donation = new JsonObject();
        donation.addProperty("enabled", charity == null ? 0 : 1);
        donation.addProperty("cost", charity == null ? "0.00" : money(charity.get("cost").getAsDouble()));
        donation.addProperty("id", charity == null ? "" : string(charity, "id"));
        donation.addProperty("buttontitle", charity == null ? "" : "Donate to " + string(charity, "name"));
        donation.addProperty("popuptitle", charity == null ? "" : string(charity, "name"));
        donation.addProperty("popupdescription", charity == null ? "" : "Your donation goes to " + string(charity, "name") + " in full.");
        extras.add("charitydonation", donation);
        results.add("extras", extras);

        JsonObject gdpr = new JsonObject();
        gdpr.add("questions", settings.has("gdpr") ? settings.get("gdpr") : new JsonArray());
        gdpr.addProperty("info", settings.has("gdprInfo") ? string(settings, "gdprInfo") : "");
        results.add("gdpr", gdpr);
        if (settings.has("paymentplan")) {
            JsonObject plan = new JsonObject();
            JsonArray questions = new JsonArray();
            questions.add(settings.get("paymentplan"));
            plan.add("questions", questions);
            results.add("paymentplan", plan);
        }
        if (settings.has("checkoutQuestions")) results.add("checkoutQuestions", settings.get("checkoutQuestions"));
        if (!basket.seats.isEmpty()) {
            JsonObject seating = data.getAsJsonObject("seating").getAsJsonObject(String.valueOf(basket.eventId));
            JsonObject seats = new JsonObject();
            seats.addProperty("workspaceKey", string(seating, "workspaceKey"));
            seats.addProperty("eventCode", string(seating, "eventCode"));
            seats.addProperty("seatingReservedToken", basket.holdToken);
            JsonArray reserved = new JsonArray();
            for (String seat : basket.seats) {
                JsonObject json = new JsonObject();
                json.addProperty("sectionType", string(seating, "sectionType"));
                json.addProperty("actualSeat", seat);
                reserved.add(json);
            }
            seats.add("reservedSeats", reserved);
            results.add("allocatedSeats", seats);
        }
        return results;
    }

    /** PUT basket/{basketid} {action: "extendbasket"}: holds the basket for holdSeconds more. */
    private static Reply updateBasket(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        long now = System.currentTimeMillis();
        Basket basket = ownBasket(request.pathParam, user, now);
        if (!"extendbasket".equals(string(request.json(), "action"))) throw new ApiError(400, "Unknown basket action");
        basket.expiresAt = now + ticketing(basket.eventId).get("holdSeconds").getAsLong() * 1000;
        JsonObject results = new JsonObject();
        results.addProperty("basketId", basket.id);
        results.addProperty("expiresIn", (basket.expiresAt - now) / 1000);
        return new Reply(200, success(results));
    }

    /** DELETE basket/{basketid}: gives the tickets and seats back. */
    private static Reply releaseBasket(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        freshState();
        Basket basket = BASKETS.get(request.pathParam);
        if (basket != null && basket.userId == user.get("userid").getAsInt()) BASKETS.remove(request.pathParam);
        return new Reply(200, success(new JsonObject()));
    }

    /** The user's basket while it is held; refused once it has run out of time. */
    private static Basket ownBasket(String basketId, JsonObject user, long now) throws ApiError {
        freshState();
        Basket basket = BASKETS.get(basketId);
        if (basket == null || basket.userId != user.get("userid").getAsInt()) throw new ApiError(404, "Basket not found");
        if (!basket.active(now)) {
            BASKETS.remove(basketId);
            throw new ApiError(410, "Your basket has run out of time and its tickets have been released");
        }
        return basket;
    }

    // endregion

    // region Orders

    /**
     * POST orders/?accesstoken, the body of modal.OrderVO with additionalquestions
     * {checkoutQuestions: [{id, question, answer}]} and gdpr [{id, value}]: turns the held basket
     * into an order. Refused: a basket run out of time, a required checkout question or hard
     * consent question unanswered, posted delivery without an address, a total below the basket's,
     * and a paid total without a payment from the provider (a Stripe payment method or a
     * Braintree nonce). results: {orderid, order}.
     */
    private static Reply completeOrder(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        long now = System.currentTimeMillis();
        JsonObject body = request.json();
        JsonObject details = body.has("orderdetails") ? body.getAsJsonObject("orderdetails") : new JsonObject();
        Basket basket = ownBasket(string(details, "sessionID"), user, now);
        JsonObject settings = ticketing(basket.eventId);

        JsonArray answers = body.has("additionalquestions") && body.get("additionalquestions").isJsonObject()
                && body.getAsJsonObject("additionalquestions").has("checkoutQuestions")
                ? body.getAsJsonObject("additionalquestions").getAsJsonArray("checkoutQuestions") : new JsonArray();
        if (settings.has("checkoutQuestions")) {
            for (JsonElement element : settings.getAsJsonArray("checkoutQuestions")) {
                JsonObject question = element.getAsJsonObject();
                if (intOr(question, "required", 0) == 1 && !answered(answers, string(question, "id"), "answer")) {
                    throw new ApiError(400, "Please answer: " + string(question, "question"));
                }
            }
        }
        JsonArray consents = body.has("gdpr") && body.get("gdpr").isJsonArray() ? body.getAsJsonArray("gdpr") : new JsonArray();
        if (settings.has("gdpr")) {
            for (JsonElement element : settings.getAsJsonArray("gdpr")) {
                JsonObject question = element.getAsJsonObject();
                if (bool(question, "hard") && !answered(consents, string(question, "id"), "value")) {
                    throw new ApiError(400, "Please answer: " + string(question, "question"));
                }
            }
        }
        int deliveryCode = details.has("deliverycode") ? details.get("deliverycode").getAsInt() : 1;
        JsonObject contact = body.has("contactdetails") ? body.getAsJsonObject("contactdetails") : new JsonObject();
        boolean posted = deliveryCode == 3 || deliveryCode == 6;
        if (posted && (isBlank(string(contact, "name")) || isBlank(string(contact, "address")) || isBlank(string(contact, "country")))) {
            throw new ApiError(400, "Please give the address to post the tickets to");
        }
        double ticketsTotal = round(ticketsTotal(basket));
        double total = details.has("totalamount") ? details.get("totalamount").getAsDouble() : 0;
        if (total + 0.005 < ticketsTotal) throw new ApiError(400, "The order total does not cover the tickets");
        if (total > 0) {
            JsonObject card = body.has("carddetails") ? body.getAsJsonObject("carddetails") : new JsonObject();
            boolean paid = !isBlank(string(card, "stripe_payment_method_id"))
                    || (!isBlank(string(card, "payment_method_nonce")) && !bool(card, "is_saved_card"));
            if (!paid) throw new ApiError(402, "Your payment was not taken. Please try again or choose another payment method.");
        }

        JsonArray orders = data.has("orders") && data.get("orders").isJsonArray() ? data.getAsJsonArray("orders") : null;
        if (orders == null) {
            orders = new JsonArray();
            data.add("orders", orders);
        }
        int orderId = 880001;
        for (JsonElement element : orders) {
            JsonObject existing = element.getAsJsonObject();
            if (existing.has("id")) orderId = Math.max(orderId, existing.get("id").getAsInt() + 1);
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", orderId);
        order.addProperty("userid", basket.userId);
        order.addProperty("eventid", basket.eventId);
        order.addProperty("date", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(java.time.ZoneOffset.UTC).format(Instant.ofEpochMilli(now)));
        order.addProperty("total", round(total));
        order.addProperty("deliverycode", deliveryCode);
        JsonObject payment = new JsonObject();
        payment.addProperty("method", string(details, "paymentmethod"));
        order.add("payment", payment);
        if (basket.sessionId != null) order.addProperty("sessionid", basket.sessionId);
        JsonArray tickets = new JsonArray();
        Iterator<String> seats = basket.seats.iterator();
        int n = 0;
        for (Map.Entry<Integer, Integer> entry : basket.items.entrySet()) {
            JsonObject type = ticket(String.valueOf(entry.getKey()));
            for (int i = 0; i < entry.getValue(); i++) {
                n++;
                JsonObject ticket = new JsonObject();
                ticket.addProperty("id", orderId * 100 + n);
                ticket.addProperty("ticketid", entry.getKey());
                ticket.addProperty("name", string(type, "name"));
                ticket.addProperty("price", round(type.get("price").getAsDouble() + type.get("bookingfee").getAsDouble()));
                ticket.addProperty("barcode", String.format(Locale.UK, "GLM%d%02d%04d", orderId, n, RANDOM.nextInt(10000)));
                ticket.addProperty("state", "valid");
                if (type.has("seated") && type.get("seated").getAsBoolean() && seats.hasNext()) ticket.addProperty("seat", seats.next());
                tickets.add(ticket);
            }
            type.addProperty("stock", type.get("stock").getAsInt() - entry.getValue());
            if (basket.sessionId != null && !(type.has("addon") && type.get("addon").getAsBoolean())) {
                SESSION_SOLD.merge(basket.sessionId, entry.getValue(), Integer::sum);
            }
        }
        order.add("tickets", tickets);
        orders.add(order);
        SEATS_SOLD.addAll(basket.seats);
        BASKETS.remove(basket.id);
        JsonObject results = new JsonObject();
        results.addProperty("orderid", orderId);
        results.add("order", order);
        return new Reply(200, success(results));
    }

    private static boolean answered(JsonArray answers, String id, String field) {
        for (JsonElement element : answers) {
            if (!element.isJsonObject()) continue;
            JsonObject answer = element.getAsJsonObject();
            if (id.equals(string(answer, "id")) && !isBlank(string(answer, field))) return true;
        }
        return false;
    }

    // endregion

    // region Saved cards (the settings area's "savedcards")

    /**
     * GET user/saved-cards/?action=get-nonce&savedCardId: a payment nonce for a saved card. The
     * card must be the user's and not expired; the card service is not rebuilt here, so a saved
     * card is never charged (unpaid).
     */
    private static Reply savedCardNonce(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        if (!"get-nonce".equals(request.query.get("action"))) throw new ApiError(400, "Unknown action");
        JsonObject card = savedCard(user, intParam(request.query, "savedCardId", -1));
        if (card == null) throw new ApiError(404, "Card not found");
        if (expired(string(card, "expiry"))) throw new ApiError(400, "This card has expired");
        throw new ApiError(402, "Your saved card could not be charged. Please try again or choose another payment method.");
    }

    /** DELETE user/saved-cards/ {id[, last4]}: removes one of the user's saved cards. */
    private static Reply removeSavedCard(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        JsonObject body = request.json();
        int id = body.has("id") ? body.get("id").getAsInt() : -1;
        JsonObject all = data.getAsJsonObject("savedcards");
        JsonArray cards = all == null ? null : all.getAsJsonArray(String.valueOf(user.get("userid").getAsInt()));
        if (cards != null) {
            for (int i = 0; i < cards.size(); i++) {
                JsonObject card = cards.get(i).getAsJsonObject();
                if (card.get("id").getAsInt() == id && (!body.has("last4") || string(body, "last4").equals(string(card, "last4")))) {
                    cards.remove(i);
                    return new Reply(200, success(new JsonObject()));
                }
            }
        }
        throw new ApiError(404, "Card not found");
    }

    private static JsonObject savedCard(JsonObject user, int id) {
        JsonObject all = data.getAsJsonObject("savedcards");
        JsonArray cards = all == null ? null : all.getAsJsonArray(String.valueOf(user.get("userid").getAsInt()));
        if (cards == null) return null;
        for (JsonElement element : cards) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
        }
        return null;
    }

    /** The user's saved cards as modal.SavedCardVO reads them; an expired card is invalid. */
    static JsonArray savedCardsOf(JsonObject user) {
        JsonArray result = new JsonArray();
        JsonObject all = data.getAsJsonObject("savedcards");
        JsonArray cards = all == null ? null : all.getAsJsonArray(String.valueOf(user.get("userid").getAsInt()));
        if (cards == null) return result;
        for (JsonElement element : cards) {
            JsonObject card = element.getAsJsonObject();
            String[] expiry = string(card, "expiry").split("/");
            JsonObject json = new JsonObject();
            json.addProperty("id", card.get("id").getAsInt());
            json.addProperty("cardType", string(card, "brand"));
            json.addProperty("last4", string(card, "last4"));
            json.addProperty("selected", false);
            boolean expired = expired(string(card, "expiry"));
            json.addProperty("invalid", expired);
            json.addProperty("invalidReason", expired ? "Expired" : "");
            json.addProperty("expiryMonth", Integer.parseInt(expiry[0]));
            json.addProperty("expiryYear", Integer.parseInt(expiry[1]));
            result.add(json);
        }
        return result;
    }

    /** "MM/YYYY" (or "MM/YY") before the current month. */
    private static boolean expired(String expiry) {
        String[] parts = expiry.split("/");
        int year = Integer.parseInt(parts[1]);
        if (year < 100) year += 2000;
        return YearMonth.of(year, Integer.parseInt(parts[0])).isBefore(YearMonth.now(ZoneOffset.UTC));
    }

    // endregion

    // region Data helpers

    private static int eventId(String id) throws ApiError {
        return event(id).get("id").getAsInt();
    }

    private static JsonObject event(String id) throws ApiError {
        JsonObject event = null;
        try {
            event = byId("events", Integer.parseInt(id));
        } catch (NumberFormatException e) {
            // answered below
        }
        if (event == null) throw new ApiError(404, "Event not found");
        return event;
    }

    private static JsonObject ticket(String id) throws ApiError {
        try {
            JsonObject ticket = byId("tickets", Integer.parseInt(id));
            if (ticket != null) return ticket;
        } catch (RuntimeException e) {
            // answered below
        }
        throw new ApiError(404, "Ticket not found");
    }

    private static List<JsonObject> ticketsOf(int eventId) {
        List<JsonObject> tickets = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("tickets")) {
            JsonObject ticket = element.getAsJsonObject();
            if (ticket.get("eventid").getAsInt() == eventId) tickets.add(ticket);
        }
        tickets.sort((a, b) -> Integer.compare(intOr(a, "order", 0), intOr(b, "order", 0)));
        return tickets;
    }

    /** Stock less what the held baskets (other than exceptBasket) hold. */
    private static int remaining(JsonObject ticket, String exceptBasket, long now) {
        freshState();
        int id = ticket.get("id").getAsInt();
        int held = 0;
        for (Basket basket : BASKETS.values()) {
            if (basket.active(now) && !basket.id.equals(exceptBasket)) held += basket.items.getOrDefault(id, 0);
        }
        return ticket.get("stock").getAsInt() - held;
    }

    /** Places of a session held by baskets (other than exceptBasket); add-ons take none. */
    private static int sessionReserved(String sessionId, String exceptBasket, long now) {
        freshState();
        int held = 0;
        for (Basket basket : BASKETS.values()) {
            if (!basket.active(now) || !sessionId.equals(basket.sessionId) || basket.id.equals(exceptBasket)) continue;
            for (Map.Entry<Integer, Integer> entry : basket.items.entrySet()) {
                JsonObject ticket = byId("tickets", entry.getKey());
                if (!(ticket.has("addon") && ticket.get("addon").getAsBoolean())) held += entry.getValue();
            }
        }
        return held;
    }

    private static double ticketsTotal(Basket basket) {
        double total = 0;
        for (Map.Entry<Integer, Integer> entry : basket.items.entrySet()) {
            JsonObject ticket = byId("tickets", entry.getKey());
            total += entry.getValue() * (ticket.get("price").getAsDouble() + ticket.get("bookingfee").getAsDouble());
        }
        return total;
    }

    /** The event's "ticketing" record laid over "default". */
    private static JsonObject ticketing(int eventId) {
        JsonObject all = data.getAsJsonObject("ticketing");
        JsonObject merged = all.getAsJsonObject("default").deepCopy();
        JsonObject own = all.getAsJsonObject(String.valueOf(eventId));
        if (own != null) own.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
        return merged;
    }

    private static long time(String iso) {
        return Instant.parse(iso).toEpochMilli();
    }

    private static LocalDate date(String text, LocalDate fallback) {
        try {
            return LocalDate.parse(text);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static int intOr(JsonObject object, String key, int fallback) {
        return object.has(key) ? object.get(key).getAsInt() : fallback;
    }

    private static boolean bool(JsonObject object, String key) {
        return object.has(key) && object.get(key).getAsBoolean();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format(Locale.UK, "%.2f", value);
    }

    // endregion
}
