package com.galmelio.androidapps.galmelio.utils

object MediaUtils {
    /**
     * Checks whether the extension at the end of the url is .mp4
     */
    fun isVideo(url : String) : Boolean {

        var extension_rev = ""

        val lastIndex = url.lastIndex
        // Collects characters from the end back to the last '.'. "a/b.mp4" gives ".mp4", while
        // "b.MP4", "b.mp4?x=1" and dotless or empty URLs give false.
        for (i in 0..lastIndex){
            val c = url[lastIndex - i]
            extension_rev += c
            if (c == '.' || i == lastIndex) break

        }

        val extension = extension_rev.reversed()

        return (extension == ".mp4")
    }
}
