package com.cyrezo.mwallet.feature.kue.cardselect

import android.os.Bundle
import android.view.View
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard.CardVendor

/**
 * The first page of the card balance check: the user picks the bank of the card to read, told to
 * the host activity.
 */
class FragmentCardSelect : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_kue_card_select

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = activity as? CardSelectListener
        view.findViewById<View>(R.id.view_card_select_mandiri_button).setOnClickListener { listener?.onCardVendorSelected(CardVendor.MANDIRI) }
        view.findViewById<View>(R.id.view_card_select_bri_button).setOnClickListener { listener?.onCardVendorSelected(CardVendor.BRI) }
        view.findViewById<View>(R.id.view_card_select_bni_button).setOnClickListener { listener?.onCardVendorSelected(CardVendor.BNI) }
    }

    interface CardSelectListener {
        fun onCardVendorSelected(cardVendor: CardVendor)
    }
}
