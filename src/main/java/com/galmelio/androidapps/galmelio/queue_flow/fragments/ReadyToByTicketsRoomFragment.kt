/*
 * Lets the user through to buying. Polling stops on this status, so this room waits for the
 * button. A successful buyTickets sets the status to passed, and on that status the activity opens
 * the payment screen. Until then the title and message follow the last poll.
 */
package com.galmelio.androidapps.galmelio.queue_flow.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentReadyToByTicketsRoomBinding
import com.galmelio.androidapps.galmelio.queue_flow.utils.getTitle
import com.galmelio.androidapps.galmelio.queue_flow.view_model.QueueViewModel

/** The queue has let the user through: buying opens the tickets. */
class ReadyToByTicketsRoomFragment : BaseFragment<FragmentReadyToByTicketsRoomBinding>() {

    private val queueViewModel: QueueViewModel by activityViewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentReadyToByTicketsRoomBinding =
        FragmentReadyToByTicketsRoomBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        queueViewModel.queueData.observe(viewLifecycleOwner) { data ->
            binding.tvTitle.text = getTitle(getString(R.string.queue_your_turn_title_before), data.eventName, "")
            binding.tvMessageFromQueue.text = data.message
        }
        // buying is true from the tap until the request ends, so the button can't send a second
        // request meanwhile. On failure it goes back to false, an error dialog appears, and the
        // user can tap again.
        queueViewModel.buying.observe(viewLifecycleOwner) { buying ->
            binding.pbPurchaseLoader.visibility = if (buying) View.VISIBLE else View.GONE
            binding.btnBuyTickets.isEnabled = !buying
        }
        binding.btnBuyTickets.setOnClickListener { queueViewModel.buyTickets() }
    }
}
