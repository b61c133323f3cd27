/*
 * Declares builders of javascript: URLs that hand one kind of native data to a page function.
 */
package module.libraries.dynamix.action.sender

interface SenderRepository {
    fun sentQrToWeb(qr: String): String
    fun sentTextToWeb(text: String?): String
    fun sentContactToWeb(contact: String?): String
    fun sentProfileToWeb(profile: String?): String

}
