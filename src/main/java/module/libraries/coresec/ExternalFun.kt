/*
 * Binds native functions for payload, preference-value, plain-text, JSON and HMAC encryption and
 * for QR generation. The companion initializer runs when the class is first used and loads the
 * listed native libraries in order, so every external call resolves against them. Their behaviour
 * lives entirely in native code.
 */
package module.libraries.coresec

@Suppress("KotlinJniMissingFunction")
open class ExternalFun {

    companion object {
        /**
         * Builds a throwaway instance only to reach the private loader.
         */
        init {
            ExternalFun().loadLibrary()
        }
    }

    private val libs = arrayListOf(
        "HappyBus",
        "BaseKey",
    )

    private fun loadLibrary() {
        // Failures are swallowed here: if one library fails to load, later ones in the list are
        // not attempted, and the error only shows when an external function is called.
        runCatching {
            libs.forEach { lib ->
                System.loadLibrary(lib)
            }
        }
    }

    external fun payload(payload: String, determinationTime: String?): String
    external fun preferenceKey(payload: String): String
    external fun preferenceValueEncrypt(payload: String, key: String): String
    external fun preferenceValueDecrypt(payload: String, key: String): String

    external fun encryptPlainText(payload: String, key: String, timestamp: String): String

    external fun hashMacUID(): String

    external fun encryptionLength(): Int

    external fun defaultAlgorithm(): String

    external fun encryptJson(
        timestamp: String,
        deviceId: String,
        imsi: String,
        payload: String,
        key1: String,
        key2: String,
        key3: String,
        version: String,
    ): String

    external fun decryptJson(
        timestamp: String,
        deviceId: String,
        imsi: String,
        payload: String,
        key1: String,
        key2: String,
        key3: String,
        version: String,
    ): String

    external fun encryptHmacRaw(
        timestamp: String,
        deviceId: String,
        imsi: String,
        payload: String,
        key1: String,
        key2: String,
        key3: String,
        version: String,
    ): Array<String>

    external fun encryptHmacWar(
        timestamp: String,
        deviceId: String,
        imsi: String,
        payload: String,
        key1: String,
        key2: String,
        key3: String,
        version: String,
    ): Array<String>

    external fun generateQr(
        uUid: String,
        secretKey1: String,
        timestamp: Long,
        interval: Int,
        length: Int,
        t0: Int,
    ): String
}
