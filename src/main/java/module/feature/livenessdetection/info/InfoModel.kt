/*
 * Holds an info screen's content as parsed from JSON, plus story and version text.
 */
package module.feature.livenessdetection.info

data class InfoModel (
    val data : ItemViewData?,
    val story : String?,
    val version : String?,
)
