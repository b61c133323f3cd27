/*
 * Callbacks a host implements to hear page progress, loading, errors, blocked browsing,
 * intercepted navigation and the three meta tag values relayed from the page.
 */
package module.libraries.dynamix.callback.receiver

import android.webkit.WebResourceRequest
import android.webkit.WebView

interface DynamixReceiverExternal {
    fun onProgressChanged(progress: Int)
    fun onInterceptUrlLoading(view: WebView?, request: WebResourceRequest?)
    fun onErrorMessage(errorCode: Int, message: String)
    fun isNotSafeBrowsing()
    fun isLoading(loading: Boolean)
    fun getPartnerMetadata(content: String)
    fun getTitleMetadata(content: String)
    fun getDescriptionMetadata(content: String)

}
