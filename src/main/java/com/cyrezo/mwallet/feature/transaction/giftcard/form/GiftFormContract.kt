/*
 * Splits the gift card form into two sides: GiftFormView is what the presenter pushes to the
 * screen, and GiftFormPresenter is the input and lifecycle calls the screen makes. Every model
 * argument given to the view is nullable, so the screen must cope with a missing card, contact or
 * inquiry.
 */
package com.cyrezo.mwallet.feature.transaction.giftcard.form

import com.cyrezo.mwallet.model.ModelContact
import com.cyrezo.mwallet.model.ModelDenom
import com.cyrezo.mwallet.model.ModelTransaction

/**
 * What the gift card form presenter calls on FragmentGiftForm.
 */
interface GiftFormView {
    fun showGiftCard(item: ModelDenom.GiftCard?)
    fun showContact(item: ModelContact.Contact?)
    fun showMessage(code: Int?, message: String?)
    fun showProgress()
    fun showError(message: String?)
    fun showGhostConfirmation(message: String?, inquiry: ModelTransaction.Inquiry?)
    fun fillSenderName(name: String?)
    fun onInquiryReady(inquiry: ModelTransaction.Inquiry?)
    fun returnToPrevious()
}

/**
 * What FragmentGiftForm calls on its presenter (injected under "view feature").
 */
interface GiftFormPresenter {
    /**
     * Exposed read-only here, with setGiftCard as its setter.
     */
    val giftCard: ModelDenom.GiftCard?
    fun setGiftCard(giftCard: ModelDenom.GiftCard?)
    fun start()
    fun setReceiverPhone(phone: String)
    fun setReceiverName(name: String)
    fun setSenderName(name: String)
    fun submit()
    fun stop()
}
