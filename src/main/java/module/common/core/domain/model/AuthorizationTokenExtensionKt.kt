/*
 * Initial AuthorizationToken with both token and refreshToken empty.
 */
@file:JvmName("AuthorizationTokenExtensionKt")

package module.common.core.domain.model

val AUTHORIZATION_TOKEN_INIT = AuthorizationToken(token = "", refreshToken = "")
