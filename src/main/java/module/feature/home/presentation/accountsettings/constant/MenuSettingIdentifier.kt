/*
 * Integer id constants for the two account-settings menu entries.
 */
package module.feature.home.presentation.accountsettings.constant

internal object MenuSettingIdentifier {

    const val ACCOUNT_SETTINGS_STATUS : Int = 0x01
    const val ACCOUNT_SETTINGS_DELETE_ACCOUNT : Int = 0x02

}
