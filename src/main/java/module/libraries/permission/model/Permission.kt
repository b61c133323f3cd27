/*
 * Permission name with mutable grant and rationale flags, both false by default.
 */
package module.libraries.permission.model

data class Permission(
    var name: String,
    var granted: Boolean = false,
    var shouldShowRequestPermissionRationale: Boolean = false
)
