/*
 * Base activity that hosts a web view fragment under a toolbar and intercepts URL changes to
 * handle them natively. Subclasses supply the fragment; initializeView adds it to the layout, and
 * genericWebViewEnable then wires its URL-change and title callbacks to this activity. onUrlChange
 * tests each URL against an ordered list of cases: map links, app-scheme links, refresh and exit
 * keywords, dial and email links, and known site hosts. Depending on the match it opens another
 * app, dials, restarts at the splash screen, hands off to the deep link navigator or finishes.
 */
package module.common.webview.presentation

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import javax.inject.Inject

import module.common.webview.presentation.databinding.ActivityStaticWebviewBinding
import module.corecustomer.basepresentation.BaseCustomerToolbarActivity
import module.corecustomer.basepresentation.deeplink.DeepLinkNavigator
import module.corecustomer.basepresentation.webview.GenericCustomerWebViewFragment
import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.SplashModule
import module.libraries.widget.toolbar.WidgetAppToolbar

import timber.log.Timber

abstract class BaseCustomerWebViewActivity : BaseCustomerToolbarActivity<ActivityStaticWebviewBinding>() {

    abstract val fragment: GenericCustomerWebViewFragment

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    @Inject
    lateinit var splashModule: SplashModule

    /**
     * Host prefixes are matched with a case-insensitive contains, so they count anywhere in the
     * URL, not only at its start.
     */
    val BASE_PATH_HTTPS = "https://wallet.example"

    val BASE_PATH_HTTPS_WWW = "https://www.wallet.example"

    val BASE_PATH_HTTP = "http://wallet.example"

    val BASE_PATH_BRANERO = "walletapp://wallet.example"

    val BASE_PATH_BRANERO_DEV = "https://cdn-dev.wallet.example"

    override fun bindLayout() = ActivityStaticWebviewBinding.inflate(layoutInflater)

    override val appBarLayout: WidgetAppToolbar get() = viewBinding.areaAppBarLayout

    override val supportActionToolbar: Toolbar get() = viewBinding.toolbarSupport

    override fun initializeView(binding: ActivityStaticWebviewBinding) {
        super.initializeView(binding)
        setSupportActionBar(viewBinding.toolbarSupport)
        // Adds the subclass fragment to the R.id.fragment container with an empty tag.
        supportFragmentManager.beginTransaction().add(R.id.fragment, fragment, "").commit()
    }

    protected fun setTitleActivity(title: String) {
        this.setTitle(title)
    }

    /**
     * A blank title lets the page's own title become the activity title; with a non-blank one the
     * page title only reaches the log.
     */
    protected fun genericWebViewEnable(title: String, exitOnDeeplink: Boolean) {
        enableHomeDisplay()
        fragment.onUrlChangeCallback { onUrlChange(it, exitOnDeeplink) }
        fragment.onReceiveTitle {
            Timber.d("Got webview Title = $it")
            if (title.isBlank()) this.title = it
        }
    }

    private fun enableHomeDisplay() {
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Returns true when this method has dealt with the URL, and false when no case applies or a
     * known-host URL has no deep link.
     */
    protected open fun onUrlChange(url: String, exitOnDeeplink: Boolean): Boolean = with(url) {
        val uri = Uri.parse(url)
        when {
            uri.scheme?.equals("geo", true) == true -> openExternalContent(url)
            // Checked before the known-host case, so walletapp-scheme links go to an external app
            // rather than to the deep link navigator.
            Uri.parse(url).scheme?.contains("walletapp") == true -> {
                openExternalContent(url)
                if (exitOnDeeplink) finish()
            }
            // Keyword matches are case-insensitive substring checks: any URL containing refresh
            // clears the task and restarts at the splash screen with the dashboard payload.
            this.contains("refresh", true) -> {
                finishAffinity()
                Timber.tag("finish_affinity").d("CoreCustomer - Base Customer Webview finish affinity")
                navigateTo(splashModule, SplashModule.Data(HomeModule.Payload.Dashboard))
            }
            this.contains("exit", true) -> finish()
            this.contains("tel:") -> startActivity(
                Intent(Intent.ACTION_DIAL)
                    .also { it.data = uri }
            )
            this.contains("mailto:") -> {
                val intentEmail =
                    Intent(Intent.ACTION_SENDTO, uri) // ini akan melakukan reroute ke default aplikasi email pengguna
                startActivity(
                    Intent.createChooser(
                        intentEmail,
                        "Send email..."
                    )
                )
            }
            (this.contains(BASE_PATH_HTTP, true) ||
                    this.contains(BASE_PATH_HTTPS, true) ||
                    this.contains(BASE_PATH_BRANERO, true) ||
                    this.contains(BASE_PATH_BRANERO_DEV, true) ||
                    this.contains(BASE_PATH_HTTPS_WWW, true)
                    ) -> {
                if (deepLinkNavigator.isDeepLinkAvailable(url)) {
                    deepLinkNavigator.navigateToDeepLink(url)
                    finish()
                } else {
                    return false
                }
            }
            else -> return false
        }
        true
    }

    /**
     * A failure to start the view intent, such as a URL no installed app can handle, shows a toast
     * instead of crashing.
     */
    private fun openExternalContent(url: String) {
        try {
            val webpage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, "Invalid URL", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
