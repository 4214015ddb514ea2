/*
 * Dismissable dialog suggesting an app update: it shows the suggested version passed through
 * newInstance, opens the app's market page when Update is tapped, and closes on Skip.
 */
package com.galmelio.androidapps.galmelio.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.base.BaseDialogFragment
import com.galmelio.androidapps.galmelio.databinding.DialogUpdateAvailableBinding

class UpdateAvailableDialog : BaseDialogFragment<DialogUpdateAvailableBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogUpdateAvailableBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No argument or an empty version hides the label rather than showing a bare "v".
        val newAppVersion = arguments?.getString("SUGGESTED_APP_VERSION") ?: ""
        if (newAppVersion.isNotEmpty()) binding.tvNewAppVersion.text =
            "v${newAppVersion}" else binding.tvNewAppVersion.visibility = View.GONE
        binding.btnUpdate.setOnClickListener {
                // When the fragment has no context, tapping Update does nothing and the dialog
                // stays open.
                context?.let { context ->
                    BaseActivity.openAppPageInMarket(context, context.packageName)
                    dismiss()
                }
        }
        binding.btnSkip.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(newAppVersion: String) =
            UpdateAvailableDialog().apply {
                arguments = Bundle().apply {
                    // Key must match the one read in onViewCreated.
                    putString("SUGGESTED_APP_VERSION", newAppVersion)
                }
            }
    }
}
