/*
 * Four ServerConfig presets for production, staging, dev and dev-uat backends, each with its base
 * URL, host, timeOut of 60L, debug flag, pin string and raw certificate resource id.
 */
package module.common.core.data

import module.common.core.domain.model.ServerConfig
import module.domain.common.implementation.R

/**
 * This is the only preset with allowDebug false. Like staging, its base URL ends in /v2/api/
 * rather than /v2/.
 */
val BRANERO_PROD = ServerConfig(
    baseUrl = "https://prod.api.example/v2/api/",
    urlHome = "prod.api.example",
    timeOut = 60L,
    allowDebug = false,
    certificatePin = "sha256/nMbEfpAw3iX6ky34sSPsZ8eKjIQeOtga/FkyfM69zV0=",
    rawCertificateResId = R.raw.production,
)

/**
 * Staging uses the production URL, host, pin and PEM; only isLogging differs from BRANERO_PROD.
 */
val BRANERO_STAGING = ServerConfig(
    baseUrl = "https://prod.api.example/v2/api/",
    urlHome = "prod.api.example",
    timeOut = 60L,
    allowDebug = true,
    certificatePin = "sha256/nMbEfpAw3iX6ky34sSPsZ8eKjIQeOtga/FkyfM69zV0=",
    rawCertificateResId = R.raw.production,
)

/**
 * Dev and dev-uat share the dev raw certificate but carry the same pin string as production.
 */
val BRANERO_DEV = ServerConfig(
    baseUrl = "https://dev.api.example/v2/",
    urlHome = "dev.api.example",
    timeOut = 60L,
    allowDebug = true,
    certificatePin = "sha256/nMbEfpAw3iX6ky34sSPsZ8eKjIQeOtga/FkyfM69zV0=",
    rawCertificateResId = R.raw.dev,
)

val BRANERO_DEV_UAT = ServerConfig(
    baseUrl = "https://dev-uat.api.example/v2/",
    urlHome = "dev-uat.api.example",
    timeOut = 60L,
    allowDebug = true,
    certificatePin = "sha256/nMbEfpAw3iX6ky34sSPsZ8eKjIQeOtga/FkyfM69zV0=",
    rawCertificateResId = R.raw.dev,
)
