package com.galmelio.androidapps.galmelio.modal;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The rep rewards of one ticket type (an entry of a "rewards" module's info): the ticket, its
 * price with booking fee, the rewards ("pointsrewards", "reward") and the rep's stats for it.
 */
public class EventRepAreaRewardsModel {

    private final String ticketType;
    private final String priceIncludingBookingFee;
    private final JSONObject rewards;
    private final JSONArray stats;

    public EventRepAreaRewardsModel(JSONObject json) {
        ticketType = json.optString("ticketType");
        priceIncludingBookingFee = json.optString("priceIncludingBookingFee");
        JSONObject rewardsObject = json.optJSONObject("rewards");
        rewards = rewardsObject != null ? rewardsObject : new JSONObject();
        JSONArray statsArray = json.optJSONArray("stats");
        stats = statsArray != null ? statsArray : new JSONArray();
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getPrinceIncludingBookingFee() {
        return priceIncludingBookingFee;
    }

    public JSONObject getRewards() {
        return rewards;
    }

    public JSONArray getStats() {
        return stats;
    }
}
