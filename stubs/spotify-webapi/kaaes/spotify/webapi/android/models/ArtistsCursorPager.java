// Stand-in for kaaes.spotify.webapi.android.models.ArtistsCursorPager (not served here): only the members this app calls.
package kaaes.spotify.webapi.android.models;

/** One page of the followed artists. */
public class ArtistsCursorPager {

    public CursorPager<Artist> artists;
}
