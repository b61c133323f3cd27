/*
 * Pairs a nullable key with a nullable value that defaults to null.
 */
package module.fature.history.domain.model

data class Keypair(
    val key: String?,
    val value: String? = null
)
