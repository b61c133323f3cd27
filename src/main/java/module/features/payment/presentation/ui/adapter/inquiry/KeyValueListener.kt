/*
 * Declares the callbacks that inquiry list items use to report user actions. Every method has an
 * empty default body, so an implementer overrides only the events it handles. onClickPaymentMethod
 * is suspend, so it must be called from a coroutine.
 */
package module.features.payment.presentation.ui.adapter.inquiry

import module.features.payment.domain.model.DonationInfo
import module.features.payment.domain.model.PaymentMethod

interface KeyValueListener {
    fun onClickIconInfo(message: String) {}
    fun onClickVoucher() {}
    suspend fun onClickPaymentMethod() {}
    fun onClickBanner() {}
    fun onTextCopied(text: String) {}
    fun onActionChange() {}
    fun onBonbalSelected(isEnabled: Boolean) {}
    fun onEligibleVoucher(isEligible: Boolean) {}
    fun onSelectedVoucher(code: String) {}
    fun onMultiPaymentSelected(item: PaymentMethod) {}
    fun onAmountDonationClicked(donationInfo: DonationInfo) {}
    fun onDonationChecked(amount: Int) {}
    fun onLinkDonationClicked(donationInfo: DonationInfo) {}

}
