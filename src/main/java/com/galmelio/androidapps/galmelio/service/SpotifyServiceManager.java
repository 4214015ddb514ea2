package com.galmelio.androidapps.galmelio.service;

import android.os.Handler;
import android.os.Looper;

import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kaaes.spotify.webapi.android.SpotifyApi;
import kaaes.spotify.webapi.android.SpotifyService;
import kaaes.spotify.webapi.android.models.Artist;
import kaaes.spotify.webapi.android.models.ArtistsCursorPager;

/**
 * Reads the artists the user follows on the music service, with the access token its sign-in
 * (activity.SpotifyAuthActivity) gave.
 */
public class SpotifyServiceManager {

    /** The most the Web API gives in one page. */
    private static final int PAGE_LIMIT = 50;

    private static SpotifyServiceManager instance;

    private String accessToken;

    private SpotifyServiceManager() {
    }

    public static synchronized SpotifyServiceManager getInstance() {
        if (instance == null) {
            instance = new SpotifyServiceManager();
        }
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Hands the names of all the followed artists to listener, on the main thread. The pages are
     * read off the main thread; a failed read (no sign-in, an expired token) gives an empty list.
     */
    public void getArtists(final VolleySingletonListener<ArrayList<String>> listener) {
        final SpotifyService service = new SpotifyApi().setAccessToken(accessToken).getService();
        new Thread(() -> {
            ArrayList<String> names = new ArrayList<>();
            Map<String, Object> options = new HashMap<>();
            options.put("limit", PAGE_LIMIT);
            try {
                while (true) {
                    ArtistsCursorPager pager = service.getFollowedArtists(options);
                    for (Artist artist : pager.artists.items) {
                        names.add(artist.name);
                    }
                    if (pager.artists.cursors == null || pager.artists.cursors.after == null) {
                        break;
                    }
                    options.put("after", pager.artists.cursors.after);
                }
            } catch (RuntimeException e) {
                names.clear();
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(names));
        }).start();
    }
}
