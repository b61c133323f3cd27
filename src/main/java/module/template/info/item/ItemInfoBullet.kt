/*
 * Draws an InfoItem.Bullet by inflating its layout and putting the model's body into the bullet's
 * text view.
 */
package module.template.info.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.BindingClass
import module.template.info.databinding.ViewTemplateInfoItemBulletBinding
import module.template.info.model.InfoItem

internal class ItemInfoBullet : ItemInfoBase<ViewTemplateInfoItemBulletBinding, InfoItem.Bullet>() {
    /**
     * Built from the runtime class's hash code, so every ItemInfoBullet instance carries the same
     * value.
     */
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateInfoItemBulletBinding {
        // attachToParent is false: parent only supplies layout params, and the inflated view is
        // not added to it here.
        return ViewTemplateInfoItemBulletBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ViewTemplateInfoItemBulletBinding,
        item: InfoItem.Bullet,
        identifier: String
    ) {
        // Runs the base binding and the model's modifier before the body text is set.
        super.bindView(binding, item, identifier)

        binding.bodyItem.text = item.body
    }

}
