// Stand-in backend (see StandInServer): my tickets, ticket modules, guest details, resell, cool-off, waiting list.
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The data: "orders" holds one order per line: id, userid, eventid, date, payment {method "card"
 * with last4, or "paypal" with email}, optional cooloffuntil (the end of its cool-off window),
 * optional status ("refunded"), and its tickets: id, ticketid (the ticket type), name, price
 * (with booking fee), barcode (what the barcode is made from), state ("valid", "resale" while
 * offered for resale, "resold", "refunded"), optional terms, and the guest details under the keys
 * the app reads (gf, gs, ge, gp, ga, gdob, gpc). "eventinfo" holds, by event id, what the ticket
 * screens show of an event beyond the events list: enddate, description, resale (tickets may be
 * resold), safetycode, guestdata ("basic" or "full") with guestprompt, weather.
 */
final class TicketEndpoints {

    /** Guest details each level asks for, by the keys of a ticket. */
    private static final String[] BASIC_GUEST_FIELDS = {"gf", "gs", "ge", "gp"};
    private static final String[] FULL_GUEST_FIELDS = {"gf", "gs", "ge", "gp", "ga", "gdob", "gpc"};
    private static final int MAX_WAITING_LIST_TICKETS = 8;

    private TicketEndpoints() {
    }

    static void register() {
        route("GET /api/v1/app/config", TicketEndpoints::appConfig);
        route("GET /api/v1/user/orders", TicketEndpoints::orders);
        route("GET /api/v1/events/{id}/modules", TicketEndpoints::modules);
        route("PUT /api/v2/events/{id}/guestinformation", TicketEndpoints::guestInformation);
        route("POST /api/v1/events/resell/{orderid}", TicketEndpoints::resell);
        route("PUT /api/v1/events/resell/{orderid}", TicketEndpoints::resell);
        route("PUT /api/v1/order/{orderid}", TicketEndpoints::updateOrder);
        route("POST /api/v1/events/waitinglist", TicketEndpoints::waitingList);
        route("POST /api/v1/events/remindme", TicketEndpoints::remindMe);
    }

    /**
     * GET app/config?api_key: the app's configuration (modal.AppConfig) from the data's
     * "appconfig": update policy and feature flags (event reminders, the tickets' background sync).
     */
    private static Reply appConfig(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        return new Reply(200, success(data.getAsJsonObject("appconfig").deepCopy()));
    }

    // region My tickets

