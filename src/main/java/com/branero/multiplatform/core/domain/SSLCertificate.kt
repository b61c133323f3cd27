/*
 * Bundles an SSLSocketFactory with an X509TrustManager so both travel as one value.
 */
package com.branero.multiplatform.core.domain

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

data class SSLCertificate(
    val sslSocketFactory: SSLSocketFactory,
    val x509TrustManager: X509TrustManager,
)
