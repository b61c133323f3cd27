/*
 * Shows a subtitle row in the form list by inflating its binding and copying item.subTitle into
 * the text view.
 */
package module.feature.dynamicform.component

import android.view.LayoutInflater
import android.view.ViewGroup
import module.feature.dynamicform.databinding.ViewSubTitleBinding
import module.feature.dynamicform.model.Form
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent

class SubTitleComponent : BindingComponent<ViewSubTitleBinding, Form.Subtitle>() {
    /**
     * The key comes from the runtime class's hash code, so every instance of this component shares
     * one binding class.
     */
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = ViewSubTitleBinding.inflate(inflater, parent, false)

    override fun bindView(
        binding: ViewSubTitleBinding,
        item: Form.Subtitle,
        identifier: String
    ) {
        binding.subTitleTextView.text = item.subTitle
    }

}
