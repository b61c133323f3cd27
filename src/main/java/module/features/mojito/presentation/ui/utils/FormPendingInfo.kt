/*
 * Holds the text of a pending-form message; partner name and duration default to empty.
 */
package module.features.mojito.presentation.ui.utils

data class FormPendingInfo(
    val title: String,
    val description: String,
    val partnerName: String = "",
    val duration: String = ""
)
