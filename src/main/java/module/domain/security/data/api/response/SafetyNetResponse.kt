/*
 * Plain holder for parsed attestation fields; parseSafetyNetResponse fills it, and absent JSON
 * keys keep the placeholder values that function passes in.
 */
package module.domain.security.data.api.response

data class SafetyNetResponse(
    val nonce: String?,
    val timestampMs: Long,
    val apkPackageName: String?,
    val apkDigestSha256: String?,
    val ctsProfileMatch: Boolean = false,
    val basicIntegrity: Boolean = false,
    val extension: String?,
    val apkCertificateDigestSha256: List<String> = emptyList(),
    val advice: String
)
