/*
 * Input for GetToken, carrying the PIN and timestamp passed to the repository.
 */
package module.features.qrgenerate.domain.model

data class GetTokenParam(
    val securityPIN: String,
    val timeStamp: String,
)
