/*
 * Draws one grid cell per category rating: the icon, a ring whose fill comes from the value, and
 * the category name below it. Views are inflated with the adapter's context. The view holder keeps
 * its binding through BaseViewHolder. The list is fixed at construction, so a new adapter is set
 * to show new ratings.
 */
package com.galmelio.androidapps.galmelio.home.eventprofilefragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.databinding.ItemRatingValueBinding
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.models.RatingValue
import com.galmelio.androidapps.galmelio.tickets_area.adapters.BaseViewHolder

/**
 * Shows each category rating as its icon inside a ring filled to value / 5, with its name below.
 */
class RatingValueAdapter(
    private val context: Context,
    private val ratingValues: List<RatingValue>
) : RecyclerView.Adapter<RatingValueAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRatingValueBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(ratingValues[position])
    }

    override fun getItemCount(): Int = ratingValues.size

    inner class ViewHolder(binding: ItemRatingValueBinding) :
        BaseViewHolder<ItemRatingValueBinding>(binding) {
        fun bind(ratingValue: RatingValue) {
            binding.imgIcon.setImageResource(ratingValue.iconResId)
            binding.tvName.setText(ratingValue.nameResId)
            // A 0 to 100 scale lets a fractional rating map onto the integer progress.
            binding.pbProgress.max = 100
            // The value over 5 becomes a percentage and is then truncated: 4.2 gives 84, and 3.99
            // gives 79 rather than 80.
            binding.pbProgress.progress = (ratingValue.value / 5f * 100).toInt()
        }
    }
}
