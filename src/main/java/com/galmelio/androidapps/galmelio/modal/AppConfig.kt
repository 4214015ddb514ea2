/*
 * Bundles platform name, update policy and feature flags, each defaulted.
 */
package com.galmelio.androidapps.galmelio.modal

data class AppConfig(
    val platform: String = "android",
    val updatePolicy: UpdatePolicy = UpdatePolicy(),
    val featureFlags: FeatureFlags = FeatureFlags()
)
