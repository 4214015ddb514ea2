// Stand-in for kaaes.spotify.webapi.android.models.CursorPager (not served here): only the members this app calls.
package kaaes.spotify.webapi.android.models;

import java.util.List;

/** A page of items; cursors.after is null on the last page. */
public class CursorPager<T> {

    public List<T> items;
    public Cursor cursors;
}
