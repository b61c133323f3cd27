/*
 * Defines four fixed OpenPinOrigin values with no fields or behaviour.
 */
package module.feature.login.presentation.pin

enum class OpenPinOrigin {
    INPUT_PHONE_NUMBER,
    OTP,
    ACCOUNT_CONFIRMATION,
    VERIFY_EMAIL
}
