/*
 * Device and app details: OS and app versions, IMSI and device id.
 */
package module.common.core.domain.model

data class AppConfig(
    val osVersion: String,
    val appVersion: String,
    val imsi: String,
    val deviceId: String
)
