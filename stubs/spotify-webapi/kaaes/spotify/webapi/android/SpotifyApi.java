// Stand-in for kaaes.spotify.webapi.android.SpotifyApi (not served here): only the members this app calls. It answers from the music service stand-in's data (com.galmelio.standin.MusicService).
package kaaes.spotify.webapi.android;

import com.galmelio.standin.MusicService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kaaes.spotify.webapi.android.models.Artist;
import kaaes.spotify.webapi.android.models.ArtistsCursorPager;
import kaaes.spotify.webapi.android.models.Cursor;
import kaaes.spotify.webapi.android.models.CursorPager;

/** Holds the access token its service sends. */
public class SpotifyApi {

    private String accessToken;

    public SpotifyApi setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public SpotifyService getService() {
        final String token = accessToken;
        // The token is read once here, so in this stub a later setAccessToken call does not reach
        // a service that was already returned, and calls are answered from MusicService without
        // any network request. In the library, the service adds the current token to each request
        // as it is sent.
        return options -> followedArtists(token, options);
    }

    private static ArtistsCursorPager followedArtists(String token, Map<String, Object> options) {
        MusicService.Account account = MusicService.accountFor(token, "user-follow-read");
        if (account == null) throw new IllegalStateException("401: the access token is not valid for user-follow-read");
        Object limitOption = options == null ? null : options.get("limit");
        int limit = limitOption == null ? 20 : Integer.parseInt(limitOption.toString());
        if (limit < 1 || limit > 50) throw new IllegalArgumentException("400: limit must be 1 to 50");
        Object after = options == null ? null : options.get("after");
        int start = 0;
        if (after != null) {
            while (start < account.followedArtists.size() && !account.followedArtists.get(start).id.equals(after)) start++;
            start++;
        }
        List<Artist> items = new ArrayList<>();
        for (int i = start; i < Math.min(account.followedArtists.size(), start + limit); i++) {
            Artist artist = new Artist();
            artist.id = account.followedArtists.get(i).id;
            artist.name = account.followedArtists.get(i).name;
            items.add(artist);
        }
        ArtistsCursorPager pager = new ArtistsCursorPager();
        pager.artists = new CursorPager<>();
        pager.artists.items = items;
        pager.artists.cursors = new Cursor();
        boolean more = start + limit < account.followedArtists.size();
        pager.artists.cursors.after = more && !items.isEmpty() ? items.get(items.size() - 1).id : null;
        return pager;
    }
}
