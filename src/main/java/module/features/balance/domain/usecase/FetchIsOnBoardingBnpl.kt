/*
 * Returns, as a Boolean UseCase, the result of BnplLimitRepository.isAlreadyOnBoardBnpl; build
 * only forwards the call.
 */
package module.features.balance.domain.usecase

import module.features.balance.domain.abstraction.repository.BnplLimitRepository
import module.libraries.datacore.usecase.UseCase

class FetchIsOnBoardingBnpl(
  private val bnplLimitRepository: BnplLimitRepository
) : UseCase<Boolean>() {
  override suspend fun build() = bnplLimitRepository.isAlreadyOnBoardBnpl()
}
