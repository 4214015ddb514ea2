/*
 * Registration body for registerUser; Gson writes each property name, such as txtFirstName, as its
 * JSON key.
 */
package com.galmelio.androidapps.galmelio.refactoring.api.response

/**
 * Registration request: {"user": {...}}.
 */
data class UserBody(
    val user: UserRegisterBody
)

data class UserRegisterBody(
    val txtFirstName: String,
    val txtLastName: String,
    val postcode: String,
    val email: String,
    val password: String,
    val source: String
)
