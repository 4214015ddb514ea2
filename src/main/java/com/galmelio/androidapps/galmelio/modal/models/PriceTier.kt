/*
 * Price band with min, max and fee; tiers order only by min, so equal mins compare as equal.
 */
package com.galmelio.androidapps.galmelio.modal.models

data class PriceTier(
    val min: Double = 0.0,
    val max: Double = 0.0,
    val fee: Double = 0.0,
) : Comparable<PriceTier> {
    override fun compareTo(other: PriceTier): Int {
        if (this.min == other.min) return 0
        return if (this.min > other.min) 1 else - 1
    }
}
