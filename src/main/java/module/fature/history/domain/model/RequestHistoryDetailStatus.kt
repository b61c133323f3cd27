/*
 * Either a loaded HistoryDetail or the CacheNotFound singleton, which carries no data.
 */
package module.fature.history.domain.model

sealed class RequestHistoryDetailStatus {
    data class Success(val data: HistoryDetail) : RequestHistoryDetailStatus()
    object CacheNotFound : RequestHistoryDetailStatus()
}
