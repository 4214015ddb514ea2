/*
 * Shows a fixed list of tags in a RecyclerView. The adapter inflates one tag item per row, and its
 * holder fills in the name and, when allowed, loads the icon with Glide.
 */
package com.galmelio.androidapps.galmelio.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galmelio.androidapps.galmelio.databinding.TagItemBinding
import com.galmelio.androidapps.galmelio.modal.TagModel
import com.galmelio.androidapps.galmelio.tickets_area.adapters.BaseViewHolder

/**
 * Shows an event's tags: each its name, and its icon when showIcons is set and the tag has one.
 */
class TagAdapter(
    private val tags: List<TagModel>,
    private val context: Context,
    private val showIcons: Boolean
) : RecyclerView.Adapter<TagAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TagItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tags[position])
    }

    override fun getItemCount(): Int = tags.size

    inner class ViewHolder(binding: TagItemBinding) : BaseViewHolder<TagItemBinding>(binding) {
        fun bind(tag: TagModel) {
            binding.txtTag.text = tag.name
            // isNullOrEmpty treats a null icon URL and an empty one alike, so either hides the
            // icon.
            if (showIcons && !tag.iconUrl.isNullOrEmpty()) {
                // Visibility is set in both branches because a recycled row may still show the
                // previous tag's icon state.
                binding.imgTag.visibility = View.VISIBLE
                Glide.with(context).load(tag.iconUrl).into(binding.imgTag)
            } else {
                binding.imgTag.visibility = View.GONE
            }
        }
    }
}
