/*
 * Eclipse web view fragment that adds session and user details to its URL before loading it.
 */
package module.common.webview.presentation

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import module.common.core.domain.usecase.GetLanguage
import module.common.core.domain.usecase.GetToken
import module.corecustomer.basedata.AppVersion
import module.corecustomer.basepresentation.addUriQueryParam
import module.feature.eclipse.base.BaseEclipseWebViewFragment
import module.feature.eclipse.databinding.FragmentEclipseWebViewBinding
import module.feature.user.domain.usecase.GetUserDataLocal

@AndroidEntryPoint(BaseEclipseWebViewFragment::class)
class CustomerEclipseFragment : Hilt_CustomerEclipseFragment() {

    companion object {
        const val BRANERO_APPLINK_HOME =
            "https://www.wallet.example/applink/webview/external?url=walletapp://wallet.example/applink/aci/dashboard"

        const val DEBUG_TAG = "eclipse"
    }

    @Inject
    @AppVersion
    lateinit var appVersion: String

    @Inject
    lateinit var getUserDataLocal: GetUserDataLocal

    @Inject
    lateinit var getToken: GetToken

    @Inject
    lateinit var getLanguage: GetLanguage

    /**
     * Adds token only when the text token appears nowhere in the URL. It then always appends the
     * language lowercased in the default locale, the app version, uuid, the Sharia flag and
     * user_status.
     */
    fun modifyUrlBeforeLoad(url: String): String {
        val userData = getUserDataLocal()
        var modifyUrl = url
        if("token" !in url){
            modifyUrl = modifyUrl.addUriQueryParam("token" to getToken().token)
        }

        val serviceData = userData.serviceType
        // Only a service type of exactly FULL_SERVICE maps to full; any other value, including a
        // different letter case, maps to basic.
        val service = if(serviceData.type == "FULL_SERVICE") "full" else "basic"

        modifyUrl = modifyUrl.addUriQueryParam(
            ("lng" to getLanguage().value.lowercase(Locale.getDefault())),
            ("ver" to appVersion),
            ("uuid" to userData.uuid),
            ("is_syariah" to userData.isSharia.toString()),
            ("user_status" to service)
        )
        return modifyUrl
    }

    override fun initializeView(binding: FragmentEclipseWebViewBinding) {
        super.initializeView(binding)
        // Nothing is loaded when urlWebView is null; otherwise the decorated URL is loaded after
        // the base setup.
        urlWebView?.let {
            binding.webviewPage.loadUrl(modifyUrlBeforeLoad(it))
        }
    }
}
