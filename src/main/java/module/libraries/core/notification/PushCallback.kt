/*
 * Receives push data maps; GetPushData implements it to feed its flow.
 */
package module.libraries.core.notification

interface PushCallback {
    @Throws(InterruptedException::class)
    fun onDataReceived(data: Map<String, String>)
}
