/*
 * Groups the two feature switches, both defaulting to disabled objects.
 */
package com.galmelio.androidapps.galmelio.modal

data class FeatureFlags(
    val dayOfEventNotifications: DayOfEventNotifications = DayOfEventNotifications(),
    val backgroundFetch: BackgroundFetch = BackgroundFetch()
)
