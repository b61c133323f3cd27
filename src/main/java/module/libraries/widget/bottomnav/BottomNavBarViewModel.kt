/*
 * Keeps the bottom nav's menu list and publishes selection, scroll-to-top and badge changes as
 * state flows. Each setter first changes the matching MenuNavBar in the stored list, then emits
 * the new value.
 */
package module.libraries.widget.bottomnav

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class BottomNavBarViewModel : ViewModel() {
    var previousSelected = 0
    val selectedItem: MutableStateFlow<Int> = MutableStateFlow(0)
    var onSelected: MutableStateFlow<Int> = MutableStateFlow(-1)
    val scrollToTop: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val notificationBadge: MutableStateFlow<NotificationBadge> =
        MutableStateFlow(NotificationBadge(-1, 0))
    val isHasBadge: MutableStateFlow<NotificationBadge> =
        MutableStateFlow(NotificationBadge(-1, 0, false))

    private val collectionMenuNavBar: MutableList<MenuNavBar> = arrayListOf()
    val menuNavBar: List<MenuNavBar> get() = collectionMenuNavBar
    val listMenuNavBar: MutableStateFlow<List<MenuNavBar>> = MutableStateFlow(emptyList())

    /**
     * Ids are used as list indexes, so each id must equal its item's position. The old item is
     * cleared before the new one is set, so passing the current id leaves it selected.
     */
    fun setSelectedItem(id: Int) {
        previousSelected = selectedItem.value
        collectionMenuNavBar[previousSelected].isSelected = false
        selectedItem.value = id
        collectionMenuNavBar[id].isSelected = true
    }

    fun setOnSelected(id: Int) {
        onSelected.value = id
    }

    fun setScrollToTop(toTop: Boolean) {
        scrollToTop.value = toTop
    }

    /**
     * This appends rather than replaces, so a second call duplicates entries in menuNavBar, while
     * listMenuNavBar holds only the latest list.
     */
    fun setMenuNavBar(menus: List<MenuNavBar>) {
        collectionMenuNavBar.addAll(menus)
        listMenuNavBar.value = menus
    }

    fun updateNotificationBadge(menuId: Int, badge: Int) {
        collectionMenuNavBar[menuId].badge = badge
        notificationBadge.value = NotificationBadge(menuId, badge)
    }

    fun setNotificationBadge(menuId: Int, isShow: Boolean) {
        collectionMenuNavBar[menuId].isHasBadge = isShow
        isHasBadge.value = NotificationBadge(menuId, 0, isShow)
    }

    data class NotificationBadge(
        val id: Int,
        val badge: Int,
        val isShow: Boolean? = false
    )
}
