/*
 * Derives a stable per-user id and decodes key strings, using Android Base64 throughout.
 */
package observers

import android.content.Context
import android.util.Base64
import java.util.UUID

object UuidHelper {

    /**
     * The id is a name-based UUID of clientUserKey, Base64 encoded and stored under key_uuid, so
     * the same key always yields the same id. Base64.DEFAULT leaves a trailing newline in the
     * stored string.
     */
    fun getOrCreateUuid(context: Context, clientUserKey: String): String {

        val prefs = context.getSharedPreferences("XxXxXxX", Context.MODE_PRIVATE)
        var existingUuidDemographicKey = prefs.getString("key_uuid", null)

        val prefsXxXxXxX = context.getSharedPreferences("XxXxXxX", Context.MODE_PRIVATE)
        var uuid = prefsXxXxXxX.getString("key_uuid", null)

        if((existingUuidDemographicKey != clientUserKey) || (uuid == null || uuid.trim().isEmpty())) {
            val uuidFactory = UUID.nameUUIDFromBytes(clientUserKey.toByteArray()).toString()
            uuid = Base64.encode(uuidFactory.toByteArray(), Base64.DEFAULT).toString(Charsets.UTF_8)
            prefsXxXxXxX.edit().apply {
                putString("key_uuid", uuid)
                apply()
            }
        }

        return uuid

    }

    /**
     * Decodes Base64 text as UTF-8 and splits it on newlines, so a trailing newline yields an
     * empty last element.
     */
    fun splitDecodedKeys(encodedPart: String) : List<String> =
        Base64.decode(encodedPart, Base64.DEFAULT).toString(Charsets.UTF_8).split("\n")


}
