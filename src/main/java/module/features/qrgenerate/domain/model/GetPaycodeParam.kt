/*
 * Input for GetPaycode: the PIN and timestamp forwarded to the repository.
 */
package module.features.qrgenerate.domain.model

data class GetPaycodeParam(
    val securityPIN: String,
    val timeStamp: String
)
