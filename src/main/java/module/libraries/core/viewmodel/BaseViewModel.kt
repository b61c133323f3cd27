/*
 * Base view model that gives each use case passed to it this model's viewModelScope. It also sends
 * their default errors through handleDefaultException.
 */
package module.libraries.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import module.libraries.datacore.usecase.base.BaseUseCase

abstract class BaseViewModel(vararg useCases: BaseUseCase = arrayOf()): ViewModel() {

    init {
        useCases.forEach {
            it.coroutineScope = viewModelScope
            it.defaultException = { errorCode, errorMessage ->
                handleDefaultException(errorCode, errorMessage)
            }
        }
    }

    open fun handleDefaultException(errorCode: Int, errorMessage: String) {
       activityExceptionHandler?.invoke(errorCode, errorMessage)
    }

    /**
     * While this is null, handleDefaultException drops errors unless a subclass overrides it.
     */
    var activityExceptionHandler: ((Int, String) -> Unit)? = null

}
