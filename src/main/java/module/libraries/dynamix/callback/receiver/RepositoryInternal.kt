/*
 * Action methods that page scripts call on the internal bridge. Each one except showImageChooser
 * is a target of a WebReceiver script.
 */
package module.libraries.dynamix.callback.receiver

interface RepositoryInternal {
    fun textFromWeb(message: String)
    fun showQrScanner()
    fun showMessage(message: String)
    fun showConfirm()
    fun showContact()
    fun getProfile()
    fun showEKYC()
    fun sendToken(token: String)
    fun sendInquiry(data: String?)
    fun mobileLogin(partnerId: String?)
    fun showImageChooser()
}
