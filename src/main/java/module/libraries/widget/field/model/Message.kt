/*
 * Pairs the error and helper texts shown for a field.
 */
package module.libraries.widget.field.model

data class Message(val errorMessage: String, val helperMessage: String)
