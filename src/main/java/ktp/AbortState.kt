/*
 * State value holding a numeric code and a text message.
 */
package ktp

internal data class AbortState(
            val code: Int,
            val message: String
        ) : ProviderMarker
