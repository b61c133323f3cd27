/*
 * Binds a donation row with an icon, title, description and toggle switch. Depending on the
 * variant, it also shows a link action, an icon action or a scrolling group of amount chips. For
 * the denomination variant, bindView rebuilds the chips from savedAmount and then adds a trailing
 * "other" chip. savedAmount lives on this component instance across binds and holds the offered
 * amounts plus at most one extra selected amount. Chip taps, the other chip, the icon action and
 * the switch all report through lambdas carried by the bound item, and a checked-change listener
 * stops the other chip from staying checked.
 */
package module.features.payment.presentation.ui.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.text.NumberFormat
import java.util.Locale
import module.features.payment.presentation.R
import module.features.payment.presentation.databinding.ItemComponentDonationViewBinding
import module.features.payment.presentation.ui.custom.data.KeyValueTitleImageWithToggle
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.chip.WidgetChipSecondary
import module.libraries.widget.component.utilities.setValueImage
import module.libraries.widget.utilities.showOrGone
import module.libraries.widget.utilities.toPx
import module.libraries.widget.utilities.visible
import module.libraries.widget.model.ValueImage

open class ItemDonationView :
    BindingComponent<ItemComponentDonationViewBinding, KeyValueTitleImageWithToggle>() {

    private val imageLoader: ImageLoader = ImageLoaderImpl()
    override val bindingClass: BindingClass = ItemComponentDonationViewBinding::class.toBindingClass()

    /**
     * This list is filled from v.amount only while it is empty, so once it holds values it is
     * never re-seeded from a later item's amounts; it only gains or swaps the extra selected
     * amount.
     */
    private var savedAmount: MutableList<Int> = mutableListOf()
    /**
     * Holds the id of the chip last recorded as checked, or -1 for none; the group listener uses
     * it to restore that chip when "other" is checked.
     */
    private var previousCheckedId = -1

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemComponentDonationViewBinding {
        return ItemComponentDonationViewBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ItemComponentDonationViewBinding,
        item: KeyValueTitleImageWithToggle,
        identifier: String
    ) {
        super.bindView(binding, item, identifier)
        with(binding) {

            formIcon.visible()
            formIcon.configureFormIcon(item)
            formKey.text = item.title
            formValue.text = item.desc
            formAction.showOrGone(item.variant is KeyValueTitleImageWithToggle.Variant.LinkAction)
            // The icon action shows for Default and ItemDenom, and its click calls whatever
            // actionListener the bound variant carries.
            formIconAction.showOrGone(item.variant is KeyValueTitleImageWithToggle.Variant.Default || item.variant is KeyValueTitleImageWithToggle.Variant.ItemDenom)
            formIconAction.setOnClickListener {
                item.variant.actionListener.invoke()
            }
            tertiaryChipGroupScroll.showOrGone(item.variant is KeyValueTitleImageWithToggle.Variant.ItemDenom)
            when (item.variant) {
                is KeyValueTitleImageWithToggle.Variant.LinkAction -> {
                    binding.formAction.text =
                        (item.variant as KeyValueTitleImageWithToggle.Variant.LinkAction).linkText
                    binding.formAction.setOnClickListener {
                        (item.variant as KeyValueTitleImageWithToggle.Variant.LinkAction).actionListener.invoke()
                    }
                }

                is KeyValueTitleImageWithToggle.Variant.ItemDenom -> {
                    // The chips are rebuilt on every bind, so the old ones are cleared first to
                    // avoid stacking duplicates.
                    if (tertiaryChipGroup.childCount > 0) {
                        tertiaryChipGroup.removeAllViews()
                    }

                    val v = item.variant as KeyValueTitleImageWithToggle.Variant.ItemDenom

                    // Example with amounts [10000, 20000, 50000]: the first bind stores just those
                    // three, even if the selected amount is outside them.
                    if (savedAmount.isEmpty()) {
                        savedAmount.addAll(v.amount)
                    } else {
                        if (!savedAmount.contains(v.selectedAmount)) {
                            // The extra slot is the one after all of v.amount. Selecting 75000
                            // gives size 3 < 4, so it is appended; selecting 30000 later finds
                            // size 4 >= 4, so 75000 is dropped and 30000 is added.
                            if (savedAmount.size >= v.amount.size + 1) {
                                savedAmount.removeLast()
                            }
                            savedAmount.add(v.selectedAmount)
                        }
                    }

                    // One chip is made per saved amount, labelled with the grouped number and no
                    // currency symbol.
                    savedAmount.forEachIndexed { index, data ->

                        val chip = WidgetChipSecondary(root.context)

                        val params = ChipGroup.LayoutParams(
                            ChipGroup.LayoutParams.WRAP_CONTENT,
                            ChipGroup.LayoutParams.WRAP_CONTENT
                        )
                        // Set margins for the chip
                        if (index == 0) {
                            // The first chip gets a wider leading gap (16 through toPx) than the
                            // following ones (4).
                            params.setMargins(16.toPx(root.context), 0, 0, 0)
                        } else {
                            params.setMargins(4.toPx(root.context), 0, 0, 0)
                        }
                        chip.layoutParams = params

                        chip.text = formatCurrencyWithoutSymbol(data)
                        // Only the chip matching selectedAmount is checked and given a generated
                        // id, and that id becomes previousCheckedId. If no saved amount matches,
                        // no chip starts checked.
                        if (data == v.selectedAmount) {
                            chip.setChecked(true)

                            val generatedId = View.generateViewId()
                            chip.id = generatedId
                            previousCheckedId = generatedId
                        }

                        // The tap reports the raw int amount, not the formatted label.
                        chip.setOnClickListener {
                            v.chipListener.invoke(data)
                        }

                        tertiaryChipGroup.addView(chip)
                    }

                    // The closing "other" chip has a trailing 16 margin to end the row; its tap
                    // asks for a custom amount instead of reporting a value.
                    val chip = WidgetChipSecondary(root.context)
                    val params = ChipGroup.LayoutParams(
                        ChipGroup.LayoutParams.WRAP_CONTENT,
                        ChipGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Set margins for the chip
                    params.setMargins(
                        4.toPx(root.context),
                        0,
                        16.toPx(root.context),
                        0
                    )
                    chip.layoutParams = params
                    chip.text =
                        root.context.getString(R.string.la_donation_chip_amount_other_label)

                    chip.setOnClickListener {
                        v.customAmountListener.invoke()
                    }

                    tertiaryChipGroup.addView(chip)

                    // A check on the "other" chip is recognised by its label text and is reverted
                    // in favour of the previous chip, so "other" acts only as a trigger for
                    // customAmountListener. Every other change, including -1 for an empty
                    // selection, is recorded.
                    tertiaryChipGroup.setOnCheckedChangeListener { _, currentCheckedId ->
                        if (currentCheckedId != -1) {
                            val currenChip = root.findViewById<Chip>(currentCheckedId)
                            if (currenChip != null && currenChip.text.toString() == root.context.getString(
                                    R.string.la_donation_chip_amount_other_label
                                )
                            ) {
                                // When there is no earlier chip id or it can't be found, the
                                // "other" chip stays checked, and previousCheckedId is left as it
                                // was because of the early return.
                                if (previousCheckedId != -1) {
                                    val previousChip = root.findViewById<Chip?>(previousCheckedId)
                                    if (previousChip != null) {
                                        currenChip.setChecked(false)
                                        previousChip.setChecked(true)
                                    }
                                }
                                return@setOnCheckedChangeListener
                            }
                        }

                        previousCheckedId = currentCheckedId
                    }
                }

                else -> {}
            }

            // The listener is detached before isChecked is set so the programmatic change does not
            // fire a toggleListener; it is then attached for this item.
            primarySwitch.setOnCheckedChangeListener(null)
            primarySwitch.isChecked = item.toggleEnabled
            primarySwitch.setOnCheckedChangeListener { _, isChecked ->
                item.toggleListener.invoke(isChecked)
            }
        }
    }

    private fun formatCurrencyWithoutSymbol(value: Int): String {
        // The Indonesian locale groups digits with dots, so 50000 becomes "50.000".
        val formatter = NumberFormat.getInstance(Locale("id", "ID"))  // Format for Indonesian Rupiah
        return formatter.format(value)
    }

    private fun AppCompatImageView.configureFormIcon(item: KeyValueTitleImageWithToggle) {
        // Path icons go through the image loader without a placeholder; every other ValueImage
        // kind is handed to setValueImage.
        if (item.icon is ValueImage.ImagePath) {
            imageLoader.loadWithoutPlaceholder(this, (item.icon as ValueImage.ImagePath).path, context)
        } else {
            this.setValueImage(item.icon)
        }
    }
}
