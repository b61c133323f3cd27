/*
 * Fluent builder contract in which each add method takes OkHttp interceptors or an authenticator
 * and returns the builder type so calls chain. Build then turns the collected settings and a
 * server configuration into a Ktor HttpClient.
 */
package com.branero.multiplatform.core.datainfra.remote

import com.branero.multiplatform.core.domain.NetworkServerConfiguration

import io.ktor.client.HttpClient

import okhttp3.Authenticator
import okhttp3.Interceptor

interface NetworkClientBuilderAndroid {

    fun addInterceptor(interceptor: Interceptor): NetworkClientBuilderAndroid

    fun addDebugAndNetworkInterceptor(httpInterceptor: Interceptor, networkInterceptor: Interceptor): NetworkClientBuilderAndroid

    fun addAuthenticator(auth: Authenticator): NetworkClientBuilderAndroid

    fun addLoggingInterceptor(interceptor: Interceptor): NetworkClientBuilderAndroid

    fun build(networkServerConfiguration: NetworkServerConfiguration): HttpClient
}
