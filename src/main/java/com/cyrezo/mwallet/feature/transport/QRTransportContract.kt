package com.cyrezo.mwallet.feature.transport

/**
 * What the transport QR presenter calls on FragmentQRTransportViewer.
 */
interface QRTransportView {
    fun showQrCode(data: String?)
}

/**
 * What FragmentQRTransportViewer calls on its presenter (injected under "view transaction").
 */
interface QRTransportPresenter {
    fun start()
    fun stop()
}
