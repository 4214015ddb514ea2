package com.galmelio.androidapps.galmelio.refactoring.viewmodels

/**
 * What the registration form holds (two-way bound by activity_register).
 */
data class ViewState(
    var firstname: String = "",
    var lastname: String = "",
    var postcode: String = "",
    var password: String = "",
    var confirmPassword: String = ""
)
