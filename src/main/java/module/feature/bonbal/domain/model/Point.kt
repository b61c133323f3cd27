/*
 * One bonus point entry; every field, including value and expiry, is text.
 */
package module.feature.bonbal.domain.model

data class Point(
    val name: String,
    val currency: String,
    val value: String,
    val expired: String,
    val desc: String,
    val deepLink: String
)
