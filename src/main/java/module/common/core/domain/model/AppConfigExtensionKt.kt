/*
 * Initial AppConfig with every field set to an empty String.
 */
@file:JvmName("AppConfigExtensionKt")

package module.common.core.domain.model

val APP_CONFIG_INIT = AppConfig(osVersion = "", appVersion = "", imsi = "", deviceId = "")
