/*
 * Mirrors SenderRepository's four payloads but returns nothing, so an implementer must deliver the
 * data itself.
 */
package module.libraries.dynamix.callback.sender

interface DynamicSender {
    fun sentQrToWeb(qr: String)
    fun sentTextToWeb(text: String?)
    fun sentContactToWeb(contact: String?)
    fun sentProfileToWeb(profile: String?)
}
