/*
 * Reads and writes two stored QR strings, under the keys public_qr and user_qris, through two
 * levels: an in-memory map on pref and the persisted preference behind it. Each read checks the
 * map first and fills it from storage on a miss, and each cache method updates both levels. All
 * four methods lock on pref, so they do not interleave with each other on the same preferences
 * object.
 */
package module.features.qrgenerate.data.datasource

import module.corecustomer.basedata.datasource.BaseLocalDataSourceImpl
import module.features.qrgenerate.data.preferences.QRGeneratePreferences
import module.features.qrgenerate.domain.abstraction.QRGenerateLocalDataSource

class QRGenerateLocalDataSourceImpl(private val pref: QRGeneratePreferences): BaseLocalDataSourceImpl(pref), QRGenerateLocalDataSource {
    override suspend fun generatePublicQR(): String {
        synchronized(pref) {
            // Any throwable from the map or preference read is swallowed, and an empty string is
            // returned instead.
            return try {
                // In-memory cache first, then the stored preference
                val cached = pref.objectList["public_qr"]
                if (cached is String) {
                    cached
                } else {
                    // On a map miss, the stored value (or an empty string if it is absent or null)
                    // is copied into the map. Later reads then return it without touching storage
                    // until cachePublicQR replaces it.
                    val value = pref.getString("public_qr", "") ?: ""
                    pref.objectList["public_qr"] = value
                    value
                }
            } catch (e: Throwable) {
                ""
            }
        }
    }

    override suspend fun cachePublicQR(qr: String) {
        synchronized(pref) {
            pref.objectList["public_qr"] = qr
            // The map and storage are both written inside the lock, so the next generatePublicQR
            // returns qr straight from the map.
            pref.set("public_qr", qr)
        }
    }

    override suspend fun generateUserQRIS(): String {
        synchronized(pref) {
            return try {
                // In-memory cache first, then the stored preference
                val cached = pref.objectList["user_qris"]
                if (cached is String) {
                    cached
                } else {
                    // Uses the same miss handling as generatePublicQR: an empty-string fallback
                    // and a map fill, applied to the user_qris key.
                    val value = pref.getString("user_qris", "") ?: ""
                    pref.objectList["user_qris"] = value
                    value
                }
            } catch (e: Throwable) {
                ""
            }
        }
    }

    override suspend fun cacheUserQRIS(qr: String) {
        synchronized(pref) {
            pref.objectList["user_qris"] = qr
            pref.set("user_qris", qr)
        }
    }
}
