/*
 * Offers to join an open queue. Polling has stopped on this status, so the join button is what
 * starts the queue being asked again. Until the tap, the title and message show the last poll's
 * data.
 */
package com.galmelio.androidapps.galmelio.queue_flow.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentReadyToJoinQueueRoomBinding
import com.galmelio.androidapps.galmelio.queue_flow.utils.getTitle
import com.galmelio.androidapps.galmelio.queue_flow.view_model.QueueViewModel

/** The queue is open and the user has no place in it yet: joining gives one. */
class ReadyToJoinQueueRoomFragment : BaseFragment<FragmentReadyToJoinQueueRoomBinding>() {

    private val queueViewModel: QueueViewModel by activityViewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentReadyToJoinQueueRoomBinding =
        FragmentReadyToJoinQueueRoomBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        queueViewModel.queueData.observe(viewLifecycleOwner) { data ->
            binding.tvTitle.text = getTitle(getString(R.string.queue_open_title_before), data.eventName, getString(R.string.queue_open_title_after))
            binding.tvMessageFromQueue.text = data.message
        }
        // joinQueue makes a new random token, marks the queue joined and restarts polling,
        // cancelling any poll still running. The next status it receives decides the following
        // room.
        binding.btnJoinQueue.setOnClickListener { queueViewModel.joinQueue() }
    }
}
