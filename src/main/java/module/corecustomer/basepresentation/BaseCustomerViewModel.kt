/*
 * Deprecated base view model for customer screens that turns use-case results and default errors
 * into LiveData for loading, error messages and connection state. handleDefault builds a callback
 * that maps each DataResult to loading-flag writes, an error message or the success lambda.
 * handleDefaultException marks the connection offline on a 502 and then defers to the parent. The
 * helper extensions let subclasses expose fields typed as read-only LiveData and still write to
 * them.
 */
package module.corecustomer.basepresentation

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.net.ssl.HttpsURLConnection

import module.libraries.core.viewmodel.BaseViewModel
import module.libraries.datacore.usecase.DataResult
import module.libraries.datacore.usecase.base.BaseUseCase

@Deprecated(
    message = "Use the new BaseCustomerStateViewModel",
    replaceWith = ReplaceWith(
        "BaseCustomerStateViewModel<BaseCustomerEvent, BaseCustomerState>",
        "module.corecustomer.basepresentation.viewmodel.BaseCustomerStateViewModel",
        "module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent",
        "module.corecustomer.basepresentation.statemanagement.BaseCustomerState",
    ),
    level = DeprecationLevel.WARNING
)
abstract class BaseCustomerViewModel(vararg useCases: BaseUseCase) : BaseViewModel(*useCases) {
    val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    val connectionState = MutableLiveData<ConnectionState>()

    /**
     * Log all default exception
     */
    override fun handleDefaultException(errorCode: Int, errorMessage: String) {
        Log.d("DefaultException", "DEFAULT EXCEPTION!!, errorcode = $errorCode, errorMessage = $errorMessage")
        // Only HTTP 502 sets OFFLINE; other codes leave connectionState as it was, and postValue
        // lets this run off the main thread.
        if (errorCode == HttpsURLConnection.HTTP_BAD_GATEWAY) {
            connectionState.postValue(ConnectionState.OFFLINE)
        }

        // The parent's handling runs after the offline check, for every error code.
        super.handleDefaultException(errorCode, errorMessage)
    }


    /**
     * Writes use setValue, so the returned callback must run on the main thread; with
     * isShowLoading false, the loading flag is never touched.
     */
    fun <T> BaseCustomerViewModel.handleDefault(
        isShowLoading: Boolean = true,
        isShowErrorMessage: Boolean = true,
        onSuccessOnly: (T) -> Unit,
    ): (DataResult<T>) -> Unit = {
        when (it) {
            is DataResult.Loading -> {
                if (isShowLoading) {
                    _isLoading.value = true
                }
            }
            is DataResult.Failure -> {
                if (isShowLoading) {
                    _isLoading.value = false
                }

                if (isShowErrorMessage) {
                    _errorMessage.value = it.message
                }
            }
            is DataResult.Success -> {
                if (isShowLoading) {
                    _isLoading.value = false
                }
                // The success lambda runs only for Success; Loading and Failure never reach it.
                onSuccessOnly(it.result)
            }
        }
    }

    protected fun <T> createMutableLiveData(defaultValue: T? = null): LiveData<T> {
        // A null default gives a LiveData with no value set, so observers receive nothing until
        // the first write.
        return if(defaultValue == null) MutableLiveData() else MutableLiveData(defaultValue)
    }

    protected fun <T : Any> createSingleEventLiveData(): LiveData<T> {
        return SingleEventLiveData()
    }

    fun <T> LiveData<T>.setValue(newValue: T) {
        // Any LiveData that is neither MutableLiveData nor SingleEventLiveData is silently left
        // unchanged.
        when (this) {
            is MutableLiveData -> {
                this.value = newValue
            }
            is SingleEventLiveData<*> -> {
                (this as SingleEventLiveData<T>).value = newValue
            }
            else -> {
                // Do nothing
            }
        }
    }

    protected fun <T> LiveData<T>.postValue(newValue: T) {
        when (this) {
            is MutableLiveData -> {
                this.postValue(newValue)
            }
            is SingleEventLiveData<*> -> {
                (this as SingleEventLiveData<T>).postValue(newValue)
            }
            else -> {
                // Do nothing
            }
        }
    }

    fun <T> LiveData<T>.value(newValue: T) {
        setValue(newValue)
    }

    /**
     * The JvmName is needed because this member and the setValue extension would both compile to
     * setValue(LiveData, Object) on the JVM.
     */
    @JvmName("setLiveDataValue")
    protected fun <T> setValue(liveData: LiveData<T>, newValue: T) = liveData.setValue(newValue)

    @JvmName("postLiveDataValue")
    protected fun <T> postValue(liveData: LiveData<T>, newValue: T) = liveData.postValue(newValue)
}
