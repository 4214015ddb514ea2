package com.galmelio.androidapps.galmelio.tickets_area.adapters

import androidx.viewbinding.ViewBinding

/**
 * A holder whose content is set up only once, for sections that are costly to rebuild (such as a
 * web map). bind code starts with `if (singleBind()) return`.
 */
abstract class SingleViewHolder<out VB : ViewBinding>(binding: VB) : BaseViewHolder<VB>(binding) {

    private var isBound = false

    /**
     * False on the first call, true on every later call.
     */
    protected fun singleBind(): Boolean {
        if (isBound) return true
        isBound = true
        return false
    }
}
