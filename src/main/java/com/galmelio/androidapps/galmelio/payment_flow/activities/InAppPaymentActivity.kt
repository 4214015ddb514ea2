package com.galmelio.androidapps.galmelio.payment_flow.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.checkout.CheckoutActivity
import com.galmelio.androidapps.galmelio.checkout.PaymentPlanTermsFragment
import com.galmelio.androidapps.galmelio.databinding.ActivityInAppPaymentBinding
import com.galmelio.androidapps.galmelio.databinding.DialogPasswordBinding
import com.galmelio.androidapps.galmelio.databinding.DialogPriceBreakdownBinding
import com.galmelio.androidapps.galmelio.databinding.PartialInAppPaymentBinding
import com.galmelio.androidapps.galmelio.modal.TicketItemVO
import com.galmelio.androidapps.galmelio.payment_flow.adapters.TicketsCategoryAdapter
import com.galmelio.androidapps.galmelio.payment_flow.fragments.PaymentSummaryFragment
import com.galmelio.androidapps.galmelio.payment_flow.fragments.SeatsSummaryFragment
import com.galmelio.androidapps.galmelio.payment_flow.fragments.SessionAddOnsFragment
import com.galmelio.androidapps.galmelio.payment_flow.fragments.SessionDatePickerFragment
import com.galmelio.androidapps.galmelio.payment_flow.fragments.TicketsCategoryFragment
import com.galmelio.androidapps.galmelio.payment_flow.models.PaymentPage
import com.galmelio.androidapps.galmelio.payment_flow.utils.CheckoutManager
import com.galmelio.androidapps.galmelio.payment_flow.view_model.PaymentViewModel
import com.galmelio.androidapps.galmelio.queue_flow.activities.QueueForTicketsActivity
import com.galmelio.androidapps.galmelio.service.ApiService
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener
import org.json.JSONObject
import com.galmelio.androidapps.galmelio.utils.StringUtils

/**
 * Buying tickets for one event, from its event page's buy button: a queue event whose queue has
 * not let the user through goes to QueueForTicketsActivity first. The pages (PaymentPage) follow
 * one another in the host: the tickets; for a session event a date and time, the add-ons and a
 * summary; then the basket is reserved and, when the server allocated seats, the seats summary
 * comes before the checkout. The bottom bar shows the tickets chosen and the pay button.
 *
 * Started with EXTRA_EVENT_ID, the event's listing id (see newIntent).
 */
class InAppPaymentActivity : BaseActivity(), TicketsCategoryAdapter.TicketCategoryListener {

    companion object {
        const val EXTRA_EVENT_ID = "eventId"

        @JvmStatic
        fun newIntent(context: Context, eventId: String): Intent =
            Intent(context, InAppPaymentActivity::class.java).putExtra(EXTRA_EVENT_ID, eventId)
    }

    private lateinit var binding: ActivityInAppPaymentBinding
    private val payment: PartialInAppPaymentBinding
        get() = binding.layPayment
    private val viewModel: PaymentViewModel by viewModels()

