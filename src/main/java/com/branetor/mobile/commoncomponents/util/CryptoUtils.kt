/*
 * Turns bytes or strings into lowercase hex digests using MessageDigest.
 */
package com.branetor.mobile.commoncomponents.util

import java.security.MessageDigest

object CryptoUtils {

    const val SHA256 = "SHA-256"

    @JvmStatic fun hash(value: ByteArray, algorithm: String) : String {
        val digest = MessageDigest.getInstance(algorithm).digest(value)
        var text = ""
        // Each byte becomes two hex digits, so a 32-byte SHA-256 digest yields 64 characters.
        for (b in digest) {
            text += String.format("%02x", b)
        }
        return text
    }

    @JvmStatic
    fun hashWithSHA256(input: String?): String? {
        // Null and empty input both return null instead of a hash.
        return input?.takeIf { it.isNotEmpty() }
            ?.let {
                hash(
                    it.toByteArray(),
                    "SHA-256"
                )
            }
    }

}
