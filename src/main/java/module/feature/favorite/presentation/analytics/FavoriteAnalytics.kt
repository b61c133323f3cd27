/*
 * Wraps the shared Analytics service for the favorite feature. setScreenTracker forwards screen
 * views. Each event method sends a fixed event name with an event_origin of favorite_dashboard or
 * favorite_detail, plus the caller's menu name and category. Some event methods also send a
 * response string. The Favorite/ screen names in the companion can be passed as screenName,
 * together with a separate screenClass.
 */
package module.feature.favorite.presentation.analytics

import javax.inject.Inject
import module.corecustomer.basepresentation.analytics.Analytics

class FavoriteAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    companion object {
        /**
         * Each screen path has the form Favorite/<screen>, and the four paths cover the
         * transaction, delete confirmation, transaction detail and edit-name dialog screens.
         */
        const val SCREEN_FAVORITE_TRANSACTION: String =
            "Favorite/Favorite_Transaction"
        const val SCREEN_FAVORITE_DELETE_CONFIRMATION: String =
            "Favorite/Favorite_Delete_Confirmation"
        const val SCREEN_FAVORITE_TRANSACTION_DETAIL: String =
            "Favorite/Favorite_Transaction_Detail"
        const val SCREEN_FAVORITE_EDIT_NAME: String =
            "Favorite/Favorite_Edit_Name_Dialog"
    }

    fun setScreenTracker(screenName: String, screenClass: String) {
        analytics.setScreen(screenName, screenClass)
    }

    /**
     * Dashboard-origin event: both arguments go out unchanged as favorite_menu and
     * favorite_menu_category.
     */
    fun onFavoriteMenuList(
        favorite_menu: String,
        favorite_menu_category: String,
    ) {
        analytics.putEvent(
            "favorite_menu_list",
            "event_origin" to "favorite_dashboard",
            "favorite_menu" to favorite_menu,
            "favorite_menu_category" to favorite_menu_category
        )
    }

    /**
     * Detail-origin event that takes the same two arguments as onFavoriteMenuList.
     */
    fun onFavoriteRename(
        favorite_menu: String,
        favorite_menu_category: String,
    ) {
        analytics.putEvent(
            "favorite_rename",
            "event_origin" to "favorite_detail",
            "favorite_menu" to favorite_menu,
            "favorite_menu_category" to favorite_menu_category
        )
    }

    /**
     * Adds favorite_rename_response, which holds whatever result string the caller passes, to the
     * same menu and category that onFavoriteRename sends.
     */
    fun onFavoriteRenameSave(
        favorite_menu: String,
        favorite_menu_category: String,
        favorite_rename_response: String,
    ) {
        analytics.putEvent(
            "favorite_rename_save",
            "event_origin" to "favorite_detail",
            "favorite_menu" to favorite_menu,
            "favorite_menu_category" to favorite_menu_category,
            "favorite_rename_response" to favorite_rename_response
        )
    }

    /**
     * Detail-origin event with the same pair of parameters as onFavoriteRename.
     */
    fun onFavoriteDelete(
        favorite_menu: String,
        favorite_menu_category: String,
    ) {
        analytics.putEvent(
            "favorite_delete",
            "event_origin" to "favorite_detail",
            "favorite_menu" to favorite_menu,
            "favorite_menu_category" to favorite_menu_category
        )
    }

    /**
     * Same as onFavoriteDelete under its own event name, with the caller's response string added
     * as favorite_delete_response.
     */
    fun onFavoriteDeleteAgreed(
        favorite_menu: String,
        favorite_menu_category: String,
        favorite_delete_response: String,
    ) {
        analytics.putEvent(
            "favorite_delete_agreed",
            "event_origin" to "favorite_detail",
            "favorite_menu" to favorite_menu,
            "favorite_menu_category" to favorite_menu_category,
            "favorite_delete_response" to favorite_delete_response
        )
    }

    /**
     * Uses the favorite_dashboard origin, like onFavoriteMenuList, while the rename and delete
     * events use favorite_detail.
     */
    fun onFavoriteTransactionProceed(
        favorite_menu: String,
        favorite_menu_category: String,
    ) {
        analytics.putEvent(
            "favorite_transaction_proceed",
            "event_origin" to "favorite_dashboard",
            "favorite_menu" to favorite_menu,
            "favorite_menu_category" to favorite_menu_category
        )
    }
}
