/*
 * Supplies a screen with the menu categories and the user's language, and forwards purchase
 * records to a payment use case; categories holds no value until getCategoryList runs.
 */
package module.features.menu.presentation.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.common.core.domain.model.Language
import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.feature.menu.domain.usecase.GetMenuMore
import module.features.menu.domain.model.Category
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.features.payment.domain.usecase.SetPurchaseInsiderProduct

class MenuMoreViewModel @Inject constructor(
    private val getMenuMore: GetMenuMore,
    private val setPurchase: SetPurchaseInsiderProduct,
    private val userConfigRepository: UserConfigRepository
) : BaseCustomerViewModel(getMenuMore) {

    /**
     * Only this class writes the list; observers get the read-only categories view.
     */
    private var _categories = MutableLiveData<List<Category>>()
    val categories: LiveData<List<Category>> = _categories

    /**
     * Read from the repository on every access, never cached here.
     */
    val language: Language
        get() = userConfigRepository.getLanguage()


    fun getCategoryList() {
        // Assigning value requires the main thread, so handleDefault's callback must be delivered
        // there.
        getMenuMore.invoke(handleDefault { _categories.value = it })
    }

    fun setPurchaseInsiderProduct(
            purchaseInsiderProduct: PurchaseInsiderProduct
    ) {
        setPurchase(
                purchaseInsiderProduct) {}
    }
}
