package com.module.common.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES/ECB/PKCS5Padding with a UTF-8 key of 16, 24 or 32 bytes; cipher text is Base64.
 */
object RSAUtils {
    private fun cipher(mode: Int, key: String): Cipher =
        Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(mode, SecretKeySpec(key.toByteArray(), "AES")) }

    /**
     * Empty when the text cannot be encrypted with key.
     */
    fun aesEncryptECB(content: String, key: String): String = try {
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(content.toByteArray()), Base64.NO_WRAP)
    } catch (e: Exception) {
        ""
    }

    /**
     * Empty when content is not Base64 cipher text made with key.
     */
    fun aesDecryptECB(content: String, key: String): String = try {
        String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(content, Base64.NO_WRAP)))
    } catch (e: Exception) {
        ""
    }
}
