/*
 * Checks eligibility for data recovery by passing the param's msisdn and email to the repository
 * in that order. The RecoveryDataEligible result is returned unchanged.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.model.RecoveryDataEligible
import module.feature.user.domain.model.RecoveryDataEligibleParam
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestRecoverDataEligible(private val repository: UserRepository) : UseCaseParam<RecoveryDataEligible, RecoveryDataEligibleParam>() {

    override suspend fun build(params: RecoveryDataEligibleParam): RecoveryDataEligible {
        return repository.requestRecoverDataEligible(params.msisdn, params.email)
    }

}
