package com.branero.multiplatform.core.datainfra.remote

import com.branero.multiplatform.core.domain.model.ServerConfig
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * Requests resolve their paths against the server's base URL, carry the given headers, and have
 * JSON bodies decoded.
 */
fun HttpClientConfig<*>.configClient(interceptor: Map<String, String> = emptyMap(), serverConfig: ServerConfig) {
    install(ContentNegotiation) {
        json(Json { ignoreUnknownKeys = true })
    }
    defaultRequest {
        url(serverConfig.baseUrl)
        interceptor.forEach { (name, value) -> header(name, value) }
    }
}
