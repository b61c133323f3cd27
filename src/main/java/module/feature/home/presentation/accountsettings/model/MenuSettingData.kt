/*
 * One account-settings menu row: its numeric id, display title, optional description and whether
 * it shows a chevron.
 */
package module.feature.home.presentation.accountsettings.model

data class MenuSettingData(
    val id: Int,
    val title: String,
    val description: String?,
    val isClickable: Boolean
)
