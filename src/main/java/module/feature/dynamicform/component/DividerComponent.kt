/*
 * Binds a Form.Divider item to an inflated divider layout, with no data and no listeners.
 */
package module.feature.dynamicform.component

import android.view.LayoutInflater
import android.view.ViewGroup

import module.feature.dynamicform.databinding.ViewDividerBinding
import module.feature.dynamicform.model.Form
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent

class DividerComponent : BindingComponent<ViewDividerBinding, Form.Divider>() {

    /**
     * The key comes from the runtime class's hash code, so all DividerComponent instances share
     * the same key.
     */
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewDividerBinding {
        return ViewDividerBinding.inflate(inflater, parent, false)
    }
}
