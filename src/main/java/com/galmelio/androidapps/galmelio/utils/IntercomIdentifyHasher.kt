/*
 * Returns the HMAC-SHA256 of the message, keyed by the secret, as lowercase hex: each of the 32
 * bytes becomes two digits, giving 64 characters.
 */
package com.galmelio.androidapps.galmelio.utils

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object IntercomIdentifyHasher {
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun createHash(secret: String, message: String): String {
        val HMAC_SHA256_ALGORITHM = "HmacSHA256"
        val hash = Mac.getInstance(HMAC_SHA256_ALGORITHM)
        hash.init(SecretKeySpec(secret.toByteArray(), HMAC_SHA256_ALGORITHM))

        var result = ""
        for (b: Byte in hash.doFinal(message.toByteArray())) {
            result += "%02x".format(b)
        }

        return result
    }
}
