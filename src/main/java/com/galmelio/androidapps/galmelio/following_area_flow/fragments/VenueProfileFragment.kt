/*
 * Shows a venue's profile page as one vertical RecyclerView of sections. The venue id comes from
 * the fragment arguments and is passed to VenueViewModel. When the details arrive, the fragment
 * builds the section list and adapter, loads the header image and its blurred copy, and then
 * starts loads of upcoming events, news and reviews in their own view models. Results from those
 * loads are pushed into the adapter that already exists. Any result that arrives while no adapter
 * is set is dropped by the null-safe pageAdapter. The status bar is hidden between onStart and
 * onStop, and the list's top padding follows the connection banner.
 */
package com.galmelio.androidapps.galmelio.following_area_flow.fragments

import android.content.Intent
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.blurry.BlurBuilder
import com.galmelio.androidapps.galmelio.databinding.FragmentVenueProfileBinding
import com.galmelio.androidapps.galmelio.following_area_flow.VenueViewModel
import com.galmelio.androidapps.galmelio.following_area_flow.adapters.VenueProfileAdapter
import com.galmelio.androidapps.galmelio.following_area_flow.models.VenueDetails
import com.galmelio.androidapps.galmelio.following_area_flow.models.VenuePageSection
import com.galmelio.androidapps.galmelio.following_area_flow.network.UpcomingEventsVewModel
import com.galmelio.androidapps.galmelio.home.HomeActivity
import com.galmelio.androidapps.galmelio.news_area.NewsArticle
import com.galmelio.androidapps.galmelio.news_area.NewsFragment
import com.galmelio.androidapps.galmelio.news_area.NewsTopic
import com.galmelio.androidapps.galmelio.news_area.NewsViewModel
import com.galmelio.androidapps.galmelio.queue_flow.fragments.BaseFragment
import com.galmelio.androidapps.galmelio.reviews_area.ReviewType
import com.galmelio.androidapps.galmelio.reviews_area.ReviewsFragment
import com.galmelio.androidapps.galmelio.reviews_area.ReviewsViewModel
import com.galmelio.androidapps.galmelio.tickets_area.BarManager
import com.galmelio.androidapps.galmelio.utils.ConnectionBannerDisplayListener
import com.galmelio.androidapps.galmelio.utils.DateUtils
import com.galmelio.androidapps.galmelio.utils.IMGIX
import com.galmelio.androidapps.galmelio.utils.LinearLayManager
import com.galmelio.androidapps.galmelio.spotify_flow.LoadingState
import com.galmelio.androidapps.galmelio.utils.ShareUtils

import org.json.JSONObject

import kotlin.jvm.JvmStatic

/**
 * Acts as the activity's connection-banner listener, so it receives onConnectionBannerShow when
 * the banner is toggled as well as from hideStatusBar.
 */
class VenueProfileFragment: BaseFragment<FragmentVenueProfileBinding>(), ConnectionBannerDisplayListener {

    /**
     * Venue and events view models are scoped to this fragment. They survive view recreation,
     * which is why the null checks on their values avoid refetching.
     */
    private val venueViewModel: VenueViewModel by viewModels()
    private val eventsViewModel: UpcomingEventsVewModel by viewModels()
    /**
     * News and reviews view models are scoped to the activity and shared with other screens. This
     * is why fetchVenueDetails first checks that their topic or type belongs to this venue.
     */
    private val newsViewModel: NewsViewModel by activityViewModels()
    private val reviewsViewModel: ReviewsViewModel by activityViewModels()

    /**
     * Throws if the fragment is detached or hosted by any activity other than HomeActivity.
     */
    private val homeActivity: HomeActivity
        get() = requireActivity() as HomeActivity

    /**
     * Null until setupPageAdapter has run. Every caller uses ?. so updates that arrive earlier are
     * ignored.
     */
    private val pageAdapter: VenueProfileAdapter?
        get() = binding.rvMain.adapter as VenueProfileAdapter?


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVenueProfileBinding.inflate(inflater, container, false)

    /**
     * Listeners and observers are attached before the fetch is requested. If the arguments carry
     * no id, nothing is fetched and the list stays empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()

        arguments?.getString(Extras.ID)?.let { venueId ->
            fetchVenueDetails(venueId)
        }
    }


    /**
     * Hiding the status bar also recomputes the banner padding for the current network state.
     */
    override fun onStart() {
        super.onStart()
        hideStatusBar()
    }

