/*
 * Each method creates a Retrofit service for one inbox endpoint and calls it with the caller's
 * arguments. Any response whose status is not "00" goes to throwException before anything else is
 * done with it. The two fetch methods then map the returned DTOs to domain models and wrap them in
 * a SuccessRemote result, while the two mark-read methods return nothing. No state is kept between
 * calls beyond the Retrofit instance passed to the base class.
 */
package module.feature.inbox.data.datasource

import module.common.core.domain.model.Language
import module.corecustomer.basedata.throwException
import module.feature.inbox.data.api.FetchCategoryInboxApi
import module.feature.inbox.data.api.FetchListInboxApi
import module.feature.inbox.data.api.MarkReadAllInboxApi
import module.feature.inbox.data.api.MarkReadInboxApi
import module.feature.inbox.data.api.toCategoryInbox
import module.feature.inbox.domain.datasource.InboxRemoteDataSource
import module.feature.inbox.domain.model.RequestCategoryInboxStatus
import module.feature.inbox.domain.model.RequestInboxCollectionStatus
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.utilities.extension.orZero
import module.libraries.utilities.extension.transform

import retrofit2.Retrofit

class InboxRemoteDataSourceImpl(retrofit: Retrofit) : BaseRemoteImpl(retrofit), InboxRemoteDataSource {

    override suspend fun fetchCategoryInbox(msisdn: String, language: Language): RequestCategoryInboxStatus {
        val api = retrofit.create(FetchCategoryInboxApi.Api::class.java)
        val response = api.fetchCategoryInbox(msisdn = msisdn)

        if (response.status != "00") response.throwException()

        // A missing data list becomes an empty one, so a "00" response with no categories gives an
        // empty SuccessRemote.
        val data = response.data ?: listOf()
        val result = data.transform { dto -> dto.toCategoryInbox(language) }
        // Categories are reordered ascending by idCategory after mapping, so ids 3, 1, 2 from the
        // server come back as 1, 2, 3.
        return RequestCategoryInboxStatus.SuccessRemote(result.sortedBy { it.idCategory })
    }

    override suspend fun markReadAllInbox(msisdn: String, param: Int) {
        val api = retrofit.create(MarkReadAllInboxApi.Api::class.java)
        val response = api.markReadAllInbox(
                msisdn = msisdn,
                idCategory = param
        )
        if (response.status != "00") response.throwException()
    }

    override suspend fun fetchListInbox(
            msisdn: String,
            idCategory: Int,
            page: Int,
            limit: Int
    ): RequestInboxCollectionStatus {
        val api = retrofit.create(FetchListInboxApi.Api::class.java)
        val response = api.fetchListInbox(
                msisdn = msisdn,
                idCategory = idCategory,
                page = page,
                limit = limit
        )

        if (response.status != "00") response.throwException()

        val data = response.data ?: listOf()
        val result = data.transform { dto -> dto.toInbox() }
        return RequestInboxCollectionStatus.SuccessRemote(
                totalPage = response.metadata.total_page.orZero(),
                page = response.metadata.page.orZero(),
                data = result
        )
    }

    override suspend fun markReadInbox(inboxId: String) {
        val api = retrofit.create(MarkReadInboxApi.Api::class.java)
        // Only the inbox id is sent here; no msisdn is passed.
        val response = api.markReadInbox(inboxID = inboxId)
        if (response.status != "00") response.throwException()
    }
}
