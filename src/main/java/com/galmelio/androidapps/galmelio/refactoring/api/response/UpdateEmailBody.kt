/*
 * JSON body of updateUserEmail: the access token plus the fields to change.
 */
package com.galmelio.androidapps.galmelio.refactoring.api.response

data class UpdateEmailBody(
    val accesstoken: String,
    val fields: UpdateEmailBodyFields
)

data class UpdateEmailBodyFields(
    val email: String
)