    /**
     * The status bar is restored before super.onStop, while homeActivity is still reachable
     * through requireActivity.
     */
    override fun onStop() {
        showStatusBar()
        super.onStop()
    }

    /**
     * When the banner is shown, the top padding becomes the dp5 dimension. Otherwise it is the
     * status bar height, so content clears the hidden bar's area. The list and the header get the
     * same top padding, and their other sides keep their current padding.
     */
    override fun onConnectionBannerShow(show: Boolean) {
        val status = if (show) resources.getDimension(R.dimen.dp5).toInt() else BarManager.getHeightOfStatusBar()

        binding.rvMain.setPadding(binding.rvMain.paddingLeft, status,
            binding.rvMain.paddingRight, binding.rvMain.paddingBottom)

        binding.layHeader.setPadding(binding.layHeader.paddingLeft, status,
            binding.layHeader.paddingRight, binding.layHeader.paddingBottom)
    }

    private fun hideStatusBar() {
        // The value returned by BarManager.hideStatusBar is passed straight to the activity's
        // banner update.
        val status = BarManager.hideStatusBar(homeActivity)
        homeActivity.updateConnectionBanner(status)
        // The banner counts as shown exactly when the network is unavailable.
        onConnectionBannerShow(!homeActivity.isNetworkAvailable())
    }

    private fun showStatusBar() {
        // Resets the banner offset to 0 before the bar is shown again.
        homeActivity.updateConnectionBanner(0)
        BarManager.showStatusBar(homeActivity, homeActivity.isNetworkAvailable())
    }

    private fun fetchVenueDetails(venueId: String) {
        // The shared news and reviews are cleared only when they belong to another topic or type.
        // The details observer starts their loads only when their current value is null.
        if (newsViewModel.isNewTopic(NewsTopic.Venue(venueId))) {
            newsViewModel.clearOldNews()
        }
        if (reviewsViewModel.isNewType(ReviewType.Venue(venueId))) {
            reviewsViewModel.clearOldFeedbacks()
        }
        // Details already held by the fragment-scoped view model, for example after the view is
        // recreated, are reused instead of fetched again.
        if (venueViewModel.getVenueDetails().value == null) {
            venueViewModel.fetchVenueDetails(venueId)
        }
    }

    private fun setupListeners() {
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.btnShare.setOnClickListener {
            // Sharing does nothing until details have loaded.
            venueViewModel.getVenueDetails().value?.id?.let { venueId ->
                ShareUtils.shareVenue(requireContext(), venueId)
            }
        }
    }

    private fun setupObservers() {
        // Loading and Completed show and hide the activity's loader. Error shows a toast and
        // leaves the loader untouched.
        venueViewModel.getState().observe(viewLifecycleOwner, { event ->
            when (event) {
                is LoadingState.Loading -> showLoading(true)
                is LoadingState.Completed -> showLoading(false)

                is LoadingState.Error -> showError()
            }
        })

        // Each emission rebuilds the whole adapter. The adapter is set before the other loads
        // start, so their results have somewhere to go.
        venueViewModel.getVenueDetails().observe(viewLifecycleOwner, { venue ->
            setupPageAdapter(venue)
            loadPageImages(venue)

            if (eventsViewModel.getUpcomingEvents().value == null) {
                eventsViewModel.fetchUpcomingEvents(venue.id)
            }

            if (newsViewModel.getNewsArticles().value == null) {
                newsViewModel.loadLatestNews(NewsTopic.Venue(venue.id))
            }

            // Reviews are fetched only when the summary reports at least one review. A missing
            // summary counts as 0.
            if ((venue.reviewsSummary?.totalReviews ?: 0) > 0) {
                if (reviewsViewModel.getFeedbacks().value == null) {
                    reviewsViewModel.fetchFeedbacks(ReviewType.Venue(venue.id))
                }
            }
        })

        // The follow the server answered with; the header shows it.
        venueViewModel.getFollowing().observe(viewLifecycleOwner, { isFollowing ->
            pageAdapter?.setupFollowing(isFollowing)
        })

        // Only errors are acted on here. The upcoming-events header already starts in its Loading
        // state.
        eventsViewModel.getState().observe(viewLifecycleOwner, { event ->
            when (event) {
                is LoadingState.Loading -> {}
                is LoadingState.Completed -> {}

                is LoadingState.Error -> {
                    // The error is shown inside the events section instead of as a toast.
                    pageAdapter?.showUpcomingEventsError()
                }
            }
        })

        // The events list and the view model's total count are handed to the adapter together.
        eventsViewModel.getUpcomingEvents().observe(viewLifecycleOwner, { events ->
            pageAdapter?.addUpcomingEvents(
                events, eventsViewModel.getTotalEventsCount())
        })

        // Null or empty article lists never reach the adapter.
        newsViewModel.getNewsArticles().observe(viewLifecycleOwner, { news ->
            if (!news.isNullOrEmpty()) {
                showLatestNews(news)
            }
        })

        reviewsViewModel.getFeedbacks().observe(viewLifecycleOwner, { feedbacks ->
            if (!feedbacks.isNullOrEmpty())
                // The "view all" button appears only once at least one feedback has been received.
                pageAdapter?.showViewAllReviewsButton()
        })
    }

