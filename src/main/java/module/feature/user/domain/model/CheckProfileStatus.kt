/*
 * Three outcomes: Success with a refId, InvalidData with a message, and TemporaryBlock, which
 * carries no data.
 */
package module.feature.user.domain.model

sealed class CheckProfileStatus {

    data class Success(val refId: String) : CheckProfileStatus()

    data class InvalidData(val message: String) : CheckProfileStatus()

    object TemporaryBlock : CheckProfileStatus()
}
