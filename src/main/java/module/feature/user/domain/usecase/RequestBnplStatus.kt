/*
 * Requests BNPL data for the MSISDN given as the String parameter, which is forwarded unchanged to
 * requestBnplStatus.
 */
package module.feature.user.domain.usecase

import module.feature.user.domain.model.BNPLData
import module.feature.user.domain.repository.UserRepository
import module.libraries.datacore.usecase.UseCaseParam

class RequestBnplStatus(private val repository: UserRepository) : UseCaseParam<BNPLData, String>() {
    override suspend fun build(params: String): BNPLData {
        return repository.requestBnplStatus(params)
    }
}
