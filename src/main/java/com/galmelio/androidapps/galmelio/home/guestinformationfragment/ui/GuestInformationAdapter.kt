/*
 * Feeds a RecyclerView a guest-information screen built from a list of Data rows, each tagged with
 * TYPE_HEADER, TYPE_TICKETS or TYPE_SUBMIT. getItemViewType reads the row's tag,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the row's data to
 * that holder's model. The form holder shows or hides the address, birth date and postcode fields
 * by comparing getGuestDataRequired with the BASIC and FULL statuses. It fills the birth date
 * through a date picker that writes into the shared mCalendar. Binding the submit row stores its
 * button and progress bar, which showLoading and hideLoading later toggle.
 */
package com.galmelio.androidapps.galmelio.home.guestinformationfragment.ui

import android.app.DatePickerDialog
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.ItemHeaderGuestInformationBinding
import com.galmelio.androidapps.galmelio.databinding.ItemRequestGuestInformationBinding
import com.galmelio.androidapps.galmelio.databinding.ItemSubmitGuestInformationBinding
import com.galmelio.androidapps.galmelio.modal.TicketGuestInformation
import com.galmelio.androidapps.galmelio.modal.TicketGuestInformationHeader
import com.galmelio.androidapps.galmelio.modal.TicketGuestInformationSubmit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * values is read by position on every call, so its order decides the row order; onSubmitClick runs
 * on each tap of the submit button.
 */
