/*
 * Holds the registration form state as LiveData shared by the flow's screens. It fetches content
 * URLs by key and appends a language query before publishing them on url. getContentUrl drives the
 * inherited loading and error LiveData from each DataResult state.
 */
package module.feature.register.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import module.common.core.domain.usecase.GetLanguage
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.libraries.datacore.usecase.DataResult

class RegisterViewModel @Inject constructor(
    private val getContentUrlByKey: GetContentUrlByKey,
    private val getLanguage: GetLanguage,
) : BaseCustomerViewModel(
    *arrayOf(
        getContentUrlByKey
    )
) {
    /**
     * The form fields start empty or false, so observers receive a defined value at once.
     */
    val fullName = MutableLiveData("")
    val emailAddress = MutableLiveData("")
    val sharia = MutableLiveData(false)
    val isBackFromShariaOffering = MutableLiveData(false)

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url

    /**
     * Loading sets the flag; success clears it and emits the language-tagged URL; failure clears
     * it and posts the message, leaving url at its last value.
     */
    fun getContentUrl(key: String){
        getContentUrlByKey.invoke(key) {
            when (it) {
                is DataResult.Loading -> {
                    _isLoading.value = true
                }

                is DataResult.Success -> {
                    _isLoading.value = false

                    _url.value = generateUrlWithLang(it.result.value)
                }

                is DataResult.Failure -> {
                    _isLoading.value = false
                    _errorMessage.value = it.message
                }
            }
        }
    }

    /**
     * Only the language value ID gives lng=id, and every other value falls back to English. For
     * example, a base tnc becomes tnc?lng=id with ID and tnc?lng=en with EN.
     */
    private fun generateUrlWithLang(url: String): String {
        return if (getLanguage.invoke().value == "ID") {
            "$url?lng=id"
        } else {
            "$url?lng=en"
        }
    }
}
