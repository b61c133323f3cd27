/*
 * Builds javascript: URLs that, once loaded into a page, talk to the native bridge object
 * registered under the name in jsObject. Most of them attach a function to window.androidObj that
 * forwards its arguments to that bridge. The three metadata builders instead read a meta tag at
 * once and push its content to the bridge. WebClient loads these strings into the WebView, and the
 * bridge names they call match the @JavascriptInterface methods of FactoryInternal and
 * FactoryExternal.
 */
package module.libraries.dynamix.action.receiver

class WebReceiver : ReceiverRepository {

    /**
     * Must equal the name under which the bridge object is registered on the WebView, or every
     * generated call fails in the page.
     */
    val jsObject = "javaScriptObj"

    override fun receiveText(): String {
        // Requires window.androidObj to exist already; if it is undefined, the assignment throws
        // and nothing is wired.
        return "javascript: window.androidObj.textToAndroid = function(message) {$jsObject.textFromWeb(message) }"
    }

    override fun showQrScanner(): String {
        return "javascript: window.androidObj.qrScanner = function() {$jsObject.showQrScanner() }"
    }

    override fun showMessage(): String {
        return "javascript: window.androidObj.showMessage = function(message) {$jsObject.showMessage(message) }"
    }

    override fun showConfirmDialog(): String {
        return "javascript: window.androidObj.showConfirm = function() {$jsObject.showConfirm() }"
    }

    override fun showContactChooser(): String {
        return "javascript: window.androidObj.showContact = function() {$jsObject.showContact() }"
    }

    override fun getDetailProfile(): String {
        // The space before the dot is legal JavaScript, so this still calls the bridge's
        // getProfile.
        return "javascript: window.androidObj.getProfile = function() {$jsObject .getProfile() }"
    }

    override fun showUserUpgrade(): String {
        return "javascript: window.androidObj.showEKYC = function() {$jsObject.showEKYC() }"
    }

    override fun getSessionToken(): String {
        return "javascript: window.androidObj.sendToken = function(token) {$jsObject.sendToken(token) }"
    }

    override fun requestInquiry(): String {
        return "javascript: window.androidObj.sendInquiry = function(data) {$jsObject.sendInquiry(data) }"
    }

    override fun getPartnerMetadata(): String {
        // Runs immediately instead of defining a function. The ''+ forces a string, and a page
        // without this named meta tag throws before the bridge is ever called.
        return "javascript:window.$jsObject.getPartnerMetadata(''+document.getElementsByTagName('meta').branero_partner.content);"
    }

    override fun getTitleMetadata(): String {
        return "javascript:window.$jsObject.getTitleMetadata(''+document.getElementsByTagName('meta').branero_title.content);"
    }

    override fun getDescriptionMetadata(): String {
        return "javascript:window.$jsObject.getDescriptionMetadata(''+document.getElementsByTagName('meta').branero_description.content);"
    }


    /**
     * Forwards the page's argument to the bridge's mobileLogin, where FactoryInternal drops a null
     * value.
     */
    override fun mobileLogin(): String {
        return "javascript: window.androidObj.mobileLogin = function(data) {$jsObject.mobileLogin(data) }"
    }
}
