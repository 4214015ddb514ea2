package com.galmelio.androidapps.galmelio.refactoring.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.refactoring.api.response.LoginResponse
import com.galmelio.androidapps.galmelio.refactoring.api.response.LoginResults
import com.galmelio.androidapps.galmelio.refactoring.api.response.ValidateEmailResponse
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import com.galmelio.androidapps.galmelio.utils.StringUtils
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

sealed class EmailState {
    object Idle : EmailState()
    object Loading : EmailState()

    /** The server sent a link to the address: a sign-in link, or a registration link for a new person. */
    object EmailSent : EmailState()

    /** The person said they had an account, but the address has none; a registration link was sent. */
    object AccountNotFound : EmailState()

    /** Signed in with the password and the session is stored; the account may lack a usable email address. */
    data class LoggedIn(val needsEmailUpdate: Boolean) : EmailState()

    object InvalidCredentials : EmailState()

    /** The server's message, or null when there is none (network failure, unexpected answer). */
    data class Error(val message: String?) : EmailState()
}

/**
 * Shared by the sign-in screens of AuthenticationActivity: the address entered, the answer to
 * "have you used the app before?", and the outcome of each server call as state. A screen that
 * has acted on an outcome calls stateHandled, so the outcome is not acted on again when a screen
 * comes back.
 */
class EmailViewModel(private val authenticationRepository: AuthenticationRepository) : ViewModel() {

    var customerThinksIsExistingUser = true
    var email = ""

    private val _state = MutableLiveData<EmailState>(EmailState.Idle)
    val state: LiveData<EmailState> = _state

    private enum class Call { VALIDATE_EMAIL, LOGIN }

    /**
     * The repository's LiveData are shared by the whole app and keep their last value, so only a
     * value that arrives while a call of this model is pending is taken.
     */
    private var pending: Call? = null

    private val validateEmailSuccess = Observer<ValidateEmailResponse?> { response ->
        if (finish(Call.VALIDATE_EMAIL)) {
            _state.value = when (response?.error) {
                0 -> EmailState.EmailSent
                ERROR_ACCOUNT_NOT_FOUND -> EmailState.AccountNotFound
                else -> EmailState.Error(response?.errormessage?.takeIf { it.isNotBlank() })
            }
        }
    }
    private val validateEmailFailure = Observer<Boolean> {
        if (finish(Call.VALIDATE_EMAIL)) _state.value = EmailState.Error(null)
    }
    private val loginSuccess = Observer<LoginResponse?> { response ->
        if (finish(Call.LOGIN)) {
            val session = response?.results
            _state.value = when {
                response?.error == 0 && session != null -> {
                    saveUserDetails(session)
                    EmailState.LoggedIn(needsEmailUpdate = !StringUtils.isValidEmail(session.email))
                }
                response?.error == 1 -> EmailState.InvalidCredentials
                else -> EmailState.Error(response?.errormessage?.takeIf { it.isNotBlank() })
            }
        }
    }
    private val loginFailureHttpCode = Observer<Int> { code ->
        if (finish(Call.LOGIN)) {
            _state.value = if (code == HttpURLConnection.HTTP_UNAUTHORIZED) EmailState.InvalidCredentials else EmailState.Error(null)
        }
    }
    private val loginFailure = Observer<Boolean> {
        if (finish(Call.LOGIN)) _state.value = EmailState.Error(null)
    }

    init {
        with(authenticationRepository) {
            validateEmailSuccessLiveData.observeForever(validateEmailSuccess)
            validateEmailFailureLiveData.observeForever(validateEmailFailure)
            loginSuccessLiveData.observeForever(loginSuccess)
            loginFailureHttpCodeLiveData.observeForever(loginFailureHttpCode)
            loginFailureLiveData.observeForever(loginFailure)
        }
    }

    private fun finish(call: Call): Boolean {
        if (pending != call) return false
        pending = null
        return true
    }

    /**
     * Asks the server to check the address; it mails a sign-in link (existing account) or a
     * registration link (new address). EmailSent, AccountNotFound or Error follows. Also used to
     * send the email again.
     */
    fun validateEmail(email: String) {
        if (pending != null) return
        this.email = email
        pending = Call.VALIDATE_EMAIL
        _state.value = EmailState.Loading
        viewModelScope.launch { authenticationRepository.validateEmail(email, customerThinksIsExistingUser) }
    }

    /** Signs in with the password; LoggedIn (session stored), InvalidCredentials or Error follows. */
    fun login(email: String, password: String) {
        if (pending != null) return
        pending = Call.LOGIN
        _state.value = EmailState.Loading
        viewModelScope.launch { authenticationRepository.login(email, password) }
    }

    fun stateHandled() {
        _state.value = EmailState.Idle
    }

    override fun onCleared() {
        with(authenticationRepository) {
            validateEmailSuccessLiveData.removeObserver(validateEmailSuccess)
            validateEmailFailureLiveData.removeObserver(validateEmailFailure)
            loginSuccessLiveData.removeObserver(loginSuccess)
            loginFailureHttpCodeLiveData.removeObserver(loginFailureHttpCode)
            loginFailureLiveData.removeObserver(loginFailure)
        }
    }

    companion object {
        /** The "error" of a validate-email answer when the person thought they had an account and has none. */
        const val ERROR_ACCOUNT_NOT_FOUND = 2

        fun provideFactory(authenticationRepository: AuthenticationRepository): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = EmailViewModel(authenticationRepository) as T
            }

        /** Stores a new session under the keys every screen reads. */
        fun saveUserDetails(session: LoginResults) {
            val editor = BaseActivity.prefs.edit()
            editor.putInt("USER_ID", session.userid)
            editor.putString("ACCESS_TOKEN", session.access_token)
            editor.putString("USER_NAME", session.username)
            editor.putString("USER_FULL_NAME", session.fullname)
            editor.putString("PROFILE_PIC", session.profilepic)
            editor.putString("USER_EMAIL", session.email)
            // A previous user's number must not stay behind
            if (session.mobile != null) editor.putString("USER_MOBILE", session.mobile) else editor.remove("USER_MOBILE")
            editor.putBoolean("LOGGED_IN", true)
            editor.putBoolean("FIRST_LOAD", false)
            editor.apply()
        }
    }
}
