/*
 * Exposes BalanceRepository.getBalance through a UseCaseFlow of Balance, unlike FetchBalance,
 * which is a UseCase over fetchBalance; build only delegates.
 */
package module.features.balance.domain.usecase

import module.features.balance.domain.abstraction.repository.BalanceRepository
import module.features.balance.domain.model.Balance
import module.libraries.datacore.usecase.UseCaseFlow

class GetBalance(
  private val balanceRepository: BalanceRepository
) : UseCaseFlow<Balance>() {
  override suspend fun build() = balanceRepository.getBalance()
}
