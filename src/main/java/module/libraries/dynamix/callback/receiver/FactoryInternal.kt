/*
 * Bridge object for trusted internal pages. It exposes the metadata relays plus every action in
 * RepositoryInternal to scripts that WebReceiver wires up. Each method forwards to
 * DynamixReceiverInternal and does nothing when the receiver is null. Several methods are renamed
 * on the way: textFromWeb goes to onMessage, showEKYC to requestEKYCState, sendToken to getToken
 * and sendInquiry to requestInquiry. Calls arrive on a WebView background thread, so receiver code
 * that touches UI must move to the main thread itself.
 */
package module.libraries.dynamix.callback.receiver

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface

/**
 * Implements both interfaces so that a single registered object serves the action scripts and the
 * metadata scripts.
 */
class FactoryInternal(private val dynamixReceiver: DynamixReceiverInternal?) :
    RepositoryInternal, Repository {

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

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun getProfile() {
        dynamixReceiver?.getProfile()
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun showContact() {
        dynamixReceiver?.showContact()
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun showConfirm() {
        dynamixReceiver?.showConfirm()
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun showMessage(message: String) {
        dynamixReceiver?.showMessage(message)
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun showImageChooser() {
        // Forwards the page's request to the receiver's showImageChooser.
        dynamixReceiver?.showImageChooser()
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun showQrScanner() {
        dynamixReceiver?.showQrScanner()
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun textFromWeb(message: String) {
        // Page text arrives here through androidObj.textToAndroid and reaches the receiver as
        // onMessage.
        dynamixReceiver?.onMessage(message)
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun showEKYC() {
        // The page's showEKYC call maps to requestEKYCState, so the receiver decides what state to
        // report back.
        dynamixReceiver?.requestEKYCState()
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun sendToken(token: String) {
        // The token string is passed through unchanged and unchecked.
        dynamixReceiver?.getToken(token)
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun sendInquiry(data: String?) {
        // Unlike mobileLogin, a null inquiry payload is still forwarded to the receiver.
        dynamixReceiver?.requestInquiry(data)
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    override fun mobileLogin(partnerId: String?) {
        // A null partnerId is dropped here, so the receiver's mobileLogin is never called with
        // null from this bridge.
        partnerId?.let { dynamixReceiver?.mobileLogin(it) }
    }
}
