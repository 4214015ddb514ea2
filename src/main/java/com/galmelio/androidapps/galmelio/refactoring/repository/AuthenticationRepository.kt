/*
 * Wraps the authentication endpoints for email update, email validation, password login, token
 * login, access-token validation and registration. The first three methods return nothing and
 * report only by posting to public MutableLiveData fields that callers observe. The last three
 * return the parsed body or throw a nested exception type. Each method logs the raw Response and
 * adds fixed API key, country and source strings to the caller's values.
 */
package com.galmelio.androidapps.galmelio.refactoring.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.galmelio.androidapps.galmelio.refactoring.api.AuthenticationService
import com.galmelio.androidapps.galmelio.refactoring.api.RetrofitLoginManager
import com.galmelio.androidapps.galmelio.refactoring.api.RetrofitManager
import com.galmelio.androidapps.galmelio.refactoring.api.response.LoginResponse
import com.galmelio.androidapps.galmelio.refactoring.api.response.RegisterResponse
import com.galmelio.androidapps.galmelio.refactoring.api.response.UpdateEmailBody
import com.galmelio.androidapps.galmelio.refactoring.api.response.UpdateEmailBodyFields
import com.galmelio.androidapps.galmelio.refactoring.api.response.UserBody
import com.galmelio.androidapps.galmelio.refactoring.api.response.UserRegisterBody
import com.galmelio.androidapps.galmelio.refactoring.api.response.ValidateAccessTokenResponse
import com.galmelio.androidapps.galmelio.refactoring.api.response.ValidateEmailResponse
import com.galmelio.androidapps.galmelio.refactoring.viewmodels.ViewState
import org.json.JSONObject
import retrofit2.Response
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthenticationRepository @Inject constructor(){

    val TAG = AuthenticationRepository::class.java.toString()

    /**
     * Taken from RetrofitManager when the instance is built and used by every call except login,
     * which builds its own service.
     */
    private val authenticationService: AuthenticationService = RetrofitManager.authenticationService

    /**
     * updateEmail reports through these three fields: the body on a 2xx reply, the HTTP status on
     * any other reply, and true for thrown exceptions.
     */
    val updateEmailSuccessLiveData = MutableLiveData<RegisterResponse>()
    val updateEmailFailureHttpCodeLiveData = MutableLiveData<Int>()
    val updateEmailFailureLiveData = MutableLiveData<Boolean>()
    /**
     * postValue hands the value to the main thread later, so posts made in quick succession may
     * surface only the last one to observers.
     */
    suspend fun updateEmail(accesstoken: String, userid: String, email: String) {
        try {
            val updateEmailRequest = UpdateEmailBody(
                accesstoken = accesstoken,
                fields = UpdateEmailBodyFields(email = email)
            )
            val response = authenticationService.updateUserEmail(
                userid = userid,
                apikey = "YOUR_API_KEY",
                updateEmailBody = updateEmailRequest
            )
            Log.d(TAG, "$response")
            // isSuccessful covers any 2xx code, and the body is posted even when it is null.
            if (response.isSuccessful) {
                Log.d(TAG, "SUCCESS")
                Log.d(TAG, "${response.body()}")
                updateEmailSuccessLiveData.postValue(response.body())
            } else {
                Log.d(TAG, "FAILURE")
                Log.d(TAG, "${response.body()}")
                // A reply of 401, for example, posts 401 to the HTTP-code field rather than the
                // boolean flag.
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    updateEmailFailureHttpCodeLiveData.postValue(response.code())
                } else {
                    updateEmailFailureLiveData.postValue(true)
                }
            }
        } catch(exception: UnknownHostException) {
            updateEmailFailureLiveData.postValue(true)
        } catch(exception: SocketTimeoutException) {
            updateEmailFailureLiveData.postValue(true)
        } catch(exception: Exception) {
            // Only this generic branch logs the exception message, falling back to toString when
            // the message is null.
            Log.e(TAG, exception.message ?: exception.toString())
            updateEmailFailureLiveData.postValue(true)
        }
    }

    /**
     * validateEmail reports only a body or a failure flag and never exposes the HTTP status.
     */
    val validateEmailSuccessLiveData = MutableLiveData<ValidateEmailResponse>()
    val validateEmailFailureLiveData = MutableLiveData<Boolean>()
    suspend fun validateEmail(email: String, customerThinksIsExistingUser: Boolean) {
        try {
            // The boolean is sent as the string "1" or "0".
            val isExisting = if (customerThinksIsExistingUser) "1" else "0"
            val response = authenticationService.validateEmail(email = email,
                customerthinksisexisting = isExisting,
                apikey = "YOUR_API_KEY",
                countryid = "484",
                source = "android"
            )
            Log.d(TAG, "$response")
            if (response.isSuccessful) {
                Log.d(TAG, "SUCCESS")
                Log.d(TAG, "${response.body()}")
                validateEmailSuccessLiveData.postValue(response.body())
            } else {
                Log.d(TAG, "FAILURE")
                Log.d(TAG, "${response.body()}")
                // Every non-2xx status ends here with the same true flag.
                validateEmailFailureLiveData.postValue(true)
            }
        } catch(exception: UnknownHostException) {
            validateEmailFailureLiveData.postValue(true)
        } catch(exception: SocketTimeoutException) {
            validateEmailFailureLiveData.postValue(true)
        } catch(exception: Exception) {
            Log.e(TAG, exception.message ?: exception.toString())
            validateEmailFailureLiveData.postValue(true)
        }
    }


    /**
     * login uses the same three-field pattern as updateEmail: body, HTTP status or failure flag.
     */
    val loginSuccessLiveData = MutableLiveData<LoginResponse>()
    val loginFailureHttpCodeLiveData = MutableLiveData<Int>()
    val loginFailureLiveData = MutableLiveData<Boolean>()
    suspend fun login(email: String, password: String) {
        try {
            // A new RetrofitLoginManager is built on each call with the email and password, so the
            // credentials go into the service it builds rather than into the login call's own
            // arguments.
            val retrofitLoginManager = RetrofitLoginManager()
            val loginService = retrofitLoginManager.build(
                username = email,
                password = password)

            val response = loginService.login(
                apikey = "YOUR_API_KEY",
                source = "android"
            )
            Log.d(TAG, "$response")
            if (response.isSuccessful) {
                Log.d(TAG, "SUCCESS")
                Log.d(TAG, "${response.body()}")
                loginSuccessLiveData.postValue(response.body())
            } else {
                Log.d(TAG, "FAILURE")
                Log.d(TAG, "${response.body()}")
                if (response.code() != HttpURLConnection.HTTP_OK) {
                    loginFailureHttpCodeLiveData.postValue(response.code())
                } else {
                    loginFailureLiveData.postValue(true)
                }
            }
        } catch(exception: UnknownHostException) {
            loginFailureLiveData.postValue(true)
        } catch(exception: SocketTimeoutException) {
            loginFailureLiveData.postValue(true)
        } catch(exception: Exception) {
            Log.e(TAG, exception.message ?: exception.toString())
            loginFailureLiveData.postValue(true)
        }
    }

    /**
     * LoginException has no message, so callers can't tell which check failed.
     */
    class LoginException : Exception()
    /**
     * Returns the body only if the status is exactly 200, the body is non-null and its error field
     * is 0. A 200 reply with error 1, for example, throws LoginException. There is no try block,
     * so network exceptions reach the caller unchanged.
     */
    suspend fun magicLogin(loginToken: String): LoginResponse {
        // Arguments: login token, api key, "mobileapp", country id, source
        val response: Response<LoginResponse> = authenticationService.magicLogin(
            loginToken,
            "YOUR_API_KEY",
            "mobileapp",
            "484",
            "android"
        )
        Log.d(TAG, "$response")
        /**
         * The check is an exact comparison, so a 201 or 204 is treated as a failure.
         */
        if (response.code() == HttpURLConnection.HTTP_OK) {
            val loginResponse = response.body()
            if (loginResponse != null) {
                if (loginResponse.error == 0) {
                    return loginResponse
                } else {
                    throw LoginException()
                }
            } else {
                throw LoginException()
            }
        } else {
            throw LoginException()
        }
    }

    class InvalidAccessToken : Exception()
    /**
     * Follows the same three checks as magicLogin and throws InvalidAccessToken on each failure
     * path. Exceptions from the service call propagate to the caller.
     */
    suspend fun validateAccessToken(accessToken: String): ValidateAccessTokenResponse {
        val response = authenticationService.validateAccessToken(
            email = accessToken,
            accesstoken = accessToken,
            apikey = "YOUR_API_KEY",
            countryid = "484",
            source = "android"
        )
        Log.d(TAG, "$response")
        if (response.code() == HttpURLConnection.HTTP_OK) {
            val validateAccessTokenResponse = response.body()
            if (validateAccessTokenResponse != null) {
                if (validateAccessTokenResponse.error == 0) {
                    return validateAccessTokenResponse
                } else {
                    throw InvalidAccessToken()
                }
            } else {
                throw InvalidAccessToken()
            }
        } else {
            throw InvalidAccessToken()
        }
    }

    /**
     * Carries the server's error text both as a property and as the exception message.
     */
    class RegistrationException(val errorMessage: String) : Exception(errorMessage)
    /**
     * Name, postcode and password come from the ViewState, while the email comes from the separate
     * argument.
     */
    suspend fun onBoardRegister(user: ViewState, email: String): RegisterResponse {
        val body = UserRegisterBody(
            txtFirstName=user.firstname,
            txtLastName=user.lastname,
            postcode=user.postcode,
            email=email,
            password=user.password,
            source="android"
        )
        /**
         * The register body is wrapped in UserBody before it is sent.
         */
        val response =
            authenticationService.registerUser(
                userBody = UserBody(body),
                apikey = "YOUR_API_KEY")
        Log.d(TAG, "$response")
        if (response.code() == HttpURLConnection.HTTP_OK) {
            // A 200 reply with no body throws a plain Exception, not RegistrationException.
            return response.body()
                ?: throw java.lang.Exception()
        } else {
            // With no error body the text falls back to "{}". getString then throws JSONException
            // because the key is absent, and a non-JSON body makes the JSONObject constructor
            // throw, so only a JSON error body that contains errormessage yields
            // RegistrationException.
            val errorBody = response.errorBody()?.string() ?: "{}"
            val errorMessage =
                JSONObject(errorBody).getString("errormessage")
            throw RegistrationException(errorMessage)
        }
    }
}
