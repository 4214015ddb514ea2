package com.galmelio.androidapps.galmelio.refactoring.di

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

    /**
     * The system property "galmelio.backend" (scheme, host and port, e.g. "http://127.0.0.1:8089")
     * replaces the API host; it is read when a client is built.
     */
    fun baseUrl(): String = System.getProperty("galmelio.backend", "https://www.ticketing.example") + "/api/v2/"

    fun retrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit = retrofit(OkHttpClient())

    @Provides
    @Singleton
    fun provideAuthenticationService(retrofit: Retrofit): AuthenticationService =
        retrofit.create(AuthenticationService::class.java)
}
