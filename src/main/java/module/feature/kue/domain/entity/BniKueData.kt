/*
 * Holds a server URL, client ID and key; isLive defaults to true.
 */
package module.feature.kue.domain.entity

data class BniKueData(
    val isLive: Boolean = true,
    val bniUrlServer: String = "https://api.bni.co.id",
    val bniClientId: String = "YOUR_BNI_CLIENT_ID",
    val bniClientKey: String = "YOUR_BNI_CLIENT_KEY",
)
