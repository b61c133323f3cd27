/*
 * Looks up the Menu for a Favorite's menuId and emits the Menu and Favorite as a pair through
 * favoriteNavigation, so the screen can route to that menu. The rename and delete use cases are
 * public properties that other callers invoke directly.
 */
package module.feature.favorite.presentation.viewmodel

import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.feature.favorite.domain.model.Favorite
import module.feature.favorite.domain.usecase.DeleteFavoriteById
import module.feature.favorite.domain.usecase.RenameFavoriteById
import module.feature.menu.domain.usecase.GetMenuById
import module.features.menu.domain.model.Menu
import module.libraries.datacore.usecase.DataResult

class FavoriteDetailViewModel @Inject constructor(
    val renameFavoriteById: RenameFavoriteById,
    val deleteFavoriteById: DeleteFavoriteById,
    val getMenuById: GetMenuById
) : BaseCustomerViewModel() {

    private val _favoriteNavigation: SingleEventLiveData<Pair<Menu, Favorite>> =
        SingleEventLiveData()
    val favoriteNavigation: SingleEventLiveData<Pair<Menu, Favorite>>
        get() = _favoriteNavigation


    fun routingFavorite(favorite: Favorite) {
        // menuId is converted with toInt for the lookup, and the callback gets the result as its
        // receiver, which is why it is read through this.
        getMenuById.invoke(favorite.menuId.toInt()) { val result = this
            // Results other than Success emit nothing, so favoriteNavigation keeps its previous
            // value.
            if (result is DataResult.Success) {
                _favoriteNavigation.value = Pair(
                    first = result.result,
                    second = favorite
                )
            }
        }
    }
}
