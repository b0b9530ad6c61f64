/*
 * Stateless helpers for AES-CBC decryption of hex-encoded ciphertext, character-wise hex encoding,
 * and a truncated, reversed MD5 digest.
 */
package com.dorvidor.mashinam.http.response

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object Decryptor {

    // AES解密
    fun aesDecrypt(encryptedText: String, key: String, iv: String): String {
        // Key must be 16, 24 or 32 UTF-8 bytes and the IV 16, or init throws.
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        val ivBytes = iv.toByteArray(Charsets.UTF_8)
        val secretKey = SecretKeySpec(keyBytes, "AES")
        val ivParameterSpec = IvParameterSpec(ivBytes)

        // Reads the hex two digits per byte; a trailing odd digit becomes its own byte, and
        // non-hex characters throw.
        val encryptedBytes = encryptedText.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val base64EncodedBytes = Base64.encode(encryptedBytes, Base64.DEFAULT)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        val decryptedBytes = cipher.doFinal(Base64.decode(base64EncodedBytes, Base64.DEFAULT))

        return String(decryptedBytes,Charsets.UTF_8)
    }

    // 字符串转换成16进制字符串
    fun strToHex(str: String): String {
        if (str.isEmpty()) {
            return ""
        } else {
            // Each char code gives at least two lowercase hex digits, e.g. 'A' gives 41.
            return str.toCharArray().map { Integer.toHexString(it.code).padStart(2, '0') }
                .joinToString("")
        }
    }

    // 字符串转换成MD5值
    fun strToMd5(str: String): String {
        if (str.isEmpty()) {
            return ""
        } else {
            val MD5 = MessageDigest.getInstance("MD5")
            val hex = MD5.digest(str.toByteArray()).map { "%02x".format(it) }.joinToString("")
            // First 16 digits reversed, e.g. 0123456789abcdef becomes fedcba9876543210.
            return hex.substring(0, 16).reversed()
        }
    }
}
