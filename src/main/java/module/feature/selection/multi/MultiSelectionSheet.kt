/*
 * Shows a bottom sheet where the user picks several items from a list, with optional search, a
 * clear button and an action button. Title, action label, items and search hint are pushed into
 * SelectionViewModel, and the sheet then observes that view model to draw the header, the list and
 * the footer. Row taps go to selectItem, debounced search text goes to filterItem, and the action
 * button hands the selected items to callbackSelection before dismissing. The hint is written only
 * once the lifecycle reaches created, and both build functions switch to fullscreen when there are
 * enough items.
 */
package module.feature.selection.multi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.properties.Delegates
import module.feature.selection.R
import module.feature.selection.SelectionViewModel
import module.feature.selection.databinding.ViewTemplateSelectionBinding
import module.libraries.core.sheet.BaseSheetFragment
import module.libraries.widget.R as WidgetResource
import module.libraries.widget.field.utilities.textChanged
import module.libraries.widget.utilities.showOrGone
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.adapter.MultiSelectionAdapter
import module.template.collection.collection.SelectionItem
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListSection

/**
 * this view made for selection item
 * such as multiselect item
 */
class MultiSelectionSheet(
    private val title: String,
    private val actionName: String,
    private val list: List<SelectionItem<*>>,
    searchHint: String?,
    private val callbackSelection: (ArrayList<SelectionItem<*>>) -> Unit) :
    BaseSheetFragment<ViewTemplateSelectionBinding>() {

    /**
     * Set through closeListener and invoked from onDestroy; it stays null when no listener is
     * registered.
     */
    private var close: (() -> Unit)? = null

    /**
     * Turns off dragging for this sheet in the base sheet.
     */
    override var isDraggable: Boolean = false

    /**
     * Read as a color resource id by ContextCompat.getColor, and only inside initializeView, so it
     * must be set before the view is built.
     */
    var sheetBackgroundColor: Int? = null

    /**
     * Forwards the hint to the view model only when the value actually changes, so assigning null
     * while it is still null writes nothing.
     */
    private var _searchHint: String? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) viewModel.checkSheetSearchHint.value = newValue
    }

    /**
     * Takes the hint as a string resource and passes null to the primary constructor, then
     * resolves the text with getString only once the fragment is created and has a context.
     */
    constructor(
        title: String,
        actionName: String,
        list: List<SelectionItem<*>>,
        searchHint: Int = R.string.cu_selection_placeholder,
        callbackSelection: (ArrayList<SelectionItem<*>>) -> Unit
    ) : this(title, actionName, list, null, callbackSelection) {
        lifecycleScope.launchWhenCreated {
            _searchHint = getString(searchHint)
        }
    }

    /**
     * Defers the write because the observable delegate touches the viewModels-backed view model,
     * which needs the fragment to be created.
     */
    init {
        lifecycleScope.launchWhenCreated {
            _searchHint = searchHint
        }
    }

    /**
     *  adapter
     */
    private val sheetAdapter: MultiSelectionAdapter by lazy {
        // The adapters are lazy because they need requireContext, so they are first built inside
        // initializeRecyclerView.
        MultiSelectionAdapter(requireContext())
    }

    /**
     *  footer Body
     *  show emptyState if selection empty otherwise hide
     */
    private val footerStatusAdapter: FooterStatusAdapter by lazy {
        FooterStatusAdapter(requireContext(), LoadingItemListSection)
    }

    /**
     *  merge
     */
    private val mergeAdapter: ConcatAdapter by lazy {
        // Shows the selection rows first, followed by the footer status row.
        ConcatAdapter(sheetAdapter, footerStatusAdapter)
    }

    private val viewModel: SelectionViewModel by viewModels()

    override fun bindLayout(
        container: ViewGroup?,
        inflater: LayoutInflater
    ): ViewTemplateSelectionBinding {
        return ViewTemplateSelectionBinding.inflate(inflater, container, false)
    }

    /**
     * The order matters: the list gets its adapter and tap listener before items arrive, and the
     * background is applied last.
     */
    override fun initializeView(viewBinding: ViewTemplateSelectionBinding) {
        initializeRecyclerView()
        initializeToolbar()
        initializeViewModel()
        initializeAction()
        setSheetBackgroundColor()
    }

    /**
     * Multi-selection is enabled and the items are set before observing begins, so the first
     * render already reflects them.
     */
    private fun initializeViewModel() {
        viewModel.apply {
            enableMultiSelection(true)
            checkSheetTitle.value = title
            checkSheetAction.value = actionName
            setItems(list)
            observeViewModelState()
        }
    }

    private fun observeViewModelState() {
        viewModel.apply {
            // A null hint is ignored, and the field keeps whatever hint it already shows.
            observe(checkSheetSearchHint){
                this?.also { viewBinding.searchSheet.setHint(it) }
            }

            checkSheetTitle.observe(viewBinding.titleSheet::setText)
            checkSheetAction.observe(viewBinding.actionSheet::setText)
            // When the field is visible, each distinct text change waits 500 ms without further
            // typing before it reaches filterItem.
            observe(isCheckSheetSearchable) {
                viewBinding.searchSheet.apply {
                    showOrGone(this@observe)
                    textChanged()
                        .distinctUntilChanged()
                        .debounce(DEFAULT_FILTER_DEBOUNCE_REQUEST)
                        .onEach(viewModel::filterItem)
                        .launchIn(lifecycleScope)
                }
            }

            isCheckSheetResettable.observe(viewBinding.clearSheet::showOrGone)
            // An empty list shows the empty-state texts as a Failed footer, while a non-empty list
            // sets the footer to Idle.
            observe(checkSheetItems) {
                footerStatusAdapter.apply {
                    setCollection(
                        if (this@observe.isEmpty()) StatusItem.Failed(
                            name = getString(WidgetResource.string.cu_emptystate_mini_title),
                            description = getString(WidgetResource.string.cu_emptystate_mini_body)
                        )
                        else StatusItem.Idle
                    )
                }
                sheetAdapter.apply {
                    setCollection(this@observe)
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun initializeToolbar() {
        viewBinding.closeSheet.setOnClickListener { dismiss() }
    }

    private fun initializeRecyclerView() {
        // Each row tap is routed to viewModel.selectItem.
        sheetAdapter.setCollectionListener(viewModel::selectItem)
        viewBinding.listSheet.apply {
            adapter = mergeAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun initializeAction() {
        viewBinding.apply {
            clearSheet.setOnClickListener {
                viewModel.clearSelectedItem()
            }
            actionSheet.setOnClickListener {
                // Hands the current selection to the caller first and only then dismisses the
                // sheet.
                callbackSelection.invoke(viewModel.getSelectedItem() as ArrayList<SelectionItem<*>>)
                dismiss()
            }
        }
    }

    /**
     * Returns the same sheet so the call can be chained after build.
     */
    fun closeListener(close: () -> Unit): MultiSelectionSheet {
        this.close = close
        return this
    }

    /**
     * Runs on every destroy, including after the close button or the action button dismisses the
     * sheet.
     */
    override fun onDestroy() {
        super.onDestroy()
        close?.invoke()
    }

    private fun setSheetBackgroundColor() {
        sheetBackgroundColor?.also {
            viewBinding.selectionSheet.setBackgroundColor(
                ContextCompat.getColor(requireContext(), it)
            )
        }
    }

    /**
     * Both builders decide fullscreen from the list size, so 7 items give a fullscreen sheet and 6
     * do not.
     */
    companion object {

        /**
         * fullscreen if items list size more than equals 7
         */
        private const val FULLSCREEN_ITEM_SIZE_THRESHOLD = 7
        private const val DEFAULT_FILTER_DEBOUNCE_REQUEST = 500L

        @JvmStatic
        fun build(
            title: String,
            actionName: String,
            list: List<SelectionItem<*>>,
            searchHint: Int = R.string.cu_selection_placeholder,
            callbackSelection: (ArrayList<SelectionItem<*>>) -> Unit
        ): MultiSelectionSheet {
            return MultiSelectionSheet(title, actionName, list, searchHint, callbackSelection).apply {
                setFullscreen(list.size >= FULLSCREEN_ITEM_SIZE_THRESHOLD)
            }
        }

        /**
         * Passes a plain string hint; a null hint leaves the delegate unchanged, so the view model
         * gets no hint from it.
         */
        @JvmStatic
        fun build(
            title: String,
            actionName: String,
            list: List<SelectionItem<*>>,
            searchHint: String?,
            callbackSelection: (ArrayList<SelectionItem<*>>) -> Unit
        ): MultiSelectionSheet {
            return MultiSelectionSheet(title, actionName, list, searchHint, callbackSelection).apply {
                setFullscreen(list.size >= FULLSCREEN_ITEM_SIZE_THRESHOLD)
            }
        }
    }
}
