/*
 * WebViewClient that controls navigation, reports main-frame errors, serves cached assets and
 * injects bridge scripts into pages. Every navigation first goes to the callback and
 * OpenSchemeHelper. Only http and https URLs on a host in hostList are reloaded here with the
 * optional header map. On each resource load it injects WebReceiver scripts chosen by webViewType,
 * where Internal pages must also be on a listed host. Requests are offered to WebResourceHelper
 * first and reach the network only when it returns null.
 */
package module.libraries.dynamix.controller

import android.content.Context
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi

import module.libraries.dynamix.action.receiver.WebReceiver
import module.libraries.dynamix.helper.OpenSchemeHelper
import module.libraries.dynamix.helper.WebResourceHelper

/**
 * header may be null, in which case listed hosts are loaded without extra headers. Entries in
 * hostList may be full URLs or bare host names.
 */
class WebClient(
    private val header: HashMap<String, String>?,
    private val webClientCallback: WebClientCallback,
    private val hostList: List<String>,
    private val webViewType: WebViewType,
    private val context: Context
) : WebViewClient() {

    private val webReceiver = WebReceiver()
    /**
     * Built from the app's assets, so cached responses come from files packaged with the app.
     */
    private val webResourceHelper = WebResourceHelper(context.assets)

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Both of these see every navigation, including non-web schemes, before any filtering.
        webClientCallback.onOverrideUrlLoading(view, request)
        OpenSchemeHelper.action(request?.url.toString(), view, context)
        val scheme = request?.url?.scheme
        // Any scheme other than http or https is consumed. For example, tel:123 returns true and
        // the WebView does not load it.
        if (scheme != "http" && scheme != "https") return true
        // A web URL whose host is not in hostList returns false. WebView then loads it itself,
        // without the header map.
        if (!isValidHost(request?.url.toString())) return false
        header?.let {
            view?.loadUrl(request?.url.toString(), it)
        } ?: view?.loadUrl(request?.url.toString())
        return true
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {

        // Only main-frame failures with one of these five codes reach the callback, and -2 is the
        // fallback when error is null. Sub-resource errors and other codes get default handling.
        if (request?.isForMainFrame == true && listOf(-2, -12, -8, -6, -11).contains(error?.errorCode)) {
            webClientCallback.onWebViewErrorGeneral(error?.errorCode ?: -2, error?.description.toString())
        } else {
            super.onReceivedError(view, request, error)
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        // Injection runs on every resource load, before the host check, so the bridge wiring is
        // reapplied many times for each page.
        injectJsCommands(view)
        if (isValidHost(url)) {
            super.onLoadResource(view, url)
        }

    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // A non-null response from the asset helper is served instead of a network request.
        val response = request?.let {
            webResourceHelper.isContainCacheAsset(it)
        }
        return response ?: super.shouldInterceptRequest(view, request)
    }

    private fun injectJsCommands(view: WebView?) {
        when (webViewType) {
            // Internal pages get the full script set only while the current page's host is listed.
            // External pages get the metadata scripts on any host.
            WebViewType.Internal -> if (isValidHost(view?.url)) loadUrlInternal(view)
            WebViewType.External -> loadUrlExternal(view)
            else -> Unit
        }
    }

    private fun loadUrlInternal(view: WebView?) {
        if (view == null) return
        with(webReceiver) {
            // Each loadUrl runs one javascript: URL in the current page; all thirteen run on every
            // call.
            view.loadUrl(receiveText())
            view.loadUrl(showQrScanner())
            view.loadUrl(showMessage())
            view.loadUrl(showConfirmDialog())
            view.loadUrl(showContactChooser())
            view.loadUrl(getDetailProfile())
            view.loadUrl(showUserUpgrade())
            view.loadUrl(getSessionToken())
            view.loadUrl(getPartnerMetadata())
            view.loadUrl(getTitleMetadata())
            view.loadUrl(getDescriptionMetadata())
            view.loadUrl(mobileLogin())
            view.loadUrl(requestInquiry())
        }
    }


    /**
     * External pages get only the three metadata scripts, so they reach no action methods.
     */
    private fun loadUrlExternal(view: WebView?) {
        if (view == null) return
        with(webReceiver) {
            view.loadUrl(getPartnerMetadata())
            view.loadUrl(getTitleMetadata())
            view.loadUrl(getDescriptionMetadata())
        }
    }

    private fun isValidHost(url: String?): Boolean {
        return if (url.isNullOrBlank()) false else {
            url.let {
                Uri.parse(it).host?.let { h ->
                    hostList.any { entry -> (Uri.parse(entry).host ?: entry) == h }
                } ?: run {
                    false
                }
            }
        }
    }

    /**
     * Of these, WebClient itself invokes only onOverrideUrlLoading and onWebViewErrorGeneral.
     */
    interface WebClientCallback {
        fun onWebViewOpenExternal(url: String)
        fun onWebViewErrorGeneral(code: Int, message: String)
        fun onWebViewErrorSsl(code: Int)
        fun onOverrideUrlLoading(view: WebView?, request: WebResourceRequest?)
    }

}
