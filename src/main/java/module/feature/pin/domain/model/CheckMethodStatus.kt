/*
 * Models the reset-method lookup result with one Success case holding a type string, four flags
 * and an email.
 */
package module.feature.pin.domain.model

sealed class CheckMethodStatus {
    data class Success(
        val type: String,
        val blockEmail: Boolean,
        val blockSQ: Boolean,
        val magicLink: Boolean,
        val email: String,
        val ctp: Boolean
    ) : CheckMethodStatus()
}
