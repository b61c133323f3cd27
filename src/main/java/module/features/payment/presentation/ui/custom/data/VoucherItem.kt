/*
 * Form item pairing a voucher state and title with an action callback; onEligible defaults to a
 * no-op.
 */
package module.features.payment.presentation.ui.custom.data

import module.features.keypair.model.FormItem

class VoucherItem(

    val voucherState: VoucherStateData,
    val title: String,
    val action : () -> Unit,
    val onEligible : () -> Unit = {}
) : FormItem.Others()
