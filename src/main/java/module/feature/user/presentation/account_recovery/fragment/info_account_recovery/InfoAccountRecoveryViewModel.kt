/*
 * Resolves the terms URL for a key and publishes it as a DataLoaded state, with a language query
 * appended. getUrlTnc reads the current language, then calls GetContentUrlByKey with a callback. A
 * success with a non-empty value uses that URL. An empty value or a failure uses the supplied
 * default. Any other DataResult case publishes nothing.
 */
package module.feature.user.presentation.account_recovery.fragment.info_account_recovery

import androidx.lifecycle.LiveData
import javax.inject.Inject
import module.common.core.domain.usecase.GetLanguage
import module.common.reference.domain.usecase.GetContentUrlByKey
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.libraries.datacore.usecase.DataResult

class InfoAccountRecoveryViewModel @Inject constructor(
    private val getLanguage: GetLanguage,
    private val getContentUrlByKey : GetContentUrlByKey
) : BaseCustomerViewModel() {

    internal val webViewUrlState: LiveData<WebViewUrlState> = createMutableLiveData()

    private fun handleFailureData(defaultUrl: String, lang: String) : String {
        return generateUrlWithLang(defaultUrl, lang)
    }

    fun getUrlTnc(urlKey: String, defaultUrl: String) {
        // The language is read once before the request, so the suffix matches the language at call
        // time, not at callback time.
        val lang = getLanguage().value
        getContentUrlByKey.invoke(urlKey,
            {
                when (it) {
                    is DataResult.Success -> {
                        webViewUrlState.setValue(
                            if (it.result.value.isNotEmpty()){
                                WebViewUrlState.DataLoaded(
                                    generateUrlWithLang(it.result.value, lang)
                                )
                            }else {
                                WebViewUrlState.DataLoaded(handleFailureData(defaultUrl, lang))
                            }
                        )
                    }
                    is DataResult.Failure -> {
                        webViewUrlState.setValue(WebViewUrlState.DataLoaded(handleFailureData(defaultUrl, lang)))
                    }
                    else -> {
                    }
                }
            }
        )
    }

    private fun generateUrlWithLang(
        url: String, lang: String
    ) : String {
        // For example, lang "ID" and url "x" give "x?lng=id". Any other lang, including lowercase
        // "id", gives "x?lng=en".
        return if (lang == "ID") url + "?lng=id" else url + "?lng=en"
    }
}
