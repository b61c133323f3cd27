/*
 * Three binding states; the mapper turns unrecognised status text into NOT_BIND.
 */
package module.feature.pedulilindungi.domain.model

enum class BindingStatus {
    BIND,
    NOT_BIND,
    EXPIRED
}
