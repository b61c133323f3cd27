/*
 * Holds an id, reason, status, token and URL for a sharia record. INIT supplies a default with id
 * "-1" and inactive status.
 */
package module.feature.user.domain.model

data class ShariaData(
    val id: String,
    val reason: String,
    val status: ShariaState,
    val token: String,
    val urlSharia: String,
){
    companion object{
        val INIT = ShariaData(
            id = "-1",
            reason = "",
            status = ShariaState.ShariaInactive,
            token = "",
            urlSharia = ""
        )
    }
}
