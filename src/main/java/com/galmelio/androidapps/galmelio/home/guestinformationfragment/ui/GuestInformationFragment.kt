/*
 * Hosts the guest details form, whose rows and state live in the view model. onViewCreated asks
 * the view model to load the event. On failure it shows an error dialog that closes the screen;
 * otherwise it builds an adapter over the view model's rows, wires it to submit, and observes the
 * state. render turns each state into a loading indicator or a dialog. It acknowledges Incomplete,
 * Failed and Saved through stateShown so that each is shown once.
 */
package com.galmelio.androidapps.galmelio.home.guestinformationfragment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.databinding.FragmentGuestInformationBinding
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.viewmodels.GuestInformationViewModel
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.viewmodels.GuestInformationViewModel.State
import com.galmelio.androidapps.galmelio.modal.TicketGuestInformationHeader
import dagger.hilt.android.AndroidEntryPoint

/**
 * The guest details form of an event's tickets, opened from the ticket screen. The event's
 * tickets must be stored already (My tickets stores them); otherwise an error is shown and the
 * screen closes. A successful send closes it too.
 */
@AndroidEntryPoint(Fragment::class)
class GuestInformationFragment : Hilt_GuestInformationFragment() {

    private var binding: FragmentGuestInformationBinding? = null
    private var adapter: GuestInformationAdapter? = null
    private val viewModel: GuestInformationViewModel by viewModels()

    /** The adapter's submit views exist only once the submit row is bound, i.e. after a tap on it. */
    private var loadingShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGuestInformationBinding.inflate(inflater, container, false)
        // Gives the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.imageView3.setOnClickListener { close() }

        val eventId = arguments?.getString(ARG_EVENT_ID)
        val header = TicketGuestInformationHeader(
            getString(R.string.guest_information_required),
            getString(R.string.guest_information_message_incomplete))
        // A missing event id and an event that the view model cannot find both lead to the error
        // dialog, whose dismissal pops this screen.
        if (eventId == null || !viewModel.load(eventId, header)) {
            BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header),
                getString(R.string.dialog_generic_error), requireActivity()) { close() }
            return
        }

        // The adapter gets the view model's own rows list, so values typed into it remain there
        // when the view is recreated.
        val adapter = GuestInformationAdapter(viewModel.guestDataRequired, viewModel.guestDataPrompt,
            viewModel.rows) { viewModel.submit() }
        this.adapter = adapter
        binding.reRequestGuestInformation.layoutManager = LinearLayoutManager(requireContext())
        binding.reRequestGuestInformation.adapter = adapter
        // Bound to the view lifecycle, so render runs only while a view and its binding exist.
        viewModel.getState().observe(viewLifecycleOwner) { render(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
        // A new view builds a new adapter with no loading shown, so the flag starts over.
        loadingShown = false
    }

    private fun render(state: State) {
        if (state == State.Sending) {
            // Without an adapter there is nothing to show, and the flag stays false so no hide
            // follows.
            adapter?.let {
                it.showLoading()
                loadingShown = true
            }
            return
        }
        if (loadingShown) {
            adapter?.hideLoading()
            loadingShown = false
        }
        val activity = requireActivity()
        when (state) {
            is State.Incomplete -> {
                // Resetting to Editing before the dialog means that a view recreated later
                // receives Editing from the observer instead of the same dialog again.
                viewModel.stateShown()
                BaseActivity.showInfoDialog(getString(R.string.guest_information_required),
                    getString(R.string.guest_information_message_incomplete), activity)
            }
            is State.Failed -> {
                viewModel.stateShown()
                BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header),
                    state.message ?: getString(R.string.dialog_generic_error), activity)
            }
            is State.Saved -> {
                viewModel.stateShown()
                BaseActivity.showInfoDialog(getString(R.string.guest_information_complete),
                    getString(R.string.guest_information_message_complete), activity) { close() }
            }
            else -> {}
        }
    }

    private fun close() {
        // The isAdded check skips the pop when a dialog is dismissed after the fragment has been
        // removed, since parentFragmentManager throws there.
        if (isAdded) parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_EVENT_ID = "event_id"

        @JvmStatic
        fun newInstance(eventId: String?): GuestInformationFragment = GuestInformationFragment().apply {
            arguments = Bundle().apply { putString(ARG_EVENT_ID, eventId) }
        }
    }
}
