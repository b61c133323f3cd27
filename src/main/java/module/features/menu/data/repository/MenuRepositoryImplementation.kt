/*
 * Serves the menu feature's data by combining a remote data source with a local cache, and exposes
 * most reads as cold flows. Menu-main, menu-more and submenu reads first check a stored version or
 * cached list, call the remote, and write fresh results back to the local store. The main-menu
 * version is stored as "version|appVersion", so a cached version counts only for the same app
 * build. Menu-more and submenu flows can emit twice: the cached list first, then the remote list.
 * Remote failures of type BraneRoApiException during the main-menu fetch fall back to the locally
 * cached main menu.
 */
package module.features.menu.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.features.menu.data.api.mapper.toMenu
import module.features.menu.data.api.response.ReminderResponse
import module.features.menu.domain.abstraction.datasource.MenuLocalDataSource
import module.features.menu.domain.abstraction.datasource.MenuRemoteDataSource
import module.features.menu.domain.abstraction.repository.MenuRepository
import module.features.menu.domain.model.Category
import module.features.menu.domain.model.MENU_MAIN_INIT
import module.features.menu.domain.model.Menu
import module.features.menu.domain.model.MenuMain
import module.features.menu.domain.model.Reminder
import module.features.menu.domain.model.UrlData
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.utilities.extension.numberOnly
import module.libraries.utilities.extension.withNotNull
import timber.log.Timber

class MenuRepositoryImplementation(
    private val remote: MenuRemoteDataSource,
    private val local: MenuLocalDataSource,
    private val appVersion: String
) : BaseCustomerRepositoryImpl(local), MenuRepository {

    override suspend fun getMenuMain(language: String): Flow<MenuMain> = flow {
        Timber.tag("wallet_menu").d("get menu main $language")
        try {
            // get local version
            val menuVersion = local.getMenuVersion()
            // "0" is sent when there is no usable stored version. For example, a stored "12|3.4.0"
            // with appVersion "3.4.0" gives "12", but with appVersion "3.5.0" it stays "0".
            var localVersion = "0"
            if (menuVersion.contains("|")) {
                val list = menuVersion.split("|")
                if (list.last() == appVersion) {
                    localVersion = list.first()
                }
            }

            val result = remote.getMenuMain(localVersion, language)
            Timber.tag("wallet_menu").d("get menu main - $result")

            val menuMain = result.menuMain
            // A result equal to MENU_MAIN_INIT means the remote gave no main menu, so the cached
            // copy is emitted instead of it.
            if (menuMain != MENU_MAIN_INIT) {
                Timber.tag("wallet_menu").d("get menu main != menu main init")
                runAsync { local.cacheMenuMain(menuMain) }
                emit(menuMain)
            } else {
                Timber.tag("wallet_menu").d("get menu main - get menu from local")
                try {
                    emit(local.getMenuMain())
                } catch (e: Exception) {
                    // If the cached read fails, MENU_MAIN_INIT is cached and the error is
                    // rethrown, so the flow ends with that exception.
                    local.cacheMenuMain(menuMain)
                    throw e
                }
            }

            // update menu version
            val remoteMenuVersion = result.menuVersion
            Timber.tag("wallet_menu").d("data remote menuversion -> $remoteMenuVersion")
            if (remoteMenuVersion.isUpdate) {
                // Adding appVersion to the saved value means that after an app update the stored
                // version no longer matches, and the next call sends "0".
                local.saveMenuVersion("${remoteMenuVersion.version}|$appVersion")
            }

        } catch (e: BraneRoApiException) {
            Timber.tag("wallet_menu").e("error -> ${e.localizedMessage}")
            emit(local.getMenuMain())
        }
    }

    override suspend fun searchMenuByName(menuName: String): Flow<Menu> = flow {
        // When several cached menus match, only the last one is emitted. With no match, the flow
        // completes without emitting anything.
        val list = local.searchMenuByName(menuName)
        if (list.isNotEmpty()) {
            emit(list.last())
        }
    }

    override suspend fun checkMenuEligible(menuId: String): Flow<List<Menu.Eligible>> = flow {
        val eligible = remote.checkEligibleMenu(menuId)
        // An eligibleCount of zero or less emits an empty list, even if listMenuEligible holds
        // entries.
        if (eligible.eligibleCount > 0) {
            emit(eligible.listMenuEligible)
        } else {
            emit(listOf())
        }
    }

    override suspend fun getMenuMore(language: String): Flow<List<Category>> = flow {
        // get menu from local
        val list = local.getMenuMore()
        if (list.isNotEmpty()) {
            emit(list)
        }

        // get menu from remote
        val menuMoreVersion = local.getMenuMoreVersion()
        // The stored menu-more version is sent so the remote can answer with an empty category
        // list when nothing changed. In that case only the cached list above is emitted.
        val response = remote.getMenuMore(menuMoreVersion, language)
        response.listCategory.let {
            if (it.isNotEmpty()) {
                runAsync {
                    local.cacheMenuMore(it)
                }
                emit(it)
            }
        }
        // Inside withNotNull the fields of menuVersion are in scope, so isUpdate and version refer
        // to it.
        response.menuVersion.withNotNull {
            if (isUpdate) {
                // save menu version
                runAsync {
                    local.saveMenuMoreVersion(version)
                }
            }
        }
    }

    override suspend fun getMenuById(language: String, menuId: Int): Flow<Menu> = flow {
        // get from local cache if any
        val menu = local.getMenu(menuId)
        if (menu != null) {
            emit(menu)
            // A cache hit ends the flow here, so the remote is never called for a menu already
            // stored.
            return@flow
        }
        // get menu from remote
        val menuResult = remote.getMenuById(menuId, language)
        // A null remote result completes the flow without emitting anything and without touching
        // the cache.
        menuResult?.let {
            runAsync { local.cacheMenu(it) }
            emit(it)
        }
    }

    override suspend fun fetchMenuById(language: String, menuId: Int): Menu {
        return remote.fetchMenuById(menuId, language)
    }

    override suspend fun getSubMenu(
        language: String,
        menuPath: String
    ): Flow<List<Menu>> = flow {
        // The same parentId is used both to read the cached submenu and to store the remote one.
        val parentId = menuPath.numberOnly().toInt()
        val list = local.getSubMenuByParentId(parentId)
        if (list.isNotEmpty()) {
            emit(list)
        }

        val response = remote.getSubmenu(menuPath, language)
        emit(response.listMenu)
        // The remote list is emitted even when it is empty, and it is written to the cache only
        // after collectors have received it.
        local.cacheSubmenu(response.listMenu, parentId)
    }

    override suspend fun setIsNew(menuId: String, isNew: Boolean): Boolean {
        return local.setIsNew(menuId, isNew)
    }

    override suspend fun getApplinkUrl(url: String, paymentCode: String?): UrlData {
        return remote.getApplinkUrl(url, paymentCode)
    }

    override fun parseReminder(payload: String, language: String): Reminder {
        val type = object : TypeToken<ReminderResponse>() {}.type
        val reminder = Gson().fromJson<ReminderResponse>(payload, type)
        // The payload is parsed with Gson into ReminderResponse, then its menu is mapped with the
        // given language and paired with the customer number.
        return Reminder(reminder.menu.toMenu(language), reminder.customerNumber)
    }

    override suspend fun clearCacheMenu() {
        local.clearMenuCache()
    }
}
