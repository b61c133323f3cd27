/*
 * Immutable destination user summary with a sharia flag; INIT fills every string with empty text
 * and sets sharia to false.
 */
package module.feature.user.domain.model

data class DestinationUserData(
    val name: String,
    val msisdn: String,
    val photo: String,
    val type: String,
    val sharia: Boolean
) {
    companion object {
        val INIT = DestinationUserData("", "", "", "",false)
    }
}
