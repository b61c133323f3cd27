/*
 * Entry points for a push message payload and for a refreshed token.
 */
package module.libraries.core.notification

interface Push {
    @Throws(InterruptedException::class)
    fun onMessageReceive(data: Map<String, String>)
    fun onNewToken(token: String)
}
