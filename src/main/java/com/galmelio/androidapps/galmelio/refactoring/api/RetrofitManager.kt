/*
 * Builds one AuthenticationService on first use by calling NetworkModule's providers directly,
 * outside Hilt.
 */
package com.galmelio.androidapps.galmelio.refactoring.api

import com.galmelio.androidapps.galmelio.refactoring.di.NetworkModule

object RetrofitManager {
    val authenticationService: AuthenticationService =
        NetworkModule.provideAuthenticationService(NetworkModule.provideRetrofit())
}
