/*
 * Renders transaction denominations in a list with several item types. createViewBinding gives
 * DynamicHolderAdapter one BindingComponent per TransactionDenomination subtype, and each pairs a
 * binding class with an inflate step and a bind step. Amounts are formatted as currency with one
 * shared Indonesian locale. Four of the five components forward taps to sendEvent with the row
 * identifier and item; the chip component sets no click listener. Gift card rows share
 * selectedPosition, which disables the picked row's button and rebinds the whole list on each
 * pick.
 */
package module.features.payment.presentation.ui.adapter.transaction

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.presentation.R
import module.features.payment.presentation.databinding.HolderDenomCardLessBinding
import module.features.payment.presentation.databinding.HolderDenomChipBinding
import module.features.payment.presentation.databinding.HolderDenomGenericBinding
import module.features.payment.presentation.databinding.HolderDenomGiftCardBinding
import module.features.payment.presentation.databinding.HolderDenomPulsaDataBinding
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.component.BaseComponent
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.label.toCurrency
import module.libraries.widget.utilities.visible

class TransactionDenomAdapter(context: Context) : DynamicHolderAdapter(context) {
    /**
     * Adapter position of the last tapped gift card. The start value of -1 matches no bound row,
     * so no gift card button starts disabled.
     */
    private var selectedPosition = -1
    /**
     * Language code "in" with country ID, passed to every toCurrency call below.
     */
    private val locale = Locale("in", "ID")

