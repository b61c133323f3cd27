/*
 * Shows a titled, searchable list of selection items in a sheet fragment, with a footer row that
 * reports an empty result, and hands the tapped item's title to a callback before dismissing.
 * Title, items and search hint are written into SelectionViewModel, and observers on its values
 * update the views. Text typed in the search field is debounced and passed to filterItem. The
 * companion build functions create the sheet and turn on fullscreen when the list has seven or
 * more items.
 */
package module.feature.selection.single

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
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
import module.feature.selection.databinding.ViewTemplateCollectionBinding
import module.libraries.core.sheet.BaseSheetFragment
import module.libraries.widget.R as WidgetResource
import module.libraries.widget.field.utilities.textChanged
import module.libraries.widget.utilities.showOrGone
import module.template.collection.adapter.FooterStatusAdapter
import module.template.collection.adapter.SingleSelectionAdapter
import module.template.collection.collection.SelectionItem
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListSection

class SingleSelectionSheet(
    private val title: String,
    private val list: List<SelectionItem<*>>,
    searchHint: String?,
    private val callbackSelection: (String) -> Unit,
) : BaseSheetFragment<ViewTemplateCollectionBinding>() {

    override var isDraggable: Boolean = false

    /**
     * Delegates with a null hint, then resolves the string resource once the lifecycle reaches
     * created, when getString has a context to use.
     */
    constructor(
        title: String,
        list: List<SelectionItem<*>>,
        @StringRes searchHint: Int = R.string.cu_selection_placeholder,
        callbackSelection: (String) -> Unit,
    ) : this(title, list, null, callbackSelection) {
        lifecycleScope.launchWhenCreated {
            _searchHint = getString(searchHint)
        }
    }

    /**
     * Color resource id, not a resolved color; it is read in initializeView, so it must be set
     * before the view is created.
     */
    @ColorRes
    var sheetBackgroundColor: Int? = null

    /**
     * Only non-null assignments reach the view model, and the observer does not fire for the
     * initial value, which is why the hint is assigned again after creation.
     */
    private var _searchHint: String? by Delegates.observable(searchHint) { _, _, newValue ->
        newValue?.let {
            viewModel.checkSheetSearchHint.value = it
        }
    }

    private val sheetAdapter: SingleSelectionAdapter by lazy {
        SingleSelectionAdapter(requireContext())
    }
    private val footerStatusAdapter: FooterStatusAdapter by lazy {
        FooterStatusAdapter(requireContext(), LoadingItemListSection)
    }
    /**
     * Item rows come first, with the status footer after them.
     */
    private val mergeAdapter by lazy {
        ConcatAdapter(sheetAdapter, footerStatusAdapter)
    }
    private var close: (() -> Unit)? = null

    internal val viewModel: SelectionViewModel by viewModels()

    /**
     * Runs before the secondary constructor body, so for a resource hint this assigns null
     * (ignored) and the resolved string from the secondary constructor's coroutine is applied
     * afterwards.
     */
    init {
        lifecycleScope.launchWhenCreated {
            _searchHint = searchHint
        }
    }

    override fun bindLayout(container: ViewGroup?, inflater: LayoutInflater): ViewTemplateCollectionBinding {
        return ViewTemplateCollectionBinding.inflate(inflater, container, false)
    }

    /**
     * The adapter is attached before the view model pushes items, so the first checkSheetItems
     * emission has a list to fill.
     */
    override fun initializeView(viewBinding: ViewTemplateCollectionBinding) {
        initializeAdapter()
        initializeToolbar()
        initializeViewModel()
        setSheetBackgroundColor()
    }

    private fun initializeViewModel() {
        viewModel.apply {
            checkSheetTitle.value = title
            setItems(list)
            observeViewModelState()
        }
    }

    private fun observeViewModelState() {
        viewModel.apply {
            checkSheetSearchHint.observe {
                if (it != null)
                    viewBinding.searchSheet.setHint(it)
            }
            checkSheetTitle.observe {
                viewBinding.titleSheet.setText(it)
            }
            isCheckSheetSearchable.observe { isSearchable ->
                viewBinding.searchSheet.apply {
                    showOrGone(isSearchable)
                    // Each emission of the searchable flag starts another collector on
                    // lifecycleScope; repeated texts are dropped and filtering waits 500 ms of
                    // quiet, so typing "a" then "ab" quickly filters once with "ab".
                    textChanged()
                        .distinctUntilChanged()
                        .debounce(DEFAULT_FILTER_DEBOUNCE_REQUEST)
                        .onEach { viewModel.filterItem(it) }
                        .launchIn(lifecycleScope)
                }
            }
            // An empty list, including a filter with no matches, shows the empty-state title and
            // body in the footer; any items switch it back to Idle.
            checkSheetItems.observe { items ->
                val footer = if (items.isEmpty())
                    StatusItem.Failed(
                        getString(WidgetResource.string.cu_emptystate_mini_title),
                        getString(WidgetResource.string.cu_emptystate_mini_body)
                    )
                else StatusItem.Idle

                footerStatusAdapter.setCollection(footer)
                sheetAdapter.apply {
                    setCollection(items)
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun initializeToolbar() {
        viewBinding.closeSheet.setOnClickListener {
            dismiss()
        }
    }

    private fun initializeAdapter() {
        // The tapped item is stored in the view model and its cell title goes to the callback
        // before the sheet is dismissed.
        sheetAdapter.setCollectionListener {
            viewModel.selectItem(it)
            callbackSelection(it.cell.title)
            dismiss()
        }
        viewBinding.listSheet.apply {
            adapter = mergeAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Returns the sheet so it can be chained after a build call.
     */
    fun closeListener(close: () -> Unit): SingleSelectionSheet {
        this.close = close
        return this
    }

    /**
     * The close callback fires on every destruction, whether from the close button, a selection or
     * the system.
     */
    override fun onDestroy() {
        super.onDestroy()
        close?.invoke()
    }

    private fun setSheetBackgroundColor() {
        // With no color set, the layout's own background is kept.
        sheetBackgroundColor?.let {
            val backgroundColor = ContextCompat.getColor(requireContext(), it)
            viewBinding.collectionSheet.setBackgroundColor(backgroundColor)
        }
    }

    companion object {

        private const val DEFAULT_FILTER_DEBOUNCE_REQUEST = 500L
        /**
         * With 7 items the sheet opens fullscreen; with 6 it does not.
         */
        private const val FULLSCREEN_ITEM_SIZE_THRESHOLD = 7

        @JvmStatic
        fun build(
            title: String,
            list: List<SelectionItem<*>>,
            searchHint: String?,
            callbackSelection: (String) -> Unit,
        ): SingleSelectionSheet {
            return SingleSelectionSheet(title, list, searchHint, callbackSelection).apply {
                setFullscreen(list.size >= FULLSCREEN_ITEM_SIZE_THRESHOLD)
            }
        }

        @JvmStatic
        fun build(
            title: String,
            list: List<SelectionItem<*>>,
            @StringRes searchHint: Int = R.string.cu_selection_placeholder,
            callbackSelection: (String) -> Unit,
        ): SingleSelectionSheet {
            return SingleSelectionSheet(title, list, searchHint, callbackSelection).apply {
                setFullscreen(list.size >= FULLSCREEN_ITEM_SIZE_THRESHOLD)
            }
        }
    }
}
