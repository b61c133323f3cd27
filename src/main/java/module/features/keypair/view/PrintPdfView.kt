/*
 * Shows a list of form items for printing by attaching the shared sheetAdapter to the inflated
 * root view and passing the items to it.
 */
package module.features.keypair.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import module.features.keypair.databinding.ViewTemplatePrintPdfBinding
import module.features.keypair.model.FormItem

open class PrintPdfView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseKeyPairView<ViewTemplatePrintPdfBinding>(context, attrs) {
    override val keyPairContainer: View by lazy { viewBinding.root }

    override fun bindLayout(): ViewTemplatePrintPdfBinding {
        // Passing attachToRoot as true adds the inflated layout to this view as a child.
        return ViewTemplatePrintPdfBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initializeCollection() {
        viewBinding.root.adapter = sheetAdapter
    }

    fun loadCollection(collections: List<FormItem>) {
        // The adapter is attached before the data is set, so it is attached again on every load;
        // the items are copied into a new mutable list for the adapter.
        initializeCollection()
        sheetAdapter.setCollection(collections.toMutableList())
    }
}
