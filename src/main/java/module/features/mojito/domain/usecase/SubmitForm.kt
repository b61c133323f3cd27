/*
 * Use case that submits a filled FormTemplate. Each build call reads the user's MSISDN from
 * UserConfigRepository at call time and sends it with the template to FormRepository.submitForm,
 * returning the resulting FormSubmission.
 */
package module.features.mojito.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.mojito.domain.abstraction.FormRepository
import module.features.mojito.domain.model.FormSubmission
import module.features.mojito.domain.model.FormTemplate
import module.libraries.datacore.usecase.UseCaseParam

class SubmitForm(
  private val formRepository: FormRepository,
  private val userRepo: UserConfigRepository
) : UseCaseParam<FormSubmission, FormTemplate>() {

  /**
   * Overrides the base class timeout value with 60 seconds for submission.
   */
  override val timeOutInSeconds: Int = 60

  override suspend fun build(params: FormTemplate): FormSubmission {
    return formRepository.submitForm(params, userRepo.getMSISDN())
  }
}
