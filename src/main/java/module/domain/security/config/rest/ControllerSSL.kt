/*
 * Loads one X.509 certificate from a raw resource and derives both an OkHttp certificate pin and a
 * TLS socket factory from it. The companion newInstance picks the development or production
 * resource and calls initSSLWithCertificate. That method opens the stream and builds a one-entry
 * keystore, storing the parsed certificate in a field as a side effect. It then creates trust
 * managers and the SSL context from the keystore. getPinning reads the stored certificate, so it
 * works only after a successful initialisation. Failures inside the helpers are swallowed and
 * become null results.
 */
package module.domain.security.config.rest

import android.content.Context

import java.io.IOException
import java.io.InputStream
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory

import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

import module.domain.security.R
import module.libraries.coresec.CoreSecurity

import okhttp3.CertificatePinner

open class ControllerSSL {

    open val ssLCertificateProduction: Int = R.raw.raw_ssl_certificate_production
    open val ssLCertificateDevelopment: Int = R.raw.raw_ssl_certificate_production
    /**
     * Host pattern given to the pinner; in OkHttp a leading "*." matches exactly one subdomain
     * label.
     */
    open val baseUrl: String = "*.api-gateway.example"
    private var sslSocketFactory: SSLSocketFactory? = null
    private var trustManagers: Array<TrustManager>? = null
    /**
     * Assigned only when generateKeystore parses the certificate; if parsing fails, it stays unset
     * and getPinning throws.
     */
    private lateinit var certificate: Certificate

    fun initSSLWithCertificate(
        context: Context,
        rawResourceId: Int
    ) {

        // use closes the resource stream once the keystore is built, even if building it throws.
        val keyStore = generateInputStream(context, rawResourceId).use {
            generateKeystore(it)
        }
        val keyManagers = generateKeyManagers(keyStore, "")
        val trustManager = generateTrustManager(keyStore)
        generateSSLSocketFactory(keyManagers, trustManager)
    }

    fun getPinning(): CertificatePinner {
        // The pin is a SHA-256 hash of the certificate's public key info, so connections to hosts
        // matching baseUrl fail unless the served chain contains that key.
        val pin = CertificatePinner.pin(certificate)
        val pinner = CertificatePinner.Builder()
        pinner.add(baseUrl, pin)
        return pinner.build()
    }

    private fun generateInputStream(
        context: Context,
        rawResourcePath: Int
    ): InputStream {
        return context.resources.openRawResource(rawResourcePath)
    }

    @Throws(CertificateException::class)
    private fun generateCertificate(inputStream: InputStream): Certificate {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        return certificateFactory.generateCertificate(inputStream)
    }

    private fun generateKeystore(inputStream: InputStream): KeyStore? {
        try {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            // Loading with a null stream creates an empty keystore, which then holds only the "ca"
            // entry.
            keyStore.load(null, null)
            certificate = generateCertificate(inputStream)
            keyStore.setCertificateEntry("ca", certificate)
            return keyStore
        }catch (e: KeyStoreException){
            // Each of these failures yields null; a null keystore then reaches the trust manager
            // factory, which falls back to the platform's default trust store.
            return null
        }catch (e: IOException){
            return null
        }catch (e: CertificateException){
            return null
        }catch (e: NoSuchAlgorithmException){
            return null
        }
    }

    private fun generateKeyManagers(
        keyStore: KeyStore?,
        password: String
    ): Array<KeyManager>? {
        var keyManagers: Array<KeyManager>? = null
        try {
            val keyManagerFactory = KeyManagerFactory.getInstance("X509")
            keyManagerFactory.init(keyStore, password.toCharArray())
            keyManagers = keyManagerFactory.keyManagers
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: UnrecoverableKeyException) {
        } catch (e: KeyStoreException) {
        }

        return keyManagers
    }


    private fun generateTrustManager(keyStore: KeyStore?): Array<TrustManager>? {
        var trustManagers: Array<TrustManager>? = null
        try {
            val trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(keyStore)
            trustManagers = trustManagerFactory.trustManagers
            this.trustManagers = trustManagers
        }
        catch (e: NoSuchAlgorithmException){
        }
        catch (e: KeyStoreException){
        }
        return trustManagers
    }


    private fun generateSSLSocketFactory(
        keyManagers: Array<KeyManager>?,
        trustManagers: Array<TrustManager>?
    ): SSLSocketFactory? {
        var socketFactory: SSLSocketFactory? = null
        try {
            val sslContext = SSLContext.getInstance("TLS")
            // Null key managers mean the context offers no client certificate; trust comes only
            // from the managers built from the keystore.
            sslContext.init(null, trustManagers, SecureRandom())
            socketFactory = sslContext.socketFactory
            this.sslSocketFactory = socketFactory
        }
        catch (e: KeyManagementException){

        }
        catch (e: NoSuchAlgorithmException){

        }
        return socketFactory
    }

    companion object {

        fun newInstance(
            context: Context,
            coreSecurity: CoreSecurity
        ): ControllerSSL {
            val controllerSSL = ControllerSSL()
            // When isDevelopment is set, the development resource id is loaded; otherwise the
            // production one is.
            controllerSSL.initSSLWithCertificate(context,
                if (coreSecurity.isDevelopment) controllerSSL.ssLCertificateDevelopment
                else controllerSSL.ssLCertificateProduction
            )
            return controllerSSL
        }
    }

}
