/*
 * Bottom-sheet dialog that explains delivery fees for a list of integer delivery codes passed in
 * its arguments. newInstance stores the codes as an int array, deliveryCodes reads them back
 * lazily, and setupViews builds the processing-fee text and toggles the fulfilment section by
 * checking which codes are present. Tapping the root view or the close button dismisses it.
 */
package com.galmelio.androidapps.galmelio.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.base.BottomDialogFragment
import com.galmelio.androidapps.galmelio.databinding.DialogDeliveryInfoBinding

class DeliveryInfoDialog : BottomDialogFragment<DialogDeliveryInfoBinding>() {
    /**
     * Read on first use after arguments are set; with no arguments or no array under the key, the
     * !! throws.
     */
    private val deliveryCodes by lazy { arguments?.getIntArray(DELIVERY_CODES)!!.toList() }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) = DialogDeliveryInfoBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        val isScanAvailable = isDeliveryAvailable(1)
        val isPostAvailable = isDeliveryAvailable(3, 6)

        // Example: codes [1, 2] give the base description, then the rapid-scan sentence, then the
        // collect sentence; codes [4] match nothing, so the base description is followed only by
        // ".".
        val processingFeeDescription = buildString {
            append(getString(R.string.delivery_fee_description))
            append(
                when {
                    isScanAvailable && isPostAvailable -> getString(R.string.delivery_fee_description_rapid_scan_and_posted)
                    isScanAvailable -> getString(R.string.delivery_fee_description_rapid_scan)
                    isPostAvailable -> getString(R.string.delivery_fee_description_posted)
                    else -> ""
                }
            )
            append(
                when {
                    isDeliveryAvailable(2) -> getString(R.string.delivery_fee_description_collect)
                    else -> "."
                }
            )
        }
        binding.tvProcessingFeeDescription.text = processingFeeDescription

        val isFulfilmentAvailable = isDeliveryAvailable(7)
        binding.run {
            // Hide the processing fee section when fulfilment is the only delivery type
            if (deliveryCodes.size == 1 && isFulfilmentAvailable) {
                tvProcessingFeeDescription.visibility = View.GONE
                tvProcessingFeeTitle.visibility = View.GONE
            }
            tvFulfilmentFeeTitle.visibility = if (isFulfilmentAvailable) View.VISIBLE else View.GONE
            tvFulfilmentFeeDescription.visibility = if (isFulfilmentAvailable) View.VISIBLE else View.GONE
        }
    }

    private fun setupListeners() {
        binding.run {
            root.setOnClickListener {
                dismiss()
            }

            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * True when at least one of the given codes is in deliveryCodes; for example
     * isDeliveryAvailable(3, 6) is true for [6] alone.
     */
    private fun isDeliveryAvailable(vararg deliveryTypes: Int) =
        deliveryTypes.any { deliveryCodes.contains(it) }

    companion object {
        private const val DELIVERY_CODES = "DELIVERY_CODES"

        fun newInstance(deliveryTypes: List<Int>) = DeliveryInfoDialog().apply {
            val bundle = Bundle()
            bundle.putIntArray(DELIVERY_CODES, deliveryTypes.toIntArray())
            setArguments(bundle)
        }
    }
}
