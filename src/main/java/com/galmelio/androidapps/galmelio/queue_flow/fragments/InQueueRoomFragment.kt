/*
 * Fills the in-queue room from each queue poll, which QueueViewModel repeats every three seconds
 * while the status is inqueue. The activity takes this room down once the status moves on.
 */
package com.galmelio.androidapps.galmelio.queue_flow.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentInQueueRoomBinding
import com.galmelio.androidapps.galmelio.queue_flow.utils.getTitle
import com.galmelio.androidapps.galmelio.queue_flow.view_model.QueueViewModel

/**
 * The user is in the queue: the place (the people figures show up to five ahead and the user),
 * the estimated wait, and the queue's message. The page follows the queue on its own.
 */
class InQueueRoomFragment : BaseFragment<FragmentInQueueRoomBinding>() {

    private val queueViewModel: QueueViewModel by activityViewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInQueueRoomBinding =
        FragmentInQueueRoomBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are the five figures in order; the loop below shows as many of them as the
        // position says.
        val people = listOf(binding.imgPerson1, binding.imgPerson2, binding.imgPerson3, binding.imgPerson4, binding.imgPerson5)
        queueViewModel.queueData.observe(viewLifecycleOwner) { data ->
            binding.tvTitle.text = getTitle(getString(R.string.queue_in_queue_title_before), data.eventName, "")
            binding.tvQueuePositionDescription.text = getString(R.string.queue_position, data.position)
            // The figure index runs from 0 to 4. Position 3 shows figures 0, 1 and 2 and hides 3
            // and 4. Position 0 hides them all, and any position of 5 or more shows all five.
            people.forEachIndexed { index, person ->
                person.visibility = if (index < data.position) View.VISIBLE else View.GONE
            }
            // Both ends of the estimate are formatted with the same minutes string.
            binding.tvMinEstimate.text = getString(R.string.queue_minutes, data.minEstimate)
            binding.tvMaxEstimate.text = getString(R.string.queue_minutes, data.maxEstimate)
            binding.tvMessageFromQueue.text = data.message
        }
    }
}