class GuestInformationAdapter(
    private val getGuestDataRequired: String?,
    private val guestDataPrompt: String?,
    private val values: ArrayList<Data>,
    val onSubmitClick : () -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are set only when the submit row is bound; calling showLoading or hideLoading before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var progressBarSubmit: ProgressBar
    lateinit var submitButton: MaterialButton
    private var TAG = GuestInformationAdapter.javaClass.name
    /**
     * Every form row shares this calendar: it is replaced with the current time when the birth
     * date field is tapped, then filled by the picker's listener and read by updateLabel.
     */
    private var mCalendar = Calendar.getInstance()

    /**
     * Provide a reference to the type of views you're using
     */
    abstract class BaseViewHolder<T> (itemView: ViewBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        abstract fun bind(item: T, position: Int)
    }

    inner class HeaderViewHolder(var binding:ItemHeaderGuestInformationBinding) :
        BaseViewHolder<TicketGuestInformationHeader>(binding) {
        override fun bind(header: TicketGuestInformationHeader, position: Int) {
            binding.header = header

            // Opens the fixed I_KNOW_MORE_URL page in a Custom Tab, using the row's context.
            binding.txtGuestInformationWhyWeNeedToCollectInformation.setOnClickListener {
                val intent = CustomTabsIntent.Builder()
                    .build()
                intent.launchUrl(binding.root.context, Uri.parse(I_KNOW_MORE_URL))
            }

            binding.txtGuestInformationWhyWeNeedToCollectInformation.setTextColor(Color.WHITE)
            // With a null prompt, the description view keeps whatever visibility it already has.
            guestDataPrompt?.let {
                binding.txtGuestInformationDescriptionOne.visibility = View.VISIBLE
                binding.txtGuestInformationDescriptionOne.text = it
            }
        }
    }

    inner class FormViewHolder(var binding: ItemRequestGuestInformationBinding) :
        BaseViewHolder<TicketGuestInformation>(binding) {
        override fun bind(ticket: TicketGuestInformation, position: Int) {
            binding.ticket = ticket

            // A value that matches neither BASIC nor FULL leaves the three extra fields as the
            // layout or a recycled holder left them.
            getGuestDataRequired?.let { getGuestDataRequired ->
                if(GuestDataRequiredEnum.BASIC.status == getGuestDataRequired) {
                    binding.etAddress.visibility = View.GONE
                    binding.etDateOfBirth.visibility = View.GONE
                    binding.etPostcode.visibility = View.GONE
                }
            }

            getGuestDataRequired?.let { getGuestDataRequired ->
                if(GuestDataRequiredEnum.FULL.status == getGuestDataRequired) {
                    binding.etAddress.visibility = View.VISIBLE
                    binding.etDateOfBirth.visibility = View.VISIBLE
                    binding.etPostcode.visibility = View.VISIBLE

                    // The picker's month is zero-based, the same as Calendar.MONTH, so it is
                    // stored unchanged.
                    val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        mCalendar.set(Calendar.YEAR, year)
                        mCalendar.set(Calendar.MONTH, monthOfYear)
                        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        updateLabel(binding.etDateOfBirth)
                    }
                    binding.etDateOfBirth.setOnClickListener {
                        // Resetting here makes the dialog open on today's date rather than on a
                        // previously picked one.
                        mCalendar = Calendar.getInstance()
                        val datePickerDialog = DatePickerDialog(
                            binding.root.context,  R.style.GalmelioDatePickerDialog,
                            date,
                            mCalendar.get(Calendar.YEAR),
                            mCalendar.get(Calendar.MONTH),
                            mCalendar.get(Calendar.DAY_OF_MONTH))
                        // Caps the selection at the present moment, one second back from the
                        // current time, so future birth dates can't be picked.
                        datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 1000
                        // 1 selects the spinner layout
                        datePickerDialog.datePicker.setLayoutMode(1)
                        datePickerDialog.show()
                    }
                }
            }
        }
    }

    inner class SubmitViewHolder(var binding: ItemSubmitGuestInformationBinding) :
        BaseViewHolder<TicketGuestInformationSubmit>(binding) {
        override fun bind(ticket: TicketGuestInformationSubmit, position: Int) {
            // Each bind overwrites these fields, so showLoading and hideLoading act on the most
            // recently bound submit row.
            submitButton = binding.btnSubmit
            progressBarSubmit = binding.progressBarSubmit
            binding.btnSubmit.setOnClickListener {
                onSubmitClick.invoke()
            }
        }
    }

    @BindingAdapter("dateOfBirth")
    fun DatePicker.bindDateOfBirth(dateOfBirth: String) {
        Log.d(TAG, "testuser" + dateOfBirth)
    }

    /**
     * The TYPE_ values are the tags that a Data row's viewType must hold.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_TICKETS = 1
        const val TYPE_SUBMIT = 2

        private const val I_KNOW_MORE_URL: String =
            "https://help.galmelio.com/en/articles/5341441-why-do-we-need-to-collect-guest-information"
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the three constants throws, so every Data row must carry one of
        // them.
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(
                ItemHeaderGuestInformationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ))
            TYPE_TICKETS -> FormViewHolder(
                ItemRequestGuestInformationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ))
            TYPE_SUBMIT -> SubmitViewHolder(
                ItemSubmitGuestInformationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ))
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Disables and hides the button while the progress bar shows; hideLoading reverses exactly
     * these three steps.
     */
    fun showLoading() {
        submitButton.isEnabled = false
        progressBarSubmit.visibility = View.VISIBLE
        submitButton.visibility = View.GONE
    }

    fun hideLoading() {
        submitButton.isEnabled = true
        progressBarSubmit.visibility = View.GONE
        submitButton.visibility = View.VISIBLE
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each cast must match the row's tag; for example, a TYPE_TICKETS row that holds a header
        // model throws ClassCastException.
        when (values[position].viewType) {
            TYPE_HEADER -> {
                (holder as HeaderViewHolder).bind(
                    values[position].data as TicketGuestInformationHeader, position
                )
            }
            TYPE_TICKETS -> {
                (holder as FormViewHolder).bind(
                    values[position].data as TicketGuestInformation, position
                )
            }
            TYPE_SUBMIT -> {
                (holder as SubmitViewHolder).bind(
                    values[position].data as TicketGuestInformationSubmit, position
                )
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Returns the row's own tag, which is the viewType that onCreateViewHolder later receives.
     */
    override fun getItemViewType(position: Int): Int {
        return this.values[position].viewType
    }

    override fun getItemCount() = values.size

    /**
     * Writes mCalendar as day-month-year with Locale.US, so 5 March 1990 becomes 05-03-1990
     * whatever the device locale.
     */
    private fun updateLabel(birthDate: EditText) {
        val myFormat = "dd-MM-yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        birthDate.setText(sdf.format(mCalendar.getTime()))
    }

}
