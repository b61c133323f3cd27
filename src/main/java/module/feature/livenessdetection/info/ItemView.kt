/*
 * Holds one content entry: a type, two text fields and an image reference, all nullable.
 */
package module.feature.livenessdetection.info

data class ItemView(

    val type: String?,

    val content: String?,

    val content_2: String?,

    val image: String?
)
