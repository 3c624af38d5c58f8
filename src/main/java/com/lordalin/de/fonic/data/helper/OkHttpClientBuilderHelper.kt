/*
 * Configures an OkHttp builder for the OAT environment. It accepts every server certificate and
 * hostname, and it answers authentication challenges with fixed Basic credentials. The public
 * entry point installs the TLS settings first and then the authenticator. Both steps change the
 * same builder and return it.
 */
package com.lordalin.de.fonic.data.helper

import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

object OkHttpClientBuilderHelper {

    fun getOkHttpClientForOatEnvironment(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Both helpers change the passed builder in place, so the caller's builder keeps these
        // settings even if the return value is ignored.
        return addBasicAuthSupportToClient(addUnsafeSslSupportToClient(builder))
    }

    private fun addBasicAuthSupportToClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.authenticator(object : Authenticator {
            // OkHttp calls this after an authentication challenge. Returning a request, never
            // null, makes OkHttp retry with the Authorization header set.
            override fun authenticate(route: Route?, response: Response): Request {
                val credential = Credentials.basic("<username>", "<password>")
                return response.request().newBuilder().header("Authorization", credential).build()
            }
        })

        return builder
    }

    private fun addUnsafeSslSupportToClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Any failure while creating or initialising the SSL context is rethrown unchecked, so
        // client setup stops instead of going on with default TLS.
        try {
            // Create a trust manager that does not validate certificate chains
            val trustAllCerts = arrayOf<TrustManager>(
                    object : X509TrustManager {
                        // Both checks return without throwing, which accepts any certificate
                        // chain.
                        @Throws(CertificateException::class)
                        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
                        }

                        @Throws(CertificateException::class)
                        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                        }

                        // An empty list means the manager advertises no accepted certificate
                        // authorities.
                        override fun getAcceptedIssuers(): Array<X509Certificate> {
                            return arrayOf()
                        }
                    }
            )

            // Install the all-trusting trust manager
            val sslContext = SSLContext.getInstance("SSL")
            // A null key manager array means no client certificate is offered during the
            // handshake.
            sslContext.init(null, trustAllCerts, SecureRandom())
            // Create an ssl socket factory with our all-trusting manager
            val sslSocketFactory = sslContext.getSocketFactory()

            builder.sslSocketFactory(sslSocketFactory)
            // Returning true accepts any hostname, whatever names the certificate holds.
            builder.hostnameVerifier(object : HostnameVerifier {
                override fun verify(hostname: String, session: SSLSession): Boolean {
                    return true
                }
            })

            return builder
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
}
