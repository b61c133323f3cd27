/*
 * Three-valued kind stored in OTPRequestStatus.Success.type, where Blank is one of the values.
 */
package module.feature.login.domain.model

enum class OTPType {
    Email,
    SMS,
    Blank,
}
