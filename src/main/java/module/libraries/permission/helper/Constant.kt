/*
 * Holds one fixed integer request code for permission requests.
 */
package module.libraries.permission.helper

internal object Constant {
    const val PERMISSIONS_REQUEST_CODE = 42
}