    /**
     * GET user/orders/?accesstoken&previous=0|1&limit&offset[&showRefunded=1]: the user's orders
     * grouped by event, upcoming (event not yet started) or previous, in event date order; each
     * event as MyTicketsEventVO reads it. Refunded orders only with showRefunded=1.
     */
    private static Reply orders(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        boolean previous = "1".equals(request.query.get("previous"));
        boolean showRefunded = "1".equals(request.query.get("showRefunded"));
        Map<Integer, List<JsonObject>> byEvent = new LinkedHashMap<>();
        for (JsonObject order : ordersOf(user)) {
            if (!showRefunded && "refunded".equals(string(order, "status"))) continue;
            byEvent.computeIfAbsent(order.get("eventid").getAsInt(), id -> new ArrayList<>()).add(order);
        }
        List<JsonObject> events = new ArrayList<>();
        Instant now = Instant.now();
        for (Map.Entry<Integer, List<JsonObject>> entry : byEvent.entrySet()) {
            JsonObject event = byId("events", entry.getKey());
            if (event == null) continue;
            boolean past = instant(string(event, "date")).isBefore(now);
            if (past == previous) events.add(event);
        }
        events.sort(Comparator.comparing(event -> instant(string(event, "date"))));
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject event : events) results.add(ticketEvent(event, byEvent.get(event.get("id").getAsInt())));
        JsonObject body = success(page(results, request.query, 10));
        body.addProperty("totalcount", results.size());
        return new Reply(200, body);
    }

    private static JsonObject ticketEvent(JsonObject event, List<JsonObject> orders) {
        JsonObject info = eventInfo(event.get("id").getAsInt());
        JsonObject venue = byId("venues", event.get("venueid").getAsInt());
        JsonObject json = new JsonObject();
        json.addProperty("lid", event.get("id").getAsString());
        json.addProperty("en", string(event, "eventname"));
        json.addProperty("esd", string(event, "date"));
        json.addProperty("eed", info.has("enddate") ? string(info, "enddate") : string(event, "date"));
        json.addProperty("ev", string(venue, "name"));
        json.addProperty("la", string(venue, "address") + ", " + string(venue, "town") + " " + string(venue, "postcode"));
        json.addProperty("lat", venue.get("latitude").getAsString());
        json.addProperty("lng", venue.get("longitude").getAsString());
        // Picasso refuses an empty path: no image is no "img"
        if (event.has("largeimageurl") && !string(event, "largeimageurl").isEmpty()) json.addProperty("img", string(event, "largeimageurl"));
        json.addProperty("sd", info.has("description") ? string(info, "description") : "");
        json.addProperty("ec", event.has("currency") ? string(event, "currency") : "GBP");
        json.addProperty("bss", "");
        json.addProperty("rs", info.has("resale") && info.get("resale").getAsBoolean());
        json.addProperty("safetyCodeEnabled", info.has("safetycode") && info.get("safetycode").getAsBoolean());
        json.addProperty("guestDataRequired", info.has("guestdata") ? string(info, "guestdata") : "none");
        json.addProperty("guestDataPrompt", info.has("guestprompt") ? string(info, "guestprompt") : null);
        boolean cancelled = event.has("cancelled") && event.get("cancelled").getAsBoolean();
        // a cancelled event tells why in its message banner
        json.addProperty("mt", cancelled ? "Event cancelled" : "");
        json.addProperty("mb", cancelled ? string(event, "cancellationReason") : "");
        json.addProperty("ctp", cancelled ? string(event, "cancellationType") : "");
        // the ticket view shows its rep banners when the event has a rep area
        JsonObject rep = new JsonObject();
        rep.addProperty("enabled", data.getAsJsonObject("reps").has(event.get("id").getAsString()));
        json.add("rep", rep);
        JsonArray orderArray = new JsonArray();
        for (JsonObject order : orders) orderArray.add(orderJson(order));
        json.add("orders", orderArray);
        return json;
    }

    /** An order as MyTicketsOrderVO reads it: valid tickets, those offered for resale, the resold count. */
    private static JsonObject orderJson(JsonObject order) {
        JsonObject json = new JsonObject();
        json.addProperty("oid", order.get("id").getAsString());
        json.addProperty("dor", string(order, "date"));
        json.addProperty("st", order.has("status") ? string(order, "status") : "complete");
        JsonArray tickets = new JsonArray();
        JsonArray resell = new JsonArray();
        int resold = 0;
        double total = 0;
        for (JsonElement element : order.getAsJsonArray("tickets")) {
            JsonObject ticket = element.getAsJsonObject();
            String state = string(ticket, "state");
            if (!"refunded".equals(state)) total += ticket.get("price").getAsDouble();
            if ("valid".equals(state)) tickets.add(ticketJson(ticket));
            else if ("resale".equals(state)) resell.add(ticketJson(ticket));
            else if ("resold".equals(state)) resold++;
        }
        json.add("tickets", tickets);
        json.add("resell", resell);
        json.addProperty("rsc", resold);
        json.addProperty("ot", String.format(Locale.UK, "%.2f", total));
        json.addProperty("pp", "0");
        json.addProperty("ppo", isPayPal(order) ? 1 : 0);
        json.addProperty("co", coolOffType(order));
        return json;
    }

    private static JsonObject ticketJson(JsonObject ticket) {
        JsonObject json = new JsonObject();
        json.addProperty("tid", ticket.get("ticketid").getAsString());
        json.addProperty("t", string(ticket, "name"));
        json.addProperty("b", string(ticket, "barcode"));
        json.addProperty("tpbf", String.format(Locale.UK, "%.2f", ticket.get("price").getAsDouble()));
        json.addProperty("tac", ticket.has("terms") ? string(ticket, "terms") : "");
        for (String key : FULL_GUEST_FIELDS) json.addProperty(key, ticket.has(key) ? string(ticket, key) : "");
        return json;
    }

    // endregion

    // region Ticket modules

    /**
     * GET events/{id}/modules: the ticket page's modules for a holder of tickets to the event:
     * getting there (its venue; a venue named secret is hidden), the weather when forecast, and
     * for events that ask for guest details the progress of the user's tickets.
     */
    private static Reply modules(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        int eventId = eventId(request.pathParam);
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : ordersOf(user)) {
            if (order.get("eventid").getAsInt() == eventId) orders.add(order);
        }
        if (orders.isEmpty()) throw new ApiError(404, "You have no tickets for this event");
        JsonObject event = byId("events", eventId);
        JsonObject info = eventInfo(eventId);
        JsonObject venue = byId("venues", event.get("venueid").getAsInt());
        JsonArray modules = new JsonArray();

        JsonObject there = new JsonObject();
        there.addProperty("secretLocation", string(venue, "name").toLowerCase(Locale.ROOT).contains("secret"));
        there.addProperty("name", string(venue, "name"));
        there.addProperty("address", string(venue, "address") + ", " + string(venue, "town") + " " + string(venue, "postcode"));
        there.addProperty("latitude", venue.get("latitude").getAsString());
        there.addProperty("longitude", venue.get("longitude").getAsString());
        modules.add(module("gettingThere", there));

        if (info.has("weather")) modules.add(module("weather", info.get("weather")));

        if (info.has("guestdata")) {
            int total = 0;
            int named = 0;
            for (JsonObject order : orders) {
                for (JsonElement element : order.getAsJsonArray("tickets")) {
                    JsonObject ticket = element.getAsJsonObject();
                    if (!"valid".equals(string(ticket, "state"))) continue;
                    total++;
                    if (hasGuestDetails(ticket, string(info, "guestdata"))) named++;
                }
            }
            boolean allNamed = named == total;
            JsonArray steps = new JsonArray();
            steps.add(step("1", "Tickets bought", "Order # " + orders.get(0).get("id").getAsString(), "complete"));
            steps.add(step("2", "Guest details", named + " of " + total + " tickets named", allNamed ? "complete" : "pending"));
            steps.add(step("3", "Barcodes unlocked", allNamed ? "Ready for the door" : "Once every ticket is named", allNamed ? "complete" : "pending"));
            JsonObject progress = new JsonObject();
            progress.addProperty("type", "progress");
            progress.addProperty("title", "Your tickets");
            progress.add("progress", steps);
            modules.add(progress);
        }
        return new Reply(200, success(modules));
    }

    private static JsonObject module(String type, JsonElement data) {
        JsonObject module = new JsonObject();
        module.addProperty("type", type);
        module.add("data", data);
        return module;
    }

    private static JsonObject step(String indicator, String title, String subtitle, String status) {
        JsonObject step = new JsonObject();
        step.addProperty("title", title);
        step.addProperty("subtitle", subtitle);
        step.addProperty("stepIndicator", indicator);
        step.addProperty("status", status);
        return step;
    }

    // endregion

    // region Guest details

    /**
     * PUT v2 events/{id}/guestinformation/?accesstoken: {"tickets": [{"b", "gf", "gs", "ge", "gp",
     * "ga", "gdob", "gpc"}]}. Every ticket must be one of the user's tickets to the event, with the
     * details the event asks for (a valid email address); then all are stored and results are
     * their barcodes. Nothing is stored when one is refused.
     */
    private static Reply guestInformation(Request request) throws ApiError {
        checkApiKey(request.query, "api_key");
        JsonObject user = currentUser(request);
        int eventId = eventId(request.pathParam);
        String level = string(eventInfo(eventId), "guestdata");
        if (level == null) throw new ApiError(400, "This event asks for no guest details");
        JsonArray sent = request.json().getAsJsonArray("tickets");
        if (sent == null || sent.size() == 0) throw new ApiError(400, "No tickets sent");
        Map<JsonObject, JsonObject> updates = new LinkedHashMap<>();
        for (JsonElement element : sent) {
            JsonObject details = element.getAsJsonObject();
            JsonObject ticket = ticketByBarcode(user, eventId, string(details, "b"));
            if (ticket == null) throw new ApiError(404, "Ticket " + string(details, "b") + " is not yours");
            if (!hasGuestDetails(details, level)) {
                return new Reply(200, guestFailure("Please fill in every detail for ticket " + string(details, "b")));
            }
            if (!isEmail(string(details, "ge"))) {
                return new Reply(200, guestFailure(string(details, "ge") + " is not an email address"));
            }
            updates.put(ticket, details);
        }
        JsonArray saved = new JsonArray();
        for (Map.Entry<JsonObject, JsonObject> update : updates.entrySet()) {
            for (String key : level.equals("full") ? FULL_GUEST_FIELDS : BASIC_GUEST_FIELDS) {
                update.getKey().addProperty(key, string(update.getValue(), key).trim());
            }
            saved.add(string(update.getKey(), "barcode"));
        }
        JsonObject body = success(saved);
        body.addProperty("totalcount", saved.size());
        body.addProperty("pagecount", 1);
        body.addProperty("requestId", newToken("guest", user.get("userid").getAsInt(), 4));
        return new Reply(200, body);
    }

    /** The v2 answer of a refused request (read as GuestInformationResponse). */
    private static JsonObject guestFailure(String message) {
        JsonObject body = failure(message);
        body.add("results", new JsonArray());
        return body;
    }

    private static boolean hasGuestDetails(JsonObject ticket, String level) {
        for (String key : "full".equals(level) ? FULL_GUEST_FIELDS : BASIC_GUEST_FIELDS) {
            String value = ticket.has(key) ? string(ticket, key) : null;
            if (value == null || value.trim().isEmpty()) return false;
        }
        return true;
    }

    // endregion

    // region Resell and cool-off

    /**
     * POST events/resell/{orderid}/: offers tickets for resale: {"tickets": [{"quantity",
     * "ticketid"}], "lastfourcarddigits" | "paypalPayerEmail"}, which must match how the order was
     * paid. PUT with "action": "withdraw" takes offered tickets back. results: the order's
     * "tickets" and "resell" afterwards.
     */
    private static Reply resell(Request request) throws ApiError {
        JsonObject user = currentUser(request);
        JsonObject order = orderOf(user, request.pathParam);
        JsonObject body = request.json();
        boolean withdraw = "PUT".equals(request.method);
        if (withdraw && !"withdraw".equals(string(body, "action"))) throw new ApiError(400, "Unknown action");
        JsonObject info = eventInfo(order.get("eventid").getAsInt());
        if (!withdraw) {
            if (!info.has("resale") || !info.get("resale").getAsBoolean()) throw new ApiError(403, "Tickets to this event can't be resold");
            checkPayment(order, body);
        }
        JsonArray items = body.getAsJsonArray("tickets");
        if (items == null || items.size() == 0) throw new ApiError(400, "No tickets chosen");
        String from = withdraw ? "resale" : "valid";
        String to = withdraw ? "valid" : "resale";
        List<JsonObject> changes = new ArrayList<>();
        for (JsonElement element : items) {
            String ticketId = string(element.getAsJsonObject(), "ticketid");
            int quantity = element.getAsJsonObject().get("quantity").getAsInt();
            for (JsonElement t : order.getAsJsonArray("tickets")) {
                JsonObject ticket = t.getAsJsonObject();
                if (quantity > 0 && !changes.contains(ticket) && ticket.get("ticketid").getAsString().equals(ticketId)
                        && from.equals(string(ticket, "state"))) {
                    changes.add(ticket);
                    quantity--;
                }
            }
            if (quantity > 0) throw new ApiError(400, withdraw ? "Those tickets are not offered for resale" : "Not enough of those tickets to resell");
        }
        for (JsonObject ticket : changes) ticket.addProperty("state", to);
        JsonObject json = orderJson(order);
        JsonObject results = new JsonObject();
        results.add("tickets", json.get("tickets"));
        results.add("resell", json.get("resell"));
        return new Reply(200, success(results));
    }

    /**
     * PUT order/{orderid}/ with "action": "cooloff", "answer" (the reason), "ilid" (the event) and
     * "lastfourcarddigits": refunds the whole order while its cool-off window is open. Answers
     * with the refunded "orderid".
     */
    private static Reply updateOrder(Request request) throws ApiError {
        JsonObject user = currentUser(request);
        JsonObject order = orderOf(user, request.pathParam);
        JsonObject body = request.json();
        if (!"cooloff".equals(string(body, "action"))) throw new ApiError(400, "Unknown action");
        if (!order.get("eventid").getAsString().equals(string(body, "ilid"))) throw new ApiError(400, "This order is not for that event");
        String answer = string(body, "answer");
        if (answer == null || answer.isEmpty()) throw new ApiError(400, "Please tell us why you want a refund");
        if ("refunded".equals(string(order, "status"))) throw new ApiError(400, "This order has been refunded already");
        if (coolOffType(order) != 1) throw new ApiError(400, "The cool-off period of this order has ended");
        checkPayment(order, body);
        order.addProperty("status", "refunded");
        order.addProperty("refundreason", answer);
        for (JsonElement ticket : order.getAsJsonArray("tickets")) ticket.getAsJsonObject().addProperty("state", "refunded");
        JsonObject reply = success(null);
        reply.addProperty("orderid", order.get("id").getAsString());
        return new Reply(200, reply);
    }

    /** A card order needs its card's last four digits; a PayPal order its payer's email address. */
    private static void checkPayment(JsonObject order, JsonObject body) throws ApiError {
        JsonObject payment = order.getAsJsonObject("payment");
        if (isPayPal(order)) {
            String email = string(body, "paypalPayerEmail");
            if (email == null || !email.equalsIgnoreCase(string(payment, "email"))) {
                throw new ApiError(400, "That email address is not the one this order was paid with");
            }
        } else if (!string(payment, "last4").equals(string(body, "lastfourcarddigits"))) {
            throw new ApiError(400, "Those are not the last 4 digits of the card this order was paid with");
        }
    }

    /** 0 no cool-off, 1 open, 2 ended (as MyTicketsOrderVO's COOL_OFF_TYPE_*). */
    private static int coolOffType(JsonObject order) {
        if (!order.has("cooloffuntil") || "refunded".equals(string(order, "status"))) return 0;
        return Instant.now().isBefore(instant(string(order, "cooloffuntil"))) ? 1 : 2;
    }

    private static boolean isPayPal(JsonObject order) {
        return "paypal".equals(string(order.getAsJsonObject("payment"), "method"));
    }

    // endregion

    // region Waiting list and remind me

    /**
     * POST events/waitinglist/: {"lid", "qty", "action": "add"|"delete"}: joins the event's waiting
     * list for 1 to 8 tickets (again: the new quantity), or leaves it.
     */
    private static Reply waitingList(Request request) throws ApiError {
        JsonObject user = currentUser(request);
        JsonObject body = request.json();
        int eventId = eventId(string(body, "lid"));
        JsonArray list = runtimeList("waitinglist");
        JsonObject entry = entryOf(list, user, eventId);
        if ("add".equals(string(body, "action"))) {
            int qty = body.has("qty") ? body.get("qty").getAsInt() : 0;
            if (qty < 1 || qty > MAX_WAITING_LIST_TICKETS) throw new ApiError(400, "Choose between 1 and " + MAX_WAITING_LIST_TICKETS + " tickets");
            if (entry == null) {
                entry = newEntry(user, eventId);
                list.add(entry);
            }
            entry.addProperty("qty", qty);
        } else if ("delete".equals(string(body, "action"))) {
            if (entry == null) throw new ApiError(404, "You are not on the waiting list for this event");
            list.remove(entry);
        } else {
            throw new ApiError(400, "Unknown action");
        }
        return new Reply(200, success(null));
    }

    /** POST events/remindme/: {"lid", "action": "add"|"delete", "optIn" (add)}: sets or cancels a reminder. */
    private static Reply remindMe(Request request) throws ApiError {
        JsonObject user = currentUser(request);
        JsonObject body = request.json();
        int eventId = eventId(string(body, "lid"));
        JsonArray list = runtimeList("remindme");
        JsonObject entry = entryOf(list, user, eventId);
        if ("add".equals(string(body, "action"))) {
            if (entry == null) {
                entry = newEntry(user, eventId);
                list.add(entry);
            }
            entry.addProperty("optIn", body.has("optIn") && body.get("optIn").getAsBoolean());
        } else if ("delete".equals(string(body, "action"))) {
            if (entry == null) throw new ApiError(404, "You have no reminder for this event");
            list.remove(entry);
        } else {
            throw new ApiError(400, "Unknown action");
        }
        return new Reply(200, success(null));
    }

    /** A list kept while the server runs (not in data.json): entries {userid, eventid, ...}. */
    private static JsonArray runtimeList(String key) {
        if (!data.has(key)) data.add(key, new JsonArray());
        return data.getAsJsonArray(key);
    }

    private static JsonObject entryOf(JsonArray list, JsonObject user, int eventId) {
        for (JsonElement element : list) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("userid").equals(user.get("userid")) && entry.get("eventid").getAsInt() == eventId) return entry;
        }
        return null;
    }

    private static JsonObject newEntry(JsonObject user, int eventId) {
        JsonObject entry = new JsonObject();
        entry.add("userid", user.get("userid"));
        entry.addProperty("eventid", eventId);
        return entry;
    }

    // endregion

    // region Lookups

    private static List<JsonObject> ordersOf(JsonObject user) {
        List<JsonObject> orders = new ArrayList<>();
        if (!data.has("orders")) return orders;
        for (JsonElement element : data.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("userid").equals(user.get("userid"))) orders.add(order);
        }
        return orders;
    }

    /** The user's order with this id; 404 when there is none. */
    private static JsonObject orderOf(JsonObject user, String orderId) throws ApiError {
        for (JsonObject order : ordersOf(user)) {
            if (order.get("id").getAsString().equals(orderId)) return order;
        }
        throw new ApiError(404, "Order " + orderId + " not found");
    }

    private static JsonObject ticketByBarcode(JsonObject user, int eventId, String barcode) {
        for (JsonObject order : ordersOf(user)) {
            if (order.get("eventid").getAsInt() != eventId) continue;
            for (JsonElement element : order.getAsJsonArray("tickets")) {
                if (element.getAsJsonObject().get("barcode").getAsString().equals(barcode)) return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** An event of the data by its id as text; 404 when there is none. */
    private static int eventId(String id) throws ApiError {
        try {
            int eventId = Integer.parseInt(id);
            if (byId("events", eventId) != null) return eventId;
        } catch (NumberFormatException | NullPointerException e) {
            // answered below
        }
        throw new ApiError(404, "Event " + id + " not found");
    }

    private static JsonObject eventInfo(int eventId) {
        JsonObject all = data.getAsJsonObject("eventinfo");
        JsonObject info = all == null ? null : all.getAsJsonObject(String.valueOf(eventId));
        return info == null ? new JsonObject() : info;
    }

    /** "2031-03-14T22:00:00Z", or "2026-11-02 18:22:10" read as UTC. */
    private static Instant instant(String date) {
        try {
            return Instant.parse(date);
        } catch (DateTimeParseException e) {
            return LocalDateTime.parse(date.replace(' ', 'T')).toInstant(ZoneOffset.UTC);
        }
    }

    // endregion
}
