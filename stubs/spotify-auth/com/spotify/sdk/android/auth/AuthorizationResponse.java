// Stand-in for com.spotify.sdk.android.auth.AuthorizationResponse (the music service's sign-in library, not served here): only the members this app calls.
package com.spotify.sdk.android.auth;

/** The sign-in's answer: a token, an error, or nothing when the user cancelled. */
public class AuthorizationResponse {

    public enum Type {
        TOKEN,
        ERROR,
        EMPTY
    }

    private final Type type;
    private final String accessToken;

    AuthorizationResponse(Type type, String accessToken) {
        this.type = type;
        this.accessToken = accessToken;
    }

    public Type getType() {
        return type;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
