// Stand-in for com.facebook.AccessToken (the sign-in service is not rebuilt here): only the members this app calls.
package com.facebook;

/** A sign-in token. Nobody is ever signed in here, so there is no current token. */
public final class AccessToken {

    private final String token;

    private AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public String getToken() {
        return token;
    }
}
