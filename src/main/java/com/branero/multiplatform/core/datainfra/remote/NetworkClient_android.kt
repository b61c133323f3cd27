/*
 * Builds an OkHttp-backed Ktor HttpClient: caller configuration first, then engine retry and
 * timeout settings from ServerConfig.
 */
package com.branero.multiplatform.core.datainfra.remote

import com.branero.multiplatform.core.domain.model.ServerConfig
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import java.util.concurrent.TimeUnit

fun NetworkClient(
    serverConfig: ServerConfig,
    config: HttpClientConfig<*>.() -> Unit = {}
): HttpClient {
    return HttpClient(OkHttp) {
        config(this)
        engine {
            config {
                retryOnConnectionFailure(true)
                // timeOut counts seconds for both read and connect limits; 30 gives 30 seconds
                // each.
                readTimeout(serverConfig.timeOut, TimeUnit.SECONDS)
                connectTimeout(serverConfig.timeOut, TimeUnit.SECONDS)
            }
        }
    }
}
