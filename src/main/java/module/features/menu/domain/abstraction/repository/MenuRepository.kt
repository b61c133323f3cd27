/*
 * Declares the menu data operations that the domain layer depends on, on top of BaseRepository.
 * Most reads are suspend functions that return a Flow, so callers collect results as a stream.
 * fetchMenuById and getApplinkUrl instead return a single value directly. parseReminder is the
 * only non-suspending member, turning a payload string into a Reminder for a language.
 */
package module.features.menu.domain.abstraction.repository

import kotlinx.coroutines.flow.Flow
import module.corecustomer.baseabstraction.BaseRepository
import module.features.menu.domain.model.Category
import module.features.menu.domain.model.Menu
import module.features.menu.domain.model.MenuMain
import module.features.menu.domain.model.Reminder
import module.features.menu.domain.model.UrlData

interface MenuRepository : BaseRepository {
    suspend fun getMenuMain(language: String): Flow<MenuMain>
    suspend fun getMenuMore(language: String): Flow<List<Category>>
    suspend fun clearCacheMenu()
    /**
     * Unlike getMenuById, this yields the menu once rather than as a Flow.
     */
    suspend fun fetchMenuById(language: String, menuId: Int): Menu
    suspend fun getMenuById(language: String, menuId: Int): Flow<Menu>
    suspend fun getSubMenu(language: String, menuPath: String): Flow<List<Menu>>
    suspend fun checkMenuEligible(menuId: String): Flow<List<Menu.Eligible>>
    suspend fun getApplinkUrl(url: String, paymentCode: String? = null): UrlData
    fun parseReminder(payload: String, language: String): Reminder
    suspend fun setIsNew(menuId: String, isNew: Boolean): Boolean
    suspend fun searchMenuByName(menuName: String): Flow<Menu>
}
