/*
 * A payment flow's current menu and its list of form steps are kept here, with an index moving
 * forward and back through the steps. next() publishes the step it lands on to menuPreview.
 * requireCurrentMenu runs a block only when a menu has been set, and otherwise flags
 * menuException.
 */
package module.features.payment.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.menu.domain.model.Menu
import module.features.payment.presentation.router.PaymentFormType
import module.libraries.datacore.usecase.base.BaseUseCase

abstract class BasePaymentActivityViewModel(vararg usecase: BaseUseCase) :
    BaseCustomerViewModel(*usecase) {

    private val _currentMenu = MutableLiveData<Menu>()
    val currentMenu get() = _currentMenu

    private val _menuPreview = MutableLiveData<PaymentFormType>()
    val menuPreview get() = _menuPreview

    private val _menuStart = MutableLiveData<PaymentFormType>()
    val menuStart get() = _menuStart

    private val _menuException = MutableLiveData<Boolean>()
    /**
     * This is left public because the public inline requireCurrentMenu cannot reach private
     * members.
     */
    val menuException = _menuException

    var index = 0

    abstract var menuStepper: List<PaymentFormType>

    /**
     * The index stops at the last step. With three steps and index 2, next() keeps index 2 and
     * publishes step 2 again. An empty stepper publishes nothing.
     */
    fun next() {
        if (index + 1 <menuStepper.size){
            index += 1
        }
        if (index < menuStepper.size){
            _menuPreview.value = menuStepper[index]
        }
    }
    /**
     * The index stops at 0. Unlike next(), moving back does not publish to menuPreview.
     */
    fun back(){
        if (index -1 >=0)
        {
            index -=1
        }
    }

    fun getCurrentType(): PaymentFormType {
        return menuStepper[index]
    }

    inline fun requireCurrentMenu(onMenuNotNull : (Menu) -> Unit){
        val menu = currentMenu.value
        if (menu != null){
            onMenuNotNull.invoke(menu)
        } else {
            menuException.value = true
        }
    }
}
