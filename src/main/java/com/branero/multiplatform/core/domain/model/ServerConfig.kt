/*
 * Groups server connection settings: URLs, timeout, debug flag and certificate pinning data.
 */
package com.branero.multiplatform.core.domain.model

data class ServerConfig(
    val baseUrl: String,
    val urlHome: String,
    val timeOut: Long,
    val allowDebug: Boolean,
    val certificatePin: String,
    val rawCertificateResId: Int,
)
