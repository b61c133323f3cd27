/*
 * Builds the URL a customer webview loads by adding token, language, version and user query
 * parameters taken from injected use cases, and lets a caller decide which content URLs are
 * intercepted. These overrides are hooks of the base webview fragment, and onUrlChangeCallback
 * stores the callback that interceptContentUrl consults.
 */
package module.corecustomer.basepresentation

import android.net.Uri
import javax.inject.Inject
import module.common.core.domain.usecase.GetLanguage
import module.common.core.domain.usecase.GetToken
import module.corecustomer.basedata.AppVersion
import module.feature.user.domain.usecase.GetUserDataLocal

abstract class BaseCustomerWebviewFragment<Router : CustomerRouter> : BaseWebviewFragment<Router>() {

    @Inject
    lateinit var getLanguage: GetLanguage

    @Inject
    lateinit var getUserDataLocal: GetUserDataLocal

    @Inject
    lateinit var getToken: GetToken

    @Inject
    @AppVersion
    lateinit var appVersion: String

    private var onUrlChange: ((String) -> Boolean)? = null

    override fun modifyUrlBeforeLoad(url: String): String {
        val userData = getUserDataLocal()
        var modifiedUrl = url
        // This is a plain substring match over the whole URL, so "token" anywhere in it, even in
        // the path, skips adding the token parameter.
        if (!modifiedUrl.contains("token")) {
            modifiedUrl = modifiedUrl.addUriQueryParam("token" to getToken().token)
        }

        // For example, a serviceType of FULL_SERVICE gives user_status=full, and any other type
        // gives basic.
        modifiedUrl = modifiedUrl.addUriQueryParam(
            "lng" to getLanguage.invoke().value.lowercase(),
            "ver" to appVersion,
            "uuid" to userData.uuid,
            "is_syariah" to userData.isSharia.toString(),
            "user_status" to if (userData.serviceType.type == "FULL_SERVICE") "full" else "basic"
        )

        return modifiedUrl
    }

    override fun addLanguageUrlQueryString(url: String): String {

        return url.addUriQueryParam(
            "lng" to getLanguage.invoke().value.lowercase()
        )
    }

    fun onUrlChangeCallback(callback: (url: String) -> Boolean) {
        onUrlChange = callback
    }

    override fun interceptContentUrl(contentUrl: Uri): Boolean {
        // With no callback registered, every URL returns false.
        return onUrlChange?.invoke(contentUrl.toString()) ?: false
    }
}
