// Stand-in for kaaes.spotify.webapi.android.SpotifyService (not served here): only the members this app calls.
package kaaes.spotify.webapi.android;

import java.util.Map;

import kaaes.spotify.webapi.android.models.ArtistsCursorPager;

/** The music service's Web API, called on a background thread. */
public interface SpotifyService {

    /**
     * The signed-in account's followed artists, a page at a time: options "limit" (1 to 50,
     * default 20) and "after" (the cursor of the page before). Throws when the access token is
     * unknown or lacks the "user-follow-read" scope.
     */
    ArtistsCursorPager getFollowedArtists(Map<String, Object> options);
}
