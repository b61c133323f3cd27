/*
 * Pairs the chip top-up amount fragment with its presenter. The fragment hands over the menu and
 * chip number and asks for chips, denominations or a purchase. The presenter answers with the
 * card, chip list, inquiry, chosen numbers, messages, errors and progress.
 */
package com.cyrezo.mwallet.feature.kue.chipbased.amount

import com.cyrezo.mwallet.model.ModelDenom
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction

interface ContractChipAmount {
    /**
     * What the presenter calls on FragmentChipAmount.
     */
    interface View {
        fun clearSelection()
        fun showCard(card: ModelElectronicMoneyCard.ElectronicMoneyCard?)
        fun showChips(chips: ArrayList<ModelDenom.Chip>?)
        fun showInquiry(inquiry: ModelTransaction.Inquiry?, type: String?)
        /**
         * id is nullable, so an error can arrive carrying only a message.
         */
        fun showError(id: Int?, message: String?)
        fun chooseCardNumber(number: String?)
        fun chooseChipNumber(number: String?)
        fun showMessage(message: String?)
        fun showProgress()
        fun hideProgress()
    }

    /**
     * What FragmentChipAmount calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun setMenu(menu: ModelMenu.Menu?)
        fun initialize()
        fun loadChips()
        fun setChipNumber(chipNumber: String?)
        fun loadDenoms()
        /**
         * chipId is a plain Int while every other argument may be null, so a chip must always be
         * named.
         */
        fun purchase(cardNumber: String?, bankCode: String?, chipId: Int, isReminder: Boolean?)
        fun stop()
    }
}
