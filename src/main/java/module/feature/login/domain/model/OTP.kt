/*
 * Pairs an OTP reference id with a counter; only refId is reassignable.
 */
package module.feature.login.domain.model

data class OTP(var refId: String, val counter: Int)
