package com.galmelio.androidapps.galmelio.home.guestinformationfragment.ui

/**
 * viewType must be one of the adapter's TYPE_ constants, and data must be the model class that
 * type expects.
 */
data class Data (val viewType : Int, val data: Any /* Kotlin has 'Any' is the counterpart of Objects class in java */)
