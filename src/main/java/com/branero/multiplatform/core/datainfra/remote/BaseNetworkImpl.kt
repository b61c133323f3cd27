/*
 * Builds a Ktor HttpClient for a named server: the name is matched to a ServerConfig constant,
 * converted with toMultiPlatform, and passed with the interceptor map into the NetworkClient
 * setup.
 */
package com.branero.multiplatform.core.datainfra.remote

import module.common.core.data.BRANERO_DEV
import module.common.core.data.BRANERO_DEV_UAT
import module.common.core.data.BRANERO_PROD
import module.common.core.data.BRANERO_STAGING
import module.common.core.data.rest.toMultiPlatform
import com.branero.multiplatform.core.domain.abstraction.NetworkClientBuilder
import com.branero.multiplatform.core.domain.model.ServerConfig

import io.ktor.client.HttpClient

object BaseNetworkImpl: NetworkClientBuilder {
    /**
     * Returns a new client on each call; nothing is cached here.
     */
    override fun build(interceptor: Map<String, String>, serverConfig: String): HttpClient {
        // Matching ignores case, so "uat" and "Uat" both select BRANERO_DEV_UAT. Any unrecognised
        // name falls back to BRANERO_DEV.
        val serverConfigSelected: ServerConfig = when {
            serverConfig.lowercase() == "DEV".lowercase() -> BRANERO_DEV
            serverConfig.lowercase() == "PROD".lowercase() -> BRANERO_PROD
            serverConfig.lowercase() == "STAGING".lowercase() -> BRANERO_STAGING
            serverConfig.lowercase() == "UAT".lowercase() -> BRANERO_DEV_UAT
            else -> BRANERO_DEV
        }.toMultiPlatform()
        // configClient runs inside the setup lambda, with the interceptor map and the same
        // converted config given to NetworkClient.
        return NetworkClient(serverConfigSelected) {
            configClient(interceptor, serverConfigSelected)
        }
    }
}
