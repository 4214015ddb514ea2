/*
 * Shows one room for each queue status, and leaves for the tickets once the status is none of
 * them. QueueViewModel polls the queue and is shared with every room through the activity. The
 * activity watches queueData to pick the room, and each room watches the same data to fill itself
 * in. Errors from polling and from buying reach the user here, as one dialog each.
 */
package com.galmelio.androidapps.galmelio.queue_flow.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.databinding.ActivityQueueForTicketsBinding
import com.galmelio.androidapps.galmelio.payment_flow.activities.InAppPaymentActivity
import com.galmelio.androidapps.galmelio.queue_flow.fragments.InQueueRoomFragment
import com.galmelio.androidapps.galmelio.queue_flow.fragments.QueueGeneratingRoomFragment
import com.galmelio.androidapps.galmelio.queue_flow.fragments.QueueWaitingRoomFragment
import com.galmelio.androidapps.galmelio.queue_flow.fragments.ReadyToByTicketsRoomFragment
import com.galmelio.androidapps.galmelio.queue_flow.fragments.ReadyToJoinQueueRoomFragment
import com.galmelio.androidapps.galmelio.queue_flow.models.QueueData
import com.galmelio.androidapps.galmelio.queue_flow.view_model.QueueViewModel

/**
 * The queue of an event whose tickets sell through one: the room shown follows where the user
 * stands (waiting for the queue to open, ready to join, having a place drawn, in the queue, let
 * through). Once through, the tickets open in InAppPaymentActivity.
 */
class QueueForTicketsActivity : BaseActivity() {

    companion object {
        const val EXTRA_EVENT_ID = "eventId"

        @JvmStatic
        fun newIntent(context: Context, eventId: String): Intent =
            Intent(context, QueueForTicketsActivity::class.java).putExtra(EXTRA_EVENT_ID, eventId)
    }

    private lateinit var binding: ActivityQueueForTicketsBinding
    private val viewModel: QueueViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQueueForTicketsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnClose.setOnClickListener { finish() }
        val eventId = intent.getStringExtra(EXTRA_EVENT_ID) ?: ""
        // This runs on every poll result, so showRoom must cope with the same status arriving many
        // times, as it does once a second while the queue is waiting.
        viewModel.queueData.observe(this) { data -> showRoom(data, eventId) }
        viewModel.error.observe(this) { message ->
            if (message != null) {
                // The error is cleared before the dialog opens. A recreated activity gets the
                // latest value again when it observes, so it finds null and shows nothing. The
                // null that errorShown sets also comes back to this observer, and the check skips
                // it.
                viewModel.errorShown()
                BaseActivity.showInfoDialog(getString(R.string.dialog_error_generic_header), message, this)
            }
        }
        // Only the first call on this view model starts polling. After a rotation the same view
        // model keeps its running poll, and this call returns at once.
        viewModel.start(eventId)
    }

    private fun showRoom(data: QueueData, eventId: String) {
        // Example: the status passed, the status none, or any string outside these five cases
        // falls to else. That opens the payment screen and finishes this one.
        val room: Fragment = when (data.status) {
            QueueData.STATUS_WAITING -> QueueWaitingRoomFragment()
            QueueData.STATUS_READY_TO_JOIN -> ReadyToJoinQueueRoomFragment()
            QueueData.STATUS_GENERATING -> QueueGeneratingRoomFragment()
            QueueData.STATUS_IN_QUEUE -> InQueueRoomFragment()
            QueueData.STATUS_READY_TO_BUY -> ReadyToByTicketsRoomFragment()
            else -> {
                startActivity(InAppPaymentActivity.newIntent(this, eventId))
                finish()
                return
            }
        }
        val current = supportFragmentManager.findFragmentById(R.id.host_view)
        // The room is swapped only when the status needs a different one. The room on screen
        // refreshes itself through its own observer, so replacing it on each poll would only
        // rebuild it.
        if (current == null || current.javaClass != room.javaClass) {
            supportFragmentManager.beginTransaction().replace(R.id.host_view, room).commit()
        }
    }
}
