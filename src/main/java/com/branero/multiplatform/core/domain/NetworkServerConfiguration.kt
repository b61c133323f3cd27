/*
 * Pairs server settings with an optional SSL setup; null means none supplied.
 */
package com.branero.multiplatform.core.domain

import com.branero.multiplatform.core.domain.model.ServerConfig

data class NetworkServerConfiguration(
    val serverConfig: ServerConfig,
    val sslCertificate: SSLCertificate?
)
