/*
 * Answer of registerUser and updateUserEmail, with the same fields as LoginResponse.
 */
package com.galmelio.androidapps.galmelio.refactoring.api.response

data class RegisterResponse(
    val error: Int = -1,
    val errormessage: String? = null,
    val results: LoginResults? = null
)
