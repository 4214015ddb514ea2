package com.galmelio.androidapps.galmelio.stay22_map_flow

import android.content.Intent
import android.location.Location
import androidx.lifecycle.ViewModel
import com.galmelio.androidapps.galmelio.utils.MapUtils
import org.json.JSONObject

/**
 * Venue map data for a screen showing the hotel map embed and directions: location, display
 * address, directions intent and the embed URL, all from the event and venue JSON.
 */
class Stay22MapViewModel : ViewModel() {

    fun getVenueLocation(venueJson: JSONObject): Location? = MapUtils.getVenueLocation(venueJson)

    fun getVenueAddress(venueJson: JSONObject): CharSequence = MapUtils.getVenueAddress(venueJson)

    /** Null when the venue has no readable coordinates. */
    fun getDirectionsToVenue(deviceLocation: Location?, venueJson: JSONObject): Intent? =
        MapUtils.getDirectionsToVenue(deviceLocation, venueJson)

    fun getMapUrl(basicInfo: JSONObject, venueJson: JSONObject, isMapPreview: Boolean): String =
        MapUtils.getMapUrl(basicInfo, venueJson, isMapPreview)
}
