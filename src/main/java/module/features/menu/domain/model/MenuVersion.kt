/*
 * Pairs a menu version string with its isUpdate flag as one value.
 */
package module.features.menu.domain.model

data class MenuVersion(
    val version: String,
    val isUpdate: Boolean,
)
