package com.galmelio.androidapps.galmelio.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galmelio.androidapps.galmelio.databinding.ActivitySpotifyAuthBinding;
import com.galmelio.androidapps.galmelio.events.SpotifyAuthEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The music-service sign-in that the artists import starts. The sign-in service itself is not
 * part of this build, so tapping import signs nobody in: the screen reports the failure to the
 * artists screen and closes.
 */
public class SpotifyAuthActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySpotifyAuthBinding binding = ActivitySpotifyAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llImportSpotify.setOnClickListener(view -> {
            EventBus.getDefault().post(new SpotifyAuthEvent("SpotifyAuthFailure"));
            finish();
        });
    }
}
