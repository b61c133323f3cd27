/*
 * Contract for building a Ktor HttpClient from a string map and server string.
 */
package com.branero.multiplatform.core.domain.abstraction

import io.ktor.client.HttpClient

interface NetworkClientBuilder {
    fun build(interceptor: Map<String, String>, serverConfig: String): HttpClient
}
