/*
 * Pairs FragmentTapping with its presenter for linking the phone or an NFC sticker. The fragment
 * attaches the activity, starts and refreshes the presenter, and passes a PIN with activatePhone,
 * registerSticker and unlink. The presenter reports NFC state, link state, PIN attempts and errors
 * back.
 */
package com.cyrezo.mwallet.feature.nfc

import android.app.Activity

/**
 * What the NFC presenter calls on FragmentTapping.
 */
interface NfcView {
    fun showLinkedType(type: String?)
    fun showUnlinked()
    fun showStickerLinked(tagId: String?)
    fun showNfcNotActive()
    fun showNfcNotSupported()
    fun showNfcActive()
    fun showNfcInactive()
    fun setStickerId(value: String)
    fun requestPhonePin()
    fun showInvalidPin(attempts: Int?)
    fun showBlockingAndFinish()
    fun onInvalidTag()
    fun showError(code: Int?, message: String?)
    fun showErrorCode(errorCode: Long?)
    fun showLoading()
    fun hideLoading()
}

/**
 * What FragmentTapping calls on its presenter (injected under "view feature").
 */
interface NfcPresenter {
    fun attach(activity: Activity?)
    fun start()
    fun refresh()
    /**
     * Returns a Boolean, so the fragment can refuse a toggle change.
     */
    fun canToggle(isChecked: Boolean): Boolean
    fun enablePhone(activity: Activity?)
    fun setDeviceId(deviceId: String)
    fun activatePhone(pin: String?)
    fun registerSticker(stickerId: String, pin: String?)
    fun unlink(pin: String?)
    fun stop()
}
