/*
 * Runs the email-address update for the signed-in account and merges the repository's three result
 * LiveData into one EmailUpdateState. updateEmail reads the token and user id from
 * BaseActivity.prefs, marks a call as pending and launches the repository call. The observers
 * registered in init take the first result that arrives while pending and map it to Updated,
 * EmailInUse or Error. The view calls stateHandled after each result, and onCleared unregisters
 * the observers.
 */
package com.galmelio.androidapps.galmelio.refactoring.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.refactoring.api.response.RegisterResponse
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

sealed class EmailUpdateState {
    object Idle : EmailUpdateState()
    object Loading : EmailUpdateState()
    object Updated : EmailUpdateState()

    /** Another account already has the address. */
    object EmailInUse : EmailUpdateState()

    /** The server's message, or null when there is none. */
    data class Error(val message: String?) : EmailUpdateState()
}

/**
 * Gives the signed-in account (ACCESS_TOKEN, USER_ID) a new email address and stores it as
 * USER_EMAIL.
 */
class EmailUpdateViewModel(private val authenticationRepository: AuthenticationRepository) : ViewModel() {

    private val _state = MutableLiveData<EmailUpdateState>(EmailUpdateState.Idle)
    val state: LiveData<EmailUpdateState> = _state

    /** Only values that arrive while this model's call is pending are taken (see EmailViewModel). */
    private var pending = false
    /**
     * The address last asked for, stored when the server's results carry no email.
     */
    private var requestedEmail = ""

    /**
     * Success means a non-null body with error 0; the stored address is then results.email, or the
     * requested one if that is null. A blank errormessage such as " " becomes Error(null).
     */
    private val updateSuccess = Observer<RegisterResponse?> { response ->
        if (finish()) {
            _state.value = if (response != null && response.error == 0) {
                BaseActivity.prefs.edit().putString("USER_EMAIL", response.results?.email ?: requestedEmail).apply()
                EmailUpdateState.Updated
            } else {
                EmailUpdateState.Error(response?.errormessage?.takeIf { it.isNotBlank() })
            }
        }
    }
    private val updateFailureHttpCode = Observer<Int> { code ->
        if (finish()) {
            // 409 Conflict means another account has the address; any other code, such as 500,
            // gives Error(null).
            _state.value = if (code == HttpURLConnection.HTTP_CONFLICT) EmailUpdateState.EmailInUse else EmailUpdateState.Error(null)
        }
    }
    private val updateFailure = Observer<Boolean> {
        if (finish()) _state.value = EmailUpdateState.Error(null)
    }

    /**
     * observeForever is needed because a ViewModel has no lifecycle owner; a repository LiveData
     * that already holds a value delivers it at once, and the pending check makes such old results
     * be ignored.
     */
    init {
        with(authenticationRepository) {
            updateEmailSuccessLiveData.observeForever(updateSuccess)
            updateEmailFailureHttpCodeLiveData.observeForever(updateFailureHttpCode)
            updateEmailFailureLiveData.observeForever(updateFailure)
        }
    }

    /**
     * Lets exactly one result through per call: the first observer to fire clears pending, and
     * later ones get false.
     */
    private fun finish(): Boolean {
        if (!pending) return false
        pending = false
        return true
    }

    fun updateEmail(email: String) {
        if (pending) return
        val prefs = BaseActivity.prefs
        // Missing preferences fall back to an empty token and user id 0, which is sent as "0".
        val accessToken = prefs.getString("ACCESS_TOKEN", "") ?: ""
        val userId = prefs.getInt("USER_ID", 0).toString()
        requestedEmail = email
        pending = true
        _state.value = EmailUpdateState.Loading
        viewModelScope.launch { authenticationRepository.updateEmail(accessToken, userId, email) }
    }

    fun stateHandled() {
        _state.value = EmailUpdateState.Idle
    }

    /**
     * Without removal the repository keeps these observers, and this model through them, after the
     * model is cleared.
     */
    override fun onCleared() {
        with(authenticationRepository) {
            updateEmailSuccessLiveData.removeObserver(updateSuccess)
            updateEmailFailureHttpCodeLiveData.removeObserver(updateFailureHttpCode)
            updateEmailFailureLiveData.removeObserver(updateFailure)
        }
    }

    companion object {
        fun provideFactory(authenticationRepository: AuthenticationRepository): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = EmailUpdateViewModel(authenticationRepository) as T
            }
    }
}
