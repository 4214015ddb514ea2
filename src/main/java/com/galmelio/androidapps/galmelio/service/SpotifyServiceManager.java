package com.galmelio.androidapps.galmelio.service;

import android.os.Handler;
import android.os.Looper;

import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener;

import java.util.ArrayList;

/**
 * Reads the artists the user follows on the music service. The music service's Web API cannot be
 * reached here, so the list is always empty; it is delivered on the main thread.
 */
public class SpotifyServiceManager {

    private static SpotifyServiceManager instance;

    private SpotifyServiceManager() {
    }

    public static synchronized SpotifyServiceManager getInstance() {
        if (instance == null) {
            instance = new SpotifyServiceManager();
        }
        return instance;
    }

    /**
     * Hands the names of the followed artists to listener.
     */
    public void getArtists(final VolleySingletonListener<ArrayList<String>> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(new ArrayList<>()));
    }
}
