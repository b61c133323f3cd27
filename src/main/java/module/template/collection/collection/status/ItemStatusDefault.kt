/*
 * Renders a default status row in a binding-based list. The component inflates its layout without
 * attaching it, then fills the title, an optional description, a resource image and an optional
 * primary action from a StatusItem.Default. A single image loader is created lazily on first bind
 * and reused for every later item this component binds.
 */
package module.template.collection.collection.status

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.label.showOrHide
import module.template.collection.collection.StatusItem
import module.template.collection.databinding.ViewTemplateStateDefaultBinding

internal class ItemStatusDefault : BindingComponent<ViewTemplateStateDefaultBinding, StatusItem.Default>() {

  override val bindingClass: BindingClass = ViewTemplateStateDefaultBinding::class.toBindingClass()
  private val imageLoader: ImageLoader by lazy { ImageLoaderImpl() }

  override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateStateDefaultBinding {
    // Passing false leaves adding the row to the parent to the list, which does the attaching
    // itself.
    return ViewTemplateStateDefaultBinding.inflate(inflater, parent, false)
  }

  override fun bindView(
    binding: ViewTemplateStateDefaultBinding,
    item: StatusItem.Default,
    identifier: String
  ) = binding.run {
    titleState.setText(item.title)
    descState.showOrHide(item.description)
    imageLoader.loadFromResource(imageState, item.image, imageState.context)
    actionPrimaryState.showOrHide(item.action)
    // The listener is replaced on every bind and looks up actionListener only at click time, so a
    // null listener makes the click do nothing.
    actionPrimaryState.setOnClickListener { item.actionListener?.invoke() }
  }

}
