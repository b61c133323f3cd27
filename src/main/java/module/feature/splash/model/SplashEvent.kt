/*
 * Splash screen inputs as a sealed set of stateless singleton objects, so a when over them can be
 * exhaustive and compare by identity.
 */
package module.feature.splash.model

import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent

sealed class SplashEvent : BaseCustomerEvent {
    object LoadImageFinished : SplashEvent()
    object PermissionsGranted : SplashEvent()
    object PermissionsDenied : SplashEvent()
    object OpenPermissionSetting : SplashEvent()
    object RetryFetchKey : SplashEvent()
    object RefreshPermissionSetting : SplashEvent()
    object GetTokenFirebase : SplashEvent()
    object CheckLogin : SplashEvent()
}
