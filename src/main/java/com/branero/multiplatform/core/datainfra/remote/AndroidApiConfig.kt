/*
 * Wraps a ready HttpClient as an ApiConfig with an empty server name and interceptor map, so
 * getNetworkClient returns that client.
 */
package com.branero.multiplatform.core.datainfra.remote

import io.ktor.client.HttpClient

class AndroidApiConfig(client: HttpClient) : ApiConfig {
    override val serverConfiguration: String = ""
    override val netWorkInterceptor: Map<String, String> = mapOf()
    override val httpClient: HttpClient? = client
}
