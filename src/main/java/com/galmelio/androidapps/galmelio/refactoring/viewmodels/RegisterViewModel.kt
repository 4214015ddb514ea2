/*
 * Validates the registration form and then creates the account. register checks the address and
 * the fields of viewState in a fixed order, and the first failing check becomes Invalid without
 * any server call. A form that passes is trimmed and Loading is set, then the repository call runs
 * in viewModelScope. Its session is stored through EmailViewModel.saveUserDetails before
 * Registered is set, and any failure becomes Error. The screen observes state and calls
 * stateHandled once it has acted, which returns it to Idle.
 */
package com.galmelio.androidapps.galmelio.refactoring.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

sealed class RegisterState {
    object Idle : RegisterState()
    object Loading : RegisterState()

    /** The account exists and its session is stored. */
    object Registered : RegisterState()

    /** A field the form must fix before anything is sent. */
    data class Invalid(val problem: RegisterProblem) : RegisterState()

    /** The server's message, or null when there is none. */
    data class Error(val message: String?) : RegisterState()
}

enum class RegisterProblem { NO_EMAIL, FIRST_NAME, LAST_NAME, POSTCODE, NO_PASSWORD, PASSWORD_TOO_SHORT, PASSWORDS_DIFFER }

/**
 * The registration form (activity_register binds its fields two-way to viewState) and the
 * creation of the account for the address the registration link carried.
 */
class RegisterViewModel(private val authenticationRepository: AuthenticationRepository) : ViewModel() {

    private val _viewState = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> = _viewState

    private val _state = MutableLiveData<RegisterState>(RegisterState.Idle)
    val state: LiveData<RegisterState> = _state

    /** Checks the form in field order, then creates the account and stores its session. */
    fun register(email: String?) {
        // While a call is pending, another tap does nothing; every other state, Invalid and Error
        // included, lets the form be sent again.
        if (_state.value == RegisterState.Loading) return
        val form = _viewState.value ?: ViewState()
        // Only the first failing check is reported: with an address, a blank first name and a
        // 3-character password, the result is FIRST_NAME.
        val problem = when {
            email.isNullOrBlank() -> RegisterProblem.NO_EMAIL
            form.firstname.isBlank() -> RegisterProblem.FIRST_NAME
            form.lastname.isBlank() -> RegisterProblem.LAST_NAME
            form.postcode.isBlank() -> RegisterProblem.POSTCODE
            form.password.isEmpty() -> RegisterProblem.NO_PASSWORD
            // The password is never trimmed, so spaces count: "abc" has length 3, which is below
            // 8.
            form.password.length < MIN_PASSWORD_LENGTH -> RegisterProblem.PASSWORD_TOO_SHORT
            form.password != form.confirmPassword -> RegisterProblem.PASSWORDS_DIFFER
            else -> null
        }
        if (problem != null) {
            _state.value = RegisterState.Invalid(problem)
            return
        }
        // Only the names and the postcode are trimmed, and the password goes as typed; copy makes
        // a new ViewState, so later edits to the bound form do not change what is sent.
        val user = form.copy(firstname = form.firstname.trim(), lastname = form.lastname.trim(), postcode = form.postcode.trim())
        _state.value = RegisterState.Loading
        viewModelScope.launch {
            _state.value = try {
                // The NO_EMAIL check has already ruled out a null or blank address here.
                val session = authenticationRepository.onBoardRegister(user, email!!.trim()).results
                if (session == null) {
                    RegisterState.Error(null)
                } else {
                    EmailViewModel.saveUserDetails(session)
                    RegisterState.Registered
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope is not reported as an Error.
                throw e
            } catch (e: AuthenticationRepository.RegistrationException) {
                // A blank server message becomes null, so the screen shows its own text.
                RegisterState.Error(e.errorMessage.takeIf { it.isNotBlank() })
            } catch (e: Exception) {
                RegisterState.Error(null)
            }
        }
    }

    fun stateHandled() {
        _state.value = RegisterState.Idle
    }

    companion object {
        const val MIN_PASSWORD_LENGTH = 8

        fun provideFactory(authenticationRepository: AuthenticationRepository): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = RegisterViewModel(authenticationRepository) as T
            }
    }
}
