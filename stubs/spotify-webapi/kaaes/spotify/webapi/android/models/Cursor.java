// Stand-in for kaaes.spotify.webapi.android.models.Cursor (not served here): only the members this app calls.
package kaaes.spotify.webapi.android.models;

/** Where the next page starts: the id of the last item given, or null when none follows. */
public class Cursor {

    public String after;
}
