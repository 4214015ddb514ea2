/*
 * Shows the time until the queue opens as hours, minutes and seconds, taken afresh from each poll.
 * The view model polls once a second in this status, so the clock steps with the server's count.
 */
package com.galmelio.androidapps.galmelio.queue_flow.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentQueueWaitingRoomBinding
import com.galmelio.androidapps.galmelio.queue_flow.utils.getTitle
import com.galmelio.androidapps.galmelio.queue_flow.view_model.QueueViewModel
import java.util.Locale

/** The queue has not opened yet: the time until it opens, counted down. */
class QueueWaitingRoomFragment : BaseFragment<FragmentQueueWaitingRoomBinding>() {

    private val queueViewModel: QueueViewModel by activityViewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQueueWaitingRoomBinding =
        FragmentQueueWaitingRoomBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        queueViewModel.queueData.observe(viewLifecycleOwner) { data ->
            binding.tvTitle.text = getTitle(getString(R.string.queue_waiting_title_before), data.eventName, getString(R.string.queue_waiting_title_after))
            binding.tvMessageFromQueue.text = data.message
            val seconds = data.secondsToOpen
            // Example: 3725 seconds gives 01, 02 and 05. Hours do not wrap at a day, so 90000
            // seconds shows 25. %02d pads to two digits but prints longer numbers in full. The
            // fixed locale keeps the digits the same whatever the device language.
            binding.tvHours.text = String.format(Locale.UK, "%02d", seconds / 3600)
            binding.tvMinutes.text = String.format(Locale.UK, "%02d", seconds / 60 % 60)
            binding.tvSeconds.text = String.format(Locale.UK, "%02d", seconds % 60)
        }
    }
}
