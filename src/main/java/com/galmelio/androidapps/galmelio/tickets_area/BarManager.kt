/*
 * Keeps one app-wide state for the system bars. hideStatusBar lays content under a transparent
 * status bar and records the activity as hidden; showStatusBar removes those layout flags and
 * restores a colour chosen by network availability. setStatusBarColor refuses to recolour an
 * activity while it is recorded as hidden. Flags are OR-ed into, or masked out of, the decor
 * view's systemUiVisibility, so flags that are already set stay as they are. The status bar height
 * is looked up once and cached for all activities.
 */
package com.galmelio.androidapps.galmelio.tickets_area

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import com.galmelio.androidapps.galmelio.R

object BarManager {
    /**
     * Zero means the height has not been measured yet; once it is set, the same value is reused
     * for every activity.
     */
    private var heightOfStatusBar: Int = 0

    private val DEFAULT = R.color.status_bar
    private val NO_INTERNET = R.color.galmelio_red

    private val fullScreenFlags = listOf (
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
    )
    /**
     * Keyed by the activity's simple class name, so all instances of one activity class share an
     * entry.
     */
    private val wasStatusBarHidden = mutableMapOf<String, Boolean>()

    fun getHeightOfStatusBar() = heightOfStatusBar

    fun setWhiteTextOfStatusBar(white: Boolean, activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = activity.window
            // Clearing the light-status-bar flag makes the system draw light icons and text; the
            // flag exists only from API 23, hence the version check.
            if (white) clearSystemUiFlags(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            else applySystemUiFlags(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    fun hideStatusBar(activity: Activity): Int {
        if (heightOfStatusBar == 0) heightOfStatusBar = getHeightOfStatusBar(activity)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = activity.window
            clearSystemUiFlags(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        val window = activity.window
        applySystemUiFlags(window, fullScreenFlags)
        // This call must come before the hidden flag is stored below, because setStatusBarColor
        // ignores activities already marked hidden.
        setStatusBarColor(activity, android.R.color.transparent)
        wasStatusBarHidden[activity.getName()] = true
        return heightOfStatusBar
    }

    fun showStatusBar(activity: Activity, isNetworkAvailable: Boolean) {
        wasStatusBarHidden[activity.getName()] = false

        val window = activity.window
        clearSystemUiFlags(window, fullScreenFlags)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            applySystemUiFlags(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }

        val color = if (isNetworkAvailable) DEFAULT else NO_INTERNET
        setStatusBarColor(activity, color)
    }

    fun setStatusBarColor(activity: Activity, colorRedInt: Int){
        if (wasStatusBarHidden[activity.getName()] == true) return

        val colorInt = ContextCompat.getColor(activity, colorRedInt)
        activity.window.statusBarColor = colorInt
    }

    fun setNavigationBarColor(activity: Activity, colorRedInt: Int) {
        val colorInt = ContextCompat.getColor(activity, colorRedInt)
        activity.window.navigationBarColor = colorInt
    }

    private fun getHeightOfStatusBar(activity: Activity): Int{
        val staticId = "status_bar_height"
        val type = "dimen"
        val sys = "android"
        var id = R.dimen.dp25
        try {
            id = activity.resources.getIdentifier(staticId, type, sys)
        } catch (e: Exception){}
        return activity.resources.getDimensionPixelSize(id)
    }

    private fun applySystemUiFlags(window: Window, vararg flagsToApply: Int) {
        applySystemUiFlags(window, flagsToApply.toList())
    }

    private fun clearSystemUiFlags(window: Window, vararg flagsToClear: Int) {
        clearSystemUiFlags(window, flagsToClear.toList())
    }

    private fun applySystemUiFlags(window: Window, flagsToApply: List<Int>) {
        val flags = window.decorView.systemUiVisibility
        // reduce throws on an empty list, so callers must pass at least one flag; for example, the
        // two full-screen flags are combined here into a single mask.
        val flagsInt = flagsToApply.reduce { acc, flag -> acc or flag }
        window.decorView.systemUiVisibility = flags or flagsInt
    }

    private fun clearSystemUiFlags(window: Window, flagsToClear: List<Int>) {
        val flags = window.decorView.systemUiVisibility
        val flagsInt = flagsToClear.reduce { acc, flag -> acc or flag }
        window.decorView.systemUiVisibility = flags and flagsInt.inv()
    }

    private fun Activity.getName() = this.javaClass.simpleName
}
