// Stand-in for com.spotify.sdk.android.auth.AuthorizationClient (the music service's sign-in library, not served here): only the members this app calls.
package com.spotify.sdk.android.auth;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the sign-in (LoginActivity) for a result and reads its answer. Only the TOKEN response
 * type is given out here.
 */
public class AuthorizationClient {

    private AuthorizationClient() {
    }

    public static void openLoginActivity(Activity activity, int requestCode, AuthorizationRequest request) {
        Intent intent = new Intent(activity, LoginActivity.class)
                .putExtra(LoginActivity.EXTRA_CLIENT_ID, request.clientId)
                .putExtra(LoginActivity.EXTRA_RESPONSE_TYPE, request.responseType.name())
                .putExtra(LoginActivity.EXTRA_REDIRECT_URI, request.redirectUri)
                .putExtra(LoginActivity.EXTRA_SCOPES, request.scopes);
        activity.startActivityForResult(intent, requestCode);
    }

    /** EMPTY when the sign-in was cancelled (or gave nothing back). */
    public static AuthorizationResponse getResponse(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return new AuthorizationResponse(AuthorizationResponse.Type.EMPTY, null);
        }
        if (data.getStringExtra(LoginActivity.RESULT_ERROR) != null) return new AuthorizationResponse(AuthorizationResponse.Type.ERROR, null);
        return new AuthorizationResponse(AuthorizationResponse.Type.TOKEN, data.getStringExtra(LoginActivity.RESULT_ACCESS_TOKEN));
    }
}
