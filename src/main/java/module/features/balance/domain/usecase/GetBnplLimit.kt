/*
 * Wraps BnplLimitRepository.getBnplLimit in a UseCaseFlow of BnplGetLimit, the flow-based
 * counterpart to FetchBnplLimit, which reads getLocalBnplLimit instead.
 */
package module.features.balance.domain.usecase

import module.features.balance.domain.abstraction.repository.BnplLimitRepository
import module.features.balance.domain.model.BnplGetLimit
import module.libraries.datacore.usecase.UseCaseFlow

class GetBnplLimit(
  private val bnplLimitRepository: BnplLimitRepository
) : UseCaseFlow<BnplGetLimit>() {
  override suspend fun build() = bnplLimitRepository.getBnplLimit()
}
