/*
 * One profile menu row: its texts, a validity flag and the type that identifies it.
 */
package module.feature.home.presentation.profile.model

data class MenuSettingData constructor(
    val title: String,
    val description: String,
    val isValid: Boolean,
    val type: MenuSettingType
)
