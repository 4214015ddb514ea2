/*
 * Loads paged reviews for either a festival or a review type, applies a sort and a star filter,
 * and publishes the merged list and a loading state as LiveData. Each entry point records its
 * inputs and then calls the no-argument loadFestivalFeedbacks, which launches a coroutine through
 * withLoading. In that coroutine the ApiService callbacks are turned into a suspend call, the
 * response is parsed, and each new page is merged into the list. For more results a caller calls
 * increaseFetchOffset and then reloads; that page is capped by the page count the last response
 * reported.
 */
package com.galmelio.androidapps.galmelio.reviews_area

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.VolleyError
import com.google.gson.GsonBuilder
import com.galmelio.androidapps.galmelio.R
import com.galmelio.androidapps.galmelio.networking.VolleySingletonErrorListener
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener
import com.galmelio.androidapps.galmelio.queue_flow.network.ApiError
import com.galmelio.androidapps.galmelio.service.ApiService
import com.galmelio.androidapps.galmelio.spotify_flow.LoadingState
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ReviewsViewModel : ViewModel() {

    companion object {
        private const val BASE_PAGE_NUMBER = 1
        private const val PAGE_SIZE = 10
    }

    /**
     * Each load sets Loading and then Completed, with Error in between when the request or parsing
     * throws.
     */
    private val _state = MutableLiveData<LoadingState>()
    val state : LiveData<LoadingState> = _state

    /**
     * Null means cleared, which differs from an empty list that a response with no items produces.
     */
    private val _festivalFeedbacks = MutableLiveData<List<Feedback>?>()
    val festivalFeedbacks : LiveData<List<Feedback>?> = _festivalFeedbacks

    /**
     * When both this and type are set, type wins, so the type endpoint is called (see
     * fetchFestivalFeedbacks).
     */
    private var festivalId : String? = null
    /** The type of the reviews held, when they are not a festival's. */
    private var type : ReviewType? = null

    var sortCriteria : SortCriteria = SortCriteria()
        private set

    var ratingStars : Int = 0
        private set

    /**
     * The one-based page that the next load requests; it only advances through
     * increaseFetchOffset.
     */
    private var pageNumber : Int = BASE_PAGE_NUMBER

    /**
     * Overwritten from the response's "totalPages", so before any response it equals 1 and paging
     * cannot advance.
     */
    private var maxPageNumer : Int = BASE_PAGE_NUMBER

    fun clearOldFestivalFeedbacks() {
        _festivalFeedbacks.value = null
    }

    /**
     * A null id returns at once and keeps the previous festival, filters and list.
     */
    fun loadFestivalFeedbacks(festivalId: String?) {
        if(festivalId == null)
            return

        this.festivalId = festivalId
        this.type = null
        this.sortCriteria = SortCriteria()
        this.ratingStars = 0

        loadFestivalFeedbacks()
    }

    /**
     * Also true while no type is held, since null differs from any type.
     */
    fun isNewType(type: ReviewType) : Boolean = this.type != type

    /**
     * The same reviews the festival members hold: a page that loads a type's reviews shares the
     * list, the filters and the "view all" screen with the festival page.
     */
    fun getFeedbacks() : LiveData<List<Feedback>?> = festivalFeedbacks

    /**
     * Both steps are needed before a fresh first load: the list is nulled and paging goes back to
     * page 1 with a single known page.
     */
    fun clearOldFeedbacks() {
        clearOldFestivalFeedbacks()
        resetFetchOffset()
    }

    fun fetchFeedbacks(type: ReviewType) {
        this.type = type
        // A new type drops the previous sort and star filter, as a new festival does.
        this.sortCriteria = SortCriteria()
        this.ratingStars = 0
        loadFestivalFeedbacks()
    }

    fun loadFestivalFeedbacks() {
        // Does nothing until a festival id or a review type has been set.
        val type = type
        val festivalId = festivalId
        if (type == null && festivalId == null) return
        withLoading {
            val newFeedbacks = fetchFestivalFeedbacks(
                type,
                festivalId,
                sortCriteria.sortValue,
                ratingStars,
                pageNumber,
                PAGE_SIZE
            )

            // The old list is read only when the response arrives, so a clear made in between is
            // respected.
            _festivalFeedbacks.value = getFeedbacks(
                _festivalFeedbacks.value,
                newFeedbacks,
                pageNumber
            )
        }
    }

    /**
     * Returns false and skips the request when the value is unchanged; otherwise the list restarts
     * from page 1.
     */
    fun applyRatingStars(stars : Int) : Boolean {
        if(this.ratingStars == stars)
            return false

        this.ratingStars = stars
        resetFetchOffset()
        loadFestivalFeedbacks()
        return true
    }

    fun applySortCriteria(sortCriteria: SortCriteria) : Boolean {
        // SortCriteria is a data class, so this compares label and value rather than identity.
        if(this.sortCriteria == sortCriteria)
            return false

        this.sortCriteria = sortCriteria
        resetFetchOffset()
        loadFestivalFeedbacks()
        return true
    }

    /**
     * With page 3 of 3, the page becomes 4, is clamped back to 3, and the call returns false, so
     * the caller should not reload.
     */
    fun increaseFetchOffset() : Boolean {
        val oldPageNumber : Int = pageNumber
        pageNumber++

        if(pageNumber > maxPageNumer)
            pageNumber = maxPageNumer

        return pageNumber > oldPageNumber
    }

    fun resetFetchOffset() {
        pageNumber = BASE_PAGE_NUMBER
        maxPageNumer = BASE_PAGE_NUMBER
    }

    // Pages after the first are appended to the feedbacks already loaded
    private fun getFeedbacks(oldFeedbacks : List<Feedback>?, newFeedbacks : List<Feedback>, pageNumber : Int) : List<Feedback> {
        // Page 2 with 10 loaded and 10 new gives a new list of 20, and page 1 replaces the list
        // outright.
        if(pageNumber > BASE_PAGE_NUMBER) {
            val feedbackList = ArrayList<Feedback>()
            oldFeedbacks?.let { feedbackList.addAll(it) }
            feedbackList.addAll(newFeedbacks)
            return feedbackList
        }
        else
            return newFeedbacks
    }

    /**
     * Suspends until exactly one of the two Volley callbacks resumes the continuation, with a list
     * or with the VolleyError.
     */
    private suspend fun fetchFestivalFeedbacks(type : ReviewType?, festivalId : String?, sortCriteria : String, ratingStars : Int, pageNumber : Int, pageSize : Int)
        : List<Feedback> = suspendCoroutine { continuation ->
        val listener = object : VolleySingletonListener<JSONObject> {
                override fun onResult(jsonObject: JSONObject) {
                    val metaObject = jsonObject.getJSONObject("meta")
                    maxPageNumer = metaObject.getInt("totalPages")

                    val dataArray = jsonObject.getJSONArray("data")

                    val list : List<Feedback> = parseFeedbacks(dataArray)

                    continuation.resume(list)
                }
            }
        val errorListener = object : VolleySingletonErrorListener<Exception> {
                override fun onErrorResult(e: VolleyError) {
                    continuation.resumeWithException(e)
                }
            }
        if (type != null) {
            ApiService.getInstance(null).getReviews(type, sortCriteria, ratingStars, pageNumber, pageSize, listener, errorListener)
        } else {
            ApiService.getInstance(null).getFestivalFeedbacks(festivalId, sortCriteria, ratingStars, pageNumber, pageSize, listener, errorListener)
        }
    }

    private fun parseFeedbacks(dataArray : JSONArray) : List<Feedback> {
        val feedbackList = ArrayList<Feedback>()

        val count = dataArray.length()
        // An element that Gson cannot map is dropped without notice, so the list can be shorter
        // than the array.
        repeat(count) { i ->
            var feedback : Feedback? = null
            try {
                val gsonBuilder = GsonBuilder().create()
                feedback = gsonBuilder.fromJson(dataArray.get(i).toString(), Feedback::class.java)
            }
            catch (e : Exception) { }
            feedback?.let { feedbackList.add(it) }
        }

        return feedbackList
    }

    private fun withLoading(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                _state.value = LoadingState.Loading
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                _state.value = LoadingState.Error(if (e is ApiError) e.errorMessage else R.string.unknown.toString())
            } finally {
                // Runs after success and failure alike, so observers end every load on Completed,
                // including after an Error.
                _state.value = LoadingState.Completed
            }
        }
    }
}
