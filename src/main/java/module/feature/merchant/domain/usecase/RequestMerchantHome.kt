/*
 * Builds a flow of merchant lists near the user by reading the user location and, for each
 * location it yields, asking the merchant repository for merchants at that point. The request uses
 * the offset, name and limit carried in Param.
 */
package module.feature.merchant.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.common.core.domain.repository.UserConfigRepository
import module.feature.merchant.domain.model.Merchant
import module.features.merchant.domain.abstraction.repository.MerchantRepository
import module.libraries.datacore.usecase.UseCaseFlowParam

class RequestMerchantHome(
    val merchantRepository: MerchantRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseFlowParam<List<Merchant>, RequestMerchantHome.Param>() {
    override val timeOutInSeconds: Int = 60

    override suspend fun build(param: Param): Flow<List<Merchant>> {
        return flow {
            // The merchant request runs inside the location collector, so each location starts one
            // request and every list from it is emitted in turn. A location flow that emits twice
            // yields two rounds of results.
            userConfigRepository.fetchUserLocation().collect {
                // Latitude and longitude are converted with toFloat before they are passed in.
                merchantRepository.requestMerchantList(
                    it.latitude.toFloat(),
                    it.longitude.toFloat(),
                    param.offset,
                    param.name,
                    param.limit,
                ).collect { result ->
                    emit(result)
                }
            }
        }
    }
    data class Param(
        val offset: Int,
        val name: String,
        val limit: Int
    )
}
