/*
 * Pairs a token String with a refreshToken String; TokenRemoteDataSource.refreshToken takes and
 * returns one.
 */
package module.common.core.domain.model

data class AuthorizationToken(val token: String, val refreshToken: String)
