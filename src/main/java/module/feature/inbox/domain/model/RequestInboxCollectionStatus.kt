package module.feature.inbox.domain.model

/**
 * Only the remote result carries paging; the local result has the cached row count alone.
 */
sealed class RequestInboxCollectionStatus {
    data class SuccessRemote(
        val totalPage: Int,
        val page: Int,
        val data: List<Inbox>
    ) : RequestInboxCollectionStatus()

    data class SuccessLocal(
        val count: Int,
        val data: List<Inbox>
    ) : RequestInboxCollectionStatus()
}
