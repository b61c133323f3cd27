/*
 * Loads the source-of-income options for the KYC form with one repository call, and keeps the base
 * use case timeout unchanged.
 */
package module.feature.kyc.domain.usecase

import module.feature.kyc.domain.model.SourceIncome
import module.feature.kyc.domain.repository.KYCRepository
import module.libraries.datacore.usecase.UseCase

class GetKYCSourceIncomeCollection(
    private val kycRepository: KYCRepository
) : UseCase<List<SourceIncome>>() {

    override suspend fun build(): List<SourceIncome> {
        return kycRepository.requestSourceIncomeCollection()
    }
}
