package com.galmelio.androidapps.galmelio.utils

import io.realm.Realm
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

/**
 * The one background thread on which the repositories use the local store.
 */
private val realmDispatcher = Executors.newSingleThreadExecutor { runnable ->
    Thread(runnable, "realm").apply { isDaemon = true }
}.asCoroutineDispatcher()

/**
 * Runs block with a Realm opened on the store's thread, closes it afterwards and returns the
 * block's result.
 */
suspend fun <T> inRealmThread(block: (Realm) -> T): T = withContext(realmDispatcher) {
    val realm = Realm.getDefaultInstance()
    try {
        block(realm)
    } finally {
        realm.close()
    }
}
