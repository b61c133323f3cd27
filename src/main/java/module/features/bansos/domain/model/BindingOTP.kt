/*
 * Result of an OTP request, holding only its expiry as a string.
 */
package module.features.bansos.domain.model

data class BindingOTP(val expiredAt: String)
