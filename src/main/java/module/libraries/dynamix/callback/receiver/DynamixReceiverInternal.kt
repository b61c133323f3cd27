/*
 * Adds the page-triggered actions that FactoryInternal relays, such as dialogs, scanners,
 * contacts, profile, token, inquiry and login requests.
 */
package module.libraries.dynamix.callback.receiver

interface DynamixReceiverInternal : DynamixReceiverExternal {
    fun onMessage(message: String)
    fun getToken(token: String)
    fun getProfile()
    fun showImageChooser()
    fun showQrScanner()
    fun showMessage(message: String)
    fun showConfirm()
    fun showContact()
    fun requestEKYCState()
    fun requestInquiry(data : String?)
    fun mobileLogin(partnerId: String?)

}
