/*
 * Domain server settings; toMultiPlatform copies each field in declaration order.
 */
package module.common.core.domain.model

data class ServerConfig(
    val baseUrl: String,
    val urlHome: String,
    val timeOut: Long,
    val allowDebug: Boolean,
    val certificatePin: String,
    val rawCertificateResId: Int,
)
