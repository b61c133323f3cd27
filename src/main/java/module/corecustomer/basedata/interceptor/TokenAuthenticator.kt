/*
 * Names a distinct OkHttp Authenticator type that adds no members of its own.
 */
package module.corecustomer.basedata.interceptor

import okhttp3.Authenticator

interface TokenAuthenticator : Authenticator
