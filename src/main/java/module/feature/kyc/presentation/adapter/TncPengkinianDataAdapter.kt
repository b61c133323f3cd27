/*
 * Shows terms-and-conditions entries as collapsible rows. The expanded state is stored on each
 * TncItemPengkinianData through its isExpanded flag. bindView draws the description's visibility
 * and the chevron direction from that flag. Tapping the title flips the flag and updates those
 * same two views in place, without asking the adapter to rebind. Because the state lives on the
 * item, a row that is recycled and bound again shows whatever was last toggled.
 */
package module.feature.kyc.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import module.feature.kyc.R
import module.feature.kyc.databinding.HolderTncPengkinianDataBinding
import module.feature.kyc.domain.model.TncItemPengkinianData
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

class TncPengkinianDataAdapter(
    private var context: Context
) : SingleHolderAdapter<HolderTncPengkinianDataBinding, TncItemPengkinianData>() {

    override fun bindView(
        binding: HolderTncPengkinianDataBinding,
        item: TncItemPengkinianData,
        holder: RecyclerView.ViewHolder
    ) {
        binding.run {
            textTitle.text = item.title
            textDescription.text = item.subTitle
            // This sets the starting state from the item, so a rebound row matches its stored
            // flag. Without it, a recycled view could keep another item's expanded look.
            if (item.isExpanded) textDescription.visible() else textDescription.gone()
            // The chevron points up when the row is expanded and down when it is collapsed. The
            // click handler below keeps the same pairing.
            imgArrow.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (item.isExpanded) R.drawable.ic_mini_tint_chevron_up
                    else R.drawable.ic_mini_tint_chevron_down
                )
            )

            // The listener is attached again on every bind, so it always captures the item
            // currently shown in this row.
            containerTitle.setOnClickListener {
                // This changes the model object directly. The new value persists in the adapter's
                // data and is read back on the next bind.
                item.isExpanded = !item.isExpanded

                if (item.isExpanded) {
                    textDescription.visible()
                    imgArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_mini_tint_chevron_up
                        )
                    )
                } else {
                    imgArrow.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_mini_tint_chevron_down
                        )
                    )
                    // When collapsing, the arrow is swapped before the description is hidden. When
                    // expanding, the description is shown first. Either order ends in the same
                    // visual state.
                    textDescription.gone()
                }
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HolderTncPengkinianDataBinding =
        HolderTncPengkinianDataBinding.inflate(inflater, parent, false)

    /**
     * Identity is the item object itself. Equality of TncItemPengkinianData therefore decides
     * whether two entries count as the same row.
     */
    override fun TncItemPengkinianData.identifier(): Any = this

}
