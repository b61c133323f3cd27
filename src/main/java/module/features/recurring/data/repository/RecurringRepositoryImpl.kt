package module.features.recurring.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.features.recurring.domain.abstraction.RecurringLocalDataSource
import module.features.recurring.domain.abstraction.RecurringRemoteDataSource
import module.features.recurring.domain.abstraction.RecurringRepository
import module.features.recurring.domain.model.Recurring
import module.features.recurring.domain.model.RecurringChangedState
import module.features.recurring.domain.model.RecurringConfirmation
import module.features.recurring.domain.model.RecurringConfirmationParam
import module.features.recurring.domain.model.RecurringDetail
import module.features.recurring.domain.model.RecurringInquiry
import module.features.recurring.domain.model.RecurringInquiryParam

/**
 * Repository that reads from the remote source and keeps the local source as a cache. Inquiry and
 * confirmation are never cached.
 */
class RecurringRepositoryImpl(
    private val remote: RecurringRemoteDataSource,
    private val local: RecurringLocalDataSource
): BaseCustomerRepositoryImpl(local), RecurringRepository {

    // Emits the cached list (when present) before the remote one, then caches the remote result
    override suspend fun getListRecurring(path: String): Flow<List<Recurring>> = flow {
        // The cache is read and emitted before the remote call runs.
        // If the remote call throws, the flow fails after the cached list was emitted.
        val localList = local.getListRecurring()

        if (localList.isNotEmpty()) {
            emit(localList)
        }
        val remoteList = remote.fetchListRecurring(path)
        emit(remoteList)
        // This runs only after the collector accepts the remote list. A collector that stops after
        // one value, such as first(), cancels here and leaves the cache unwritten.
        runAsync {
            local.cacheListRecurring(remoteList)
        }
    }

    // Emits the cached detail (when it has an id) before the remote one, then caches the remote result
    override suspend fun getDetailRecurring(path: String, id: String, customerId: String, msisdn: String): Flow<RecurringDetail> = flow {
        val localDetail = local.getDetailRecurring(id)

        // An empty id means no detail is cached for this id.
        if (localDetail.id.isNotEmpty()) {
            emit(localDetail)
        }
        val remoteDetail = remote.fetchDetailRecurring(path, id, customerId, msisdn)
        emit(remoteDetail)
        runAsync {
            local.cacheRecurringDetail(remoteDetail)
        }
    }

    override suspend fun inquiryRecurring(inquiryParam: RecurringInquiryParam, msisdn: String): RecurringInquiry {
        return remote.requestInquiryRecurring(inquiryParam, msisdn)
    }

    override suspend fun confirmationRecurring(confirmationParam: RecurringConfirmationParam): RecurringConfirmation {
        return remote.requestConfirmationRecurring(confirmationParam)
    }

    override suspend fun updatePropertyRecurring(timestamp: String, recurring: Recurring, msisdn: String, email: String, pin: String): RecurringChangedState {
        val response = remote.updatePropertyRecurring(timestamp, recurring, msisdn, email, pin)
        // The cache changes only on Success with a returned detail. Any other outcome leaves it
        // untouched.
        if (response.recurringChangedState is RecurringChangedState.Success) {
            val recurringDetail = response.recurringDetail
            if (recurringDetail != null) {
                runAsync {
                    local.updateRecurring(recurringDetail)
                }
            }
        }

        return response.recurringChangedState
    }

    override suspend fun deleteRecurring(path: String, id: String, customerId: String, msisdn: String, pin: String, timestamp: String): RecurringChangedState {
        val deleteRecurring = remote.deleteRecurring(path, id, customerId, msisdn, pin, timestamp)
        // The cached entry is removed only when the remote call returns Success.
        if (deleteRecurring.recurringChangedState is RecurringChangedState.Success) {
            runAsync {
                local.deleteRecurring(id)
            }
        }
        return deleteRecurring.recurringChangedState
    }

}
