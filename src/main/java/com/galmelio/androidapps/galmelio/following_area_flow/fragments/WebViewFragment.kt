package com.galmelio.androidapps.galmelio.following_area_flow.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentWebviewBinding

/**
 * A web page over the whole screen: its title (when one is given) beside the back button, and the
 * loader until the page has loaded. Back closes it.
 */
class WebViewFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app's own theme is not a dialog theme, so the dialog fills the screen.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWebviewBinding.inflate(inflater, container, false)
        val title = requireArguments().getString(TITLE)
        binding.tvTitle.text = title
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnBack.setOnClickListener { dismiss() }

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.layLoader.root.visibility = View.GONE
            }
        }
        binding.webview.loadUrl(requireArguments().getString(URL).orEmpty())
        return binding.root
    }

    companion object {
        private const val TITLE = "title"
        private const val URL = "url"

        @JvmStatic
        fun newInstance(title: String?, url: String): WebViewFragment = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(URL, url)
            }
        }
    }
}
