/*
 * Wraps a list of History from one of two variants; being sealed, a when over it is exhaustive
 * with just these two cases.
 */
package module.fature.history.domain.model

sealed class RequestHistoryCollectionStatus {
    /**
     * Only this variant carries pages besides count and current.
     */
    data class SuccessRemote(
        val pages: Int,
        val count: Int,
        val current: Int,
        val data: List<History>
    ) : RequestHistoryCollectionStatus()

    data class SuccessLocal(
        val count: Int,
        val current: Int,
        val data: List<History>
    ) : RequestHistoryCollectionStatus()
}
