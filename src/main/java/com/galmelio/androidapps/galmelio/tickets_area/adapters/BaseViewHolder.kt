/*
 * Gives list view holders their binding and context, and computes item margins from a dimension
 * resource. Gaps between neighbouring items in a grid or list are split in half, while outer edges
 * get the full margin.
 */
package com.galmelio.androidapps.galmelio.tickets_area.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<out VB: ViewBinding>

            (protected val binding: VB): RecyclerView.ViewHolder(binding.root) {
    protected val context = binding.root.context

    /**
     * Sets the margins of the item's own view in its list.
     */
    protected fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(left, top, right, bottom)
    }

    protected fun getLayParams(
        position: Int,
        countOfItems: Int,
        dimenResId: Int,
        orientation: ListOrientation = ListOrientation.Vertical,
        spanCount: Int = 1
    ): ViewGroup.LayoutParams {
        val layoutParams = LinearLayout.LayoutParams(
            binding.root.layoutParams.width,
            binding.root.layoutParams.height
        )
        val margin = context.resources.getDimension(dimenResId).toInt()

        when (orientation) {
            ListOrientation.Horizontal -> {
                // Horizontal example with margin 10, spanCount 2 and 5 items: position 0 gets
                // start 10, end 5 and bottom 10; position 1 ends a row (2 % 2 == 0), so its bottom
                // is 0.
                val startMargin =  if (position < spanCount) margin else margin / 2
                val totalItems = position + 1
                val isEndOfRow = totalItems % spanCount == 0
                val isEndOfList = countOfItems - totalItems < spanCount
                val endMargin = if (isEndOfList) margin else margin / 2
                val bottomMargin = if (isEndOfRow) 0 else margin
                layoutParams.setMargins(startMargin, 0, endMargin, bottomMargin)
            }
            ListOrientation.Vertical -> {
                // Vertical example with margin 10, spanCount 2 and 5 items: position 0 starts a
                // row (1 % 2 == 1), giving start 10 and end 5; position 4 is in the last row
                // because 4 / 2 equals (5 - 1) / 2, so it alone gets bottom 10. With spanCount 1
                // every item both starts and ends a row, so both sides get the full margin.
                val isStartOfRow = spanCount <= 1 || (position + 1) % spanCount == 1
                val startMargin = if (isStartOfRow) margin else margin / 2
                val totalItems = position +1
                val isEndOfRow = totalItems % spanCount == 0
                val isEndOfList = position / spanCount == (countOfItems - 1) / spanCount
                val endMargin = if (isEndOfRow) margin else margin / 2
                val bottomMargin = if (isEndOfList) margin else 0
                layoutParams.setMargins(startMargin, margin, endMargin, bottomMargin)
            }
        }
        return layoutParams
    }
    enum class ListOrientation {
        Horizontal,
        Vertical
    }
}
