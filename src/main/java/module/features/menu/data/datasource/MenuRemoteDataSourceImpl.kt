/*
 * Fetches menu data from remote endpoints through Retrofit and turns each response into the domain
 * DTOs and models the menu feature uses. Each method creates its Retrofit service on demand, makes
 * one call and maps the body. The main and "more" menu calls also return a MenuVersion, whose
 * update flag depends on both the response status and its data. The other calls run
 * validateResponse before mapping, and fetchMenuById is getMenuById with null turned into an
 * exception.
 */
package module.features.menu.data.datasource

import module.features.menu.data.api.CheckMenuEligible
import module.features.menu.data.api.GetApplinkUrl
import module.features.menu.data.api.GetMenuByIdApi
import module.features.menu.data.api.GetMenuMainApi
import module.features.menu.data.api.GetMenuMoreApi
import module.features.menu.data.api.GetSubMenuApi
import module.features.menu.data.api.toUrlData
import module.features.menu.data.api.mapper.CategoryMapper
import module.features.menu.data.api.mapper.getId
import module.features.menu.data.api.mapper.toMenu
import module.features.menu.data.api.response.BaseResponseMenu
import module.features.menu.data.api.response.toValidMenuMore
import module.features.menu.data.api.response.ResponseMenuEligible
import module.features.menu.domain.abstraction.datasource.MenuRemoteDataSource
import module.features.menu.domain.abstraction.dto.MenuDtoListCategoryVersion
import module.features.menu.domain.abstraction.dto.MenuDtoListEligible
import module.features.menu.domain.abstraction.dto.MenuDtoListMenuString
import module.features.menu.domain.abstraction.dto.MenuDtoMenuMainVersion
import module.features.menu.domain.model.Menu
import module.features.menu.domain.model.MENU_MAIN_INIT
import module.features.menu.domain.model.MenuVersion
import module.features.menu.domain.model.UrlData
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.utilities.extension.transform
import retrofit2.Retrofit
import timber.log.Timber

internal class MenuRemoteDataSourceImpl(retrofit: Retrofit) : BaseRemoteImpl(retrofit), MenuRemoteDataSource {

    override suspend fun getMenuMain(menuVersion: String, language: String): MenuDtoMenuMainVersion {
        val api = retrofit.create(GetMenuMainApi.Api::class.java)
        val menu = api.getMenuMainAsync(menuVersion)
        Timber.tag("payapp_menu").d("remote value -> $menu")
        val data = menu.data ?: emptyList()
        Timber.tag("payapp_menu").d("remote data value -> $data")
        // The update flag is true only when the response has data and its status is not "00". For
        // example, status "01" with two categories gives true, while status "00", or a null or
        // empty data list, gives false.
        val isUpdate = data.isNotEmpty() && menu.status != "00"
        Timber.tag("payapp_menu").d("remote isUpdate  -> $isUpdate")
        // When there is no data, the method returns MENU_MAIN_INIT instead of mapping. A new
        // CategoryMapper is built on every call, so the language given here decides the mapped
        // text.
        val menuMain = if(data.isEmpty()) MENU_MAIN_INIT else CategoryMapper(language).toMenuMain(data)
        Timber.tag("payapp_menu").d("remote menuMain -> $menuMain")
        return MenuDtoMenuMainVersion(menuMain, MenuVersion(menu.version, isUpdate))
    }

    override suspend fun getMenuMore(menuMoreVersion: String, language: String): MenuDtoListCategoryVersion {
        val api = retrofit.create(GetMenuMoreApi.Api::class.java)
        val menu = api.getMenuMoreAsync(menuMoreVersion)
        val data = menu.data ?: emptyList()
        val isUpdate = data.isNotEmpty() && menu.status != "00"

        // Each category is mapped with the language and then passed through toValidMenuMore. A
        // null or empty data list gives an empty list.
        val menuMore = data.transform { it.toCategory(language) }.map { it.toValidMenuMore() }
        return MenuDtoListCategoryVersion(menuMore, MenuVersion(menu.version, isUpdate))
    }

    override suspend fun getSubmenu(menuPath: String, language: String): MenuDtoListMenuString {
        val api = retrofit.create(GetSubMenuApi.Api::class.java)
        val result = api.getSubMenuAsync(menuPath)
        // Only the first validated category is used. If the validated list is empty, indexing [0]
        // throws IndexOutOfBoundsException.
        val subMenuTitle = result.validateResponse().transform { it.toCategory(language) }[0]
        val data = subMenuTitle.menu
        return MenuDtoListMenuString(data, menuPath.getId())
    }

    override suspend fun getMenuById(menuId: Int, language: String): Menu? {
        val api = retrofit.create(GetMenuByIdApi.Api::class.java)
        val result = api.getMenuByIdAsync(menuId.toString())
        // The result is null only when the first entry's menu list is null. An empty outer list or
        // an empty menu list throws on get(0) and does not return null.
        return result.validateResponse()[0].menu?.get(0)?.toMenu(language)
    }

    override suspend fun fetchMenuById(menuId: Int, language: String): Menu {
        // Maps a missing menu to a BraneRoApiException with code "404", so callers get a non-null
        // Menu or an error.
        return getMenuById(menuId, language) ?: throw BraneRoApiException("404", "invalid")
    }

    override suspend fun getApplinkUrl(url: String, paymentCode: String?): UrlData {
        val api = retrofit.create(GetApplinkUrl.Api::class.java)
        // paymentCode may be null and is passed to the API call unchanged.
        val result = api.getApplinkUrlAsync(url, paymentCode)
        return result.validateResponse().toUrlData()
    }

    override suspend fun checkEligibleMenu(menuId: String): MenuDtoListEligible {
        val api = retrofit.create(CheckMenuEligible.Api::class.java)
        val result = api.checkMenuEligible(CheckMenuEligible.MenuIdBody(menuId))
        val data = result.validateResponse()
        // The count comes from the raw result, not from the size of the validated list. Each item
        // is mapped with toMenu() without a language.
        return MenuDtoListEligible(result.count, data.map { it.toMenu() })
    }
}
