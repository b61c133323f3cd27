/*
 * Renders each FormData as one button. The label comes from titleButton, and a click passes the
 * bound item to sendEvent. The item's tag serves as its identifier.
 */
package module.feature.dynamicform.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.feature.dynamicform.databinding.ViewButtonBinding
import module.feature.dynamicform.model.FormData
import module.libraries.widget.adapter.SingleHolderAdapter

class ButtonAdapter : SingleHolderAdapter<ViewButtonBinding, FormData>() {

    override fun FormData.identifier(): Any = tag

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewButtonBinding {
        return ViewButtonBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ViewButtonBinding, item: FormData, holder: RecyclerView.ViewHolder) {
        with(binding) {
            // An empty titleButton skips the assignment, so the button keeps whatever text it
            // already shows.
            item.titleButton
                .takeIf { it.isNotEmpty() }
                ?.let { buttonAction.text = it }

            // Each bind sets a new listener in place of the old one, so a recycled button always
            // reports the item bound last.
            buttonAction.setOnClickListener {
                sendEvent(item)
            }
        }
    }
}
