package com.galmelio.androidapps.galmelio.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galmelio.androidapps.galmelio.assets.BaseActivity;
import com.galmelio.androidapps.galmelio.databinding.ActivityBuyTicketBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The older ticket-buying host: a navigation bar with a close button over a fragment container.
 * The app's component tree injects it; no screen of the app opens it or puts a fragment in it.
 */
@AndroidEntryPoint(BaseActivity.class)
public class BuyTicketActivity extends Hilt_BuyTicketActivity {

    private ActivityBuyTicketBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyTicketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtClose.setOnClickListener(v -> finish());
    }
}
