package com.galmelio.androidapps.galmelio.push_notifications.utils

/**
 * The host of the communication preferences module, told how saving the preference ended.
 */
interface CommsModuleListener {
    /**
     * isSaved is the saved checked state of the preference.
     */
    fun onPreferenceSaved(isSaved: Boolean)

    fun onPreferencesSavingFailed()
}
