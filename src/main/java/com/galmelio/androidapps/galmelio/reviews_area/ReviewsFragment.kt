/*
 * Shows a venue's reviews as a full-screen dialog. newInstance packs the name and the summary, as
 * JSON, into the arguments, and onCreateView unpacks them into the header and the rating grid.
 * onCreateView also wires the star filter, the sort button, pull-to-refresh and end-of-list paging
 * to the activity-scoped ReviewsViewModel. The filter, sort and refresh handlers set replaceList
 * before asking for a load, so the next festivalFeedbacks value builds a new adapter. Paging
 * leaves it unset, so its values go to the existing adapter. The state observer drives the refresh
 * spinner and shows errors as a toast.
 */
package com.galmelio.androidapps.galmelio.reviews_area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.databinding.FragmentReviewsBinding
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.adapter.RatingValueAdapter
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.models.RatingValue
import com.galmelio.androidapps.galmelio.home.eventprofilefragment.models.ReviewsSummary
import com.galmelio.androidapps.galmelio.search_area.adapters.CarouselCheckAdapter
import com.galmelio.androidapps.galmelio.spotify_flow.LoadingState
import com.google.gson.Gson

/**
 * Every review the activity's ReviewsViewModel holds (the page that opened this loaded them), over
 * the whole screen, under the rating summary: a star filter, the order (tapping it moves to the
 * next one), pull down to load afresh and the next page at the end of the list.
 */
class ReviewsFragment : DialogFragment() {

    /**
     * Scoped to the activity, so the filter, the order and the loaded reviews outlive this
     * dialog's view.
     */
    private val reviewsViewModel: ReviewsViewModel by activityViewModels()
    private var feedbacksAdapter: FeedbacksAdapter? = null

    /** The next list replaces the one shown instead of extending it. */
    private var replaceList = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app's own theme is not a dialog theme, so the dialog fills the screen.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReviewsBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was not built through newInstance.
        val summary = Gson().fromJson(requireArguments().getString(SUMMARY), ReviewsSummary::class.java)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.tvHeader.text = requireArguments().getString(NAME)
        binding.tvReviewRating.text = RatingValue.toRating(summary.overallRating)
        binding.tvCountOfReviews.text = getString(R.string._5_based_on_reviews, summary.totalReviews)
        // Four columns, one for each of the four ratings below.
        binding.rvRatingValues.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvRatingValues.adapter = RatingValueAdapter(requireContext(), listOf(
            RatingValue(R.string.music, R.drawable.reviews_icon_music, summary.ratingMusic),
            RatingValue(R.string.location, R.drawable.reviews_icon_location, summary.ratingLocation),
            RatingValue(R.string.value, R.drawable.reviews_icon_value, summary.ratingValue),
            RatingValue(R.string.atmosphere, R.drawable.reviews_icon_atmosphere, summary.ratingAtmosphere)
        ))

        setupStarFilter(binding)
        binding.tvSortedValue.setText(reviewsViewModel.sortCriteria.textResId)
        binding.btnSortBy.setOnClickListener {
            // Moves to the next entry of SORTS and wraps around: from lowest (index 2) it goes to
            // (2 + 1) % 3 = 0, the default. A criteria missing from SORTS gives indexOf -1, so the
            // tap picks SORTS[0].
            val next = SORTS[(SORTS.indexOf(reviewsViewModel.sortCriteria) + 1) % SORTS.size]
            replaceList = true
            reviewsViewModel.applySortCriteria(next)
            binding.tvSortedValue.setText(next.textResId)
        }

        binding.rvFeedbacks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFeedbacks.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // && short-circuits, so increaseFetchOffset runs only at the bottom of the list
                // and while nothing is loading; a false result from it means no load is started.
                if (!recyclerView.canScrollVertically(1) && reviewsViewModel.state.value !is LoadingState.Loading
                    && reviewsViewModel.increaseFetchOffset()) {
                    reviewsViewModel.loadFestivalFeedbacks()
                }
            }
        })
        // Starts again from the first page, and that page replaces the list.
        binding.laySwipeRefresh.setOnRefreshListener {
            replaceList = true
            reviewsViewModel.resetFetchOffset()
            reviewsViewModel.loadFestivalFeedbacks()
        }

        reviewsViewModel.festivalFeedbacks.observe(viewLifecycleOwner) { feedbacks ->
            val list = feedbacks.orEmpty()
            val adapter = feedbacksAdapter
            // A new adapter is built for the first value, for the first value of a new view, and
            // after a filter, sort or refresh change; any other value goes to updateFeedbacks.
            if (adapter == null || replaceList) {
                feedbacksAdapter = FeedbacksAdapter(requireContext(), list).also { binding.rvFeedbacks.adapter = it }
            } else {
                adapter.updateFeedbacks(list)
            }
            // Cleared after each value, so only the first answer after a change replaces the list.
            replaceList = false
            // Shown only for a loaded list that is empty; null, meaning nothing loaded yet, keeps
            // the text hidden.
            binding.tvNoResults.visibility = if (feedbacks != null && feedbacks.isEmpty()) View.VISIBLE else View.GONE
        }
        reviewsViewModel.state.observe(viewLifecycleOwner) { state ->
            binding.laySwipeRefresh.isRefreshing = state is LoadingState.Loading
            if (state is LoadingState.Error) showError(state.message)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belonged to the destroyed view, so the next view's first value must build a
        // new one.
        feedbacksAdapter = null
        replaceList = true
    }

    /** All, then 1 to 5 stars; the view model's filter is checked. */
    private fun setupStarFilter(binding: FragmentReviewsBinding) {
        // The position in STARS is the star count, so item i is checked when i equals ratingStars;
        // a value outside 0..5 checks nothing.
        val items = STARS.indices.map { CarouselCheckAdapter.CheckedItem(STARS[it], it == reviewsViewModel.ratingStars) }
        // lateinit lets the listener refer to the adapter it is handed to.
        lateinit var adapter: CarouselCheckAdapter
        adapter = CarouselCheckAdapter(requireContext(), items, object : CarouselCheckAdapter.ItemCheckListener {
            override fun onCheck(stringResId: Int) {
                replaceList = true
                reviewsViewModel.applyRatingStars(STARS.indexOf(stringResId))
                adapter.checkItem(stringResId)
            }
        })
        binding.rvRatingStars.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvRatingStars.adapter = adapter
    }

    /** The message is the server's text or a string resource id written as a number. */
    private fun showError(message: String?) {
        // A message made of digits is looked up as a string resource, and getString throws if
        // there is none. Other text is shown as it is, and null falls back to the generic error.
        val text = message?.toIntOrNull()?.let { getString(it) } ?: message ?: getString(R.string.dialog_generic_error)
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val NAME = "name"
        private const val SUMMARY = "summary"

        /** Index n is the filter of n stars; 0 is every review. */
        private val STARS = listOf(R.string.all_stars, R.string.one_star, R.string.two_stars,
            R.string.three_stars, R.string.four_stars, R.string.five_stars)

        /**
         * SortCriteria() is the default order; the sort button cycles through these three in this
         * order.
         */
        private val SORTS = listOf(SortCriteria(),
            SortCriteria(R.string.highest_rating, "highest"),
            SortCriteria(R.string.lowest_rating, "lowest"))

        @JvmStatic
        fun newInstance(name: String, reviewsSummary: ReviewsSummary): ReviewsFragment = ReviewsFragment().apply {
            arguments = Bundle().apply {
                putString(NAME, name)
                // Stored as JSON text and decoded again with Gson in onCreateView.
                putString(SUMMARY, Gson().toJson(reviewsSummary))
            }
        }
    }
}
