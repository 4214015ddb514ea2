/*
 * Builds deep-link URLs for events, artists, brands and venues and hands them to the system share
 * sheet as plain text. Event and venue links are wrapped in a localized message, artist and brand
 * links are shared bare, and all four go through shareMessage.
 */
package com.galmelio.androidapps.galmelio.utils;

import android.content.Context;

import androidx.core.app.ShareCompat;

import com.galmelio.androidapps.galmelio.R;

public class ShareUtils {

    /**
     * Example: eventId "42" with referrer 7 gives "...type=event&ilid=42&skrep=7", while referrer
     * 0 omits skrep; the id is appended as-is, without URL encoding.
     */
    public static String getEventShareLink(String eventId, int referrerUserId) {
        StringBuilder builder = new StringBuilder();
        builder.append("https://www.eventsapp.example/deeplink?type=event&ilid=").append(eventId);

        if (referrerUserId != 0) {
            builder.append("&skrep=").append(referrerUserId);
        }

        return builder.toString();
    }

    public static void shareEvent(Context context, String eventId, int referrerUserId) {
        shareMessage(context, context.getString(R.string.check_out_this_event_, getEventShareLink(eventId, referrerUserId)));
    }

    /**
     * isArtist picks both the type value and the id parameter name, so a brand gives
     * "type=brand&brandid=9"; a referrer of 0 is left out, as for events.
     */
    public static void shareArtistBrand(Context context, boolean isArtist, String artistOrBrandId, int referrerUserId) {
        StringBuilder builder = new StringBuilder();
        builder.append("https://www.eventsapp.example/deeplink?type=")
                .append(isArtist? "artist&artistid=" : "brand&brandid=")
                .append(artistOrBrandId);

        if (referrerUserId != 0) {
            builder.append("&skrep=").append(referrerUserId);
        }
        shareMessage(context, builder.toString());

    }

    /**
     * The venue's link, which opens its page in the app.
     */
    public static void shareVenue(Context context, String venueId) {
        shareMessage(context, context.getString(R.string.check_out_this_venue_,
                "https://www.eventsapp.example/deeplink?type=venue&venueid=" + venueId));
    }

    /**
     * Opens a chooser titled with the share_via string, carrying the message as text/plain.
     */
    public static void shareMessage(Context context, String message) {
        new ShareCompat.IntentBuilder(context).setType("text/plain")
                .setChooserTitle(context.getString(R.string.share_via))
                .setText(message).startChooser();
    }

}
