/*
 * Shows a blocking dialog that explains follow alerts for either an artist or a brand and hosts a
 * CommsPreferencesFragment in layHost to edit the matching preference. The OK button asks that
 * child to save. The result comes back through the CommsModuleListener callbacks: a saved value is
 * passed to the caller's ResponseDialogListener, and a failure just closes the dialog.
 */
package com.galmelio.androidapps.galmelio.push_notifications.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.base.BaseDialogFragment
import com.galmelio.androidapps.galmelio.databinding.DialogBrandArtistNotificationsBinding
import com.galmelio.androidapps.galmelio.dialogs.ResponseDialogListener
import com.galmelio.androidapps.galmelio.push_notifications.fragments.CommsPreferencesFragment
import com.galmelio.androidapps.galmelio.push_notifications.models.CommsPreferencesSetupData
import com.galmelio.androidapps.galmelio.push_notifications.utils.CommsModuleListener
import com.galmelio.androidapps.galmelio.push_notifications.utils.NotificationManager

class BrandArtistNotificationsDialog(
    private val isArtistNotifications : Boolean,
    private val listener : ResponseDialogListener
) : BaseDialogFragment<DialogBrandArtistNotificationsBinding>(),
    CommsModuleListener {
    //region Constructor
    constructor() : this(false, {})
    //endregion

    //region Methods
    // skipcq: KT-W1032
    override fun getViewBinding(
        inflater : LayoutInflater, container : ViewGroup?
    ) : DialogBrandArtistNotificationsBinding = DialogBrandArtistNotificationsBinding.inflate(inflater, container, false)

    // skipcq: KT-W1032
    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored instance is rebuilt through the no-argument constructor, which sets brand
        // mode and a no-op listener, so it is closed rather than shown with the wrong content.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        // The child module must be added before the OK listener can find it in
        // childFragmentManager.
        setupContent(isArtistNotifications)
        setupCommsPreferencesModule(isArtistNotifications)
        setupListeners()
    }

    // skipcq: KT-W1032
    override fun onBackPressed() : Boolean = true

    // skipcq: KT-W1032
    override fun onPreferenceSaved(isChecked : Boolean) {
        // The saved toggle state goes to the caller before the dialog closes.
        listener.onResult(isChecked)
        dismiss()
    }

    // skipcq: KT-W1032
    override fun onPreferencesSavingFailed() = dismiss()
    //endregion

    //region Private Methods
    private fun setupContent(isArtist : Boolean) {
        // Picks the second paragraph: a system-level denial text when notifications are off
        // globally, otherwise the alerts-turned-off text.
        val areNotificationsGloballyEnabled =
            NotificationManager.areNotificationsGloballyEnabled(requireContext())

        // For example, an artist with system notifications disabled gets the follow text with
        // an_artist, a blank line, then the denied text with artist.
        binding.tvInfo.text = StringBuilder()
            .append(getString(R.string.when_you_follow_x_we_can_notify_you,
                getString(if (isArtist) R.string.an_artist else R.string.a_brand)))
            .append("\n\n")
            .append(
                if (!areNotificationsGloballyEnabled)
                    getString(R.string.x_alerts_turned_on_but_denied_on_system_level,
                        getString(if (!isArtist) R.string.brand else R.string.artist))
                else
                    getString(R.string.looks_like_you_have_x_alerts_turned_off,
                        getString(if (!isArtist) R.string.brand else R.string.artist))
            ).toString()
    }

    private fun setupListeners() {
        // Saving is delegated to the child, which reports back through onPreferenceSaved or
        // onPreferencesSavingFailed.
        binding.btnOk.setOnClickListener {
            // Only works if first found module is CommsPreferencesFragment
            val fragment =
                childFragmentManager.fragments.getOrNull(0) as CommsPreferencesFragment
            fragment.saveNotificationPreference()
        }
    }

    private fun setupCommsPreferencesModule(isArtist : Boolean) {
        // The preference key follows the mode: artistAlertPush for artists, brandAlertPush for
        // brands.
        val data = CommsPreferencesSetupData(
            if (isArtist) "artistAlertPush"
            else "brandAlertPush"
        )

        val fragment = CommsPreferencesFragment.newInstance(data)

        // commit() schedules the add, so the child is not attached yet when this method returns.
        childFragmentManager.beginTransaction()
            .add(binding.layHost.id, fragment)
            .commit()
    }
    //endregion
}
