package module.features.menu.domain.abstraction.datasource

import module.features.menu.domain.abstraction.dto.MenuDtoListCategoryVersion
import module.features.menu.domain.abstraction.dto.MenuDtoListEligible
import module.features.menu.domain.abstraction.dto.MenuDtoListMenuString
import module.features.menu.domain.abstraction.dto.MenuDtoMenuMainVersion
import module.features.menu.domain.model.Menu
import module.features.menu.domain.model.UrlData

/**
 * Only getMenuById may return null. Overrides cannot redeclare the paymentCode default. Calls made
 * through this interface get null when it is left out.
 */
interface MenuRemoteDataSource {
    /**
     * Takes the locally held menu version and the language.
     */
    suspend fun getMenuMain(menuVersion: String, language: String): MenuDtoMenuMainVersion

    suspend fun getMenuMore(menuMoreVersion: String, language: String): MenuDtoListCategoryVersion

    suspend fun getSubmenu(menuPath: String, language: String): MenuDtoListMenuString

    suspend fun getMenuById(menuId: Int, language: String): Menu?

    suspend fun fetchMenuById(menuId: Int, language: String): Menu

    suspend fun getApplinkUrl(url: String, paymentCode: String? = null): UrlData

    suspend fun checkEligibleMenu(menuId: String): MenuDtoListEligible
}
