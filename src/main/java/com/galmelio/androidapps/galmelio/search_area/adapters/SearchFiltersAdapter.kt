/*
 * Drives a fixed row of six chips from a filter description. updateFilters turns a FilterObject
 * into the set of active FilterTypes and notifies the list, and each ViewHolder reads that shared
 * set while binding its chip. Chip positions map straight onto FilterType's declaration order.
 * Taps go out through FiltersListener without changing any state here.
 */
package com.galmelio.androidapps.galmelio.search_area.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.arrays.FilterObject
import com.galmelio.androidapps.galmelio.databinding.ItemCheckedBinding
import com.galmelio.androidapps.galmelio.tickets_area.adapters.BaseViewHolder

/**
 * The row of filter chips above an event list: one chip per FilterType, shown in teal while that
 * filter is set. Tapping a chip only tells the listener, which opens that filter's dialog.
 */
class SearchFiltersAdapter(
    private val context: Context,
    private val listener: FiltersListener
) : RecyclerView.Adapter<SearchFiltersAdapter.ViewHolder>() {

    /**
     * Declaration order is display order: position n shows values()[n], so reordering entries
     * moves the chips.
     */
    enum class FilterType(@StringRes val label: Int) {
        ORDER(R.string.order_by),
        FILTER(R.string.filter),
        DATE(R.string.date),
        LOCATION(R.string.location),
        TYPE(R.string.type),
        GENRE(R.string.genre)
    }

    interface FiltersListener {
        fun onCheck(filterType: FilterType)
    }

    /**
     * Read by every bind; an empty set means every chip is drawn unset.
     */
    private val activeFilters = mutableSetOf<FilterType>()

    /**
     * Marks the chips of the filters that are set in filterObject.
     */
    fun updateFilters(filterObject: FilterObject) {
        // Cleared first so a filter dropped from filterObject also loses its highlight.
        activeFilters.clear()
        if (filterObject.orderBySet) activeFilters.add(FilterType.ORDER)
        // FILTER counts as set when either option string is non-empty.
        if (!filterObject.showTicketsAvailable.isNullOrEmpty() ||
            !filterObject.showPostponedAndCancelled.isNullOrEmpty()
        ) activeFilters.add(FilterType.FILTER)
        // A dateStartTime of 0 means no date was chosen.
        if (filterObject.dateStartTime != 0L) activeFilters.add(FilterType.DATE)
        if (!filterObject.townName.isNullOrEmpty()) activeFilters.add(FilterType.LOCATION)
        if (!filterObject.eventCode.isNullOrEmpty()) activeFilters.add(FilterType.TYPE)
        if (!filterObject.genres.isNullOrEmpty()) activeFilters.add(FilterType.GENRE)
        notifyDataSetChanged()
    }

    /**
     * Shows every chip as unset.
     */
    fun resetFilters() {
        activeFilters.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCheckedBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For example, position 2 binds DATE.
        holder.bind(FilterType.values()[position])
    }

    override fun getItemCount(): Int = FilterType.values().size

    inner class ViewHolder(binding: ItemCheckedBinding) : BaseViewHolder<ItemCheckedBinding>(binding) {
        fun bind(filterType: FilterType) {
            val isActive = filterType in activeFilters
            binding.root.setText(filterType.label)
            // Selection state and teal text both follow the same membership test.
            binding.root.isSelected = isActive
            binding.root.setTextColor(
                ContextCompat.getColor(context, if (isActive) R.color.galmelio_teal else R.color.black)
            )
            // The chip's look is not changed here; it changes only after updateFilters or
            // resetFilters.
            binding.root.setOnClickListener { listener.onCheck(filterType) }
        }
    }
}
