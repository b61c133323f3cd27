/*
 * Custom view base that lists form items through a FormAdapter backed by a FormViewModel.
 * Assigning formCollection sends the list to the view model. Once a lifecycle owner is attached,
 * each non-empty list the view model emits replaces the adapter's contents. The update, add,
 * remove and clear methods change the adapter directly and never touch the view model's list.
 * Subclasses provide the container view whose background keyPairBackgroundColor controls.
 */
package module.features.keypair.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.Delegates
import module.features.keypair.adapter.FormAdapter
import module.features.keypair.model.FormItem
import module.features.keypair.record.CustomCollectionConfig
import module.features.keypair.viewmodel.FormState
import module.features.keypair.viewmodel.FormViewModel
import module.libraries.core.view.BaseCustomView
import module.libraries.widget.R

abstract class BaseKeyPairView<Binding : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseCustomView<Binding, FormState, FormViewModel>(context, attrs), KeyPairContract {

    override val viewModel: FormViewModel = FormViewModel()
    override val sheetAdapter: FormAdapter by lazy { FormAdapter(context) }

    /**
     * Runs only on assignment, so the container keeps its own background until this is first set.
     * Assigning null falls back to the pearl_massive colour.
     */
    override var keyPairBackgroundColor by Delegates.observable<Int?>(null) { _, _, new ->
        keyPairContainer.setBackgroundColor(new ?: ContextCompat.getColor(context, R.color.pearl_massive))
    }

    /**
     * Each assignment is forwarded to the view model, but the initial empty list is not. The
     * adapter sees the list only after onLifecycleOwnerAttached has started observing.
     */
    override var formCollection by Delegates.observable<List<FormItem>>(arrayListOf()) { _, _, new ->
        viewModel.setItems(new)
    }

    /**
     * The adapter is configured only when this is assigned; the default config is never pushed.
     */
    var customCollectionConfig by Delegates.observable(CustomCollectionConfig()) { _, _, new ->
        sheetAdapter.configureCustomCollection(new)
    }

	/**
	 * The collection is initialised before the observer is registered, so that setup is done
	 * before any list reaches the adapter.
	 */
	override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
		initializeCollection()
		initializeViewModel(lifecycleOwner)
	}

    private fun initializeViewModel(lifecycleOwner: LifecycleOwner) {
        viewModel.formItems.observe(lifecycleOwner) {
            // An empty list is ignored, so assigning an empty formCollection leaves the old rows
            // in place; clearCollections empties the adapter.
            if (it.isNotEmpty()) sheetAdapter.setCollection(it)
        }
    }

    fun updateCollection(list: List<FormItem>) {
        sheetAdapter.updateCollection(list)
    }

    fun addToCollection(items: List<FormItem>) {
        sheetAdapter.addToCollection(items)
    }

    fun addToCollection(index: Int, items: List<FormItem>) {
        sheetAdapter.addToCollection(index, items)
    }

    fun removeFromCollection(index: Int) {
        sheetAdapter.removeFromCollection(index)
    }

    /**
     * Removes items one at a time, in argument order.
     */
    fun removeFromCollection(vararg items: FormItem) {
        items.forEach {
            sheetAdapter.removeFromCollection(it)
        }
    }

    fun clearCollections() {
        sheetAdapter.clearCollection()
    }

	internal abstract val keyPairContainer: View
}
