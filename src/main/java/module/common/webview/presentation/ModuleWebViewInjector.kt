/*
 * Registers singleton bindings that tie two web view activities to their module types, plus one
 * deep link handler for three paths. The handler reads the deep link's query values. The old and
 * internal paths build a URL and pass it to navigateWebview, which opens the generic web view only
 * for matching hosts. External URLs open in a Custom Tab instead, and launch failures are logged
 * rather than thrown.
 */
package module.common.webview.presentation

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.deeplink.Navigator
import module.corecustomer.customerhub.feature.GenericWebViewModule
import module.corecustomer.customerhub.feature.StaticWebViewModule
import timber.log.Timber

@Module
internal object ModuleWebViewInjector {

    const val INTERNAL_PATH = "/applink/webview/internal"
    const val EXTERNAL_PATH = "/applink/webview/external"
    const val OLD_PATH = "/home/web"

    @Provides
    @Singleton
    fun provideWebViewActivity() = StaticWebViewModule(
        StaticWebViewActivity::class
    )

    @Provides
    @Singleton
    fun provideGenericWebView() = GenericWebViewModule(
        GenericWebViewActivity::class
    )

    @Provides
    @Singleton
    fun provideWebviewDeeplink(
        genericWebViewModule: GenericWebViewModule
    ) = GenericWebViewModule.DeepLink(listOf(OLD_PATH, INTERNAL_PATH, EXTERNAL_PATH)) { data, navigator ->

        when (data.path) {
            // A single link on this path can trigger both the in-app redirect and the Custom Tab
            // redirect, if both query values are present.
            OLD_PATH -> {
                if ((data.queries["userID"] as? String).isNullOrEmpty().not()) {
                    (data.queries["userID"] as? String)?.let { userID ->
                        (data.queries["redirectUrlInternal"] as? String)?.plus("&userID=$userID")
                    }
                } else {
                    data.queries["redirectUrlInternal"] as? String
                }?.let {
                    navigateWebview(it, navigator, genericWebViewModule)
                }

                (data.queries["redirectUrlExternal"] as? String)?.let {
                    try {
                        val customTabsIntent = CustomTabsIntent.Builder().build()
                        // Assigning the flags replaces any flags already set on the intent.
                        // NEW_TASK lets the launch start from a context that is not an activity.
                        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        customTabsIntent.launchUrl(navigator.context, Uri.parse(it.formatUrl()))
                    }catch (exception: Exception){
                        Timber.tag("error_webview_redirectUrlExternal").e("$it ${exception.localizedMessage}")
                    }
                }
            }

            INTERNAL_PATH -> {
                if ((data.queries["userID"] as? String).isNullOrEmpty().not()) {
                    (data.queries["userID"] as? String)?.let { userID ->
                        (data.queries["url"] as? String)?.plus("&userID=$userID")
                    }
                } else {
                    data.queries["url"] as? String
                }?.let {
                    navigateWebview(it, navigator, genericWebViewModule)
                }
            }

            EXTERNAL_PATH -> {
                (data.queries["url"] as? String)?.let {
                    try {
                        val customTabsIntent = CustomTabsIntent.Builder().build()
                        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        customTabsIntent.launchUrl(navigator.context, Uri.parse(it.formatUrl()))
                    }catch (exception: Exception){
                        Timber.tag("error_webview").e(exception.localizedMessage.toString())
                    }
                }
            }
        }
    }

    private fun String.formatUrl(): String{
        val needsFormat = this.startsWith("www")
        return if (needsFormat) "https://$this" else this
    }

    private fun navigateWebview(
        it: String,
        navigator: Navigator,
        genericWebView: GenericWebViewModule
    ) {
        // A URL with no host fails both checks, so it is dropped without notice, like any other
        // non-matching host.
        val uri = Uri.parse(it)
        // Only links on the app's own web hosts are opened in the in-app web view
        val isNeedToHandleNative = listOf("wallet-id.example", "wallet-com.example")
                .any { h -> uri.host == h || uri.host?.endsWith(".$h") == true }

        if (isNeedToHandleNative) {
            navigator.navigateTo(
                genericWebView,
                GenericWebViewModule.Payload(
                    title = "",
                    url = it
                )
            )
            Log.d("ModuleWebViewInjector", "URI = $uri")
        }
    }
}
