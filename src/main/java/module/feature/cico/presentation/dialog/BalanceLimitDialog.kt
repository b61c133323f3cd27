/*
 * Shows a sheet dialog with three limit amounts. The base dialog uses bindLayout to inflate the
 * layout and initializeView to make the close button dismiss it. setCurrenBalanceLimit fills the
 * labels and returns the dialog.
 */
package module.feature.cico.presentation.dialog

import android.content.Context
import android.view.LayoutInflater

import module.feature.cico.presentation.databinding.DialogLimitBalanceBinding
import module.libraries.core.sheet.BaseSheetDialog
import module.libraries.widget.label.toCurrency

class BalanceLimitDialog(
    context: Context
) : BaseSheetDialog<DialogLimitBalanceBinding>(context) {

    override fun bindLayout(inflater: LayoutInflater): DialogLimitBalanceBinding =
        DialogLimitBalanceBinding.inflate(inflater)

    override fun initializeView(viewBinding: DialogLimitBalanceBinding) {
        viewBinding.buttonClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each string goes through toCurrency. Returning the dialog lets calls chain.
     */
    fun setCurrenBalanceLimit(maxBalance: String, limit: String, monthlyLimitTopUp: String): BalanceLimitDialog = viewBinding.run {
        textMaxBalance.toCurrency(maxBalance)
        textLimitBalance.toCurrency(limit)
        textMonthlyLimitBalance.toCurrency(monthlyLimitTopUp)
        this@BalanceLimitDialog
    }

    companion object {
        fun build(context: Context): BalanceLimitDialog =
            BalanceLimitDialog(context).apply {
                // The labels start empty, so real amounts need a later setCurrenBalanceLimit call
                // on the shown dialog.
                setCurrenBalanceLimit("", "", "")
                show()
            }
    }
}
