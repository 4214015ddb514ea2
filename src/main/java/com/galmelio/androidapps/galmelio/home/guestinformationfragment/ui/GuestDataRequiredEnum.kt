package com.galmelio.androidapps.galmelio.home.guestinformationfragment.ui

/**
 * How much guest information an event asks for; status is the value of the event's
 * guestDataRequired field.
 */
enum class GuestDataRequiredEnum(val status: String) {
    NONE("none"),
    BASIC("basic"),
    FULL("full")
}
