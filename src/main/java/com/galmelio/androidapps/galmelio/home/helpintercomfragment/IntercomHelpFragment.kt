package com.galmelio.androidapps.galmelio.home.helpintercomfragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.databinding.FragmentIntercomHelpBinding
import com.galmelio.androidapps.galmelio.databinding.ItemIntercomArticleObjectBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale

/**
 * The help screen: the help centre articles it is given, narrowed as the user types (title or
 * summary containing the words). A tap opens the article in a Custom Tab; searching for a term no
 * article matches opens the help centre's own search.
 */
@AndroidEntryPoint(Fragment::class)
class IntercomHelpFragment : Hilt_IntercomHelpFragment() {

    data class HelpArticle(val title: String, val summary: String, val url: String) : Serializable

    private var binding: FragmentIntercomHelpBinding? = null
    private val adapter = ArticlesAdapter { openUrl(it.url) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentIntercomHelpBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val articles = arguments?.getSerializable(ARG_ARTICLES) as? ArrayList<HelpArticle> ?: arrayListOf()

        binding.btnBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.rvListArticle.layoutManager = LinearLayoutManager(requireContext())
        binding.rvListArticle.adapter = adapter
        adapter.show(matching(articles, binding.etSearchHelp.text.toString()))

        binding.etSearchHelp.doAfterTextChanged { adapter.show(matching(articles, it.toString())) }
        binding.etSearchHelp.setOnEditorActionListener { field, actionId, _ ->
            val term = field.text.toString().trim()
            if (actionId != EditorInfo.IME_ACTION_SEARCH || term.isEmpty()) return@setOnEditorActionListener false
            if (matching(articles, term).isEmpty()) {
                openUrl(HELP_CENTRE_SEARCH + Uri.encode(term))
            }
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun matching(articles: List<HelpArticle>, term: String): List<HelpArticle> {
        val words = term.lowercase(Locale.ROOT).split(' ').filter { it.isNotBlank() }
        return articles.filter { article ->
            val text = (article.title + " " + article.summary).lowercase(Locale.ROOT)
            words.all { text.contains(it) }
        }
    }

    private fun openUrl(url: String) {
        CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(url))
    }

    private class ArticlesAdapter(private val onClick: (HelpArticle) -> Unit) :
        RecyclerView.Adapter<ArticlesAdapter.Holder>() {

        private var items: List<HelpArticle> = emptyList()

        class Holder(val binding: ItemIntercomArticleObjectBinding) : RecyclerView.ViewHolder(binding.root)

        @Suppress("NotifyDataSetChanged")
        fun show(articles: List<HelpArticle>) {
            items = articles
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            ItemIntercomArticleObjectBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val article = items[position]
            holder.binding.textviewTitle.text = article.title
            holder.binding.textviewSummary.text = article.summary
            holder.binding.root.setOnClickListener { onClick(article) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val ARG_ARTICLES = "articles"
        private const val HELP_CENTRE_SEARCH = "https://help.galmelio.com/en/?q="

        @JvmStatic
        fun newInstance(articles: ArrayList<HelpArticle>): IntercomHelpFragment = IntercomHelpFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_ARTICLES, articles) }
        }
    }
}
