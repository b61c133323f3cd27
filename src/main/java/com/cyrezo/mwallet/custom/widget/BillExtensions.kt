package com.cyrezo.mwallet.custom.widget

import android.content.Context
import androidx.core.content.ContextCompat
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelBill
import com.cyrezo.mwallet.model.ModelFunds

/**
 * Shows the bill's sections on the form builder; the listener hears the funds picked on it.
 */
fun WidgetFormBuilder.setBills(bills: List<ModelBill.BillSection>?, fundListener: (ModelFunds.Funds?) -> Unit = {}) {
    createBill(bills.orEmpty(), fundListener)
}

/**
 * Adds the transaction's status as a row of the bill's first section, in the status's colour
 * (success, pending or failed); nothing without a status or a section.
 */
fun List<ModelBill.BillSection>.setBillStatus(context: Context, status: String?) {
    if (status.isNullOrBlank()) return
    val section = firstOrNull() ?: return
    val color = when (status.uppercase()) {
        "SUCCESS" -> R.color.success_status
        "PENDING" -> R.color.pending_status
        else -> R.color.failed_status
    }
    val hex = String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, color))
    section.data?.add(ModelBill.BillKeypair(context.getString(R.string.TCASH_TITLE_BILL_STATUS), status,
            ModelBill.Theme(null, ArrayList(), 0, hex), null))
}
