/*
 * Provides a base for full-screen dialog fragments whose layouts come from view binding.
 * onCreateDialog builds a title-less, transparent dialog that hands the back key to the fragment's
 * onBackPressed, which dismisses by default. onCreateView then inflates the subclass binding
 * through getViewBinding and keeps it for the binding property.
 */
package com.galmelio.androidapps.galmelio.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.galmelio.androidapps.galmelio.networking.NetworkConnectionListener
import com.galmelio.androidapps.galmelio.tickets_area.OnBackPressedListener

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment(), OnBackPressedListener,
    NetworkConnectionListener {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView has stored the binding.
     */
    protected val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = object :
            Dialog(requireContext(), theme) {
            // Routes the dialog's back key to the fragment's onBackPressed, so a subclass override
            // decides what back does.
            @Suppress("DEPRECATION")
            override fun onBackPressed() {
                this@BaseDialogFragment.onBackPressed()
            }

            // make the dialog fill the screen once shown
            override fun show() {
                super.show()
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
        dialog.apply {
            // Requested while the dialog is still being built, because window features can only be
            // requested before a content view is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = getViewBinding(inflater, container)

        return binding.root
    }

    override fun onBackPressed(): Boolean {
        dismiss()
        return true
    }

    override fun onConnectivityChanged(isNetworkAvailable: Boolean) {
        // not needed in this class
    }

    /**
     * Resolves a color resource against the fragment's context, so it throws if the fragment is
     * not attached.
     */
    protected fun getColor(colorResId: Int) =
        ContextCompat.getColor(requireContext(), colorResId)

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

}
