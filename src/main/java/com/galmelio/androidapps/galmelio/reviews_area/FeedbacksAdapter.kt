/*
 * Shows a list of Feedback entries in a RecyclerView. onCreateViewHolder inflates one
 * ItemFeedbackBinding per row, and onBindViewHolder passes the entry at that position to
 * ViewHolder.bind, which fills in the score, progress bar, author, date and verified label, then
 * shows or hides the text block. updateFeedbacks replaces the whole list but reports only an
 * insertion at the end, so callers should pass a list that extends the old one.
 */
package com.galmelio.androidapps.galmelio.reviews_area

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.ItemFeedbackBinding
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.models.RatingValue
import com.galmelio.androidapps.galmelio.tickets_area.adapters.BaseViewHolder
import com.galmelio.androidapps.galmelio.utils.DateUtils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * An adapter class to provide feedbacks to the view.
 */
class FeedbacksAdapter(
        private val context: Context,
        private var feedbacks: List<Feedback>
) : RecyclerView.Adapter<FeedbacksAdapter.ViewHolder>() {

    /**
     * View holder class.
     */
    inner class ViewHolder(feedbackViewBinding: ItemFeedbackBinding)
        : BaseViewHolder<ItemFeedbackBinding>(feedbackViewBinding) {

        fun bind(feedback: Feedback, position: Int) {
            val ratingPercentage = (feedback.overallRating / 5.0f * 100)

            binding.apply {
                tvRatingScore.text = RatingValue.toRating(feedback.overallRating)
                tvMaxRating.text = "/ 5"
                pbRatingProgress.progress = ratingPercentage.toInt()
                tvUserName.text = feedback.userDetails.fullName
                // Locale.UK keeps the month name in English whatever the device language, and "d"
                // prints the day without a leading zero.
                tvFeedbackDate.text =
                        DateUtils.getFormattedDate(
                                feedback.postedDate,
                                SimpleDateFormat("d MMMM yyyy", Locale.UK)
                        )
                tvVerifiedStatus.text =
                        context.getString(if (feedback.verified) R.string.verified else R.string.unverified)

                // An empty body also hides the title, even when the title has text.
                if (feedback.body.isEmpty()) {
                    contentSeparator.visibility = View.GONE
                    tvFeedbackTitle.visibility = View.GONE
                    tvFeedbackContent.visibility = View.GONE

                    return
                } else {
                    tvFeedbackTitle.text = feedback.title
                    tvFeedbackContent.text = feedback.body
                    // Holders are recycled, so visibility must be reset here, or a row that once
                    // had no body would stay hidden.
                    contentSeparator.visibility = View.VISIBLE
                    tvFeedbackTitle.visibility = View.VISIBLE
                    tvFeedbackContent.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val feedbackViewBinding = ItemFeedbackBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return ViewHolder(feedbackViewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(feedbacks[position], position)
    }

    override fun getItemCount(): Int {
        return feedbacks.size
    }

    fun updateFeedbacks(newFeedbacks: List<Feedback>) {
        val oldListSize = feedbacks.size
        feedbacks = newFeedbacks
        // For example, going from 10 to 25 entries notifies 15 rows inserted at position 10, and
        // rows already shown are not rebound.
        notifyItemRangeInserted(oldListSize, feedbacks.size - oldListSize)
    }
}