    /**
     * Returns a new list of anonymous components on each call; each one declares through its
     * generic arguments which item subtype it binds.
     */
    override fun createViewBinding(): List<BaseComponent> {
        return listOf(
            object :
                BindingComponent<HolderDenomPulsaDataBinding, TransactionDenomination.PulsaDataDenomination>() {
                override val bindingClass: BindingClass =
                    HolderDenomPulsaDataBinding::class.toBindingClass()

                override fun createViewBinding(
                    inflater: LayoutInflater,
                    parent: ViewGroup
                ): HolderDenomPulsaDataBinding {
                    return HolderDenomPulsaDataBinding.inflate(inflater, parent, false)
                }

                override fun bindView(
                    binding: HolderDenomPulsaDataBinding,
                    item: TransactionDenomination.PulsaDataDenomination,
                    identifier: String
                ) {
                    binding.apply {
                        // Airtime items get a formatted title. With a non-empty ppn, the PPN
                        // string receives both title and ppn; otherwise the pulsa string receives
                        // only title. Data items show the raw title. For example, an airtime item
                        // with a blank ppn uses the pulsa format with just its title.
                        labelDenomPulsaDataTitle.text = if (item.isAirtime) {
                            if (item.ppn.isNotEmpty()) {
                                binding.root.context.getString(R.string.la_airtime_denom_ppn_label)
                                    .format(item.title, item.ppn)
                            } else {
                                binding.root.context.getString(R.string.la_airtime_denom_pulsa_title_label)
                                    .format(
                                        item.title
                                    )
                            }
                        } else {
                            item.title
                        }
                        // The description text is always set but shown only for non-airtime items.
                        labelDenomPulsaDataDescription.isVisible = !item.isAirtime
                        labelDenomPulsaDataDescription.text = item.description
                        // The current price always shows. The original price below shows only for
                        // promos.
                        labelDenomPulsaDataPrice.toCurrency(item.price, locale)
                        // Both branches set visibility because holders are recycled. Without the
                        // else branch, a non-promo row could keep the promo badge and
                        // struck-through price from an earlier item.
                        if (item.isPromo) {
                            viewDenomPulsaDataIndicatorPromo.visible()
                            labelDenomPulsaDataPriceOrigin.visible()
                            labelDenomPulsaDataPriceOrigin.toCurrency(item.originalPrice, locale)
                            // This assignment replaces the view's existing paint flags rather than
                            // adding the strike-through to them.
                            labelDenomPulsaDataPriceOrigin.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            viewDenomPulsaDataIndicatorPromo.visibility = GONE
                            labelDenomPulsaDataPriceOrigin.visibility = GONE
                        }
                        // The click passes the identifier given to bindView together with the
                        // item.
                        root.setOnClickListener {
                            sendEvent(identifier, item)
                        }
                    }
                }
            },
            object :
                BindingComponent<HolderDenomGenericBinding, TransactionDenomination.GenericDenomination>() {
                override val bindingClass: BindingClass =
                    HolderDenomGenericBinding::class.toBindingClass()

                override fun createViewBinding(
                    inflater: LayoutInflater,
                    parent: ViewGroup
                ): HolderDenomGenericBinding {
                    return HolderDenomGenericBinding.inflate(inflater, parent, false)
                }

                override fun bindView(
                    binding: HolderDenomGenericBinding,
                    item: TransactionDenomination.GenericDenomination,
                    identifier: String
                ) {
                    binding.apply {
                        viewDenomGenericTitleTextview.text = item.title
                        // Only an exactly empty description hides the view; a description of
                        // spaces stays visible.
                        val visibilityDesc = if (item.description == "") GONE else VISIBLE
                        viewDenomGenericDescriptionTextview.apply {
                            text = item.description
                            visibility = visibilityDesc
                        }
                        viewDenomGenericPriceTextview.toCurrency(item.price, locale)
                        if (item.isPromo) {
                            viewDenomGenericIndicatorPromoImageview.visible()
                            viewDenomGenericPriceOriginTextview.visible()
                            // Same promo rule as the pulsa component: the original price shows and
                            // is struck through only when isPromo is true.
                            viewDenomGenericPriceOriginTextview.toCurrency(
                                item.originalPrice,
                                locale
                            )
                            viewDenomGenericPriceOriginTextview.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            viewDenomGenericIndicatorPromoImageview.visibility = GONE
                            viewDenomGenericPriceOriginTextview.visibility = GONE
                        }
                        root.setOnClickListener {
                            sendEvent(identifier, item)
                        }
                    }
                }
            },
            object :
                BindingComponent<HolderDenomCardLessBinding, TransactionDenomination.CardlessDenomination>() {
                override val bindingClass: BindingClass =
                    HolderDenomCardLessBinding::class.toBindingClass()

                override fun createViewBinding(
                    inflater: LayoutInflater,
                    parent: ViewGroup
                ): HolderDenomCardLessBinding {
                    return HolderDenomCardLessBinding.inflate(inflater, parent, false)
                }

                // Unlike the pulsa, generic and chip components, this bindView also receives the
                // holder, which it does not use.
                override fun bindView(
                    binding: HolderDenomCardLessBinding,
                    item: TransactionDenomination.CardlessDenomination,
                    identifier: String,
                    holder: RecyclerView.ViewHolder
                ) {
                    binding.apply {
                        // The title is run through toCurrency, so it shows as a formatted amount
                        // rather than plain text.
                        textLabel.toCurrency(item.title, locale)
                        root.setOnClickListener {
                            sendEvent(identifier, item)
                        }
                    }
                }
            },
            object :
                BindingComponent<HolderDenomGiftCardBinding, TransactionDenomination.GiftCardDenomination>() {
                override val bindingClass: BindingClass =
                    HolderDenomGiftCardBinding::class.toBindingClass()

                override fun createViewBinding(
                    inflater: LayoutInflater,
                    parent: ViewGroup
                ): HolderDenomGiftCardBinding {
                    return HolderDenomGiftCardBinding.inflate(inflater, parent, false)
                }

                override fun bindView(
                    binding: HolderDenomGiftCardBinding,
                    item: TransactionDenomination.GiftCardDenomination,
                    identifier: String,
                    holder: RecyclerView.ViewHolder
                ) {
                    binding.apply {
                        viewDenomGiftCardTitleButton.apply {
                            // Only the button of the row at selectedPosition is disabled, which
                            // marks the current pick. For example, after tapping row 2, row 2
                            // binds disabled and rows 0, 1 and 3 bind enabled.
                            isEnabled = selectedPosition != holder.bindingAdapterPosition
                        }
                        // The button text is the title formatted as currency, as in the cardless
                        // component.
                        viewDenomGiftCardTitleButton.toCurrency(item.title, locale)
                        viewDenomGiftCardTitleButton.setOnClickListener {
                            // The position is read at click time, not bind time, so it reflects
                            // where the row is now. If the holder has no position at that moment,
                            // RecyclerView returns NO_POSITION (-1), which clears the selection.
                            selectedPosition = holder.bindingAdapterPosition
                            sendEvent(identifier, item)
                            // A full rebind is needed so the previously picked button is
                            // re-enabled as well as the new one disabled.
                            notifyDataSetChanged()
                        }
                    }
                }
            },
            object :
                BindingComponent<HolderDenomChipBinding, TransactionDenomination.ChipDenomination>() {
                override val bindingClass: BindingClass =
                    HolderDenomChipBinding::class.toBindingClass()

                override fun createViewBinding(
                    inflater: LayoutInflater,
                    parent: ViewGroup
                ): HolderDenomChipBinding {
                    return HolderDenomChipBinding.inflate(inflater, parent, false)
                }

                override fun bindView(
                    binding: HolderDenomChipBinding,
                    item: TransactionDenomination.ChipDenomination,
                    identifier: String
                ) {
                    // No click listener is set here, so chip rows emit no events from this
                    // adapter.
                    binding.apply {
                        // The chip shows description as the currency amount and passes title as
                        // the format argument of the nominal string.
                        viewDenomPriceTextview.toCurrency(item.description, locale)
                        viewDenomTitleTextview.text =
                            root.context.getString(R.string.la_kue_denom_nominal_label, item.title)
                    }
                }
            },
        )
    }
}
