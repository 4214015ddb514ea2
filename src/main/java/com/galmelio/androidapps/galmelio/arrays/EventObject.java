/*
 * Builds an event record from a JSON object, copying venue, date, image, fee, rep, cancellation
 * and listing fields into plain fields that the getters return. Parsing never throws to the
 * caller: failures are printed and the fields keep their defaults. dateadded is read in its own
 * try, so it survives a failed main block. The source JSON is kept as text, and getFullJsonObject
 * rebuilds a fresh JSONObject from it on each call. isNewEvent checks dateAdded against the last
 * week.
 */
package com.galmelio.androidapps.galmelio.arrays;

import com.galmelio.androidapps.galmelio.utils.DateUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EventObject implements Serializable {

  /**
   * Text of the JSON passed to the constructor, captured before any parsing, so it is kept even
   * when a later read fails.
   */
  private final String jsonEventObjectString;

  private String id, eventName, venueName, venueTown = "", town, headerHex,
          address, postcode, eventDate, goingToCount = "", imageUrl, tags;

  /**
   * mState starts empty and is set only through setmState; no JSON key feeds it.
   */
  private String mState = "", mListingId;

  private double lat, lng;

  private int goingTos;
  private boolean repEnabled = false;
  private boolean repEligible = false;
  private double repMaxCommission = 0;

  private int feeFreeStatus;

  private String ticketUrl = "";

  private String healthAndSafety = "";

  private String cancelled = "";
  private String cancellationDate = "";
  private String cancellationType = "";
  private String cancellationReason = "";
  private String rescheduledDate = "";

  /**
   * Left as "GBP" unless the JSON has a currency key.
   */
  public String currency = "GBP";

  /**
   * Set from countcollapsedresults when present, otherwise 0.
   */
  public int countOfExtraEvents = 0;
  private String dateAdded = "";

  public EventObject(JSONObject json) {

    jsonEventObjectString = json.toString();

    // A single try covers every read. The first missing required key (any get call without a has()
    // check) aborts the rest, leaving later fields at their defaults or null. For example, with no
    // "venue" key, venueName and the fields read after it stay null.
    try {

      id = json.getString("id");

      if (json.has("countcollapsedresults")) {
        countOfExtraEvents = json.getInt("countcollapsedresults");
      }

      // optString keeps the empty-string default for each absent cancellation key, so these five
      // reads never abort the try.
      cancelled = json.optString("cancelled", cancelled);
      cancellationDate = json.optString("cancellationDate", cancellationDate);
      cancellationType = json.optString("cancellationType", cancellationType);
      cancellationReason = json.optString("cancellationReason", cancellationReason);
      rescheduledDate = json.optString("rescheduledDate", rescheduledDate);

      if (json.has("currency")) {
        currency = json.getString("currency");
      }

      ticketUrl = json.optString("ticketUrl", ticketUrl);

      eventName = json.getString("eventname");

      JSONObject venue = json.getJSONObject("venue");

      venueName = venue.getString("name");
      // venueTown and town receive the same venue town value; if parsing stops earlier, venueTown
      // keeps its empty-string default and town stays null.
      venueTown = venue.getString("town");

      town = json.getJSONObject("venue").getString("town");

      // The camel-case headerHex key wins when both spellings are present; with neither, getString
      // throws.
      if (json.has("headerHex")) {
        headerHex = json.getString("headerHex");
      } else {
        headerHex = json.getString("headerhex");
      }

      address = json.getJSONObject("venue").getString("address");

      postcode = json.getJSONObject("venue").getString("postcode");

      eventDate = json.getString("date");

      if (json.has("goingtocount")) {
        goingToCount = json.getString("goingtocount");
      }

      // The extra-large URL has every backslash removed; the large URL fallback is used as it is.
      if (json.has("xlargeimageurl")) {
        imageUrl = json.getString("xlargeimageurl").replace("\\", "");
      } else {
        imageUrl = json.getString("largeimageurl");
      }

      lat = json.getJSONObject("venue").getDouble("latitude");
      lng = json.getJSONObject("venue").getDouble("longitude");

      feeFreeStatus = json.getInt("nofees");

      goingTos = json.getInt("goingtos");

      if (json.has("tags")) {
        // tags and healthAndSafety keep the array's JSON text, e.g. ["a","b"]; when the key is
        // absent, tags stays null and healthAndSafety stays empty.
        tags = json.getJSONArray("tags").toString();
      }

      if (json.has("healthAndSafety")) {
        healthAndSafety = json.getJSONArray("healthAndSafety").toString();
      }

      if (json.has("rep")) {
        // Inside rep, enabled is required, while eligible and maxCommission are optional and keep
        // false and 0 when missing.
        repEnabled = json.getJSONObject("rep").getBoolean("enabled");

        if (json.getJSONObject("rep").has("eligible")) {
          repEligible = json.getJSONObject("rep").getBoolean("eligible");
        }

        if (json.getJSONObject("rep").has("maxCommission")) {
          repMaxCommission = json.getJSONObject("rep").getDouble("maxCommission");
        }
      }

      if (json.has("listingid")) {
        mListingId = json.getString("listingid");
      }


    } catch (Exception e) {
      e.printStackTrace();
    }

    // A separate try, so dateAdded is read even when the block above stopped early; if the key is
    // missing it stays an empty string.
    try {
      dateAdded = json.getString("dateadded");
    } catch (Exception e) {}

  }

  public String getCancelled() {
    return cancelled;
  }

  public void setCancelled(String cancelled) {
    this.cancelled = cancelled;
  }

  public String getCancellationDate() {
    return cancellationDate;
  }

  public void setCancellationDate(String cancellationDate) {
    this.cancellationDate = cancellationDate;
  }

  public String getCancellationType() {
    return cancellationType;
  }

  public void setCancellationType(String cancellationType) {
    this.cancellationType = cancellationType;
  }

  public String getCancellationReason() {
    return cancellationReason;
  }

  public void setCancellationReason(String cancellationReason) {
    this.cancellationReason = cancellationReason;
  }

  public String getRescheduledDate() {
    return rescheduledDate;
  }

  public void setRescheduledDate(String rescheduledDate) {
    this.rescheduledDate = rescheduledDate;
  }

  public String getTicketUrl() {
    return ticketUrl;
  }

  public void setTicketUrl(String ticketUrl) {
    this.ticketUrl = ticketUrl;
  }

  public String getEventName() {
    return eventName;
  }

  public String getVenueName() {
    return venueName;
  }

  public String getVenueTown() {
    return venueTown;
  }

  public String getTown() {
    return town;
  }

  public String getHeaderHex() {
    return headerHex;
  }

  public String getAddress() {
    return address;
  }

  public String getPostcode() {
    return postcode;
  }

  public String getEventDate() {
    return eventDate;
  }

  public String getGoingToCount() {
    return goingToCount;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public int getFeeFreeStatus() {
    return feeFreeStatus;
  }

  public int getGoingTos() {
    return goingTos;
  }

  public void setGoingTos(int goingTos) {
    this.goingTos = goingTos;
  }

  public String getId() {
    return id;
  }

  public String getTags() {
    return tags;
  }

  /**
   * Returns a new JSONObject on each call, so changes to it leave this object unchanged; a parse
   * failure yields an empty object.
   */
  public JSONObject getFullJsonObject() {
    try {
      return new JSONObject(jsonEventObjectString);
    } catch (JSONException e) {
      e.printStackTrace();
      return new JSONObject();
    }
  }

  public String getmState() {
    return mState;
  }

  public void setmState(String mState) {
    this.mState = mState;
  }

  public double getLat() {
    return lat;
  }

  public double getLng() {
    return lng;
  }

  public boolean getRepEnabled() {
    return repEnabled;
  }

  public boolean getRepEligible() {
    return repEligible;
  }

  public double getMaxCommission() {
    return repMaxCommission;
  }

  public String getmListingId() {
    return mListingId;
  }

  public String getHealthAndSafety() {
    return healthAndSafety;
  }

  public void setHealthAndSafety(String healthAndSafety) {
    this.healthAndSafety = healthAndSafety;
  }

  /**
   * Any exception from DateUtils while reading dateAdded is treated as not new, returning false.
   */
  public boolean isNewEvent() {

    try {
      return DateUtils.withinTheLastWeek(DateUtils.getDate(dateAdded));
    } catch (Exception e) {
      return false;
    }
  }
}
