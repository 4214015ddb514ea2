/*
 * Runs one sign-in round trip. The button launches the auth library's login screen with a token
 * request. onActivityResult, matched by REQUEST_CODE, hands any token on, posts the outcome on the
 * default EventBus and finishes.
 */
package com.galmelio.androidapps.galmelio.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galmelio.androidapps.galmelio.databinding.ActivitySpotifyAuthBinding;
import com.galmelio.androidapps.galmelio.events.SpotifyAuthEvent;
import com.galmelio.androidapps.galmelio.service.SpotifyServiceManager;
import com.spotify.sdk.android.auth.AuthorizationClient;
import com.spotify.sdk.android.auth.AuthorizationRequest;
import com.spotify.sdk.android.auth.AuthorizationResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * The music-service sign-in that the artists import starts, shown over the artists screen. The
 * import button opens the service's sign-in; a token goes to SpotifyServiceManager and the artists
 * screen hears "SpotifyAuthSuccess", a cancelled or failed sign-in "SpotifyAuthFailure"; then this
 * screen closes.
 */
public class SpotifyAuthActivity extends AppCompatActivity {

    /**
     * Ties the login launched from the button to the result checked in onActivityResult, so both
     * must use this same value.
     */
    private static final int REQUEST_CODE = 1337;
    private static final String CLIENT_ID = "YOUR_SPOTIFY_CLIENT_ID";
    private static final String REDIRECT_URI = "galmelio-spotify://callback";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySpotifyAuthBinding binding = ActivitySpotifyAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // TOKEN asks for an access token in the response itself. The single scope user-follow-read
        // only lets that token read which artists the user follows.
        binding.llImportSpotify.setOnClickListener(view -> AuthorizationClient.openLoginActivity(this, REQUEST_CODE,
                new AuthorizationRequest.Builder(CLIENT_ID, AuthorizationResponse.Type.TOKEN, REDIRECT_URI)
                        .setScopes(new String[]{"user-follow-read"})
                        .build()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left alone; super has already run for them.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        AuthorizationResponse response = AuthorizationClient.getResponse(resultCode, data);
        // Any response type other than TOKEN, such as an error or a cancel, counts as failure. The
        // token is stored before the success event is posted, so a listener can use it straight
        // away.
        if (response.getType() == AuthorizationResponse.Type.TOKEN) {
            SpotifyServiceManager.getInstance().setAccessToken(response.getAccessToken());
            EventBus.getDefault().post(new SpotifyAuthEvent("SpotifyAuthSuccess"));
        } else {
            EventBus.getDefault().post(new SpotifyAuthEvent("SpotifyAuthFailure"));
        }
        // The screen closes after either outcome, returning to the artists screen underneath.
        finish();
    }
}