    /** The page on show, as the page last told updateHeader. */
    private var page = PaymentPage.Tickets

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInAppPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.eventId = intent.getStringExtra(EXTRA_EVENT_ID) ?: ""

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onPageBack()
            }
        })
        payment.btnPay.setOnClickListener { onPay() }
        observeViewModel()
        if (savedInstanceState == null) {
            viewModel.checkQueue()
        }
    }

    private fun observeViewModel() {
        viewModel.queueData.observe(this) { queueData ->
            if (queueData.isTicketsOpen) {
                if (viewModel.eventDetails.value == null) {
                    viewModel.loadTickets()
                }
            } else {
                startActivity(QueueForTicketsActivity.newIntent(this, viewModel.eventId))
                finish()
            }
        }
        viewModel.eventDetails.observe(this) { details ->
            val available = details.areTicketsAvailable
            payment.tvNoTicketsAvailable.visibility = if (available) View.GONE else View.VISIBLE
            payment.layHost.visibility = if (available) View.VISIBLE else View.GONE
            if (available && supportFragmentManager.findFragmentById(R.id.lay_host) == null) {
                supportFragmentManager.beginTransaction().replace(R.id.lay_host, TicketsCategoryFragment()).commit()
            }
            showPaymentButtons(available)
        }
        viewModel.loading.observe(this) { loading ->
            payment.layTicketsLoading.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.error.observe(this) { message ->
            if (message != null) {
                viewModel.errorShown()
                showError(message)
            }
        }
        viewModel.ticketBox.observe(this) { box ->
            payment.tvTicketsAmount.text = if (box.quantity == 0) getString(R.string.no_tickets_chosen_yet)
            else resources.getQuantityString(
                R.plurals.tickets_chosen, box.quantity, box.quantity,
                StringUtils.toMoneyFormat(box.amount, box.currency)
            )
            val delivery = viewModel.eventDetails.value?.deliveryPrice ?: 0.0
            payment.tvDeliveryPrice.text =
                if (delivery > 0) StringUtils.toMoneyFormat(delivery, box.currency) else getString(R.string.free)
        }
        viewModel.basketReserved.observe(this) { reserved ->
            if (reserved) {
                viewModel.basketHandled()
                if (viewModel.allocatedSeats.reservedSeats.isNotEmpty()) {
                    showPage(SeatsSummaryFragment())
                } else {
                    startCheckout()
                }
            }
        }
    }

    fun showError(message: String) {
        BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), message, this)
    }

    /**
     * Called by each page when it shows: the header's title, its icon (close or back) and what
     * the icon does.
     */
    fun updateHeader(page: PaymentPage, @DrawableRes icon: Int, onIconClick: () -> Unit) {
        this.page = page
        payment.tvHeader.text = page.getTitle(this)
        payment.btnClose.setImageResource(icon)
        payment.btnClose.setOnClickListener { onIconClick() }
        payment.btnPay.setText(
            if (page == PaymentPage.SeatsSummary || page == PaymentPage.SessionsSummary ||
                (page == PaymentPage.Tickets && !viewModel.isSessionEvent)
            ) R.string.go_to_checkout else R.string.continue_to_next_step
        )
        viewModel.updateTicketBox()
    }

    fun showPaymentButtons(show: Boolean) {
        payment.layBottom.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showPage(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.lay_host, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * The pay button goes on from the page on show, refusing to go on without tickets or, on
     * the date page, without a time.
     */
    private fun onPay() {
        when (page) {
            PaymentPage.Tickets -> when {
                viewModel.chosenTickets.isEmpty() -> showError(getString(R.string.choose_at_least_one_ticket))
                viewModel.isSessionEvent -> showPage(SessionDatePickerFragment())
                else -> viewModel.reserveTickets()
            }
            PaymentPage.DatePicker -> when {
                viewModel.selectedSession == null -> showError(getString(R.string.choose_a_session_time))
                viewModel.hasAddOns -> showPage(SessionAddOnsFragment())
                else -> showPage(PaymentSummaryFragment())
            }
            PaymentPage.AddOns -> showPage(PaymentSummaryFragment())
            PaymentPage.SessionsSummary -> viewModel.reserveTickets()
            PaymentPage.SeatsSummary -> startCheckout()
        }
    }

    /**
     * Back goes to the page before; leaving the seats summary gives the basket back. On the first
     * page it closes the purchase.
     */
    private fun onPageBack() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
            return
        }
        if (page == PaymentPage.SeatsSummary) {
            ApiService.getInstance(this).removeTickets(CheckoutManager.sessionId,
                VolleySingletonListener<JSONObject> { }, VolleySingletonErrorListener<Exception> { })
        }
        supportFragmentManager.popBackStack()
    }

    /** The checkout takes over the reserved basket (and passes on any result to our opener). */
    private fun startCheckout() {
        startActivity(Intent(this, CheckoutActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT))
        finish()
    }

    // region TicketCategoryListener of the ticket pages

    override fun onTicketsUpdate(ticket: TicketItemVO, deltaQuantity: Int, deltaPrice: Double) {
        viewModel.updateTicketBox()
    }

    /** Tickets of the other page are drawn afresh from the shared tickets when it shows. */
    override fun refreshTickets(tickets: List<TicketItemVO>) {
        viewModel.updateTicketBox()
    }

    override fun onError(message: String) {
        showError(message)
    }

    override fun onPriceBreakdownShow(ticketPrice: Double, bookingFee: Double) {
        val currency = viewModel.eventDetails.value?.currency ?: CheckoutManager.getCurrency()
        val dialogBinding = DialogPriceBreakdownBinding.inflate(layoutInflater)
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogBinding.root)
        }
        dialogBinding.tvFaceValue.text = StringUtils.toMoneyFormat(ticketPrice, currency)
        dialogBinding.tvBookingFee.text = StringUtils.toMoneyFormat(bookingFee, currency)
        dialogBinding.tvTotal.text = StringUtils.toMoneyFormat(ticketPrice + bookingFee, currency)
        dialogBinding.btnClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /** Asks for the password of passworded tickets; the tickets are loaded again with it. */
    override fun onUnlockTicketRequest() {
        val dialogBinding = DialogPasswordBinding.inflate(layoutInflater)
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogBinding.root)
        }
        dialogBinding.btnNo.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnYes.setOnClickListener {
            val password = dialogBinding.etPassword.text.toString().trim()
            if (password.isEmpty()) {
                dialogBinding.etPassword.error = getString(R.string.enter_the_ticket_password)
            } else {
                dialog.dismiss()
                viewModel.loadTickets(password)
            }
        }
        dialog.show()
    }

    override fun onTermsAndConditionsShow() {
        showPage(PaymentPlanTermsFragment.newInstance(viewModel.eventDetails.value?.termsAndConditions ?: ""))
    }

    // endregion
}
