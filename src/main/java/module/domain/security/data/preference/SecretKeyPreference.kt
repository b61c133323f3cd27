/*
 * Keeps the three key-agreement parts in SecuredPreference under fixed names and caches each in a
 * volatile field. A getter reads the preference only while its cached value is blank, so a blank
 * part is read again on every access. A setter updates the cache first, then writes the
 * preference, blocking the calling thread on the IO dispatcher until that write finishes.
 */
package module.domain.security.data.preference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import module.domain.security.domain.model.SecurityKey
import module.libraries.coresec.preference.SecuredPreference

/**
 * Preference names for the three parts; renaming them makes values saved under the old names
 * unreachable.
 */
private const val SECRET_KEY_1 = "keyX1"
private const val SECRET_KEY_2 = "keyX2"
private const val SECRET_KEY_3 = "keyX3"

internal class SecretKeyPreference(
    private val prefs: SecuredPreference
) : SecurityKey {

    // Each value is read from the preferences only while the cached one is blank
    @Volatile
    override var keyAgreementFirst: String = ""
        get() {
            if (field.isBlank()) {
                field = prefs.getString(SECRET_KEY_1)
            }

            return field
        }
        set(value) {
            field = value
            runBlocking(Dispatchers.IO) { prefs.set(SECRET_KEY_1, field) }
        }

    @Volatile
    override var keyAgreementSecond: String = ""
        get() {
            if (field.isBlank()) {
                field = prefs.getString(SECRET_KEY_2)
            }

            return field
        }
        set(value) {
            field = value
            runBlocking(Dispatchers.IO) { prefs.set(SECRET_KEY_2, field) }
        }

    @Volatile
    override var keyAgreementThird: String = ""
        get() {
            if (field.isBlank()) {
                field = prefs.getString(SECRET_KEY_3)
            }

            return field
        }
        set(value) {
            field = value
            runBlocking(Dispatchers.IO) { prefs.set(SECRET_KEY_3, field) }
        }
}
