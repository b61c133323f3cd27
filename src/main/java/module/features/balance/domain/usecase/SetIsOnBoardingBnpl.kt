/*
 * Passes the caller's Boolean onboarding flag straight to BnplLimitRepository.chaceOnBoardingBnpl;
 * build returns Unit, so the caller gets no result back.
 */
package module.features.balance.domain.usecase

import module.features.balance.domain.abstraction.repository.BnplLimitRepository
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class SetIsOnBoardingBnpl(
  private val bnplLimitRepository: BnplLimitRepository
) : UseCaseEmptyBodyParam<Boolean>() {
  override suspend fun build(param: Boolean) {
    bnplLimitRepository.chaceOnBoardingBnpl(param)
  }
}
