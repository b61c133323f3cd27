/*
 * Caches menu data from the domain model in Room tables and rebuilds it on read. Each write turns
 * a Menu into a MenuWithTemplates and stores the menu row first, then its templates, their
 * cross-refs to the menu and their dynamic fields through processTemplates. The main screen is
 * kept as three groups told apart by groupId, and the main group's order is also kept in a
 * separate order table; getMenuMain reads those groups back into one MenuMain. Version strings for
 * the main and more menus live in MenuPreference under two keys, which clearMenuCache removes
 * along with the base class cache.
 */
package module.features.menu.data.datasource

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.withIndex
import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.features.menu.data.database.dao.MenuDao
import module.features.menu.data.database.dao.MenuMainOrderDao
import module.features.menu.data.database.dao.TemplateDao
import module.features.menu.data.database.entity.MenuEntity
import module.features.menu.data.database.entity.MenuMainOrderEntity
import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.data.database.entity.MenuMainType
import module.features.menu.data.database.entity.MenuTemplateCrossRef
import module.features.menu.data.database.entity.TemplateWithDynamicFieldEntity
import module.features.menu.data.database.mapper.toMenu
import module.features.menu.data.database.mapper.toMenuEntity
import module.features.menu.data.preference.MenuPreference
import module.features.menu.domain.abstraction.datasource.MenuLocalDataSource
import module.features.menu.domain.model.Category
import module.features.menu.domain.model.Menu
import module.features.menu.domain.model.MenuMain
import module.features.menu.domain.model.MENU_MAIN_INIT
import module.libraries.utilities.extension.transform
import timber.log.Timber

/**
 * templateDao and mainOrderDao are internal rather than private, so other code in the module can
 * reach them directly.
 */
