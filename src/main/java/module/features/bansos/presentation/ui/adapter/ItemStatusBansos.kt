/*
 * Fills the bansos state layout from a BansosStatusItem.Error: title, optional description, an
 * image from a drawable resource, an optional action button and a correlation-id label.
 * FooterBansosStatusAdapter includes this component for ViewTemplateBansosStateBinding items.
 */
package module.features.bansos.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.bansos.presentation.R
import module.features.bansos.presentation.databinding.ViewTemplateBansosStateBinding
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.label.showOrHide

class ItemStatusBansos : BindingComponent<ViewTemplateBansosStateBinding, BansosStatusItem.Error>() {

        /**
         * Created lazily, so no loader is built until the first bind.
         */
        private val imageLoader: ImageLoader by lazy { ImageLoaderImpl() }

        override val bindingClass: BindingClass
            = ViewTemplateBansosStateBinding::class.toBindingClass()

        override fun createViewBinding(
            inflater: LayoutInflater, parent: ViewGroup
        ): ViewTemplateBansosStateBinding {
            return ViewTemplateBansosStateBinding.inflate(inflater, parent, false)
        }

        override fun bindView(
            binding: ViewTemplateBansosStateBinding,
            item: BansosStatusItem.Error,
            identifier: String
        ) {
            binding.titleState.text = item.title
            binding.descState.showOrHide(item.description)
            binding.imageState.also {
                imageLoader.loadFromResource(
                    it,
                    item.image,
                    it.context
                )
            }.also {
                // This second also ignores the image view it receives; it only runs the action
                // button setup after the image load call.
                _ ->
                binding.actionPrimaryState.showOrHide(item.action)
                // The listener is attached even when there is no action; with a null
                // actionListener a click does nothing.
                binding.actionPrimaryState.setOnClickListener {
                    item.actionListener?.invoke()
                }
            }
            binding.correlationIdState.showOrHide(item.correlationId)
            // Set after showOrHide, so this formatted label string is the text the view ends with.
            binding.correlationIdState.text= binding.correlationIdState.context.getString(
                R.string.la_bansos_bottomsheet_correlationid_label,item.correlationId
            )
        }
    }
