/*
 * Holds a place's address parts and coordinates as one immutable value with generated equality.
 */
package com.galmelio.androidapps.galmelio.following_area_flow.models

/**
 * Latitude and longitude are plain strings, so numeric use needs parsing first.
 */
data class Location(
    val address: String,
    val town: String,
    val postcode: String,
    val latitude: String,
    val longitude: String,
    val country: String,
    val cityCode: String
)
