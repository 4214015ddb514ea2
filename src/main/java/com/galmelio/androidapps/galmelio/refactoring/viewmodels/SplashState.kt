package com.galmelio.androidapps.galmelio.refactoring.viewmodels

sealed class SplashState {
    /** The session is valid: restored (validated token) or new (magic link). */
    data class SuccessLogin(val byMagicLink: Boolean) : SplashState()

    /** Genres and event types are in the local store. */
    object GenresAndTypesAvailable : SplashState()

    data class Error(val exception: Throwable) : SplashState()
}
