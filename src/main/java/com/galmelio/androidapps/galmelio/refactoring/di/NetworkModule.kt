/*
 * Hilt module that builds the app-wide Retrofit instance and AuthenticationService, and exposes
 * retrofit for clients that are built by hand.
 */
package com.galmelio.androidapps.galmelio.refactoring.di

import com.galmelio.androidapps.galmelio.networking.NetworkManager
import com.galmelio.androidapps.galmelio.refactoring.api.AuthenticationService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Builds the Retrofit clients of the v2 API.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    fun baseUrl(): String = "https://www.ticketing.example/api/v2/"

    /** Every request's URL goes through NetworkManager.backendUrl, as Volley's do. */
    fun retrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client.newBuilder().addInterceptor { chain ->
            val request = chain.request()
            // The full URL, base plus path and query, is turned into a string and passed through
            // NetworkManager.backendUrl, and the result replaces the request's URL.
            chain.proceed(request.newBuilder().url(NetworkManager.backendUrl(request.url().toString())).build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * One instance per Hilt singleton component, built on a plain OkHttpClient; RetrofitManager
     * calls this directly and so gets a separate one.
     */
    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit = retrofit(OkHttpClient())

    @Provides
    @Singleton
    fun provideAuthenticationService(retrofit: Retrofit): AuthenticationService =
        retrofit.create(AuthenticationService::class.java)
}
