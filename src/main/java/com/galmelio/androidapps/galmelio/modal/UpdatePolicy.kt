/*
 * Decides whether an update is forced or suggested by comparing each configured version string
 * with the fixed version 4.21.4. Both checks call one private comparator and treat a positive
 * result as newer.
 */
package com.galmelio.androidapps.galmelio.modal

import com.google.gson.annotations.SerializedName

data class UpdatePolicy(
    @SerializedName("force")
    val requiredVersion: String = "", // Minimum required version
    @SerializedName("suggest")
    val suggestedVersion: String = "", // Suggested version
    @SerializedName("maintenance")
    val isMaintenanceActive: Boolean = false
) {

    fun isUpdateRequired(): Boolean {
        return compareToVersion(requiredVersion, "4.21.4") > 0
    }

    fun isUpdateSuggested(): Boolean {
        return compareToVersion(suggestedVersion, "4.21.4") > 0
    }

    private fun compareToVersion(version1: String, version2: String): Int {
        // Compares dot-separated numeric parts one by one; missing parts count as 0.
        return try {
            val parts1 = version1.split(".").map { it.toInt() }
            val parts2 = version2.split(".").map { it.toInt() }
            for (i in 0 until maxOf(parts1.size, parts2.size)) {
                // Example: 4.22 against 4.21.4 compares 4 with 4, then 22 with 21, and returns a
                // positive result, so the third part is never reached.
                val diff = parts1.getOrElse(i) { 0 }.compareTo(parts2.getOrElse(i) { 0 })
                if (diff != 0) return diff
            }
            // Reached only when every part matches, such as 4.21 against 4.21.0.
            0
        } catch (e: Exception) {
            // Fallback to string comparison if a part is not a number
            version1.compareTo(version2)
        }
    }
}
