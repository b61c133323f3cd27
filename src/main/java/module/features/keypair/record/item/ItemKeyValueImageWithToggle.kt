/*
 * Shows a FormItem.KeyValueImageBonusToggle row with a key, a value, an icon and a switch. After
 * the base binding, bindView sets the switch to the item's toggleEnabled state and reports user
 * changes through item.action. configureFormIcon loads image paths through an ImageLoader and
 * applies every other ValueImage kind through setValueImage.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import module.features.keypair.databinding.ViewTemplateImageWithToggleBinding
import module.features.keypair.model.FormItem
import module.features.keypair.record.item.custom.ItemKeyCustom
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.component.utilities.setValueImage
import module.libraries.widget.model.ValueImage

open class ItemKeyValueImageWithToggle : ItemKeyCustom<ViewTemplateImageWithToggleBinding, FormItem.KeyValueImageBonusToggle>() {

    /**
     * Each row instance creates its own ImageLoaderImpl.
     */
    private val imageLoader: ImageLoader = ImageLoaderImpl()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateImageWithToggleBinding {
        return ViewTemplateImageWithToggleBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        viewBinding.apply {
            setComponent(
                formKey = formKey,
                formValue = formValue
            )
        }
    }

    override fun bindView(binding: ViewTemplateImageWithToggleBinding, item: FormItem.KeyValueImageBonusToggle, identifier: String) {
        // The base binding runs first, and the switch state is then applied on top of it.
        super.bindView(binding, item, identifier)
        // The old listener is detached before isChecked is set. Otherwise, restoring the item's
        // state would fire the previous action as if the user had flipped the switch.
        binding.primarySwitch.setOnCheckedChangeListener(null)
        binding.primarySwitch.isChecked = item.toggleEnabled
        // The listener is attached only after the state is set, so it reports real user changes
        // only.
        binding.primarySwitch.setOnCheckedChangeListener { _, isChecked ->
            item.action.invoke(isChecked)
        }
    }

    override fun initializeAdditionalComponent(binding: ViewTemplateImageWithToggleBinding) {
        setIcon(binding.formIcon)
    }

    override fun configureFormIcon(icon: AppCompatImageView, item: FormItem.KeyValueImageBonusToggle) {
        // A path image is loaded by the loader with no placeholder; every other ValueImage kind is
        // applied directly to the view.
        if (item.icon is ValueImage.ImagePath) {
            imageLoader.loadWithoutPlaceholder(icon, (item.icon as ValueImage.ImagePath).path, icon.context)
        } else {
            icon.setValueImage(valueImage = item.icon)
        }
    }
}
