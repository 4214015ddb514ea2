package com.galmelio.androidapps.galmelio.tickets_area

/**
 * A screen that may handle the back press itself before its host does.
 */
interface OnBackPressedListener {
    /**
     * True when the back press was handled here.
     */
    fun onBackPressed(): Boolean
}
