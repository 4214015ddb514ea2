package com.galmelio.androidapps.galmelio.spotify_flow

/**
 * State of a view model's load: Loading, then Completed or Error. Error's message is either the
 * server's text or a string resource id written as a number.
 */
sealed class LoadingState {
    object Loading : LoadingState()
    object Completed : LoadingState()
    data class Error(val message: String?) : LoadingState()
}
