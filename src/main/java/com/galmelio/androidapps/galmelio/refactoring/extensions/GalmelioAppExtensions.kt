package com.galmelio.androidapps.galmelio.refactoring.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hides the soft keyboard from the fragment's view, if it has one.
 */
fun Fragment.hideKeyboard() {
    view?.let { hideKeyboard(requireContext(), it) }
}

/**
 * Hides the soft keyboard shown for the window that holds view.
 */
fun hideKeyboard(context: Context, view: View) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
