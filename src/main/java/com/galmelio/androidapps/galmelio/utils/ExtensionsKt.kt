/*
 * Reads a Parcelable from a Bundle, using the class-typed getParcelable on Android 13 and later
 * and the untyped call on older versions.
 */
@file:JvmName("ExtensionsKt")

package com.galmelio.androidapps.galmelio.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T: Parcelable> Bundle.getParcelableObj(key:String) : T? {
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getParcelable(key, T::class.java)
    } else {
        this.getParcelable(key)
    }
}
