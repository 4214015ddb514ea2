/*
 * Retrofit calls for the followed artists and brands. Each call sends a GET to the full URL passed
 * in, overriding the base URL, and parses the body into an ApiResponse that wraps a list.
 */
package com.galmelio.androidapps.galmelio.following_area_flow.network

import com.galmelio.androidapps.galmelio.following_area_flow.models.Artist
import com.galmelio.androidapps.galmelio.following_area_flow.models.Brand
import com.galmelio.androidapps.galmelio.queue_flow.models.ApiResponse
import com.galmelio.androidapps.galmelio.refactoring.di.NetworkModule
import okhttp3.OkHttpClient
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The following lists, fetched from full URLs that FollowingRepository builds with
 * ApiService.getValidUrl.
 */
interface FollowingApiService {
    @GET
    suspend fun fetchArtists(@Url url: String): ApiResponse<List<Artist>>

    @GET
    suspend fun fetchBrands(@Url url: String): ApiResponse<List<Brand>>
}

/**
 * Created once, on first access, on its own new OkHttpClient.
 */
val followingApiService: FollowingApiService by lazy {
    NetworkModule.retrofit(OkHttpClient()).create(FollowingApiService::class.java)
}
