/*
 * Fetches a category's favorites one page at a time, and the list of categories, through two
 * injected use cases, and publishes the outcomes as LiveData. Each favorites request updates the
 * inherited _isLoading flag and favoriteStatus together. resetStateFavorite puts favoriteStatus
 * back to Init so that an earlier result is not read as a new one.
 */
package module.feature.favorite.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.favorite.domain.model.FavoriteCategory
import module.feature.favorite.domain.model.StatusFavorite
import module.feature.favorite.domain.usecase.GetFavoriteCategoryList
import module.feature.favorite.domain.usecase.GetFavoriteListByCategory
import module.libraries.datacore.usecase.DataResult

class FavoriteDashboardViewModel @Inject constructor(
    private val getFavoriteCategoryList: GetFavoriteCategoryList,
    private val getFavoriteListByCategory: GetFavoriteListByCategory
) : BaseCustomerViewModel() {

    private val _favoriteStatus = MutableLiveData<StatusFavorite>()
    val favoriteStatus: LiveData<StatusFavorite>
        get() = _favoriteStatus

    /**
     * Starts as an empty list, so observers see a non-null value before getCategories succeeds.
     */
    private val _categories = MutableLiveData<List<FavoriteCategory>>(listOf())
    val categories: LiveData<List<FavoriteCategory>>
        get() = _categories

    fun getFavoriteList(page: Int, categoryId: Int) {
        // Asks for ten items per page, with page and categoryId passed through unchanged; Loading
        // raises _isLoading, and every other result lowers it before the status is set.
        getFavoriteListByCategory(
            GetFavoriteListByCategory.Param(
                page = page,
                limit = 10,
                categoryId = categoryId
            )
        ) { result ->
            when (result) {
                is DataResult.Loading -> {
                    _isLoading.value = true
                }

                is DataResult.Success -> {
                    _isLoading.value = false
                    _favoriteStatus.value = result.result
                }

                is DataResult.Failure -> {
                    // 502 is reported as offline
                    if (result.errorCode == 502) {
                        _isLoading.value = false
                        _favoriteStatus.value =
                            StatusFavorite.Offline
                    } else {
                        // Every other error code, such as 500 or 404, becomes Error.
                        _isLoading.value = false
                        _favoriteStatus.value = StatusFavorite.Error
                    }
                }
            }
        }
    }

    fun getCategories() {
        // Only Success replaces categories; Loading and Failure leave the last list in place.
        getFavoriteCategoryList { result ->
            when (result) {
                is DataResult.Success -> {
                    _categories.value = result.result
                }

                else -> {}
            }
        }
    }

    fun resetStateFavorite() {
        _favoriteStatus.value = StatusFavorite.Init
    }
}
