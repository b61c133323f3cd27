/*
 * Forwards to BalanceLimitRepository.getBalanceLimit as a UseCaseFlow of BalanceLimit; it is the
 * only balance use case here that is backed by that repository.
 */
package module.features.balance.domain.usecase

import module.features.balance.domain.abstraction.repository.BalanceLimitRepository
import module.features.balance.domain.model.BalanceLimit
import module.libraries.datacore.usecase.UseCaseFlow

class GetBalanceLimit(
  private val balanceLimitRepository: BalanceLimitRepository
) : UseCaseFlow<BalanceLimit>() {
  override suspend fun build() = balanceLimitRepository.getBalanceLimit()
}
