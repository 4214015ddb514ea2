/*
 * Shows a list of banner rows, each with a label and a Glide-loaded image, and hands the tapped
 * row's link URL to the listener. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder passes the module at that position to ViewHolder.bind. The item count is the
 * size of the fixed module list.
 */
package com.galmelio.androidapps.galmelio.tickets_area.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.ItemExternalLinkBannerBinding

class ExternalLinksAdapter(
        private val modules: List<Module>,
        private val listener: LinkClickListener
) : RecyclerView.Adapter<ExternalLinksAdapter.ViewHolder>() {

    interface LinkClickListener {
        fun onClick(linkUrl: String)
    }

    data class Module(val imageUrl: String, val labelText: String, val linkUrl: String)

    inner class ViewHolder(binding: ItemExternalLinkBannerBinding) :
            BaseViewHolder<ItemExternalLinkBannerBinding>(binding) {

        /**
         * Glide shows the placeholder while loading and also on error. The click listener is set
         * again on every bind, so a recycled row opens the link of its current module.
         */
        fun bind(module: Module, position: Int) {
            binding.tvDescription.text = module.labelText
            Glide.with(binding.imgBanner.context)
                    .load(module.imageUrl)
                    .placeholder(R.drawable.ic_galmelio_placeholder)
                    .error(R.drawable.ic_galmelio_placeholder)
                    .into(binding.imgBanner)

            binding.root.setOnClickListener {
                listener.onClick(module.linkUrl)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemExternalLinkBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(modules[position], position)
    }

    override fun getItemCount(): Int = modules.size
}
