/*
 * Turns venue and event JSON into map strings and intents. getMapUrl builds an embeddable map URL
 * from the venue coordinates, the venue name, the event image and the start and end timestamps.
 * getVenueAddress joins name, street, town and postcode into one display line. The
 * getDirectionsToVenue overloads all end in the string-coordinate version, which builds a maps
 * query and wraps it in an ACTION_VIEW intent. Missing JSON fields become empty strings, defaults
 * or null rather than exceptions.
 */
package com.galmelio.androidapps.galmelio.utils

import android.content.Intent
import android.location.Location
import android.net.Uri
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import org.json.JSONException
import org.json.JSONObject

object MapUtils {

    @JvmStatic
    fun getMapUrl(eventJson: JSONObject, venueJson: JSONObject, isMapPreview: Boolean): String {
        // A JSONException from latitude, longitude, startdate or enddate makes the whole result an
        // empty string. Name and image have their own fallbacks, so they never cause this.
        val constructedArgs = try {
            // URLEncoder turns spaces into "+", so they are rewritten as %20; for example, the
            // name "Main Hall" becomes "Main%20Hall".
            String.format(
                "&lat=%s&lng=%s&venue=%s&markerimage=%s&eventstart=%s&eventend=%s",
                venueJson.getString("latitude"), venueJson.getString("longitude"),
                URLEncoder.encode(
                    getVenueName(venueJson),
                    StandardCharsets.UTF_8.toString()
                ).replace("+", "%20"),
                URLEncoder.encode(
                    getEventImageUrl(eventJson),
                    StandardCharsets.UTF_8.toString()
                ).replace("+", "%20"),
                DateUtils.toUnixTimestamp(eventJson.getString("startdate")),
                DateUtils.toUnixTimestamp(eventJson.getString("enddate"))
            )
        } catch (e: JSONException) {
            return ""
        }

        val urlBase = StringBuilder("https://www.stay22.com/embed/gm?aid=STAY22_AFFILIATE_ID&campaign=eventpage")
        urlBase.append(constructedArgs)
        urlBase.append("&maincolor=46c3be&fontcolor=ffffff&hidemapattribution=true&hidenavimage=true")

        // The preview variant appends many options that hide or disable parts of the embed, while
        // the full variant only hides the search bar and footer.
        if(isMapPreview) {
            urlBase.append("&disabledirections=true&hidefilters=false&hidecurrency=true&hidechildren=true&hidecheckinout=false&hideguestpicker=false&hideinfomenu=true&hidelanguage=true&hidemappanels=true&hidepricefilter=true&hidesettings=true&hidesearchbar=true")

        } else {
            urlBase.append("&showsearchbar=false&hidefooter=true")
        }
        return urlBase.toString()

    }

    @JvmStatic
    fun getVenueAddress(venueJson: JSONObject): String {
        // The name is required: without it the result is an empty string.
        var address: String
        try {
            address = venueJson.getString("name")
        } catch (e: Exception) {
            return ""
        }
        // If address, town or postcode is missing, the empty catch runs before address is
        // reassigned, so only the name is returned. Example: name "Arena", street "1 High St,
        // Leeds", town "Leeds" and postcode "LS1" give "Arena, 1 High St, Leeds, LS1".
        try {
            val street = venueJson.getString("address").trim()
            val city = venueJson.getString("town").trim()
            val postCode = venueJson.getString("postcode").trim()
            val stringBuilder = StringBuilder(address)
                .append(", ")
                .append(street)
            // If the street already contains the city, we don't have to add it
            if(!street.contains(city)) stringBuilder.append(", ").append(city)
            // If the street already contains post code, we don't have to add it
            if(!street.contains(postCode)) stringBuilder.append(", ").append(postCode)
            address = stringBuilder.toString()
        } catch (ignore: Exception) {
        }
        return address
    }

    @JvmStatic
    fun getDirectionsToVenue(startLocation: Location?, targetLocation: Location): Intent? {
        return getDirectionsToVenue(startLocation, targetLocation.latitude.toString(), targetLocation.longitude.toString())
    }

    @JvmStatic
    fun getDirectionsToVenue(startLocation: Location?, targetLatitude: String, targetLongitude: String): Intent? {
        val directionsQuery = StringBuilder("http://maps.google.com/maps?")
        // Without a start location no saddr is added, so the query holds only the destination.
        if (startLocation != null) directionsQuery.append("saddr=").append(startLocation.latitude).append(",").append(startLocation.longitude)
        directionsQuery.append("&daddr=").append(targetLatitude).append(",").append(targetLongitude)
        return Intent(Intent.ACTION_VIEW, Uri.parse(directionsQuery.toString()))
    }

    fun getDirectionsToVenue(startLocation: Location?, venueJson: JSONObject): Intent? {
        // Returns null when the venue has no readable latitude or longitude.
        val location = getVenueLocation(venueJson) ?: return null
        return getDirectionsToVenue(startLocation, location)
    }

    @JvmStatic
    fun getVenueLocation(venueJson: JSONObject): Location? {
        return try {
            val location = Location("")
            location.latitude = venueJson.getDouble("latitude")
            location.longitude = venueJson.getDouble("longitude")
            location
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * Falls back to the literal "Venue", so the map URL still gets a label.
     */
    private fun getVenueName(venueJson: JSONObject): String {
        return try {
            venueJson.getString("name")
        } catch (e: JSONException) {
            "Venue"
        }
    }

    /**
     * A missing image gives an empty markerimage value instead of failing the whole URL.
     */
    private fun getEventImageUrl(eventJson: JSONObject): String {
        return try {
            eventJson.getString("imageurl")
        } catch (e: JSONException) {
            ""
        }
    }
}
