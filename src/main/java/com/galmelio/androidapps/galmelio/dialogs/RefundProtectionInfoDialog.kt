/*
 * Bottom-sheet dialog that shows the refund protection description with its price filled in,
 * followed by a clickable terms link. The price arrives as a string argument from newInstance;
 * onViewCreated dismisses straight away when it is absent, otherwise setupViews styles the link
 * and setupListeners wires the close button. Tapping the link opens the terms page in a
 * WebViewFragment shown from this dialog's child fragment manager.
 */
package com.galmelio.androidapps.galmelio.dialogs

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.base.BottomDialogFragment
import com.galmelio.androidapps.galmelio.databinding.DialogRefundProtectionInfoBinding
import com.galmelio.androidapps.galmelio.following_area_flow.fragments.WebViewFragment
import com.galmelio.androidapps.galmelio.utils.StringUtils
import kotlin.jvm.JvmStatic

class RefundProtectionInfoDialog : BottomDialogFragment<DialogRefundProtectionInfoBinding>() {
    private val priceOfProtection by lazy { arguments?.getString(PRICE_OF_PROTECTION, null) }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = DialogRefundProtectionInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here keeps setupViews from formatting the description with a null price.
        if (priceOfProtection == null) {
            dismiss()
            return
        }
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        val source = getString(R.string.description_of_tickets_protection_, priceOfProtection) + ("\n" + REFUND_PROTECTION_URL)
        val spannable = SpannableString(source)
        // The URL is the tail of source, so its start is the total length minus the URL length;
        // for a 60-character source ending in a 40-character URL the three spans cover indices 20
        // to 60.
        val startTermsIndex = source.length - REFUND_PROTECTION_URL.length
        val colorGreen = ContextCompat.getColor(requireContext(), R.color.dark_green)
        spannable.setSpan(StringUtils.getClickableSpan { openTermsAndConditions() }, startTermsIndex, source.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(colorGreen), startTermsIndex, source.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), startTermsIndex, source.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.tvDescription.text = spannable
        // Without LinkMovementMethod the clickable span receives no taps; the transparent
        // highlight stops the tapped text from being tinted.
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDescription.highlightColor = Color.TRANSPARENT
    }

    private fun setupListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    private fun openTermsAndConditions() {
        // An empty tag is used, so the fragment cannot later be found by tag.
        WebViewFragment.newInstance(getString(R.string.terms), REFUND_PROTECTION_URL).show(childFragmentManager, "")
    }

    companion object {
        private const val PRICE_OF_PROTECTION = "PRICE_OF_PROTECTION"
        private const val REFUND_PROTECTION_URL = "https://www.tix.example/refund-protection.php"

        @JvmStatic
        fun newInstance(priceOfProtection: String) =
            RefundProtectionInfoDialog().apply {
                arguments = Bundle().apply {
                    putString(PRICE_OF_PROTECTION, priceOfProtection)
                }
            }
    }
}
