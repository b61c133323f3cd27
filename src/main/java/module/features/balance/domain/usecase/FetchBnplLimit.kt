/*
 * Exposes BnplLimitRepository.getLocalBnplLimit as a UseCase producing BnplGetLimit; build
 * forwards the call and adds no logic of its own.
 */
package module.features.balance.domain.usecase

import module.features.balance.domain.abstraction.repository.BnplLimitRepository
import module.features.balance.domain.model.BnplGetLimit
import module.libraries.datacore.usecase.UseCase

class FetchBnplLimit(
  private val bnplLimitRepository: BnplLimitRepository
) : UseCase<BnplGetLimit>() {
  override suspend fun build() = bnplLimitRepository.getLocalBnplLimit()
}
