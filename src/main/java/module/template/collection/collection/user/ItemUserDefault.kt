/*
 * Binds a user row from a UserItem. It sets the name and contact text and gives the profile image
 * a username to display.
 */
package module.template.collection.collection.user

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.template.collection.collection.UserItem
import module.template.collection.databinding.ItemTemplateUserDefaultBinding

internal class ItemUserDefault : BindingComponent<ItemTemplateUserDefaultBinding, UserItem>() {

  override val bindingClass: BindingClass = ItemTemplateUserDefaultBinding::class.toBindingClass()

  override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTemplateUserDefaultBinding {
    return ItemTemplateUserDefaultBinding.inflate(inflater, parent, false)
  }

  override fun bindView(
    binding: ItemTemplateUserDefaultBinding,
    item: UserItem,
    identifier: String
  ) = binding.run {
    nameProfile.setText(item.name)
    contactProfile.setText(item.contact)
    // Header rows pass an empty string instead of the name, so the profile image receives no
    // username from a header item, while the name text above is still set.
    imageProfile.setUsername(if (item.isHeader) "" else item.name)
  }

}
