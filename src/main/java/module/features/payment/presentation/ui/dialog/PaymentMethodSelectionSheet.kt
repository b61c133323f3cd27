/*
 * Shows payment methods as tappable rows in a sheet and returns the chosen one to the caller
 * through a callback before closing. initializeView fills the collection from the constructor
 * list: createWallet turns each method into a row, getImageWallet picks that row's icon, and
 * createCustomCollectionConfig tells the collection view how to render those rows. The close
 * button just dismisses the sheet without calling the callback.
 */
package module.features.payment.presentation.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.JvmStatic
import module.features.keypair.model.FormItem
import module.features.keypair.model.KeyTextColor
import module.features.keypair.record.CustomCollectionConfig
import module.features.payment.domain.model.PaymentMethod
import module.features.payment.presentation.R
import module.features.payment.presentation.databinding.SheetPaymentMethodSelectionBinding
import module.libraries.core.sheet.BaseSheetFragment
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.model.ValueImage

class PaymentMethodSelectionSheet(
    private val list: List<PaymentMethod>,
    private val isForeignCurrency: Boolean,
    private val callbackSelection: (PaymentMethod)->Unit
) :
    BaseSheetFragment<SheetPaymentMethodSelectionBinding>() {

    override var isFullscreenOnly: Boolean = true

    override fun bindLayout(
        container: ViewGroup?, inflater: LayoutInflater
    ): SheetPaymentMethodSelectionBinding {
        return SheetPaymentMethodSelectionBinding.inflate(inflater, container, false)
    }

    override fun initializeView(viewBinding: SheetPaymentMethodSelectionBinding) {
        this@PaymentMethodSelectionSheet.initializeCollection()
        this@PaymentMethodSelectionSheet.initializeToolbar()
    }

    private fun initializeToolbar() {
        viewBinding.closeSheet.setOnClickListener {
            dismiss()
        }
    }

    private fun initializeCollection() {
        val customCollectionConfig = createCustomCollectionConfig()
        val formItems = ArrayList<FormItem>()
        // Null when no BraneRo method is present, and then nothing is listed
        val braneRoItem = list.firstOrNull { it.bankName == "BraneRo" }
        // The BraneRo entry always comes first. Credit cards follow it under a divider and a
        // section title, and only when at least one exists.
        braneRoItem?.let { braneRo ->
            formItems.add(createWallet(braneRo))
            // Cards are chosen by the exact "credit_card" type, so a BraneRo entry with that type
            // would be listed twice.
            val creditCardList = list.filter { it.type == "credit_card" }
            if (creditCardList.isNotEmpty()) {
                formItems.add(FormItem.Divider())
                formItems.add(
                    FormItem.KeyTitle(getString(R.string.la_transactionresult_keypair_cc_label))
                )
                creditCardList.forEach {
                    formItems.add(createWallet(it))
                }
            }
            // The config and items are set only inside the let, so with no BraneRo method the view
            // is never given a config or items here. The items are copied into a new ArrayList
            // first.
            viewBinding.paymentSelectionView.run {
                this.customCollectionConfig = customCollectionConfig
                formCollection = ArrayList(formItems)
            }
        }

    }

    private fun createWallet(paymentMethod: PaymentMethod): FormItem {
        return ItemPaymentMethodClickable.KeyValuePaymentMethodClickable(
            paymentMethod.bankName,
            paymentMethod.limitText,
            getImageWallet(paymentMethod)
        ) {
            // The callback runs before dismiss, so the caller receives the selection while the
            // sheet is still showing.
            callbackSelection(paymentMethod)
            dismiss()
        }.apply {
            // Invalid methods still get a working click handler; only their content text is turned
            // red.
            if (!paymentMethod.isValid) {
                contentTextColorId = KeyTextColor.KeyTextColorRes(R.color.red)
            }
        }
    }

    private fun getImageWallet(paymentMethod: PaymentMethod): ValueImage {
        // An empty URL falls back to a bundled drawable chosen by bank name: a "MyPayLater" method
        // with an empty URL gets the paylater icon, and any unknown name gets the placeholder. A
        // non-empty URL is used as an image path whatever the bank name is.
        return if (paymentMethod.imageUrl.isEmpty()) {
            ValueImage.ImageRes(getLocalImageWallet(paymentMethod.bankName))
        } else {
            ValueImage.ImagePath(paymentMethod.imageUrl)
        }
    }

    /**
     * Names are matched exactly and case-sensitively, so "branero" would get the placeholder.
     */
    private fun getLocalImageWallet(bankName: String): Int {
        return when (bankName) {
            "BraneRo" -> R.drawable.ic_sof_branero
            "MyPayLater" -> R.drawable.ic_small_payment_paylater
            else -> R.drawable.la_general__placeholder_ic_big_sof
        }
    }

    /**
     * The first lambda supplies the row component type. The second maps each item to a
     * ComponentCollectionItem keyed by the item's key. Dividers, titles and any other item class
     * get null here.
     */
    private fun createCustomCollectionConfig(): CustomCollectionConfig {
        return CustomCollectionConfig(
            {
                listOf(ItemPaymentMethodClickable())
            },
            { formItem ->
                if (formItem is ItemPaymentMethodClickable.KeyValuePaymentMethodClickable) {
                    ComponentCollectionItem(
                        formItem.key,
                        ItemPaymentMethodClickable(),
                        formItem
                    )
                } else {
                    null
                }
            }
        )
    }

    companion object {

        /**
         * JvmStatic lets Java code call build directly on the class, without going through
         * Companion. The arguments are passed to the constructor unchanged.
         */
        @JvmStatic
        fun build(list: List<PaymentMethod>,
                  isForeignCurrency: Boolean, callbackSelection: (PaymentMethod)->Unit) =
            PaymentMethodSelectionSheet(list,
                isForeignCurrency, callbackSelection)
    }
}
