package com.galmelio.androidapps.galmelio.events;

/**
 * EventBus event of the music-service sign-in: type is "SpotifyAuthSuccess",
 * "SpotifyAuthFailure" or "SpotifyArtistsImported".
 */
public class SpotifyAuthEvent {

    public final String type;

    public SpotifyAuthEvent(String type) {
        this.type = type;
    }
}
