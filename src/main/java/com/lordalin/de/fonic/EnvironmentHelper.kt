/*
 * Answers brand and environment questions by comparing BuildConfig flavour fields with fixed
 * strings, so every answer is settled when the app is built. With the shown BuildConfig (brand
 * fonic, environment qa), isFonicApplication and isQaEnvironment return true and the other two
 * checks return false. OUR_CIPHER_SUITES lists only ECDHE suites with AES-GCM or
 * ChaCha20-Poly1305.
 */
package com.lordalin.de.fonic

import okhttp3.CipherSuite

/**
 * Tells the brand and the backend environment the app was built for, from the build's flavours.
 */
object EnvironmentHelper {

    private const val BRAND_FONIC = "fonic"
    private const val ENVIRONMENT_PRODUCTION = "production"
    private const val ENVIRONMENT_QA = "qa"
    private const val ENVIRONMENT_OAT_INOVEX = "oatInovex"

    /**
     * The only cipher suites the production client offers.
     */
    val OUR_CIPHER_SUITES = arrayOf(
        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
        CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256,
        CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256
    )

    fun isFonicApplication(): Boolean = BuildConfig.FLAVOR_brand == BRAND_FONIC

    fun isProductionEnvironment(): Boolean = BuildConfig.FLAVOR_environment == ENVIRONMENT_PRODUCTION

    fun isQaEnvironment(): Boolean = BuildConfig.FLAVOR_environment == ENVIRONMENT_QA

    fun isOatInovexEnvironment(): Boolean = BuildConfig.FLAVOR_environment == ENVIRONMENT_OAT_INOVEX
}
