/*
 * Android factory for ApiConfig: it uses the passed client, or builds one from the interceptor map
 * and server name.
 */
package com.branero.multiplatform.core.datainfra.remote

import io.ktor.client.HttpClient

fun setApiConfig(interceptor: Map<String, String>, serverConfig: String, httpClient: HttpClient? = null): ApiConfig =
    AndroidApiConfig(httpClient ?: BaseNetworkImpl.build(interceptor, serverConfig))
