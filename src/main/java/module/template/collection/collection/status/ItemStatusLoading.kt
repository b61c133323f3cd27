/*
 * Binds a loading indicator row whose bound item is a bare Int rather than a model object. The Int
 * is handed straight to the progress view's setLayout. The class is open so other components can
 * subclass it.
 */
package module.template.collection.collection.status

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.template.collection.databinding.ItemTemplateStatusLoadingBinding

internal open class ItemStatusLoading : BindingComponent<ItemTemplateStatusLoadingBinding, Int>() {

  override val bindingClass: BindingClass = ItemTemplateStatusLoadingBinding::class.toBindingClass()

  override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTemplateStatusLoadingBinding {
    return ItemTemplateStatusLoadingBinding.inflate(inflater, parent, false)
  }

  /**
   * The Int is passed through unchanged with no range check, so what each value means is decided
   * entirely by setLayout.
   */
  override fun bindView(
    binding: ItemTemplateStatusLoadingBinding,
    item: Int,
    identifier: String
  ) = binding.progressStatus.setLayout(item)

}
