/*
 * Wraps BalanceRepository.fetchBalance as a UseCase that yields a Balance; build only delegates to
 * the repository and adds no logic.
 */
package module.features.balance.domain.usecase

import module.features.balance.domain.abstraction.repository.BalanceRepository
import module.features.balance.domain.model.Balance
import module.libraries.datacore.usecase.UseCase

class FetchBalance(
  private val balanceRepository: BalanceRepository
) : UseCase<Balance>() {
  override suspend fun build() = balanceRepository.fetchBalance()
}
