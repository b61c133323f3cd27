/*
 * Holds one piece of text as two strings, en and id, compared by value.
 */
package module.common.core.domain.model.language

data class Content(
    val en : String,
    val id : String
)
