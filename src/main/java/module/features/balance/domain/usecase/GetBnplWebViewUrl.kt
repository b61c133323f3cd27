/*
 * Obtains a BnplWebViewUrl from BnplLimitRepository.getWebViewUrlBnpl through a UseCaseFlow; build
 * takes no parameters, so the repository alone decides which URL comes back.
 */
package module.features.balance.domain.usecase

import module.features.balance.domain.abstraction.repository.BnplLimitRepository
import module.features.balance.domain.model.BnplWebViewUrl
import module.libraries.datacore.usecase.UseCaseFlow

class GetBnplWebViewUrl(
  private val bnplLimitRepository: BnplLimitRepository
) : UseCaseFlow<BnplWebViewUrl>() {
  override suspend fun build() = bnplLimitRepository.getWebViewUrlBnpl()
}
