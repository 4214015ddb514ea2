/*
 * Puts the caller's header and body text into an inflated dialog layout whose two button labels
 * are fixed in code. The activity passed in is kept so the settings button can launch from it. If
 * no app handles the location settings screen, the general settings screen is opened instead, and
 * in either case the dialog then dismisses itself.
 */
package com.galmelio.androidapps.galmelio.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;

import com.galmelio.androidapps.galmelio.databinding.DialogGpsRequestBinding;

/**
 * Full-screen dialog telling the user that location services are off. "Settings" opens the
 * device's location settings; "Not now" just closes the dialog.
 */
public class GpsRequestDialog extends Dialog {

	private final Activity activity;
	private final String title, info;

	public GpsRequestDialog(Activity activity, String title, String info) {
		super(activity);
		this.activity = activity;
		this.title = title;
		this.info = info;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A transparent window background stops the default dialog frame from drawing, so only the
		// layout's own background shows.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		DialogGpsRequestBinding binding = DialogGpsRequestBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		binding.txtHeader.setText(title);
		binding.txtFullInfo.setText(info);
		binding.btnNotNow.setText("Not now");
		binding.btnSetting.setText("Settings");

		binding.btnNotNow.setOnClickListener(v -> dismiss());
		binding.btnSetting.setOnClickListener(v -> {
			try {
				// ActivityNotFoundException is thrown when no installed app handles this intent,
				// which sends control to the fallback below.
				activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
			} catch (ActivityNotFoundException e) {
				activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
			}
			// The dialog is dismissed after launching, so it is already gone when the user comes
			// back from settings.
			dismiss();
		});
	}
}
