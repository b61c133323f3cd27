/*
 * Use case that runs a pulsa data inquiry, forwarding the InquiryPulsaParam to the repository and
 * returning its Inquiry unchanged.
 */
package module.features.pulsa.domain.usecase

import module.features.payment.domain.model.Inquiry
import module.features.pulsa.domain.abstraction.PulsaDataRepository
import module.features.pulsa.domain.model.InquiryPulsaParam
import module.libraries.datacore.usecase.UseCaseParam

class InquiryPulsaData(
  private val repository: PulsaDataRepository
) :
  UseCaseParam<Inquiry, InquiryPulsaParam>() {
  /**
   * Does no validation or error handling, so repository failures surface from build.
   */
  override suspend fun build(params: InquiryPulsaParam): Inquiry {
    return repository.inquiryPulsaData(params)
  }
}
