// Stand-in for kaaes.spotify.webapi.android.models.Artist (not served here): only the members this app calls.
package kaaes.spotify.webapi.android.models;

/** A music-service artist. */
public class Artist {

    public String id;
    public String name;
}
