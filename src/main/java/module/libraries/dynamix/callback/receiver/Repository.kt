/*
 * The three meta tag relays that both bridge factories expose to page scripts.
 */
package module.libraries.dynamix.callback.receiver

interface Repository {
    fun getPartnerMetadata(content: String)
    fun getTitleMetadata(content: String)
    fun getDescriptionMetadata(content: String)
}
