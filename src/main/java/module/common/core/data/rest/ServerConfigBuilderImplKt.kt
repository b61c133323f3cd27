/*
 * Maps the domain ServerConfig to the multiplatform ServerConfig by position, so both constructors
 * must keep the same field order.
 */
@file:JvmName("ServerConfigBuilderImplKt")

package module.common.core.data.rest

import com.branero.multiplatform.core.domain.model.ServerConfig
import module.common.core.domain.model.ServerConfig as DomainServerConfig

fun DomainServerConfig.toMultiPlatform(): ServerConfig =
        ServerConfig(
            baseUrl, urlHome, timeOut, allowDebug, certificatePin, rawCertificateResId)
