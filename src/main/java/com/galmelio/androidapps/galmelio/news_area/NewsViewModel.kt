package com.galmelio.androidapps.galmelio.news_area

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.VolleyError
import com.galmelio.androidapps.galmelio.R
import com.google.gson.GsonBuilder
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

class NewsViewModel: ViewModel() {

    private val _festivalNews = MutableLiveData<List<NewsArticle>>()
    val festivalNews: LiveData<List<NewsArticle>> = _festivalNews
    private val _state = MutableLiveData<LoadingState>()
    val state: LiveData<LoadingState> = _state

    private var festivalId : String? = null
    /** The topic of the news held, when it is not a festival's. */
    private var topic : NewsTopic? = null

    private var pageNumber = BASE_PAGE_NUMBER
    private var maxPageNumer = BASE_PAGE_NUMBER

    fun clearOldFestivalNews() {
        // The offset is reset first so the next load starts at page 1 and replaces the list
        // instead of appending to it.
        resetFetchOffset()
        _festivalNews.value = null
    }

    fun loadFestivalNews(festivalId: String?) {
        // nullcheck
        if(festivalId == null) {
            // A null id leaves the list, the stored id and the loading state untouched.
            return
        }
        // update local festival var
        this.festivalId = festivalId
        this.topic = null

        // set loading status to loading
        withLoading {
            // fetch the current page of news and merge it into the list
            val newFestivalNews = fetchFestivalNews(festivalId, pageNumber, PAGE_SIZE)
            // Page 1 replaces the list; later pages append to what is already shown.
            _festivalNews.value = getNews(_festivalNews.value, newFestivalNews, pageNumber)
        }
    }

    fun loadMoreFestivalNews(){
        // Repeats the request with the last topic or id and the current page; before any load
        // call this does nothing.
        val topic = topic
        if (topic != null) loadLatestNews(topic) else loadFestivalNews(festivalId)
    }

    fun isNewTopic(topic: NewsTopic) : Boolean = this.topic != topic

    /**
     * The same news the festival members hold: a page that loads a topic's news shares the list,
     * the paging and the "view all" screen with the festival page.
     */
    fun getNewsArticles() : LiveData<List<NewsArticle>> = festivalNews

    fun clearOldNews() = clearOldFestivalNews()

    fun loadLatestNews(topic: NewsTopic) {
        this.topic = topic
        withLoading {
            val newNews = fetchLatestNews(topic, pageNumber, PAGE_SIZE)
            _festivalNews.value = getNews(_festivalNews.value, newNews, pageNumber)
        }
    }


    /**
     * Returns whether a further page exists. With pageNumber 2 and a limit of 3 it moves to 3 and
     * returns true; called again it stays at 3 and returns false.
     */
    fun increaseFetchOffset() : Boolean {
        // increase the page number for the next request
        val oldPageNumber = pageNumber
        pageNumber += 1
        // check if is larger than the max page number and if so don't do that
        if(pageNumber > maxPageNumer) pageNumber = maxPageNumer
        // if the page number has actually increased then return true
        // basic check of if the page number can be changed
        return pageNumber > oldPageNumber
    }

    private fun resetFetchOffset() {
        pageNumber = BASE_PAGE_NUMBER
        maxPageNumer = BASE_PAGE_NUMBER
    }

    // appends the new page to the previous ones when past the first page
    private fun getNews(
        oldFeedbacks: List<NewsArticle>?,
        newFeedbacks: List<NewsArticle>,
        pageNumber: Int
    ) : List<NewsArticle> {
        // new list of blogs
        val currentPosts : MutableList<NewsArticle> = ArrayList()

        // if page number is greater than the base then get the previous posts and add to the newer posts
        if(pageNumber > BASE_PAGE_NUMBER) {
            // add old feedbacks if not null
            if(oldFeedbacks != null)
                currentPosts.addAll(oldFeedbacks)
            // add new feedbacks
            currentPosts.addAll(newFeedbacks)
            return currentPosts
        }

        // else just return the new feedbacks
        return newFeedbacks
    }

    private suspend fun fetchFestivalNews(
        festivalId: String,
        pageNumber: Int,
        pageSize: Int
    ) : List<NewsArticle> = suspendCoroutine { continuation ->
        ApiService.getInstance(null).getFestivalNews(festivalId, pageNumber, pageSize, object :
            VolleySingletonListener<JSONObject> {
            override fun onResult(result: JSONObject) {
                val result = result as JSONObject
                // The page limit comes only from the server's meta.totalPages; until a response
                // arrives it stays at BASE_PAGE_NUMBER, so increaseFetchOffset returns false.
                maxPageNumer = result.getJSONObject("meta").getInt("totalPages")
                val newResults = result.getJSONArray("data")
                continuation.resume(parseFeedbacks(newResults))
            }
        }, object : VolleySingletonErrorListener<Exception> {
            override fun onErrorResult(error: VolleyError) {
                // The thrown error reaches the catch in withLoading and becomes an Error state.
                continuation.resumeWithException(error)
            }
        })
    }

    private suspend fun fetchLatestNews(
        topic: NewsTopic,
        pageNumber: Int,
        pageSize: Int
    ) : List<NewsArticle> = suspendCoroutine { continuation ->
        ApiService.getInstance(null).getLatestNews(topic, pageNumber, pageSize, object :
            VolleySingletonListener<JSONObject> {
            override fun onResult(result: JSONObject) {
                maxPageNumer = result.getJSONObject("meta").getInt("totalPages")
                continuation.resume(parseFeedbacks(result.getJSONArray("data")))
            }
        }, object : VolleySingletonErrorListener<Exception> {
            override fun onErrorResult(error: VolleyError) {
                continuation.resumeWithException(error)
            }
        })
    }

    private fun parseFeedbacks(jsonArray: JSONArray) : List<NewsArticle> {
        // create a new list of blogs
        val output : MutableList<NewsArticle> = ArrayList()
        // loop through the length of the newArray and convert it into the object and add it to the output list
        for(i in 0 until jsonArray.length()) {
            // Entries that fail to parse are dropped, so a page can hold fewer than PAGE_SIZE
            // articles.
            var newsArticle : NewsArticle? = null
            try {
                newsArticle = GsonBuilder().create().fromJson(
                    jsonArray.get(i).toString(),
                    NewsArticle::class.java
                )
            }catch (e : Exception) {
                // entries that fail to parse are skipped
            }

            // if the object isn't null then add it to the output list
            if(newsArticle != null) {
                output.add(newsArticle)
            }

        }

        return output
    }


    private fun withLoading(
        block: suspend () -> Unit
    ) {
        // viewModelScope runs on the main thread, so LiveData can be set directly with value.
        viewModelScope.launch {
            // The finally block always runs, so Completed is the last state set, even right after
            // an Error value from the catch.
            try {
                // change the state to loading so that any anything we need looks loading
                _state.value = LoadingState.Loading
                block()
            } catch (exception: Exception) {
                //handle exception
                exception.printStackTrace()
                // if there is an exception for the status error handling
                _state.value = when (exception) {
                    is ApiError -> LoadingState.Error(exception.errorMessage)
                    else -> LoadingState.Error(R.string.unknown.toString())
                }
            } finally {
                // complete the loading
                _state.value = LoadingState.Completed
            }
        }
    }


    companion object {
        private const val BASE_PAGE_NUMBER = 1
        private const val PAGE_SIZE = 10
    }

}
