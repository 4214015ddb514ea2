/*
 * Redraws the title and the queue's message on every poll while the user's place is being drawn.
 * The view model asks again every three seconds in this status. The activity swaps this room out
 * once the status changes.
 */
package com.galmelio.androidapps.galmelio.queue_flow.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentQueueGeneratingRoomBinding
import com.galmelio.androidapps.galmelio.queue_flow.utils.getTitle
import com.galmelio.androidapps.galmelio.queue_flow.view_model.QueueViewModel

/** The user has just joined: the queue is drawing the user's place. */
class QueueGeneratingRoomFragment : BaseFragment<FragmentQueueGeneratingRoomBinding>() {

    private val queueViewModel: QueueViewModel by activityViewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentQueueGeneratingRoomBinding =
        FragmentQueueGeneratingRoomBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view's lifecycle, so no update reaches a binding that
        // onDestroyView has cleared.
        queueViewModel.queueData.observe(viewLifecycleOwner) { data ->
            binding.tvTitle.text = getTitle(getString(R.string.queue_generating_title_before), data.eventName, "")
            binding.tvMessageFromQueue.text = data.message
        }
    }
}
