/*
 * Shows a map URL passed in through arguments in a WebView, with a back button that goes through
 * the activity's back dispatcher.
 */
package com.galmelio.androidapps.galmelio.stay22_map_flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.galmelio.androidapps.galmelio.databinding.FragmentStay22mapBinding

/**
 * The map of places to stay around a venue, over the whole screen (the full variant of
 * MapUtils.getMapUrl); the loader shows until the map has loaded.
 */
class Stay22MapFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStay22mapBinding.inflate(inflater, container, false)
        binding.btnBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Hides the loader when the page load finishes.
                binding.layLoader.root.visibility = View.GONE
            }
        }
        // Without the argument an empty URL is loaded.
        binding.webview.loadUrl(requireArguments().getString(MAP_URL).orEmpty())
        return binding.root
    }

    companion object {
        private const val MAP_URL = "map_url"

        @JvmStatic
        fun newInstance(mapUrl: String): Stay22MapFragment = Stay22MapFragment().apply {
            // Kept in arguments rather than a field so the URL survives the fragment being
            // recreated.
            arguments = Bundle().apply { putString(MAP_URL, mapUrl) }
        }
    }
}
