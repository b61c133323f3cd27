/*
 * Extends the footer status adapter so bansos status items get their own error layout, while every
 * other status goes to the base behaviour. setCollection routes a BansosStatusItem.Error to
 * onError, which replaces the list with one item bound to ViewTemplateBansosStateBinding.
 * createViewBinding adds ItemStatusBansos to the base components so that binding class has a
 * component to draw it.
 */
package module.features.bansos.presentation.ui.adapter

import android.content.Context
import module.features.bansos.presentation.databinding.ViewTemplateBansosStateBinding
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.collectionitem.BindingCollectionItem
import module.libraries.widget.adapter.component.BaseComponent
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItem

class FooterBansosStatusAdapter(
    context: Context,
    loadingItem: LoadingItem
) : FooterStatusAdapter(context, loadingItem), BansosCollectionStatusLifecycle {

    override fun setCollection(status: StatusItem) {
        when(status) {
            is BansosStatusItem -> setBansosCollection(status)
            else -> super.setCollection(status)
        }
    }

    private fun setBansosCollection(status: BansosStatusItem) {
        when (status) {
            is BansosStatusItem.Error -> onError(status)
            else -> {}
        }
    }

    override fun createViewBinding(): List<BaseComponent> {
        return super.createViewBinding() + listOf(
            ItemStatusBansos()
        )
    }

    override fun onError(bansosStatusItem: BansosStatusItem.Error) {
        // The error fully replaces the current collection with a single entry rather than
        // appending to it.
        setNewCollection(list = listOf(
            BindingCollectionItem(
                identifier = bansosStatusItem.identifier,
                bindingClass = BindingClass(ViewTemplateBansosStateBinding::class),
                item = bansosStatusItem
            )
        ))
        notifyDataSetChanged()
    }
}
