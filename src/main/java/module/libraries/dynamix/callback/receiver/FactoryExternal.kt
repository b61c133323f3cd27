/*
 * Bridge object for external pages that exposes only the three metadata relays to page scripts.
 * Each method forwards the page's string to the receiver, and does nothing when the receiver is
 * null.
 */
package module.libraries.dynamix.callback.receiver

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface

class FactoryExternal(private val dynamixReceiver: DynamixReceiverExternal?) : Repository {

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun getPartnerMetadata(content: String) {
        dynamixReceiver?.getPartnerMetadata(content)
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun getTitleMetadata(content: String) {
        dynamixReceiver?.getTitleMetadata(content)
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun getDescriptionMetadata(content: String) {
        dynamixReceiver?.getDescriptionMetadata(content)
    }

}