internal class MenuLocalDataSourceImpl constructor(
    private val menuDao: MenuDao,
    internal val templateDao: TemplateDao,
    internal val mainOrderDao: MenuMainOrderDao,
    database: RoomDatabase,
    private val menuPreference: MenuPreference
) : BaseLocalDataSourceImpl(menuPreference, database), MenuLocalDataSource {

    // region private function
    internal suspend fun getGroupId(menuId: Int) = menuDao.getGroupId(menuId) ?: 0
    /**
     * Like getGroupId above, this falls back to 0 when the DAO returns null, so callers get 0 both
     * for a missing menu and for one stored with id 0.
     */
    internal suspend fun getCategoryId(menuId: Int) = menuDao.getCategoryId(menuId) ?: 0
    /**
     * The menu row is inserted before any template, so every cross-ref written by processTemplates
     * points at a stored menuId; a null template list writes only the menu row.
     */
    internal suspend fun cacheMenuWithTemplates(menuWithTemplates: MenuWithTemplates) {
        Timber.tag("nimbus_menu").d("cache menu with templates $menuWithTemplates")
        menuDao.insertMenu(menuWithTemplates.menuEntity)
        menuWithTemplates.template?.let {
            processTemplates(it, menuWithTemplates.menuEntity)
        }
    }

    /**
     * buffer runs the list emitter in its own coroutine, but the collector still handles templates
     * one at a time in list order, so each template's three inserts finish before the next
     * template starts.
     */
    private suspend fun processTemplates(
        templates: List<TemplateWithDynamicFieldEntity>,
        menuEntity: MenuEntity
    ) {
        // Each template is inserted before the cross-ref that refers to its templateId.
        templates.asFlow()
            .buffer()
            .collect { template ->
                templateDao.insertTemplate(template.template)
                templateDao.insertMenuTemplateCrossRef(
                    MenuTemplateCrossRef(menuEntity.menuId, template.template.templateId)
                )
                // A template without dynamic fields gets only its template row and cross-ref.
                template.dynamicFields?.let {
                    templateDao.insertDynamicField(it)
                }
            }
    }

    /**
     * Uses toMenuEntity with its default arguments, unlike the group methods below, which pass
     * groupId, categoryId and sort themselves.
     */
    override suspend fun cacheMenu(itemMenu: Menu) {
        val menuWithTemplates = itemMenu.toMenuEntity()
        cacheMenuWithTemplates(menuWithTemplates)
    }

    override suspend fun getMenu(menuId: Int): Menu? = menuDao.getMenuById(menuId)?.toMenu()

    /**
     * Every menu is stored under its own category.id with the MENU_HEADER_MORE group id; sort is
     * not passed, and the withIndex indices are not read at either level.
     */
    override suspend fun cacheMenuMore(data: List<Category>) {
        data.asFlow()
            .withIndex()
            .buffer()
            .collect {
                val category = it.value

                // The menu row insert is inside the Timber string template, so it runs while the
                // log message is built, before d() is called, and runs whether or not anything is
                // logged.
                category.menu.asFlow()
                    .withIndex()
                    .map { menu ->
                        menu.value.toMenuEntity(
                            categoryId = category.id,
                            groupId = MenuMainType.MENU_HEADER_MORE.id
                        ).also { menuWithTemplates ->
                            Timber.tag("nimbus_menu").d("cache menu more ${menuDao.insertMenu(menuWithTemplates.menuEntity)} - ${menuWithTemplates.menuEntity.categoryName}")
                        }
                    }.collect { menuWithTemplates ->
                        menuWithTemplates.template?.let { templates ->
                            processTemplates(templates, menuWithTemplates.menuEntity)
                        }
                    }
            }
    }

    /**
     * Writes three groups in sequence: main, header more, then header. Only the main group also
     * gets order rows; for example, the third main menu is stored with sort 2 and an order row of
     * (its menuId, 2).
     */
    override suspend fun cacheMenuMain(menuMain: MenuMain) {
        menuMain.menuMain.run {
            menu.asFlow()
                .withIndex()
                .map {
                    // Inside run, id and name belong to menuMain.menuMain, so every main menu
                    // carries that category's id and name.
                    it.value.toMenuEntity(
                        groupId = MenuMainType.MENU_MAIN.id,
                        categoryId = id,
                        sort = it.index,
                        categoryName = name
                    ).also { menuWithTemplates ->
                        mainOrderDao.insertMenu(
                            MenuMainOrderEntity(
                                menuId = menuWithTemplates.menuEntity.menuId,
                                sort = it.index
                            )
                        )
                        // Each menu row is inserted inside map, before collect stores its
                        // templates. Templates are linked by menuEntity.menuId.
                        Timber.tag("nimbus_menu").d("cache menu main $menuWithTemplates - ${menuDao.insertMenu(menuWithTemplates.menuEntity)}")
                    }
                }.collect { menuWithTemplates ->
                    menuWithTemplates.template?.let { templates ->
                        processTemplates(templates, menuWithTemplates.menuEntity)
                    }
                }
        }

        // Here buffer sits after map, so rows for later menus can be inserted while earlier menus'
        // templates are still being stored by the collector.
        menuMain.menuHeaderMore.run {
            menu.asFlow()
                .withIndex()
                .map { (index, value) ->
                    value.toMenuEntity(
                        groupId = MenuMainType.MENU_HEADER_MORE.id,
                        categoryId = id,
                        sort = index,
                        categoryName = name
                    ).also {
                        Timber.tag("nimbus_menu").d("cache menu header more $it - ${menuDao.insertMenu(it.menuEntity)}")
                    }
                }
                .buffer()
                .collect { menuWithTemplates ->
                    menuWithTemplates.template?.let { templates ->
                        processTemplates(templates, menuWithTemplates.menuEntity)
                    }
                }
        }

        // No categoryId is passed for header menus, so their categoryId comes from toMenuEntity's
        // default.
        menuMain.menuHeader.run {
            menu.asFlow()
                .withIndex()
                .map {
                    it.value.toMenuEntity(
                        groupId = MenuMainType.MENU_HEADER.id,
                        sort = it.index,
                        categoryName = name
                    ).also { menuWithTemplates ->
                        Timber.tag("nimbus_menu").d("cache header $menuWithTemplates - ${menuDao.insertMenu(menuWithTemplates.menuEntity)}")
                    }
                }
                .collect { menuWithTemplates ->
                    menuWithTemplates.template?.let { templates ->
                        processTemplates(templates, menuWithTemplates.menuEntity)
                    }
                }
        }
    }

    /**
     * Submenus keep their list position as sort and share parentId; for [a, b] under parent 7, a
     * is stored with sort 0 and b with sort 1, both with parentId 7. getSubMenuByParentId reads
     * them back.
     */
    override suspend fun cacheSubmenu(submenus: List<Menu>, parentId: Int) {
        submenus.asFlow()
            .withIndex()
            .map {
                it.value.toMenuEntity(
                    sort = it.index,
                    parentId = parentId
                )
            }
            .collect {
                cacheMenuWithTemplates(it)
            }
    }

    /**
     * Returns MENU_MAIN_INIT unless all three groups have at least one row. Each category name is
     * taken from the first row of its group, and each category id is the MenuMainType id, not the
     * stored categoryId.
     */
    override suspend fun getMenuMain(): MenuMain {
        Timber.tag("nimbus_menu").d("local get menu main")
        var menuMain: MenuMain = MENU_MAIN_INIT
        Timber.tag("nimbus_menu").d("local - initMenuMain $menuMain")

        // ordered menu main
        val orderedMenu = getMenuMainOrdered()
        // Returns early when the order table is empty or none of its menuIds still resolves to a
        // menu row.
        val menuMainName = orderedMenu.getOrNull(0)?.menuEntity?.categoryName ?: return menuMain
        Timber.tag("nimbus_menu").d("local - menuMainName - $menuMainName")

        // header menu
        val menuHeader = menuDao.getMenuByGroupId(MenuMainType.MENU_HEADER.id).also {
            Timber.tag("nimbus_menu").d("local - menuHeader - $it")
        }
        // An empty header group also gives back the initial value, even though main menus exist.
        val menuHeaderName = menuHeader.getOrNull(0)?.menuEntity?.categoryName ?: return menuMain
        Timber.tag("nimbus_menu").d("local - menuHeaderName - $menuHeaderName")

        // other menu
        val menuMore = menuDao.getMenuByGroupId(MenuMainType.MENU_HEADER_MORE.id).also {
            Timber.tag("nimbus_menu").d("local - menuMore - $it")
        }

        // When the more group is empty, the let is skipped and menuMain stays MENU_MAIN_INIT.
        menuMore.getOrNull(0)?.menuEntity?.categoryName?.let { menuMoreName ->
            Timber.tag("nimbus_menu").d("local - menuMoreName - $menuMoreName")
            menuMain = MenuMain(
                menuMain = Category(
                    id = MenuMainType.MENU_MAIN.id,
                    name = menuMainName,
                    menu = orderedMenu.transform { it.toMenu() }
                ),
                menuHeader = Category(
                    id = MenuMainType.MENU_HEADER.id,
                    name = menuHeaderName,
                    menu = menuHeader.transform { it.toMenu() }
                ),
                menuHeaderMore = Category(
                    id = MenuMainType.MENU_HEADER_MORE.id,
                    name = menuMoreName,
                    menu = menuMore.transform { it.toMenu() }
                )
            )
        }

        return menuMain
    }

    /**
     * Keeps the order that getOrders returns, and mapNotNull drops any order row whose menuId no
     * longer has a menu row.
     */
    private suspend fun getMenuMainOrdered(): List<MenuWithTemplates> {
        Timber.tag("nimbus_menu").d("local - getMenuMainOrdered")
        return mainOrderDao.getOrders().also {
            Timber.tag("nimbus_menu").d("local - orderedMenu - $it")
        }.mapNotNull {
            menuDao.getMenuById(it.menuId)
        }.also {
            Timber.tag("nimbus_menu").d("local - orderedMenu result - $it")
        }
    }

    /**
     * Groups getMenuOther rows by categoryId, orders the groups by ascending categoryId and the
     * menus in each by sort. For example, rows in categories 5, 2, 5 give two categories, 2 first,
     * then 5 with its two menus. it[0] is readable because groupBy never yields an empty list.
     */
    override suspend fun getMenuMore(): List<Category> {
        return menuDao.getMenuOther()
            .groupBy { it.menuEntity.categoryId }
            .values
            .sortedWith(compareBy { it[0].menuEntity.categoryId })
            .mapTo(mutableListOf()) { menuEntity ->
                val menus = menuEntity
                    .sortedWith(compareBy { menu -> menu.menuEntity.sort })
                    .transform { it.toMenu() }

                Category(
                    id = menuEntity.getOrNull(0)?.menuEntity?.categoryId ?: 0,
                    name = menuEntity.getOrNull(0)?.menuEntity?.categoryName.orEmpty(),
                    menu = menus
                )
            }
    }

    override suspend fun saveMenuVersion(version: String) {
        menuPreference.setValue("MENU_VERSION", version)
    }

    /**
     * When getString yields an empty string the version reads as "0"; getMenuMoreVersion below
     * follows the same rule for its own key.
     */
    override suspend fun getMenuVersion(): String =
        menuPreference.getString("MENU_VERSION")
            .ifEmpty {
                "0"
            }

    override suspend fun saveMenuMoreVersion(version: String) {
        menuPreference.setValue("MENU_MORE_VERSION", version)
    }

    override suspend fun getMenuMoreVersion(): String =
        menuPreference.getString("MENU_MORE_VERSION")
            .ifEmpty {
                "0"
            }

    override suspend fun getSubMenuByParentId(parentId: Int): List<Menu> {
        return menuDao.getSubMenus(parentId)
            .transform { it.toMenu() }
    }

    /**
     * The flag is stored as 1 or 0; the result is true only when the DAO reports at least one
     * updated row, so an unknown menuId gives false.
     */
    override suspend fun setIsNew(menuId: String, isNew: Boolean): Boolean {
        val feedBack = menuDao.updateIsNew(menuId, if (isNew) 1 else 0)
        return feedBack > 0
    }

    /**
     * Matching rules belong to the DAO query; this only maps each hit to a Menu.
     */
    override suspend fun searchMenuByName(menuName: String): List<Menu> {
        return menuDao.searchMenuByName(menuName)
            .transform { it.toMenu() }
    }

    /**
     * After this, both version getters return "0" until new versions are saved.
     */
    override suspend fun clearMenuCache() {
        clearCache()
        menuPreference.clearPref("MENU_VERSION")
        menuPreference.clearPref("MENU_MORE_VERSION")
    }
}
