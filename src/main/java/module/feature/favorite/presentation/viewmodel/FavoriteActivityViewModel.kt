/*
 * Holds plain mutable fields: the selected Favorite, a flag for changed data and a category name;
 * this class never reads or updates them.
 */
package module.feature.favorite.presentation.viewmodel

import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.favorite.domain.model.Favorite

class FavoriteActivityViewModel @Inject constructor(

) : BaseCustomerViewModel() {

    var selectedFavorite: Favorite? = null
    var dataHasChanged: Boolean = false

    var categoryName: String = ""

}
