/*
 * Passes the address from Param to EmailRepository.validateEmail and returns its status unchanged;
 * nothing is checked or caught here.
 */
package module.feature.email.domain.usecase

import module.feature.email.domain.model.ValidateEmailStatus
import module.feature.email.domain.repository.EmailRepository
import module.libraries.datacore.usecase.UseCaseParam

class ValidateEmail(
    private val emailRepository: EmailRepository
) : UseCaseParam<ValidateEmailStatus, ValidateEmail.Param>() {

    data class Param(
        val address: String
    )

    override suspend fun build(params: Param): ValidateEmailStatus {
        return emailRepository.validateEmail(params.address)
    }
}
