package com.galmelio.androidapps.galmelio.refactoring.viewmodels

import com.galmelio.androidapps.galmelio.refactoring.repository.AuthenticationRepository
import javax.inject.Inject

/**
 * Injected into SplashActivity; SplashViewModel.provideFactory turns it into the activity's
 * ViewModelProvider.Factory.
 */
class SplashViewModelFactory @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) {
    fun create(): SplashViewModel = SplashViewModel(authenticationRepository)
}
