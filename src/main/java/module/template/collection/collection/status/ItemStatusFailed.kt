/*
 * Binds a failed-status row from StatusItem.Failed, showing its name, optional description and
 * icon. A trailing action icon appears only when the item supplies an icon resource, and a tap on
 * it forwards to the item's optional callback.
 */
package module.template.collection.collection.status

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone
import module.template.collection.collection.StatusItem
import module.template.collection.databinding.ItemTemplateStatusFailedBinding

internal class ItemStatusFailed : BindingComponent<ItemTemplateStatusFailedBinding, StatusItem.Failed>() {

  override val bindingClass: BindingClass = ItemTemplateStatusFailedBinding::class.toBindingClass()

  override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup):
    ItemTemplateStatusFailedBinding {
    return ItemTemplateStatusFailedBinding.inflate(inflater, parent, false)
  }

  override fun bindView(
    binding: ItemTemplateStatusFailedBinding,
    item: StatusItem.Failed,
    identifier: String
  ) { binding.run {
    titleItem.setText(item.name)
    descItem.showOrHide(item.description)
    iconItem.setImageResource(item.icon)
    // Visibility depends only on whether actionIcon is non-null. The image below is set only in
    // that case, so a hidden, recycled view keeps its old drawable.
    actionIcon.showOrGone(item.actionIcon != null)
    // The callback is read when the tap happens, so a null callback makes the tap do nothing.
    actionIcon.setOnClickListener { item.actionCallback?.invoke() }
    item.actionIcon?.let { actionIcon.setImageResource(it) }
  } }

}
