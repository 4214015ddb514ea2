/*
 * Each build call makes a fresh client whose interceptor puts a Basic Authorization header, made
 * from the given name and password, on every request.
 */
package com.galmelio.androidapps.galmelio.refactoring.api

import com.galmelio.androidapps.galmelio.refactoring.di.NetworkModule
import okhttp3.Credentials
import okhttp3.OkHttpClient

/**
 * Builds a LoginService whose every request carries the given credentials.
 */
class RetrofitLoginManager {
    fun build(username: String, password: String): LoginService {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("Authorization", Credentials.basic(username, password))
                        .build()
                )
            }
            .build()
        // NetworkModule.retrofit copies this client and appends its URL interceptor after the
        // header one.
        return NetworkModule.retrofit(client).create(LoginService::class.java)
    }
}
