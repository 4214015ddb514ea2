/*
 * Holds the filter settings for a list query and turns them into an ampersand-joined query string.
 * Values come in through the JSON constructor or the setters, and getFilters reads the stored
 * fields back. Text fields use an empty string to mean "not set", and the two date fields use 0
 * for the same purpose. Dates are kept as epoch milliseconds and are parsed and formatted through
 * one shared yyyy-MM-dd formatter.
 */
package com.galmelio.androidapps.galmelio.arrays;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import javax.annotation.Nullable;

import org.json.JSONObject;

/**
 * Serializable, so every field must stay serializable; SimpleDateFormat and Boolean both are.
 */
public class FilterObject implements Serializable {
    /**
     * True when the caller fixed the filters, so the list shows no filter chips.
     */
    public boolean hasConstantFilters = false;

    public FilterObject() {
    }

    /**
     * Every text filter starts as an empty string, and getFilters leaves out any field that is
     * still empty.
     */
    private String bff = "";
    private String order = "";
    private String dupeFilter = "";
    private String limit = "";
    private String radius = "";
    private String latitude = "";
    private String longitude = "";
    private String specialFeatured = "";
    private String eventCode = "";
    /**
     * Epoch milliseconds, where 0 means no bound. A date whose millisecond value is exactly 0
     * therefore cannot be told apart from an unset one.
     */
    private long dateStart = 0;
    private long dateEnd = 0;
    private String keyword = "";
    private String brand = "";
    private String artist = "";
    private String friends = "";
    private String inspireMe = "";
    private String townName = "";
    private String genres = "";
    private String reps = "";
    private String showTicketsAvailable = "";
    private String showPostponedAndCancelled = "";
    /**
     * One formatter serves both parsing and formatting, so results follow the device's default
     * time zone. SimpleDateFormat keeps mutable state, so avoid using one instance from several
     * threads at the same time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
    /**
     * Never null, because it starts false and its setter takes a primitive, so the unboxing in
     * getOrderBySet cannot fail.
     */
    private Boolean orderBySet = false;


    /**
     * Copies only the keys that are present, so an absent key keeps its empty or zero default.
     * Keyword, friends, inspireMe, townName and the two show flags are not read here.
     */
    public FilterObject(JSONObject jsonObj) {
        // One try covers all the keys, so an exception on one key skips every key after it while
        // earlier fields keep what was already set.
        try {
            if (jsonObj.has("eventCode")) {
                setEventCode(jsonObj.getString("eventCode"));
            }
            if (jsonObj.has("bff")) {
                setBff(jsonObj.getString("bff"));
            }
            if (jsonObj.has("order")) {
                setOrder(jsonObj.getString("order"));
            }
            if (jsonObj.has("dupeFilter")) {
                setDupeFilter(jsonObj.getString("dupeFilter"));
            }
            if (jsonObj.has("specialFeatured")) {
                setSpecialFeatured(jsonObj.getString("specialFeatured"));
            }

            if (jsonObj.has("dateStart")) {
                setDateStart(jsonObj.getString("dateStart"));
            }
            if (jsonObj.has("dateEnd")) {
                setDateEnd(jsonObj.getString("dateEnd"));
            }
            if (jsonObj.has("brand")) {
                setBrand(jsonObj.getString("brand"));
            }
            if (jsonObj.has("artist")) {
                setArtist(jsonObj.getString("artist"));
            }
            // The JSON key is the singular "genre", yet it fills the genres field. Likewise "reps"
            // goes through setRep.
            if (jsonObj.has("genre")) {
                setGenres(jsonObj.getString("genre"));
            }
            if (jsonObj.has("reps")) {
                setRep(jsonObj.getString("reps"));
            }

            if (jsonObj.has("radius")) {
                setRadius(jsonObj.getString("radius"));
            }
            if (jsonObj.has("latitude")) {
                setLatitude(jsonObj.getString("latitude"));
            }
            if (jsonObj.has("longitude")) {
                setLongitude(jsonObj.getString("longitude"));
            }
            if (jsonObj.has("limit")) {
                setLimit(jsonObj.getString("limit"));
            }
        } catch (Exception e) {
            // Failures are only logged, so the caller gets a partly filled object rather than an
            // exception.
            e.printStackTrace();
        }
    }

    /**
     * Private getters like this one are read only by getFilters.
     */
    private String getBff() {
        return bff;
    }

