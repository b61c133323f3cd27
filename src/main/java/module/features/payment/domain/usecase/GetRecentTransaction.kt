/*
 * Streams recent transactions of a requested type for the current user by passing the type and the
 * stored MSISDN to the repository.
 */
package module.features.payment.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.common.core.domain.repository.UserConfigRepository
import module.features.payment.domain.abstraction.repository.TransactionRepository
import module.features.payment.domain.model.RecentTransaction
import module.features.payment.domain.model.RecentTransactionType
import module.libraries.datacore.usecase.UseCaseFlowParam

class GetRecentTransaction(
        private val repository: TransactionRepository,
        private val userConfigRepository: UserConfigRepository
) : UseCaseFlowParam<List<RecentTransaction>, RecentTransactionType>() {
    /**
     * The MSISDN is looked up each time build is called, before the flow is created, and passed as
     * a plain argument.
     */
    override suspend fun build(param: RecentTransactionType): Flow<List<RecentTransaction>> = repository.getRecentTransaction(param, userConfigRepository.getMSISDN())
}
