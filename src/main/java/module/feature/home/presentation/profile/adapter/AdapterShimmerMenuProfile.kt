/*
 * Draws placeholder rows shaped like the profile menu. Each ShimmerMaskConfig sets the widths of
 * the title and description blocks and whether the separator and divider show. bindView sets
 * visibility first. It then copies the row's ConstraintLayout constraints into a ConstraintSet,
 * overrides both widths and applies them back. listShimmerMenu supplies a fixed eleven-row layout
 * keyed by id.
 */
package module.feature.home.presentation.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import module.corecustomer.customerhelper.dpToPx
import module.feature.home.presentation.databinding.MaskHolderMenuProfileBinding
import module.libraries.widget.adapter.SingleHolderAdapter

class AdapterShimmerMenuProfile : SingleHolderAdapter<MaskHolderMenuProfileBinding, ShimmerMaskConfig>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): MaskHolderMenuProfileBinding {
        return MaskHolderMenuProfileBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: MaskHolderMenuProfileBinding, item: ShimmerMaskConfig, holder: RecyclerView.ViewHolder) {
        binding.separator.isVisible = item.showSeparator
        binding.dividerItemList.isVisible = item.showDivider
        // A zero subtitle length hides the description block. For example, entry 2 (170, 0) shows
        // only a title block whose width is 170 passed through dpToPx.
        binding.descItem.isVisible = item.lengthSubtitle != 0

        // The set is rebuilt on every bind, so a reused row takes the widths of its new config and
        // not those of its previous one.
        ConstraintSet().apply {
            clone(binding.menuProfile)
            constrainWidth(binding.titleItem.id, item.lengthTitle.dpToPx())
            constrainWidth(binding.descItem.id, item.lengthSubtitle.dpToPx())
            applyTo(binding.menuProfile)
        }
    }

    override fun ShimmerMaskConfig.identifier(): Any {
        return id
    }

    companion object {
        /**
         * Entries 4, 8 and 11 hide the divider and show the separator. The others keep the
         * defaults.
         */
        val listShimmerMenu: List<ShimmerMaskConfig> = mutableListOf(
            ShimmerMaskConfig(1, 150, 110),

            ShimmerMaskConfig(2, 170, 0),
            ShimmerMaskConfig(3, 165, 105),
            ShimmerMaskConfig(4, 180, 0, false, true),

            ShimmerMaskConfig(5, 90, 180),
            ShimmerMaskConfig(6, 120, 110),

            ShimmerMaskConfig(7, 160, 0),
            ShimmerMaskConfig(8, 140, 110, showDivider = false, showSeparator = true),

            ShimmerMaskConfig(9, 170, 0),
            ShimmerMaskConfig(10, 160, 0),
            ShimmerMaskConfig(11, 150, 0, showDivider = false, showSeparator = true),
        )
    }
}
