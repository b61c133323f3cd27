package com.cyrezo.mwallet.feature.blocking

/**
 * What the blocking presenter calls on ActivitySupportBlocking; FragmentSupportBlocking takes the no-op defaults.
 */
interface BlockingView {
    fun showMessage(code: Int, message: String?) {}
    fun openRegisterScreen() {}
    fun restartApp() {}
    fun closeAndGoToSplash() {}
    fun onRetrySelected() {}
    fun onBackActionSelected() {}
}
