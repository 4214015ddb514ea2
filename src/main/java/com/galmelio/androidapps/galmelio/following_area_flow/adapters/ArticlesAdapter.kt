/*
 * Shows news articles from a list that is read by index in RecyclerView rows built from
 * ItemNewsArticleBinding. Each bind sets the title, loads the preview through IMGIX and sets a
 * click listener that passes the article's link to onOpen.
 */
package com.galmelio.androidapps.galmelio.following_area_flow.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.databinding.ItemNewsArticleBinding
import com.galmelio.androidapps.galmelio.news_area.NewsArticle
import com.galmelio.androidapps.galmelio.utils.IMGIX

/**
 * One row per news article: preview image and title. A tap hands the article's link to onOpen.
 */
class ArticlesAdapter(
    private val context: Context,
    private val articles: List<NewsArticle>,
    private val onOpen: (String) -> Unit
) : RecyclerView.Adapter<ArticlesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNewsArticleBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position comes from the RecyclerView and stays within getItemCount, which is the list's
        // current size.
        holder.bind(articles[position])
    }

    override fun getItemCount(): Int = articles.size

    inner class ViewHolder(private val binding: ItemNewsArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(article: NewsArticle) {
            binding.tvName.text = article.title
            // The tag records which image URL this recycled view was last given.
            binding.imgPreview.tag = article.image
            IMGIX.loadImage(article.image, binding.imgPreview)
            // Each bind replaces the previous listener, so a recycled row opens its current
            // article, not an earlier one.
            binding.root.setOnClickListener { onOpen(article.link) }
        }
    }
}
