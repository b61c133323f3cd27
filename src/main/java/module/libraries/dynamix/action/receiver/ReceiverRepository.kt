/*
 * Declares builders of javascript: URL strings that WebClient loads into the page. Each method
 * returns script text and runs nothing itself.
 */
package module.libraries.dynamix.action.receiver

interface ReceiverRepository {
    fun receiveText(): String
    fun showQrScanner(): String
    fun showMessage(): String
    fun showConfirmDialog(): String
    fun showContactChooser(): String
    fun getDetailProfile(): String
    fun showUserUpgrade(): String
    fun getSessionToken(): String

    fun requestInquiry(): String
    fun getPartnerMetadata(): String
    fun getTitleMetadata(): String
    fun getDescriptionMetadata(): String
    fun mobileLogin(): String
}
