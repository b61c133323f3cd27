package com.cyrezo.mwallet.feature.transaction.scanner.amount

import com.cyrezo.mwallet.model.ModelVisualCode

/**
 * What the QR amount presenter calls on FragmentQRAmount and, under the cross-border version's
 * names, on FragmentCrossBorderQRAmount; each screen overrides its own set, so the members have
 * empty defaults.
 */
interface QRAmountView {
    fun showBalance(balance: String?) {}
    fun showBonus(bonus: String?) {}
    fun showDestination(destination: String?) {}
    fun showOriginAmount(amount: String?) {}
    fun showCurrency(currency: String?) {}
    fun showEmptyAmountError() {}
    fun showInquiry(qr: ModelVisualCode.NationalQR?) {}
    fun finishFlow() {}
    fun setBalance(balance: String?) {}
    fun setBonus(bonus: String?) {}
    fun setAmount(amount: String?) {}
    fun setDestination(display: String?) {}
    fun setOriginCurrency(currency: String?) {}
    fun isAmountEnabled(): Boolean = false
    fun showAmountEmpty() {}
    fun navigateBack() {}
}

/**
 * What FragmentQRAmount and FragmentCrossBorderQRAmount call on their presenter (injected under
 * "view transaction").
 */
interface QRAmountPresenter {
    fun setInquiry(inquiry: ModelVisualCode.NationalQR?)
    fun showBalance()
    fun showBonus()
    fun showCurrency()
    fun processAmount(amount: String)
    fun start()
    fun loadBalance()
    fun loadBonus()
    fun updateAmount(amount: Double)
    fun submitAmount(amount: String)
}
