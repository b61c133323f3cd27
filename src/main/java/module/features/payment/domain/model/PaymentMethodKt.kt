/*
 * Reads flags and values from a PaymentMethod's details list. Each helper takes the first
 * BillComponent of one type and falls back to false, 0 or an empty string when there is none.
 */
@file:JvmName("PaymentMethodKt")

package module.features.payment.domain.model

import module.features.payment.domain.model.bill.BillComponent
import module.features.payment.domain.model.bill.VoucherState

fun PaymentMethod.isUseBonbal(): Boolean {
    return (this.details.find {
        it is BillComponent.BonbalWithToggleComponent
    } as? BillComponent.BonbalWithToggleComponent)?.isEnabled ?: false
}

fun PaymentMethod.isDonationActive(): Boolean {
    return (this.details.find {
        it is BillComponent.DonationComponent
    } as? BillComponent.DonationComponent)?.isEnabled ?: false
}

/**
 * Returns selectedAmount even when the donation's isEnabled is false, so callers should check
 * isDonationActive separately.
 */
fun PaymentMethod.getDonationAmount(): Int {
    return (this.details.find {
        it is BillComponent.DonationComponent
    } as? BillComponent.DonationComponent)
        ?.selectedAmount ?: 0
}

fun PaymentMethod.isSupportVoucher(): Boolean {
    return this.details.any {
        it is BillComponent.BillVoucherComponent
    }
}

/**
 * Gives false both when there is no voucher component and when its state is anything but
 * INELIGIBLE.
 */
fun PaymentMethod.isInEligibleVoucher(): Boolean {
    return (this.details.find {
        it is BillComponent.BillVoucherComponent
    } as? BillComponent.BillVoucherComponent)?.state == VoucherState.INELIGIBLE
}

fun PaymentMethod.getCodeVoucher(): String {
    return (this.details.find {
        it is BillComponent.BillVoucherComponent
    } as? BillComponent.BillVoucherComponent)?.code ?: ""
}
