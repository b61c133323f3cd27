/*
 * Writes info and error events to Firestore, one document per event under a collection named from
 * logPath and the user id. The user id and the signer are functions called at write time. A copied
 * attribute map is merged into every record.
 */
package module.libraries.logging.log

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import module.libraries.logging.analytic.AnalyticEvent
import java.util.HashMap

class RemoteLogger(private val logPath: String) : BaseLogger {

    companion object {
        const val CACHE_SIZE: Long = 2 * 1024 * 1024
        private const val PRIORITY_INFO: String = "Information"
        private const val PRIORITY_ERROR: String = "Error"
    }

    /**
     * Turns on offline persistence with a 2 * 1024 * 1024 = 2,097,152 byte cache, applied when the
     * logger is built.
     */
    private val storeSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).setCacheSizeBytes(CACHE_SIZE).build()

    private val database: FirebaseFirestore = FirebaseFirestore.getInstance().apply {
        this.firestoreSettings = storeSettings
    }

    private var userId: (() -> String)? = null

    private var userAttributes: HashMap<String, Any> = hashMapOf()

    private var signature: ((String) -> String)? = null

    override fun setSignature(signature: (String) -> String) {
        this.signature = signature
    }

    override fun setUserId(userId: () -> String) {
        this.userId = userId
    }

    override fun setUserAttribute(attr: HashMap<String, Any>) {
        // Copies attr, so later caller changes do not reach logged records.
        userAttributes = hashMapOf<String, Any>().apply { putAll(attr) }
    }

    override fun putInfoLog(event: AnalyticEvent) {
        this.putLog(event, PRIORITY_INFO)
    }

    override fun putErrorLog(event: AnalyticEvent) {
        this.putLog(event, PRIORITY_ERROR)
    }

    private fun putLog(event: AnalyticEvent, priority: String) {
        val userId = this.userId?.invoke()
        // A missing or empty id drops the event without writing.
        if (userId.isNullOrEmpty()) {
            return
        }

        val timestamp = System.currentTimeMillis().toString()
        val data: HashMap<String, Any?> = hashMapOf()
        data.putAll(event.properties)
        // Attributes go in after event properties, so they win on a key clash. The signature and
        // priority keys then override both.
        data.putAll(userAttributes)
        // The stored value is null when no signer is set. The signer's input joins timestamp and
        // id, so "123" and "u1" give "123u1".
        data["signature"] = this.signature?.invoke(timestamp + userId)
        data["priority"] = priority

        // The document id is the millisecond timestamp, so a second write in the same millisecond
        // replaces the first.
        this.database.collection("$logPath/${userId}").document(timestamp).set(data)
    }

    override fun isLoggable(): Boolean = true
}