    /**
     * Walks the articles in list order, stops at the first one for which youngerThan(2) is false,
     * and keeps at most three. Example: if ages give pass, pass, fail, pass, two articles are
     * added and the fourth is never checked because the loop has already ended.
     */
    private fun showLatestNews(articles: List<NewsArticle>) {
        val latestNews = ArrayList<NewsArticle>()

        for (article: NewsArticle in articles) {
            if (!article.youngerThan(2)) break

            latestNews.add(article)
            if (latestNews.size >= 3) break
        }

        // The adapter gets no news section when nothing qualifies.
        if (latestNews.isEmpty()) return

        pageAdapter?.addLatestNews(latestNews)
    }

    private fun showLoading(show: Boolean) {
        if (show) homeActivity.showLoader()
        else homeActivity.dismissLoader()
    }

    private fun showError() {
        // Returns silently if the fragment is no longer attached.
        val context = context ?: return
        val error = getString(R.string.dialog_generic_error)

        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each call installs a new layout manager and a new adapter, discarding anything the previous
     * adapter held.
     */
    private fun setupPageAdapter(venueDetails: VenueDetails) {
        binding.rvMain.let { list->
            // layout
            list.layoutManager = LinearLayManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            // adapter
            val sections = getPageSections(venueDetails)
            val listener = getVenueProfileListener()
            list.adapter = VenueProfileAdapter(sections, listener)
        }
    }

    private fun loadPageImages(venueDetails: VenueDetails) {
        // On success, the drawable is also handed to the adapter as the profile image. On failure,
        // the background view is hidden and no blur is made.
        IMGIX.loadImage(venueDetails.imageUrl, binding.imgBackground, object : IMGIX.ResultListener {

            override fun onImageLoaded(drawable: Drawable) {
                pageAdapter?.setupProfileImage(drawable)
                setupBlurEffect(binding.imgBackground)
            }
            override fun onLoadFailed() {
                binding.imgBackground.visibility = View.GONE
            }
        })
    }

    private fun setupBlurEffect(imgBg: ImageView) {
        // Uses the ImageView's current width and height as the bitmap size for the blurred copy
        // shown in imgBlurredBg.
        val blurredBackground = BlurBuilder.blur(imgBg, imgBg.width, imgBg.height)

        binding.imgBlurredBg.setImageBitmap(blurredBackground)
    }

    /**
     * Section order is: profile header, upcoming-events header in Loading state, venue and
     * directions, reviews when a summary exists, the "venue details" header, then the
     * key-information rows.
     */
    private fun getPageSections(venueDetails: VenueDetails): List<VenuePageSection> {
        val list = ArrayList<VenuePageSection>()

        list.add(VenuePageSection.ProfileHeader(venueDetails))

        list.add(VenuePageSection.SectionHeader(
            getString(R.string.upcoming_events), "",
            VenuePageSection.HeaderState.Loading))

        // The venue and event JSON objects feed the venue-and-directions section.
        val venueJson = getVenueJson(venueDetails)
        val eventJson = getEventJson(venueDetails)
        list.add(VenuePageSection.VenueAndDirections(venueJson, eventJson))

        venueDetails.reviewsSummary?.run { list.add(VenuePageSection.ReviewsSection(this)) }

        list.add(VenuePageSection.SectionHeader(
            getString(R.string.venue_details)))

        list.addAll(getKeyInformation(venueDetails))

        return list
    }

    /**
     * Every row is built first but added only when its text is non-empty, so the list order stays
     * fixed while blanks are skipped. Example: an empty phone and a set url make the website row
     * the first entry. Only phone and website have click actions.
     */
    private fun getKeyInformation(venueDetails: VenueDetails): List<VenuePageSection.DetailsItem> {
        val list = ArrayList<VenuePageSection.DetailsItem>()

        val phone = VenuePageSection.DetailsItem(
            R.drawable.ic_phone, R.string.phone, venueDetails.phone)
        {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:${venueDetails.phone}")
            startActivity(intent)
        }
        if (venueDetails.phone.isNotEmpty()) list.add(phone)

        val website = VenuePageSection.DetailsItem(
            R.drawable.ic_link, R.string.website, venueDetails.url)
        {
            // Opens the site in a WebViewFragment dialog on the child fragment manager with an
            // empty tag.
            WebViewFragment.newInstance(null, venueDetails.url).show(childFragmentManager, "")
        }
        if (venueDetails.url.isNotEmpty()) list.add(website)

        val musicPolicy = VenuePageSection.DetailsItem(
            R.drawable.ic_music_video, R.string.music_policy, venueDetails.musicPolicy)
        if (venueDetails.musicPolicy.isNotEmpty()) list.add(musicPolicy)

        val dressCode = VenuePageSection.DetailsItem(
            R.drawable.ic_checkroom, R.string.dress_code, venueDetails.dressCode)
        if (venueDetails.dressCode.isNotEmpty()) list.add(dressCode)

        val drinks = VenuePageSection.DetailsItem(
            R.drawable.ic_wine_bar, R.string.drinks_served, venueDetails.drinksServed)
        if (venueDetails.drinksServed.isNotEmpty()) list.add(drinks)

        val disabledFacilities = VenuePageSection.DetailsItem(
            R.drawable.ic_accessible, R.string.disabled_facilities, venueDetails.disabledFacilities)
        if (venueDetails.disabledFacilities.isNotEmpty()) list.add(disabledFacilities)

        val nearestBusStop = VenuePageSection.DetailsItem(
            R.drawable.ic_airport_shuttle, R.string.nearest_bus_stop, venueDetails.nearestBusStop)
        if (venueDetails.nearestBusStop.isNotEmpty()) list.add(nearestBusStop)

        val nearestTrainStation = VenuePageSection.DetailsItem(
            R.drawable.ic_train, R.string.nearest_train_station, venueDetails.nearestTrainStation)
        if (venueDetails.nearestTrainStation.isNotEmpty()) list.add(nearestTrainStation)

        val address = VenuePageSection.DetailsItem(
            R.drawable.ic_location_on, R.string.address, venueDetails.location.address)
        if (venueDetails.location.address.isNotEmpty()) list.add(address)

        val postcode = VenuePageSection.DetailsItem(
            R.drawable.ic_home, R.string.postcode, venueDetails.location.postcode)
        if (venueDetails.location.postcode.isNotEmpty()) list.add(postcode)

        val town = VenuePageSection.DetailsItem(
            R.drawable.ic_location_city, R.string.town, venueDetails.location.town)
        if (venueDetails.location.town.isNotEmpty()) list.add(town)

        val capacity = VenuePageSection.DetailsItem(
            R.drawable.ic_people, R.string.capacity, venueDetails.capacity)
        if (venueDetails.capacity.isNotEmpty()) list.add(capacity)

        val type = VenuePageSection.DetailsItem(
            R.drawable.ic_adjust, R.string.type, venueDetails.type)
        if (venueDetails.type.isNotEmpty()) list.add(type)

        val openingHours = VenuePageSection.DetailsItem(
            R.drawable.ic_access_time, R.string.opening_hours, venueDetails.openingHours)
        if (venueDetails.openingHours.isNotEmpty()) list.add(openingHours)

        val food = VenuePageSection.DetailsItem(
            R.drawable.ic_local_dining, R.string.food_served, venueDetails.foodServed)
        if (venueDetails.foodServed.isNotEmpty()) list.add(food)

        return list
    }

    /**
     * Gives the adapter access to the fragment's context, navigation and view models through a
     * single object. A new instance is created each time the adapter is rebuilt.
     */
    private fun getVenueProfileListener() = object : VenueProfileAdapter.VenueProfileListener {
        // Forwards the varargs by spreading them into Fragment.getString.
        override fun getString(stringResId: Int, vararg formatArgs: Any): String =
            this@VenueProfileFragment.getString(stringResId, *formatArgs)

        override fun startActivity(intent: Intent) =
            this@VenueProfileFragment.startActivity(intent)

        override fun getUserLocation(): Location? = homeActivity.location

        override fun followVenue() { venueViewModel.changeFollowing() }

        // Re-runs the initial upcoming-events fetch using the loaded venue's id. It does nothing
        // if details are absent.
        override fun reloadUpcomingEvents() {
            venueViewModel.getVenueDetails().value?.id?.let {
                eventsViewModel.fetchUpcomingEvents(it)
            }
        }

        // Calls the load-more path again without changing the fetch offset.
        override fun reloadLatestEvents() { eventsViewModel.loadMoreUpcomingEvents() }

        override fun showMoreEvents() {
            // The next page is requested only when increaseFetchOffset returns true.
            if (eventsViewModel.increaseFetchOffset()) {
                eventsViewModel.loadMoreUpcomingEvents()
            }
        }

        override fun shareEvent(eventId: String) {
            // Falls back to 0 when no "USER_ID" is stored in prefs.
            val userId = BaseActivity.prefs.getInt("USER_ID", 0)
            ShareUtils.shareEvent(requireContext(), eventId, userId)
        }

        override fun openEvent(eventId: String) {
            homeActivity.setEventProfileFrag(eventId)
        }

        override fun openNewsArticle(newsUrl: String) {
            // Article URLs open in the same child WebViewFragment dialog used for the website row.
            WebViewFragment.newInstance(null, newsUrl).show(childFragmentManager, "")
        }

        override fun openAllNews() {
            // Shown on the activity's fragment manager rather than the child one.
            val fragment = NewsFragment()
            fragment.show(requireActivity().supportFragmentManager, "NewsFragment")
        }

        override fun openAllReviews() {
            // Returns silently unless both the details and their reviews summary are present.
            val venue = venueViewModel.getVenueDetails().value ?: return
            val reviewsSummary = venue.reviewsSummary ?: return

            val fragment = ReviewsFragment.newInstance(venue.name, reviewsSummary)
            fragment.show(requireActivity().supportFragmentManager, "ReviewsFragment")
        }

        override fun openStay22MapInFullScreen(mapUrl: String) {
            homeActivity.openStay22MapInFullScreen(mapUrl)
        }
    }

    /**
     * Combines the venue name with the location fields, including latitude and longitude, into one
     * JSON object.
     */
    private fun getVenueJson(venueDetails: VenueDetails): JSONObject = venueDetails.location.run {
        JSONObject().apply {
            put("name", venueDetails.name)
            put("town", town)
            put("address", address)
            put("postcode", postcode)
            put("latitude", latitude)
            put("longitude", longitude)
        }
    }

    private fun getEventJson(venueDetails: VenueDetails): JSONObject {
        // The start date is today and the end date is tomorrow, both produced by
        // DateUtils.formatDateTime from epoch milliseconds.
        val startDate = DateUtils.formatDateTime(DateUtils.getToday().timeInMillis)
        val endDate   = DateUtils.formatDateTime(DateUtils.getTomorrow().timeInMillis)

        return JSONObject().apply {
            put("imageurl", venueDetails.imageUrl)
            put("startdate", startDate)
            put("enddate",   endDate)
        }
    }


    companion object {
        /**
         * The same key is written by newInstance and read in onViewCreated.
         */
        private object Extras { const val ID = "id" }

        @JvmStatic
        fun newInstance(venueId: String): VenueProfileFragment {
            // The id is stored only in the arguments bundle, which onViewCreated reads back.
            val args = Bundle().apply { putString(Extras.ID, venueId) }
            return VenueProfileFragment().apply { arguments = args }
        }
    }
}
