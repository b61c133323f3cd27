/*
 * Bridges JavaScript calls from a WebView page to Kotlin lambdas: invoke stores four handlers, and
 * each @JavascriptInterface method forwards its arguments to the matching one. invoke must run
 * before the page calls any method, because the handlers are lateinit and an early call throws
 * UninitializedPropertyAccessException. The overloads let the page leave out trailing arguments,
 * which reach the handler as null.
 */
package module.feature.eclipse.base

import android.webkit.JavascriptInterface

abstract class BaseEclipseWebView {

    private lateinit var invokeLoading: (Boolean) -> Unit
    fun invoke(
        loading: (Boolean) -> Unit,
        bottomSheet: (String, String, String) -> Unit,
        blocking: (String?, String?, String?, String?, String?, String?, String?, String?) -> Unit,
        backAction: (String, String?) -> Unit,
    ) {
        this.invokeLoading = loading
        this.invokeBottomSheet = bottomSheet
        this.invokeBlocking = blocking
        this.invokeBackAction = backAction
    }

    /**
     * WebView calls interface methods on its own background thread, not the main thread, so the
     * loading handler runs there as well.
     */
    @JavascriptInterface
    fun showLoading(isShow: Boolean) = invokeLoading(isShow)

    private lateinit var invokeBottomSheet: (String, String, String) -> Unit
    @JavascriptInterface
    fun showBottomSheet(illustration: String, title: String, desc: String) =
        invokeBottomSheet(illustration, title, desc)

    private lateinit var invokeBlocking: (
        String?, String?, String?,
        String?, String?,
        String?, String?, String?,
    ) -> Unit
    @JavascriptInterface
    fun showBlocking(
        illustration: String,
        title: String,
        desc: String,
        primaryButtonText: String,
        primaryButtonActionUrl: String,
        secondaryButtonText: String,
        secondaryButtonActionUrl: String,
        closeButtonActionUrl: String,
    ) = invokeBlocking(
        illustration,
        title,
        desc,
        primaryButtonText,
        primaryButtonActionUrl,
        secondaryButtonText,
        secondaryButtonActionUrl,
        closeButtonActionUrl,
    )

    /**
     * Chosen when the page passes five arguments; the secondary button text, the secondary URL and
     * the close URL are passed as null.
     */
    @JavascriptInterface
    fun showBlocking(
        illustration: String,
        title: String,
        desc: String,
        primaryButtonText: String,
        primaryButtonActionUrl: String,
    ) = invokeBlocking(
        illustration,
        title,
        desc,
        primaryButtonText,
        primaryButtonActionUrl,
        null,
        null,
        null,
    )

    private lateinit var invokeBackAction: (String, String?) -> Unit
    @JavascriptInterface
    fun setBackAction(
        type: String,
        href: String,
    ) = invokeBackAction(type, href)

    /**
     * One-argument form for the page; href reaches the handler as null.
     */
    @JavascriptInterface
    fun setBackAction(
        type: String,
    ) = invokeBackAction(type, null)

    /**
     * Returns a fixed placeholder token.
     */
    @JavascriptInterface
    fun getToken() = "Test"
}
