/*
 * Drives a drill-down payment menu screen where each entry in menuPaths is one menu level, and the
 * last entry is loaded through GetSubMenu into state. Choosing a sub-menu pushes a title and a
 * path, choosing any other menu emits it through nextAction, and back pops both. Each change to
 * menuPaths clears the search keyword and reloads that level, while a search only filters the
 * cached menus in memory. menuPaths must hold a path before the first load, since loading reads
 * its last element.
 */
package module.features.menu.presentation.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.menu.domain.usecase.GetSubMenu
import module.features.menu.domain.model.Menu
import module.features.menu.presentation.ui.analytic.MenuAnalytic
import module.features.menu.presentation.ui.contract.SubMenuPaymentState
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct
import module.libraries.datacore.usecase.DataResult
import module.libraries.utilities.concurrency.CoroutineExecutors
import module.libraries.utilities.extension.numberOnly

class SubMenuPaymentViewModel @Inject constructor(
    private val getSubMenu: GetSubMenu,
    private val setPurchase: SetPurchaseInsiderProduct
) : BaseCustomerViewModel(getSubMenu) {

    /**
     * Non-blank only while a search is active; setMenuList reads it to tell SearchNotFound from
     * Empty.
     */
    private var keyWord: String? = null

    @Inject
    lateinit var menuAnalytics: MenuAnalytic

    val state = MutableLiveData<SubMenuPaymentState>()
    val nextAction = MutableLiveData<Menu>()
    val isSearchable = MutableLiveData(false)

    /**
     * Unfiltered result of the latest load; every search filters this list rather than fetching
     * again.
     */
    private var menus = mutableListOf<Menu>()

    // Every change of the path resets the search and reloads the current level
    var menuPaths: MutableList<String> by Delegates.observable(mutableListOf()) { _, _, _ ->
        state.value = SubMenuPaymentState.Empty
        keyWord = null
        initializeMenuList()
    }

    val menuTitle = MutableLiveData<String>()

    /**
     * The observer only fires on reassignment, so additions build a new list, and newValue.last()
     * makes the newest title the visible one.
     */
    private var menuTitleList: MutableList<String> by Delegates.observable(mutableListOf()) {
            _, _, newValue ->
        menuTitle.value = newValue.last()
    }

    var menuParentId: String = ""


    /**
     * Reload re-applies an active keyword instead of fetching again, so a search survives a
     * refresh.
     */
    fun initializeMenuList() {
        if (keyWord.isNullOrBlank()) {
            getSubMenu()
        } else {
            filteringMenuList(keyWord!!)
        }
    }

    /**
     * The use case's callback is empty, so the caller gets no result or error back.
     */
    fun setPurchaseInsiderProduct(purchaseInsiderProduct: PurchaseInsiderProduct){
        setPurchase.invoke(
            purchaseInsiderProduct
        ) {
        }
    }

    private fun getSubMenu() {
        getSubMenu(menuPaths.last(), {
            when (this) {
                is DataResult.Success -> {
                    menus = this.result.toMutableList()

                    if (menus.isNotEmpty()) {
                        val firstMenu = menus.first()
                        // Only these four menu types carry a taxonomy; any other first menu yields
                        // an empty list and no analytics event.
                        val taxonomy: List<String> = when (firstMenu) {
                            is Menu.Direct -> firstMenu.taxonomy
                            is Menu.PulsaData -> firstMenu.taxonomy
                            is Menu.AutoDebet -> firstMenu.taxonomy
                            is Menu.SubBaseMenu -> firstMenu.taxonomy
                            else -> listOf()
                        }

                        if (taxonomy.isNotEmpty()) {
                            menuAnalytics.trackVisitListingPage(taxonomy)
                        }
                    }

                    // Search is offered only above eight items: nine menus enable it, eight do
                    // not.
                    isSearchable.value = menus.size > 8

                    setMenuList(menus)
                }
                is DataResult.Failure -> {
                    // An error code of 502 is shown as Offline, and every other failure is shown
                    // as a generic Error.
                    if (this.errorCode == 502) {
                        state.value = SubMenuPaymentState.Offline
                    } else {
                        state.value = SubMenuPaymentState.Error
                    }
                }
                is DataResult.Loading -> state.value = SubMenuPaymentState.Loading
            }
        })
    }

    fun addMenuTitle(title: String) {
        menuTitleList = menuTitleList.plus(title).toMutableList()
    }

    /**
     * Reads the first, root path, so menuPaths must not be empty.
     */
    fun getRootMenuId(): String {
        return menuPaths[0].numberOnly()
    }

    fun filteringMenuList(filter: String) {
        // State is set on Main while the case-insensitive name match runs on the io executor; for
        // example, the filter "pul" keeps a menu named "Pulsa".
        viewModelScope.launch(Dispatchers.Main) {
            state.value = SubMenuPaymentState.Loading
            if (filter.isBlank()) {
                clearFilter()
            } else {
                // The keyword is stored before the result is set, so an empty match reports
                // SearchNotFound instead of Empty.
                keyWord = filter
                val menu = withContext(CoroutineExecutors.io()) {
                    menus.filter {
                        (it.name).contains(
                            filter,
                            true
                        )
                    }
                }
                setMenuList(menu)
            }
        }
    }

    private fun clearFilter() {
        keyWord = null
        setMenuList(menus)
    }

    private fun setMenuList(menus: List<Menu>) {
        if (menus.isNotEmpty()) {
            state.value = SubMenuPaymentState.Success(menus)
        } else {
            if (!keyWord.isNullOrBlank())
                state.value = SubMenuPaymentState.SearchNotFound
            else
                state.value = SubMenuPaymentState.Empty
        }
    }

    /**
     * At the root level (one path) nothing is popped and false is returned, which leaves the back
     * press to the caller.
     */
    fun back(): Boolean {
        if (menuPaths.size > 1) {
            menuTitleList.removeLast()
            menuPaths.removeLast()
            notifySetChanged()
            return true
        }
        return false
    }

    fun checkActionMenu(menu: Menu) {
        if (menu is Menu.SubBaseMenu) {
            addMenuTitle(menu.name)
            // Only the first slash is removed, so "/a/b" becomes "a/b".
            menuPaths.add(menu.subBaseMenuBrowse.replaceFirst("/", "",false))
            notifySetChanged()
        } else {
            nextAction.value = menu
        }
    }

    // Reassigning the lists fires their observers after in-place changes
    private fun notifySetChanged() {
        // Titles are refreshed first, and the reassignment of menuPaths then triggers the reset
        // and the reload.
        menuTitleList = menuTitleList
        menuPaths = menuPaths
    }

    private companion object {
        const val SEARCHABLE_THRESHOLD = 8
    }
}
