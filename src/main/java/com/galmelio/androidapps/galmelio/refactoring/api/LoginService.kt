package com.galmelio.androidapps.galmelio.refactoring.api

import com.galmelio.androidapps.galmelio.refactoring.api.response.LoginResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Email and password sign-in; the credentials travel as Basic authorization, added by the client
 * that RetrofitLoginManager builds.
 */
interface LoginService {
    @GET("user/authenticate/")
    suspend fun login(
        @Query("apikey") apikey: String,
        @Query("source") source: String
    ): Response<LoginResponse>
}
