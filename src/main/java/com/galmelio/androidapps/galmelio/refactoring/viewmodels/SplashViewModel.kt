package com.galmelio.androidapps.galmelio.refactoring.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.galmelio.androidapps.galmelio.assets.BaseActivity
import com.galmelio.androidapps.galmelio.modal.EventTypesRealmObject
import com.galmelio.androidapps.galmelio.modal.GenresRealmObject
import com.galmelio.androidapps.galmelio.networking.VolleySingletonListener
import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import com.galmelio.androidapps.galmelio.service.ApiService
import io.realm.Realm
import io.realm.RealmObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Start-up work of the splash screen; every outcome arrives through state.
 */
class SplashViewModel(private val authenticationRepository: AuthenticationRepository) : ViewModel() {

    private val _state = MutableLiveData<SplashState>()
    val state: LiveData<SplashState> = _state

    /**
     * Fetches whichever of the genres and event types the local store lacks, then reports
     * GenresAndTypesAvailable. The first failure is reported as Error instead (with the network
     * cause, such as UnknownHostException, when there is one).
     */
    fun populateGenresAndTypes() {
        val realm = Realm.getDefaultInstance()
        val genresMissing = realm.where(GenresRealmObject::class.java).findAll().isEmpty()
        val typesMissing = realm.where(EventTypesRealmObject::class.java).findAll().isEmpty()
        realm.close()

        var pending = (if (genresMissing) 1 else 0) + (if (typesMissing) 1 else 0)
        if (pending == 0) {
            _state.value = SplashState.GenresAndTypesAvailable
            return
        }
        var failed = false
        val done: (Throwable?) -> Unit = { error ->
            if (!failed) {
                if (error != null) {
                    failed = true
                    _state.value = SplashState.Error(error)
                } else if (--pending == 0) {
                    _state.value = SplashState.GenresAndTypesAvailable
                }
            }
        }

        val apiService = ApiService.getInstance(null)
        if (genresMissing) {
            // Genres arrive as results.rows
            apiService.getGenres(object : VolleySingletonListener<JSONObject> {
                override fun onResult(response: JSONObject?) {
                    done(store {
                        val rows = (response ?: throw JSONException("No response")).getJSONObject("results").getJSONArray("rows")
                        (0 until rows.length()).map { GenresRealmObject(rows.getJSONObject(it)) }
                    })
                }
            }, { error -> done(error.cause ?: error) })
        }
        if (typesMissing) {
            // Event types arrive as the results array itself
            apiService.getTypes(object : VolleySingletonListener<JSONObject> {
                override fun onResult(response: JSONObject?) {
                    done(store {
                        val items = (response ?: throw JSONException("No response")).getJSONArray("results")
                        (0 until items.length()).map { EventTypesRealmObject(items.getJSONObject(it)) }
                    })
                }
            }, { error -> done(error.cause ?: error) })
        }
    }

    /**
     * Parses first, then stores everything in one transaction, so a bad answer stores nothing.
     * Returns the failure, or null.
     */
    private fun store(parse: () -> List<RealmObject>): Throwable? {
        val objects = try {
            parse()
        } catch (e: Exception) {
            return e
        }
        val realm = Realm.getDefaultInstance()
        try {
            realm.beginTransaction()
            objects.forEach { realm.copyToRealm(it) }
            realm.commitTransaction()
        } finally {
            realm.close()
        }
        return null
    }

    /**
     * Checks the stored access token: SuccessLogin(false), or Error(InvalidAccessToken) when the
     * server refuses it, or Error(network failure).
     */
    fun validateAccessToken() {
        val accessToken = BaseActivity.prefs.getString("ACCESS_TOKEN", "") ?: ""
        viewModelScope.launch {
            try {
                authenticationRepository.validateAccessToken(accessToken)
                _state.value = SplashState.SuccessLogin(byMagicLink = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.value = SplashState.Error(e)
            }
        }
    }

    /**
     * Signs in with a magic-link token and stores the new session: SuccessLogin(true), or
     * Error(LoginException) when the token is refused, or Error(network failure).
     */
    fun magicLogin(loginToken: String) {
        viewModelScope.launch {
            try {
                val session = authenticationRepository.magicLogin(loginToken).results
                    ?: throw AuthenticationRepository.LoginException()
                EmailViewModel.saveUserDetails(session)
                _state.value = SplashState.SuccessLogin(byMagicLink = true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _state.value = SplashState.Error(e)
            }
        }
    }

    companion object {
        fun provideFactory(factory: SplashViewModelFactory): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create() as T
            }
    }
}
