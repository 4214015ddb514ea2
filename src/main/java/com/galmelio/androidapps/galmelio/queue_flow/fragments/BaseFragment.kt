package com.galmelio.androidapps.galmelio.queue_flow.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galmelio.androidapps.galmelio.tickets_area.OnBackPressedListener

/**
 * Base for fragments built on a view binding. The binding lives from onCreateView to
 * onDestroyView; by default the fragment leaves back presses to its host.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), OnBackPressedListener {

    private var _binding: VB? = null

    /**
     * Throws NullPointerException outside the view's lifetime.
     */
    protected val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onBackPressed(): Boolean = false

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB
}
