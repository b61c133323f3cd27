/*
 * A closed set of thirteen singleton menu kinds. Because each is an object, each compares by
 * identity, which lets the menu adapter key rows and choose separators by type.
 */
package module.feature.home.presentation.profile.model

sealed class MenuSettingType {
    object Account: MenuSettingType()

    object AccountSettings: MenuSettingType()

    object Syariah: MenuSettingType()

    object PaymentMethod: MenuSettingType()

    object Email: MenuSettingType()

    object SecurityQuestion: MenuSettingType()

    object Pin: MenuSettingType()

    object Language: MenuSettingType()

    object Service: MenuSettingType()

    object Privacy: MenuSettingType()

    object HelpCenter: MenuSettingType()

    object Suggestion: MenuSettingType()

    object AccountRecovery: MenuSettingType()
}
