package com.galmelio.androidapps.galmelio.news_area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentListOfNewsBinding
import com.galmelio.androidapps.galmelio.following_area_flow.adapters.ArticlesAdapter
import com.galmelio.androidapps.galmelio.following_area_flow.fragments.WebViewFragment
import com.galmelio.androidapps.galmelio.spotify_flow.LoadingState

/**
 * Every article of the news the activity's NewsViewModel holds (the page that opened this
 * loaded it), over the whole screen: pulling down loads it afresh, reaching the end loads the
 * next page, and an article opens in a WebViewFragment.
 */
class NewsFragment : DialogFragment() {

    private val newsViewModel: NewsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app's own theme is not a dialog theme, so the dialog fills the screen.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentListOfNewsBinding.inflate(inflater, container, false)
        binding.btnClose.setOnClickListener { dismiss() }

        binding.rvNews.layoutManager = LinearLayoutManager(requireContext())
        binding.rvNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && newsViewModel.state.value !is LoadingState.Loading
                    && newsViewModel.increaseFetchOffset()) {
                    newsViewModel.loadMoreFestivalNews()
                }
            }
        })
        binding.laySwipeRefresh.setOnRefreshListener {
            // back to the first page, which replaces the list
            newsViewModel.clearOldFestivalNews()
            newsViewModel.loadMoreFestivalNews()
        }

        // the list is null while it is being loaded afresh
        newsViewModel.festivalNews.observe(viewLifecycleOwner, Observer<List<NewsArticle>?> { news ->
            val scrollState = binding.rvNews.layoutManager?.onSaveInstanceState()
            binding.rvNews.adapter = ArticlesAdapter(requireContext(), news.orEmpty()) { link ->
                WebViewFragment.newInstance(null, link).show(childFragmentManager, "")
            }
            if (news != null) binding.rvNews.layoutManager?.onRestoreInstanceState(scrollState)
        })
        newsViewModel.state.observe(viewLifecycleOwner) { state ->
            binding.laySwipeRefresh.isRefreshing = state is LoadingState.Loading
            if (state is LoadingState.Error) showError(state.message)
        }
        return binding.root
    }

    /** The message is the server's text or a string resource id written as a number. */
    private fun showError(message: String?) {
        val text = message?.toIntOrNull()?.let { getString(it) } ?: message ?: getString(R.string.dialog_generic_error)
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }
}
