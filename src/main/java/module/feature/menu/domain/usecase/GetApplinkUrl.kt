/*
 * Use case that resolves a path and an optional payment code into URL data through the menu
 * repository; the payment code is null when omitted.
 */
package module.feature.menu.domain.usecase

import module.features.menu.domain.abstraction.repository.MenuRepository
import module.features.menu.domain.model.UrlData
import module.libraries.datacore.usecase.UseCaseParam

class GetApplinkUrl(private val menuRepository: MenuRepository) : UseCaseParam<UrlData, GetApplinkUrl.Params>() {
    override suspend fun build(params: Params): UrlData {
        return menuRepository.getApplinkUrl(params.path,params.payment_code)
    }


    data class Params(val path: String, val payment_code: String? = null)

}
