/*
 * Shows a form item's payment methods as rows in a RecyclerView. bindView builds a fresh adapter
 * on each bind. Its listener forwards only Variant payloads to item.action and ignores any other
 * payload type. The adapter is filled from the current list right away. When a lifecycle owner can
 * be found from the view's context, paymentMethods is also observed, and each change replaces the
 * rows.
 */
package module.features.keypair.record.item.custom.multipayment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import module.features.keypair.databinding.ViewTemplatePaymentMethodSelectionBinding
import module.features.keypair.model.FormItem
import module.features.keypair.record.item.Item
import module.features.keypair.record.item.custom.multipayment.adapter.ItemDividerDecoration
import module.features.keypair.record.item.custom.multipayment.adapter.PaymentMethodAdapter
import module.libraries.core.extension.lifecycleOwner
import module.libraries.widget.adapter.DynamicHolderAdapter

/**
 * List of wallet and pay-later options; the row the user picks is handed to the item's action.
 */
internal class ItemPaymentMethodSelection :
    Item<ViewTemplatePaymentMethodSelectionBinding, FormItem.KeyValuePaymentMethodSelection>() {

    /**
     * The parent is passed for layout parameters only, and the row is not attached here.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplatePaymentMethodSelectionBinding =
        ViewTemplatePaymentMethodSelectionBinding.inflate(inflater, parent, false)

    override fun bindView(
        binding: ViewTemplatePaymentMethodSelectionBinding,
        item: FormItem.KeyValuePaymentMethodSelection,
        identifier: String
    ) {
        // The base Item binding runs before the list is set up.
        super.bindView(binding, item, identifier)

        // A new adapter is created on every bind, so its listener always captures the item
        // currently bound.
        val adapter = PaymentMethodAdapter(binding.root.context, object : DynamicHolderAdapter.ComponentListener {
            override fun onEvent(identifier: String, viewType: Int, payload: Any?) {
                (payload as? FormItem.KeyValuePaymentMethodSelection.Variant)?.let(item.action)
            }
        })
        binding.rvCellPaymentMethod.run {
            layoutManager = LinearLayoutManager(context)
            // A rebound view keeps its decorations, so the count check stops a second divider from
            // being added on each bind.
            if (itemDecorationCount == 0) addItemDecoration(ItemDividerDecoration(context))
            // Inside run, this.adapter is the RecyclerView's property and the bare adapter is the
            // local one built above.
            this.adapter = adapter
        }
        // Fills the rows immediately, without waiting for the observer to fire.
        adapter.setCollection(item.paymentMethodsOrEmpty())
        // Later lists (e.g. a new selection) refresh the rows while the screen is alive.
        binding.root.context.lifecycleOwner()?.let { owner ->
            item.paymentMethods.observe(owner) { adapter.setCollection(it.orEmpty()) }
        }
    }

    /**
     * The layout has no key or value label to register.
     */
    override fun initializeComponent() = Unit
}