    public void setBff(String bff) {
        this.bff = bff;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    private String getDupeFilter() {
        return dupeFilter;
    }

    public void setDupeFilter(String dupeFilter) {
        this.dupeFilter = dupeFilter;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    private String getSpecialFeatured() {
        return specialFeatured;
    }

    public void setSpecialFeatured(String specialFeatured) {
        this.specialFeatured = specialFeatured;
    }


    public String getEventCode() {
        return this.eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    /**
     * Formats the stored milliseconds back to yyyy-MM-dd. When dateStart is 0 this gives the epoch
     * date in the default zone, which is why getFilters checks getDateStartTime first.
     */
    public String getDateStart() {
        return dateFormat.format(dateStart);
    }

    public long getDateStartTime() {
        return dateStart;
    }

    /**
     * Expects yyyy-MM-dd. On a ParseException the trace is printed and the previous value is kept,
     * so a bad string leaves the bound unchanged, or unset if it was never set.
     */
    public void setDateStart(String dateStart) {
        try {
            this.dateStart = Objects.requireNonNull(dateFormat.parse(dateStart)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void setDateStart(long dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateEnd() {
        return dateFormat.format(dateEnd);
    }

    public long getDateEndTime() {
        return dateEnd;
    }

    /**
     * Works like the string form of setDateStart, including keeping the old value when parsing
     * fails.
     */
    public void setDateEnd(String dateEnd) {
        try {
            this.dateEnd = Objects.requireNonNull(dateFormat.parse(dateEnd)).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void setDateEnd(long dateEnd) {
        this.dateEnd = dateEnd;
    }

    private String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    private String getFriends() {
        return friends;
    }

    public void setFriends(String friends) {
        this.friends = friends;
    }

    private String getInspireMe() {
        return inspireMe;
    }

    public void setInspireMe(String inspireMe) {
        this.inspireMe = inspireMe;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    @Nullable
    public String getTownName() {
        return townName;
    }

    public void setOrderBySet(boolean isNearby) {
        this.orderBySet = isNearby;
    }

    public boolean getOrderBySet() {
        return orderBySet;
    }

    public void setGenres(String genres) {
        this.genres = genres;
    }

    public String getGenres() {
        return genres;
    }

    public String getRep() {
        return this.reps;
    }

    public void setRep(String reps) {
        this.reps = reps;
    }

    public String getShowTicketsAvailable() {
        return this.showTicketsAvailable;
    }

    public void setShowTicketsAvailable(String showTicketsAvailable) {
        this.showTicketsAvailable = showTicketsAvailable;
    }

    public String getShowPostponedAndCancelled() {
        return this.showPostponedAndCancelled;
    }

    public void setShowPostponedAndCancelled(String showPostponedAndCancelled) {
        this.showPostponedAndCancelled = showPostponedAndCancelled;
    }


    /**
     * Builds the string by adding "&key=value" for each set field, in a fixed order, with values
     * added exactly as stored and not encoded. With order "popularity", limit "10" and everything
     * else at its default, the result is "&order=trending&limit=10&hidecancelled=1".
     */
    public String getFilters() {
        String filters = "";
        if (!getBff().equals("")) {
            filters += "&bff=" + getBff();
        }
        if (!getOrder().equals("")) {
            // The stored value "popularity" is sent as "trending". Any other order value is sent
            // unchanged.
            if (getOrder().equals("popularity")) {
                filters += "&order=trending";
            } else {
                filters += "&order=" + getOrder();
            }
        }
        if (!getDupeFilter().equals("")) {
            filters += "&dupefilter=" + getDupeFilter();
        }
        if (!getLimit().equals("")) {
            filters += "&limit=" + getLimit();
        }
        // With order "distance", the radius is fixed at 20 and any stored radius is ignored. For
        // example, latitude "51.5" with an empty longitude adds "&radius=20&latitude=51.5".
        if (getOrder().equals("distance")) {
            filters += "&radius=20";
            if (!getLatitude().equals("")) {
                filters += "&latitude=" + getLatitude();
            }
            if (!getLongitude().equals("")) {
                filters += "&longitude=" + getLongitude();
            }
        } else if (!getRadius().equals("")) {
            filters += "&radius=" + getRadius();
            if (!getLatitude().equals("")) {
                filters += "&latitude=" + getLatitude();
            }
            if (!getLongitude().equals("")) {
                filters += "&longitude=" + getLongitude();
            }
        }

        if (!getSpecialFeatured().equals("")) {
            filters += "&specialFeatured=" + getSpecialFeatured();
        }

        if (!getEventCode().equals("")) {
            filters += "&eventcode=" + getEventCode();
        }

        // Each bound is sent only when it is not 0, and only formatted as yyyy-MM-dd, so the time
        // of day is dropped.
        if (getDateStartTime() != 0) {
            filters += "&minDate=" + getDateStart();
        }
        if (getDateEndTime() != 0) {
            filters += "&maxDate=" + getDateEnd();
        }
        if (!getKeyword().equals("")) {
            filters += "&keyword=" + getKeyword();
        }

        // Brand, artist and genres use the short keys b, a and g.
        if (!getBrand().equals("")) {
            filters += "&b=" + getBrand();
        }
        if (!getArtist().equals("")) {
            filters += "&a=" + getArtist();
        }
        if (!getFriends().equals("")) {
            filters += "&friends=" + getFriends();
        }
        if (!getInspireMe().equals("")) {
            filters += "&inspireMe=" + getInspireMe();
        }

        if (!getGenres().equals("")) {
            filters += "&g=" + getGenres();
        }
        if (!getRep().equals("")) {
            filters += "&reps=" + getRep();
        }
        if (!getShowTicketsAvailable().equals("")) {
            filters += "&ticketsavailable=" + getShowTicketsAvailable();
        }
        // While showPostponedAndCancelled is empty, which is its default, "&hidecancelled=1" is
        // always added.
        if (getShowPostponedAndCancelled().equals("")) {
            filters += "&hidecancelled=1";
        } else {
            filters.replace("&hidecancelled=1", "");
        }

        // The result begins with "&" whenever it is not empty, and it is empty only if every field
        // is unset and showPostponedAndCancelled holds a value.
        return filters;
    }

}
