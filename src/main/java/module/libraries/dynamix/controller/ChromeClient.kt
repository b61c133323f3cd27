/*
 * Chrome client that passes file-chooser, progress, pop-up and alert events from the WebView to a
 * ChromeClientCallback. It refuses every geolocation and permission request. The pending
 * file-chooser callback is held in one field, so each new chooser request first releases the
 * previous one. Progress reaches the callback twice: as the raw number and as a loading flag
 * derived from it.
 */
package module.libraries.dynamix.controller

import android.net.Uri
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class ChromeClient(private var controllerWebClientCallback: ChromeClientCallback?) :
    WebChromeClient() {

    /**
     * These bounds match the 0 to 100 range that WebView reports as progress.
     */
    companion object {
        const val START_LOADING = 0
        const val FINISH_LOADING = 100
    }

    /**
     * At most one chooser result is outstanding at a time; it is replaced on each new request.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        view: WebView,
        filePath: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // With no callback set, it returns false so the WebView applies its default handling, and
        // no chooser result is stored.
        val handler = controllerWebClientCallback ?: return false
        // Answers any still-pending chooser with null before replacing it, so the earlier page
        // request is resolved as cancelled.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = filePath
        handler.onWebViewRequestToImageChooser(fileChooserParams)
        // Returning true tells WebView that filePath will be answered later.
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        controllerWebClientCallback?.onProgressChanged(view, newProgress)
        // Loading is true only strictly between the bounds. For example, 0 gives false, 45 gives
        // true and 100 gives false.
        controllerWebClientCallback?.onWebViewLoading(newProgress > START_LOADING && newProgress != FINISH_LOADING)
        super.onProgressChanged(view, newProgress)
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // Only dialog windows go to the host. Other window requests return false, so no new window
        // is opened.
        if (isDialog) {
            controllerWebClientCallback?.onWebViewRequestToPopUp(view, resultMsg)
            return true
        }
        return false
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // A null or blank message falls back to WebView's own alert. Otherwise the JsResult is
        // cancelled so the page script can continue, and the host shows the message.
        return if (message.isNullOrBlank()) false else {
            result?.cancel()
            controllerWebClientCallback?.onWebViewRequestToAlert(message)
            true
        }
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        super.onGeolocationPermissionsShowPrompt(origin, callback)
        // The prompt is always answered with a denial that is not remembered, so the page is asked
        // again on its next attempt.
        callback?.invoke(origin, false, false)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Every camera, microphone or other resource request from the page is denied.
        request?.deny()
    }

    interface ChromeClientCallback {
        fun onWebViewRequestToImageChooser(fileChooserParams: FileChooserParams?)
        fun onWebViewRequestToPopUp(webView: WebView?, message: Message?)
        fun onWebViewRequestToAlert(message: String?)
        fun onProgressChanged(view: WebView?, newProgress: Int)
        fun onWebViewLoading(isLoading: Boolean)
    }
}
