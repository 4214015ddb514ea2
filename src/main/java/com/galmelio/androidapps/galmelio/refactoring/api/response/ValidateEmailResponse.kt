/*
 * Answer of validateEmail: only an error code and a message.
 */
package com.galmelio.androidapps.galmelio.refactoring.api.response

data class ValidateEmailResponse(
    val error: Int = -1,
    val errormessage: String? = null
)
