/*
 * Shows a selectable grid of SelectionItem in a RecyclerView and keeps the selection in a
 * SelectionViewModel. setItems stores items in the view model. Once a lifecycle owner is attached,
 * the checkSheetItems LiveData rebuilds the adapter collection. A tap goes through the view
 * model's selectItem, and then the current selected items go to the single registered listener.
 * setSpanCount installs a GridLayoutManager and a spacing decoration.
 */
package module.feature.transaction.tips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import module.feature.transaction.databinding.ViewTemplateInputTipsBinding
import module.feature.transaction.tips.model.SelectionGridSpanCount
import module.feature.transaction.tips.model.SelectionItem
import module.libraries.core.view.BaseCustomView
import module.libraries.widget.adapter.decoration.GridDecoration
import module.libraries.widget.utilities.toPx

class SelectionGridView(context: Context, attrs: AttributeSet) :
    BaseCustomView<ViewTemplateInputTipsBinding, SelectionState, SelectionViewModel>(
        context,
        attrs
    ) {

    companion object {
        private const val DEFAULT_HEADER_NUM = 0
    }

    override val viewModel: SelectionViewModel = SelectionViewModel()
    /**
     * Built lazily on first access with the tap listener already attached, so both the observer
     * and initializeCollection get a wired adapter.
     */
    private val selectionGridAdapter by lazy { initializeAdapter() }
    private var callbackSelection: ((List<SelectionItem>) -> Unit)? = null
    private var gridItemDecoration: RecyclerView.ItemDecoration? = null

    override fun bindLayout(): ViewTemplateInputTipsBinding =
        ViewTemplateInputTipsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Items passed to setItems before this point stay in the LiveData and are delivered once the
     * owner becomes active.
     */
    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        initializeViewModel(lifecycleOwner)
        initializeCollection()
    }

    private fun initializeViewModel(lifecycleOwner: LifecycleOwner) {
        viewModel.checkSheetItems.observe(lifecycleOwner) {
            selectionGridAdapter.setCollection(it)
            // Every emission replaces and redraws the whole collection, including the re-post
            // after each tap.
            selectionGridAdapter.notifyDataSetChanged()
        }
    }

    private fun initializeCollection() {
        viewBinding.root.adapter = selectionGridAdapter
    }

    private fun initializeAdapter(): SelectionGridAdapter {
        return SelectionGridAdapter(context).apply {
            // Selection is updated before the callback, so the callback sees the result of the
            // tap. For example, tapping an already selected item in single mode reports an empty
            // list.
            setCollectionListener {
                viewModel.selectItem(it)
                callbackSelection?.invoke(getSelectedItems())
            }
        }
    }

    fun setSpanCount(selectionGridSpanCount: SelectionGridSpanCount) {
        configureSpanCountAndGridSpacing(selectionGridSpanCount)
    }

    private fun configureSpanCountAndGridSpacing(selectionGridSpanCount: SelectionGridSpanCount) {
        viewBinding.root.apply {
            layoutManager =
                GridLayoutManager(context, selectionGridSpanCount.spanCount)
            setItemDecoration(
                selectionGridSpanCount.spanCount,
                selectionGridSpanCount.gridSpace
            )
        }
    }

    fun enableMultiSelection(isMultiSelection: Boolean) {
        viewModel.enableMultiSelection(isMultiSelection)
    }

    fun getSelectedItems(): List<SelectionItem> = viewModel.getSelectedItem()

    fun addSelectionListener(selectionListener: (List<SelectionItem>) -> Unit) {
        // Only one listener is kept, and a later call replaces it.
        callbackSelection = selectionListener
    }

    fun setItems(list: List<SelectionItem>) {
        viewModel.setItems(list)
    }

    private fun RecyclerView.setItemDecoration(spanCount: Int, gridSpace: Int) {
        // Removes the decoration added last by this view, so repeated setSpanCount calls don't
        // stack spacing.
        if (itemDecorationCount > 0 && gridItemDecoration != null) {
            removeItemDecoration(gridItemDecoration!!)
        }
        GridDecoration(
            spanCount = spanCount,
            spacing = gridSpace.toPx(context),
            includeHeadline = true,
            dividerHeaderNum = DEFAULT_HEADER_NUM
        ).apply {
            addItemDecoration(this)
        }.also {
            gridItemDecoration = it
        }
    }
}
