/*
 * A WebView that loads a page in one of two modes, internal or external, and bridges it to native
 * code. The host sets a receiver, then calls loadDynamixInternal or loadDynamixExternal. That call
 * registers a JavaScript interface built from the receiver, installs fresh chrome and page clients
 * that report back through this view's callback methods, and loads the URL. Native code pushes
 * data into the page through the sent* methods, which evaluate script built by WebSender, while
 * progress, errors, loading state and intercepted URLs are forwarded to whichever receivers are
 * set.
 */
package module.libraries.dynamix.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Message
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import module.libraries.dynamix.action.receiver.WebReceiver
import module.libraries.dynamix.action.sender.WebSender
import module.libraries.dynamix.callback.receiver.DynamixReceiverExternal
import module.libraries.dynamix.callback.receiver.DynamixReceiverInternal
import module.libraries.dynamix.callback.receiver.FactoryExternal
import module.libraries.dynamix.callback.receiver.FactoryInternal
import module.libraries.dynamix.callback.sender.DynamicSender
import module.libraries.dynamix.controller.ChromeClient
import module.libraries.dynamix.controller.WebClient
import module.libraries.dynamix.controller.WebViewType

@SuppressLint("SetJavaScriptEnabled")
class DynamixView(context: Context, attributeSet: AttributeSet) :
    WebView(context, attributeSet), ChromeClient.ChromeClientCallback, WebClient.WebClientCallback, DynamicSender {

    /**
     * Either, both or neither may be set; each forwarding callback below calls every one that is
     * non-null.
     */
    private var dynamixReceiverInternal: DynamixReceiverInternal? = null
    private var dynamixReceiverExternal: DynamixReceiverExternal? = null

    /**
     * Kotlin runs initializers in declaration order, so this runs before webSender and webReceiver
     * below are assigned, and initializeWebView must not use them.
     */
    init {
        initializeWebView()
    }

    private val webSender = WebSender()
    private val webReceiver = WebReceiver()

    private fun initializeWebView() {
        clearCache(true)
        clearHistory()
        setupSettingWebview()
        this.isHorizontalScrollBarEnabled = false
        // Remote debugging turns on only when the app is built debuggable; the setting is
        // process-wide and affects every WebView in the app.
        setWebContentsDebuggingEnabled(0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
    }

    private fun setupSettingWebview() {
        this.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            databaseEnabled = true
            builtInZoomControls = false
            // Pages may load file URLs, but the two settings below stop file pages from reading
            // other files or content from other origins.
            allowFileAccess = true
            cacheMode = WebSettings.LOAD_DEFAULT
            setGeolocationEnabled(true)
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            mediaPlaybackRequiresUserGesture = false
            javaScriptCanOpenWindowsAutomatically = true
        }
    }

    private fun safeBrowsing() {
        try {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.START_SAFE_BROWSING)) {
                WebViewCompat.startSafeBrowsing(context) { isSuccess ->
                    if (!isSuccess) dynamixReceiverExternal?.isNotSafeBrowsing()
                }
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }
    /**
     * The receiver is read at the moment this runs, so the matching set call must come before
     * loading; the interface only reaches pages loaded after it is added.
     */
    private fun initializeJsInterface(webViewType: WebViewType) {
        when (webViewType) {
            is WebViewType.Internal -> {
                addJavascriptInterface(
                    FactoryInternal(dynamixReceiverInternal), webReceiver.jsObject
                )
            }
            is WebViewType.External -> {
                addJavascriptInterface(
                    FactoryExternal(dynamixReceiverExternal), webReceiver.jsObject
                )
            }
        }
    }
    fun setDynamixReceiverExternal(dynamixReceiver: DynamixReceiverExternal) {
        dynamixReceiverExternal = dynamixReceiver
    }

    fun setDynamixReceiverInternal(dynamixReceiver: DynamixReceiverInternal) {
        dynamixReceiverInternal = dynamixReceiver
    }
    /**
     * Order matters: the interface and clients must be in place before loadUrl starts the page.
     * Each call adds the interface and new clients again, replacing the earlier ones.
     */
    fun loadDynamixInternal(url: String, header: HashMap<String, String>? = null){
        initializeJsInterface(WebViewType.Internal)
        addWebClient(WebViewType.Internal, header)
        loadUrl(url)
    }
    fun loadDynamixExternal(url: String, header: HashMap<String, String>? = null){
        initializeJsInterface(WebViewType.External)
        addWebClient(WebViewType.External, header)
        loadUrl(url)
    }

    /**
     * Reloads the current URL through loadUrl without the header map, and does nothing when no
     * page has been loaded yet.
     */
    fun refreshDynamix(){
        url?.run { loadUrl(this) }
    }


    /**
     * The script's result is ignored; like any evaluateJavascript call, this must run on the UI
     * thread.
     */
    override fun sentTextToWeb(text: String?) {
        evaluateJavascript(webSender.sentTextToWeb(text), null)
    }

    override fun sentQrToWeb(qr: String) {
        evaluateJavascript(webSender.sentQrToWeb(qr), null)
    }

    override fun sentContactToWeb(contact: String?) {
        evaluateJavascript(webSender.sentContactToWeb(contact), null)
    }

    override fun sentProfileToWeb(profile: String?) {
        evaluateJavascript(webSender.sentProfileToWeb(profile)) { }
    }

    private fun addWebClient(webViewType: WebViewType, header: HashMap<String, String>?) {
        // Internal pages get a one-origin allow list and external ones an empty list; both go to
        // WebClient together with the mode.
        val schemeWhiteList = when(webViewType){
            is WebViewType.Internal -> listOf("https://app.example")
            is WebViewType.External -> listOf()
        }
        webChromeClient = ChromeClient(this)
        webViewClient = WebClient(header, this, schemeWhiteList, webViewType, context)
    }

    override fun onProgressChanged(view: WebView?, progress: Int) {
        dynamixReceiverExternal?.onProgressChanged(progress)
        dynamixReceiverInternal?.onProgressChanged(progress)
    }

    override fun onWebViewRequestToAlert(message: String?) {
        // Do nothing
    }

    override fun onWebViewRequestToImageChooser(fileChooserParams: WebChromeClient.FileChooserParams?) {
        // Do nothing
    }

    override fun onWebViewRequestToPopUp(webView: WebView?, resultMsg: Message?) {
        // Do nothing
    }

    override fun onWebViewErrorGeneral(code: Int, message: String) {
        dynamixReceiverExternal?.onErrorMessage(code, message)
        dynamixReceiverInternal?.onErrorMessage(code, message)
    }

    override fun onWebViewErrorSsl(code: Int) {
        // Do nothing
    }

    override fun onWebViewOpenExternal(url: String) {
        // Do nothing
    }

    /**
     * Only reports the navigation to the receivers; since it returns nothing, any decision about
     * the load is left to WebClient.
     */
    override fun onOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?) {
        dynamixReceiverExternal?.onInterceptUrlLoading(webView, request)
        dynamixReceiverInternal?.onInterceptUrlLoading(webView, request)
    }

    /**
     * Loading state goes to both receivers when both are set, the external one first.
     */
    override fun onWebViewLoading(isLoading: Boolean) {
        dynamixReceiverExternal?.isLoading(isLoading)
        dynamixReceiverInternal?.isLoading(isLoading)
    }

}
