package com.galmelio.androidapps.galmelio.search_area.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.ItemCheckedBinding
import com.galmelio.androidapps.galmelio.tickets_area.adapters.BaseViewHolder

/**
 * A row of text options of which at most one is checked (shown in teal). Tapping an option only
 * tells the listener; the owner then calls checkItem.
 */
class CarouselCheckAdapter(
    private val context: Context,
    items: List<CheckedItem>,
    private val listener: ItemCheckListener
) : RecyclerView.Adapter<CarouselCheckAdapter.ViewHolder>() {

    data class CheckedItem(val stringResId: Int, val isChecked: Boolean)

    interface ItemCheckListener {
        fun onCheck(stringResId: Int)
    }

    private val options: List<Int> = items.map { it.stringResId }
    private var checkedResId: Int? = items.firstOrNull { it.isChecked }?.stringResId

    /**
     * Checks the option with this string resource id and unchecks the others; null unchecks all.
     */
    fun checkItem(stringResId: Int?) {
        checkedResId = stringResId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCheckedBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(options[position])
    }

    override fun getItemCount(): Int = options.size

    inner class ViewHolder(binding: ItemCheckedBinding) : BaseViewHolder<ItemCheckedBinding>(binding) {
        fun bind(stringResId: Int) {
            val isChecked = stringResId == checkedResId
            binding.root.setText(stringResId)
            binding.root.isSelected = isChecked
            binding.root.setTextColor(
                ContextCompat.getColor(context, if (isChecked) R.color.galmelio_teal else R.color.black)
            )
            binding.root.setOnClickListener { listener.onCheck(stringResId) }
        }
    }
}
