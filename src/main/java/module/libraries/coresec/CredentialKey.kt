/*
 * Loads the development or release native library chosen by the flag, then returns an instance
 * whose external key and name functions resolve against that library.
 */
package module.libraries.coresec

@Suppress("KotlinJniMissingFunction")
open class CredentialKey {

    companion object {
        fun releaseMode(isDevelopment: Boolean): CredentialKey {
            System.loadLibrary(checkDevelopmentMode(isDevelopment))
            return CredentialKey()
        }

        private fun checkDevelopmentMode(isDevelopment: Boolean): String {
            return when (isDevelopment) {
                true -> "CredentialKeyDev"
                else -> "CredentialKey"
            }
        }
    }

    external fun encryptionKEY(): String

    external fun buildName(): String
}
