/*
 * Optional hooks a custom form record may override to set up extra views, an image or an icon, and
 * each default does nothing.
 */
package module.features.keypair.record.item.custom

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

import module.features.keypair.model.FormItem

interface RecordCustom<VB : ViewBinding, T : FormItem.Custom> {
    fun initializeAdditionalComponent(binding: VB) {}
    fun configureFormImage(image: AppCompatImageView, item: T) {}
    fun configureFormIcon(icon: AppCompatImageView, item: T) {}
}
