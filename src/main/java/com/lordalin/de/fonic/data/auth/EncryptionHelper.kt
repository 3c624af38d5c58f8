/*
 * Encrypts a string with a built-in RSA public key and returns URL-safe Base64 text, or null if
 * any step fails. The companion's encrypt rebuilds the key from its Base64 X.509 form on every
 * call, then runs an OAEP cipher over the payload bytes.
 */
package com.lordalin.de.fonic.data.auth

import android.os.Build
import android.util.Base64

import timber.log.Timber

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

class EncryptionHelper {
    companion object {
        private const val ENCODED_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuCtp3Yt3e0yjDj8tcuUvezuAnau4waoxVwQg8N67C9jayEc85ucmCekk7jPkHZAEB1VwjCDc7bZS0Xh0RBdlaGptBpLCSK44ZZH0hYrrlxZivdH8pvzVK2/EfCpMXJv3NyCUjtC8f59Y8wuXQ74sjWnm5FgJurB5efzT1AI/tWimUtlSBsh0PKFpKphvkgRyIjFnnUBFOtGJh59ZRJzHGk9ni1VDtw/4tkV59CqiG4xZTtuSiEY9TYGdCEFFU/bRj1VI+2hMxnpWrxCCTLfBGPyFUJfkY/bunP99DmIl/4kVZFiQwiNZAeMRONJ3wxFqCuf3IXeg+Wegr8wdSUVqXQIDAQAB"
        private const val KEY_ALGORITHM = "RSA"
        private const val CIPHER_ALGORITHM = "RSA/None/OAEPPadding"

        private fun getPublicKey(): PublicKey {
            // Decoded on every call; the key is not cached.
            val publicKeyBytes = Base64.decode(ENCODED_PUBLIC_KEY, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(publicKeyBytes)
            val keyFactory = KeyFactory.getInstance(KEY_ALGORITHM)
            return keyFactory.generatePublic(keySpec)
        }

        fun encrypt(payload: String): String? =
            try {
                val publicKey = getPublicKey()
                val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                // toByteArray uses UTF-8. RSA encrypts a single block, so a payload longer than
                // the key size allows throws and yields null.
                val encryptedPayload = cipher.doFinal(payload.toByteArray())
                // Both branches give URL-safe Base64 with no padding or line breaks, so the output
                // is the same on every API level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(encryptedPayload)
                } else {
                    Base64.encodeToString(encryptedPayload, Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
                }
            } catch (e: Exception) {
                Timber.e(e, "Encryption failure")
                null
            }
    }
}
