/*
 * Holds an error's status and message, both non-null strings.
 */
package module.libraries.utilities.security.model

data class Error(
    val status: String,
    val message: String,
)
