/*
 * Draws payment-row dividers from the sp_item_payment_divider drawable, and the !! throws at
 * construction if that drawable resolves to null.
 */
package module.features.keypair.record.item.custom.multipayment.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import module.features.keypair.R
import module.libraries.widget.adapter.decoration.DrawableDividerDecoration

class ItemDividerDecoration(context: Context) : DrawableDividerDecoration(
    ContextCompat.getDrawable(context, R.drawable.sp_item_payment_divider)!!
)
