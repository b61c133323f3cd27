/*
 * Network settings contract, plus getNetworkClient, which prefers a supplied httpClient.
 */
package com.branero.multiplatform.core.datainfra.remote

import io.ktor.client.HttpClient

interface ApiConfig {
    val serverConfiguration: String
    val netWorkInterceptor: Map<String, String>
    val httpClient: HttpClient?
}

/**
 * Without a supplied client, BaseNetworkImpl builds a fresh client on every call.
 */
fun ApiConfig.getNetworkClient() = if (httpClient != null) httpClient!!
    else BaseNetworkImpl.build(netWorkInterceptor, serverConfiguration)
