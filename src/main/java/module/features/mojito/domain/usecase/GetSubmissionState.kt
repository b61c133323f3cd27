/*
 * Use case that looks up a form's submission state. On each build call it reads the user's MSISDN
 * from UserConfigRepository and passes it, together with Param's source and hashcode, to
 * FormRepository.getFormSubmissionState, returning that result.
 */
package module.features.mojito.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.mojito.domain.abstraction.FormRepository
import module.features.mojito.domain.model.FormSubmissionState
import module.libraries.datacore.usecase.UseCaseParam

class GetSubmissionState(
  private val formRepository: FormRepository,
  private val userRepo: UserConfigRepository
) : UseCaseParam<FormSubmissionState, GetSubmissionState.Param>() {

  override suspend fun build(params: Param): FormSubmissionState {
    return formRepository.getFormSubmissionState(params.source, params.hashcode, userRepo.getMSISDN())
  }

  data class Param(val source: String, val hashcode: String)
}
