/*
 * Reads a Balance through BalanceRepository.getBalanceSync; as a UseCaseSync, its build is an
 * ordinary function rather than a suspend one.
 */
package module.features.balance.domain.usecase

import module.features.balance.domain.abstraction.repository.BalanceRepository
import module.features.balance.domain.model.Balance
import module.libraries.datacore.usecase.UseCaseSync

class GetLocalBalance(
  private val balanceRepository: BalanceRepository
) : UseCaseSync<Balance>() {
  override fun build() = balanceRepository.getBalanceSync()
}
