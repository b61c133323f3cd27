/*
 * Names a distinct OkHttp Interceptor type that adds no members of its own.
 */
package module.corecustomer.basedata.interceptor

import okhttp3.Interceptor

interface ChuckLoggerInterceptor : Interceptor
