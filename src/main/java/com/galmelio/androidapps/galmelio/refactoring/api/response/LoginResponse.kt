package com.galmelio.androidapps.galmelio.refactoring.api.response

/**
 * Answer of a sign-in: error 0 and the signed-in user's session in results.
 */
data class LoginResponse(
    val error: Int = -1,
    val errormessage: String? = null,
    val results: LoginResults? = null
)

data class LoginResults(
    val userid: Int = 0,
    val access_token: String? = null,
    val username: String? = null,
    val fullname: String? = null,
    val profilepic: String? = null,
    val email: String? = null,
    val mobile: String? = null
)
