/*
 * Lists the changes the home presenter can make on the screen: visual code data, messages, badges,
 * app names, and moves to the QR transport, profile tab or settings page.
 */
package com.cyrezo.mwallet.feature.home

import com.cyrezo.mwallet.model.ModelVisualCode

/**
 * What the home presenter calls on ActivityHome.
 */
interface HomeView {
    fun onVisualCodeReceived(data: ModelVisualCode.Data?)
    fun onMessageReceived(message: String?)
    fun openQrTransport(transactionCode: String?, orderData: String?)
    fun setAccountBadgeVisible(visible: Boolean)
    fun setHomeBadgeVisible(visible: Boolean)
    fun showAppNames(appName: MutableList<String>)
    fun selectProfileTab()
    fun openSettings(url: String?)
    fun refreshDashboard()
}
