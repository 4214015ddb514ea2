/*
 * Debug logging switch: debugX forwards to debug only while SHOW_LOGS is true.
 */
package app.jalletia.swipereveallayout.util

import mu.KLogger

private const val SHOW_LOGS = false

fun KLogger.debugX(msg: () -> Any) {
    if (SHOW_LOGS) debug(msg)
}
