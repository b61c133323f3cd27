/*
 * Shows an InfoItem.Image loaded from a URL or a resource through ImageLoaderImpl, then sizes the
 * view by the model's aspect ratio. createViewBinding saves the image's height and dimension ratio
 * from the layout into companion fields that all instances share. Items with a blank ratio restore
 * those saved values; other items set the height to 0 and apply their own ratio through
 * ConstraintSet. Inflation must happen before any bind, or the reset falls back to height 0 and a
 * null ratio.
 */
package module.template.info.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.BindingClass
import module.template.info.databinding.ViewTemplateInfoItemImageBinding
import module.template.info.model.InfoItem

internal class ItemInfoImage : ItemInfoBase<ViewTemplateInfoItemImageBinding, InfoItem.Image>() {
    /**
     * Each component instance has its own loader.
     */
    private val imageLoader = ImageLoaderImpl()
    override val bindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateInfoItemImageBinding {
        return ViewTemplateInfoItemImageBinding.inflate(inflater, parent, false).also {
            val params = it.imageItem.layoutParams as ConstraintLayout.LayoutParams
            // Overwritten on every inflation, each time with the values from the same layout.
            layoutHeight = params.height
            layoutRatio = params.dimensionRatio
        }
    }

    override fun bindView(
        binding: ViewTemplateInfoItemImageBinding,
        item: InfoItem.Image,
        identifier: String
    ) {
        super.bindView(binding, item, identifier)

        // Picks the loader call by subtype; each branch applies the ratio afterwards.
        when (item) {
            is InfoItem.Image.Resource -> loadImageResource(binding, item)
            is InfoItem.Image.Url -> loadImageUrl(binding, item)
        }
    }

    private fun loadImageUrl(binding: ViewTemplateInfoItemImageBinding, item: InfoItem.Image.Url) {
        imageLoader.loadWithoutPlaceholder(binding.imageItem, item.image, binding.imageItem.context)
        // A blank ratio such as "" resets to the layout's sizing, while a value such as "16:9" is
        // applied.
        if (item.ratio.isNotBlank()) setRatio(binding, item.ratio) else resetRatio(binding)
    }

    private fun loadImageResource(binding: ViewTemplateInfoItemImageBinding, item: InfoItem.Image.Resource) {
        imageLoader.loadFromResource(binding.imageItem, item.image, binding.imageItem.context)
        if (item.ratio.isNotBlank()) setRatio(binding, item.ratio) else resetRatio(binding)
    }

    /**
     * Needed because views are reused: a view last bound with a ratio would otherwise keep height
     * 0 and that ratio.
     */
    private fun resetRatio(binding: ViewTemplateInfoItemImageBinding) {
        val params = binding.imageItem.layoutParams
        params.height = layoutHeight
        binding.imageItem.layoutParams = params

        // clone copies the root's current constraints and applyTo writes them back with only this
        // ratio changed. This needs binding.root to be a ConstraintLayout.
        ConstraintSet().apply {
            clone(binding.root)
            setDimensionRatio(binding.imageItem.id, layoutRatio)
            applyTo(binding.root)
        }
    }

    private fun setRatio(binding: ViewTemplateInfoItemImageBinding, ratio: String) {
        val params = binding.imageItem.layoutParams
        // In ConstraintLayout, height 0 means match constraints, so the ratio decides the height
        // from the width.
        params.height = 0
        binding.imageItem.layoutParams = params

        ConstraintSet().apply {
            clone(binding.root)
            setDimensionRatio(binding.imageItem.id, ratio)
            applyTo(binding.root)
        }
    }

    private companion object {
        // Image height and ratio as the layout defines them.
        var layoutHeight = 0
        /**
         * Null until the first inflation, and a null ratio clears the ratio constraint.
         */
        var layoutRatio: String? = null
    }
}
