package core.wallet.ui.base.listener

import com.cyrezo.mwallet.model.ModelDenom

/**
 * Told which denomination of a DenomAdapter list was picked, by its kind; each kind is optional.
 */
interface DenomSelectionListener {
    fun onAirtimeSelected(airtime: ModelDenom.Airtime?) {}
    fun onCardlessSelected(cardless: ModelDenom.Cardless?, position: Int?) {}
    fun onChipSelected(chip: ModelDenom.Chip?) {}
    fun onDataSelected(data: ModelDenom.Data?) {}
    fun onGiftCardSelected(card: ModelDenom.GiftCard?, position: Int?) {}
    fun onTipSelected(tip: ModelDenom.Tip?) {}
}
