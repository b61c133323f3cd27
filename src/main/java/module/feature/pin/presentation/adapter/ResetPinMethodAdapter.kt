/*
 * Shows reset-PIN methods in a RecyclerView. Each row gets the item's title, description and icon
 * and is styled as enabled or disabled. A tap is reported by sending the item as an event through
 * the base adapter.
 */
package module.feature.pin.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import module.feature.pin.R
import module.feature.pin.databinding.HolderResetMethodBinding
import module.feature.pin.domain.model.ResetPinMethod
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

class ResetPinMethodAdapter(private var context: Context) :
    SingleHolderAdapter<HolderResetMethodBinding, ResetPinMethod>() {

    /**
     * Items are keyed by title, so the base adapter treats two methods that share a title as the
     * same item.
     */
    override fun ResetPinMethod.identifier(): Any {
        return title
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HolderResetMethodBinding {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return HolderResetMethodBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: HolderResetMethodBinding,
        item: ResetPinMethod,
        holder: RecyclerView.ViewHolder
    ) {
        binding.txtTitle.text = item.title
        binding.txtDesc.text = item.desc
        // The enabled icon is set first and is replaced just below when the item is disabled.
        binding.imgMethod.setImageResource(item.imgEnabled)

        // Each branch sets the arrow, title color and description color, because holders are
        // reused: without the else branch, a row first bound to a disabled item would keep the
        // disabled colors and arrow when rebound to an enabled one.
        if (!item.isEnabled) {
            binding.imgMethod.setImageResource(item.imgDisabled)
            binding.imgArrowDisabled.visible()
            binding.txtTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.la_reset_pin_dislable
                )
            )
            binding.txtDesc.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.la_reset_pin_dislable
                )
            )
        } else {
            binding.imgArrowDisabled.gone()
            binding.txtTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.la_title_reset_pin_enabled
                )
            )
            binding.txtDesc.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.la_desc_reset_pin_enabled
                )
            )
        }

        // The listener is set for enabled and disabled rows alike.
        binding.root.setOnClickListener {
            sendEvent(item)
        }

    }
}
