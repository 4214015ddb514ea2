/*
 * Retrofit description of the account endpoints. Every call is a suspend function returning
 * Response, so HTTP error codes reach the caller as values instead of exceptions. Paths have no
 * leading slash and so resolve under the base URL's path. Every call sends apikey in the query,
 * and most also send countryid and source.
 */
package com.galmelio.androidapps.galmelio.refactoring.api

import com.galmelio.androidapps.galmelio.refactoring.api.response.LoginResponse
import com.galmelio.androidapps.galmelio.refactoring.api.response.RegisterResponse
import com.galmelio.androidapps.galmelio.refactoring.api.response.UpdateEmailBody
import com.galmelio.androidapps.galmelio.refactoring.api.response.UserBody
import com.galmelio.androidapps.galmelio.refactoring.api.response.ValidateAccessTokenResponse
import com.galmelio.androidapps.galmelio.refactoring.api.response.ValidateEmailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Account calls of the v2 API (base URL in NetworkModule).
 */
interface AuthenticationService {

    /**
     * The account is chosen by the userid in the path; the access token and the new address travel
     * in the JSON body, not the query.
     */
    @PUT("user/{userid}/")
    suspend fun updateUserEmail(
        @Path("userid") userid: String,
        @Query("apikey") apikey: String,
        @Body updateEmailBody: UpdateEmailBody
    ): Response<RegisterResponse>

    /**
     * All five values travel in the query string; customerthinksisexisting is passed as a String.
     */
    @GET("user/validateemail/")
    suspend fun validateEmail(
        @Query("email") email: String,
        @Query("customerthinksisexisting") customerthinksisexisting: String,
        @Query("apikey") apikey: String,
        @Query("countryid") countryid: String,
        @Query("source") source: String
    ): Response<ValidateEmailResponse>

    /**
     * Signs in with the one-time token of a magic link.
     */
    @GET("user/magiclogin/")
    suspend fun magicLogin(
        @Query("logintoken") loginToken: String,
        @Query("apikey") apikey: String,
        @Query("type") type: String,
        @Query("countryid") countryid: String,
        @Query("source") source: String
    ): Response<LoginResponse>

    @GET("user/validateaccesstoken/")
    suspend fun validateAccessToken(
        @Query("email") email: String,
        @Query("accesstoken") accesstoken: String,
        @Query("apikey") apikey: String,
        @Query("countryid") countryid: String,
        @Query("source") source: String
    ): Response<ValidateAccessTokenResponse>

    /**
     * Registration sends only apikey in the query; the user's details, source included, go in the
     * body.
     */
    @POST("user/")
    suspend fun registerUser(
        @Body userBody: UserBody,
        @Query("apikey") apikey: String
    ): Response<RegisterResponse>
}
