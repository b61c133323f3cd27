/*
 * Fetches the denominations offered for a menu entry, keyed by the current user's MSISDN, as a
 * flow from the repository.
 */
package module.features.payment.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.menu.domain.model.Menu
import module.features.payment.domain.abstraction.repository.TransactionRepository
import module.features.payment.domain.model.denom.TransactionDenomination
import module.libraries.datacore.usecase.UseCaseFlowParam

open class GetTransactionDenom(
        private val repository: TransactionRepository,
        private val userConfigRepository: UserConfigRepository
) : UseCaseFlowParam<List<TransactionDenomination>, Menu>() {

    /**
     * The MSISDN goes first and the menu second, the reverse of the argument order used by
     * GetRecentTransaction.
     */
    override suspend fun build(param: Menu) = repository.getTransactionDenom(userConfigRepository.getMSISDN(), param)
}
