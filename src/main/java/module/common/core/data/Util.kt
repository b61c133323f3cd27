/*
 * Two helpers live here: one reads the saved app language through an in-memory cache, and one
 * builds a TLS setup that trusts the single certificate in a raw resource. generateCertificate
 * parses the certificate and stores it in a fresh KeyStore. It then builds trust managers from
 * that store and returns an SSLContext socket factory paired in SSLCertificate with the one
 * X509TrustManager that defaultTrustManager extracts.
 */
package module.common.core.data

import android.content.Context

import com.branero.multiplatform.core.domain.SSLCertificate

import java.io.BufferedInputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import module.common.core.data.preference.CorePreference
import module.libraries.datainfra.preference.BasePreference

/**
 *Extract core application language (saved preference)
 */
fun getAppLanguage(context: Context): String {
    val preference: BasePreference = CorePreference(context)
    // "ID" is returned when anything in the block throws, because the empty catch swallows the
    // error.
    var language = "ID"
    synchronized(preference) {
        try {
            val cached = preference.objectList["LANGUAGE"]
            // The cached entry is used only if its class is exactly String. Any other value falls
            // through to a storage read, which then replaces it in objectList.
            language = if (cached != null && cached.javaClass == String::class.java) {
                cached as String
            } else {
                // Not cached yet: read from storage and keep it in memory
                val stored = preference.getString("LANGUAGE", "ID") ?: "ID"
                preference.objectList["LANGUAGE"] = stored
                stored
            }
        } catch (e: Throwable) {
        }
    }
    return language
}

fun generateCertificate(context: Context, rawId: Int): SSLCertificate {
    val certificateFactory = CertificateFactory.getInstance("X.509")
    val certificate = BufferedInputStream(context.resources.openRawResource(rawId)).use {
        certificateFactory.generateCertificate(it).apply { println("ca=" + (this as X509Certificate).subjectDN) }
    }
    // Create a KeyStore containing our trusted CAs
    val keyStoreType = KeyStore.getDefaultType()
    val keyStore = KeyStore.getInstance(keyStoreType).apply {
        // load(null, null) initialises an empty keystore; without it, setCertificateEntry would
        // throw KeyStoreException.
        load(null, null)
        setCertificateEntry("ca", certificate)
    }
    // Create a TrustManager that trusts the CAs in our KeyStore
    val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
    val trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm).apply { init(keyStore) }
    // Create an SSLContext that uses our TrustManager
    val sslContext = SSLContext.getInstance("TLS").apply { init(null, trustManagerFactory.trustManagers, null) }

    return SSLCertificate(
        sslSocketFactory = sslContext.socketFactory,
        x509TrustManager = trustManagerFactory.defaultTrustManager()
    )
}

fun TrustManagerFactory.defaultTrustManager(): X509TrustManager {
    val trustManagers = this.trustManagers
    // check throws IllegalStateException unless there is exactly one manager and it is an
    // X509TrustManager. For example, an empty array fails size == 1.
    check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
        "Unexpected default trust managers:${trustManagers.contentToString()}"
    }
    return trustManagers[0] as X509TrustManager
}
