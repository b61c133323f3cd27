/*
 * Shows a modal sheet that lists selection items, with an optional search field, and passes the
 * tapped item to a caller-supplied callback before dismissing. Callers create it through build or
 * the secondary constructors. The title and hint go into the fragment arguments, while the item
 * list and callback stay in fields. When the view is built, initializeView wires the adapters, the
 * close button and the view model, then observes the view model's title, hint, searchable flag and
 * items to update the views. The search hint reaches the view model through _searchHint, which is
 * set from coroutines that wait for the CREATED state.
 */
package module.feature.selection.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.FlowPreview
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
import module.template.collection.adapter.MenuSelectionAdapter
import module.template.collection.collection.SelectionItem
import module.template.collection.collection.StatusItem
import module.template.collection.collection.loading.LoadingItemListSection

/**
 * [MenuSelectionSheet] digunakan untuk menampilkan modal sheet-nya dengan data internal / utama,
 * dan bisa juga ditambahkan [searchview].
 *
 * Usage:
 *
 * class SomeFragment : Fragment(){
 *
 *      private fun showSheetMenu(list: List<CountryData>) {
 *          MenuSelectionSheet.build(
 *              title = CommonString.cu_country_label,
 *              list = list,
 *              searchHint = CommonString.cu_country_placeholder,
 *              callbackSelection = { selection ->
 *                  viewModel.setCountry((selection as CountryData).copy())
 *              }
 *          ).show(parentFragmentManager, javaClass.simpleName)
 *      }
 * }
 */
class MenuSelectionSheet() : BaseSheetFragment<ViewTemplateCollectionBinding>() {

    /**
     * Takes the hint as an already resolved string, which may be null; the resource-id overload
     * below also delegates here, passing null.
     */
    constructor(
        title: String,
        list: List<SelectionItem<*>>,
        searchHint: String?,
        callbackSelection: (SelectionItem<*>) -> Unit,
    ) : this() {
        arguments = Bundle().apply {
            putString(ARG_TITLE, title)
            putString(ARG_SEARCH_HINT, searchHint)
        }
        this.list = list
        this.callbackSelection = callbackSelection
    }

    // Kept in the arguments, so a sheet the system rebuilds after recreation has them too
    private val title: String get() = arguments?.getString(ARG_TITLE).orEmpty()
    private val searchHint: String? get() = arguments?.getString(ARG_SEARCH_HINT)

    // The items and the callback can't go in a Bundle, so a rebuilt sheet has none
    private var list: List<SelectionItem<*>> = emptyList()
    private var callbackSelection: ((SelectionItem<*>) -> Unit)? = null

    override var isDraggable: Boolean = false

    /**
     * Read as a color resource id, not a color value, because setSheetBackgroundColor passes it to
     * ContextCompat.getColor. It is read only in initializeView, so it must be set before the view
     * is built.
     */
    var sheetBackgroundColor: Int? = null

    /**
     * Pushes to the view model only when the value changes. For the resource-id overload, the init
     * coroutine writes null over null, which pushes nothing, and the view model gets the hint once
     * the resolved string arrives.
     */
    private var _searchHint: String? by Delegates.observable(null) { _, old, new ->
        if (old != new) viewModel.checkSheetSearchHint.value = new
    }

    private val sheetAdapter: MenuSelectionAdapter by lazy {
        MenuSelectionAdapter(requireContext())
    }

    private val viewModel by viewModels<SelectionViewModel>()

    private val footerStatusAdapter: FooterStatusAdapter by lazy {
        FooterStatusAdapter(
            context = requireContext(),
            loadingItem = LoadingItemListSection
        )
    }

    /**
     * Items come first and the single footer status row follows them, so the empty state appears
     * below the list.
     */
    private val mergeAdapter by lazy { ConcatAdapter(sheetAdapter, footerStatusAdapter) }

    init {
        // Runs inside the primary constructor, so this coroutine is queued before the one from the
        // resource-id overload and sees only the hint kept in the arguments.
        this.lifecycleScope.launchWhenCreated { _searchHint = searchHint }
    }

    constructor(
        title: String,
        list: List<SelectionItem<*>>,
        @StringRes searchHint: Int = R.string.cu_selection_placeholder,
        callbackSelection: (SelectionItem<*>) -> Unit
    ) : this(title, list, null, callbackSelection) {
        // Launched after the primary constructor's init block, so the resolved resource string
        // replaces the earlier null. getString needs an attached context, hence the deferral. It is
        // kept in the arguments as well, for a sheet the system rebuilds.
        lifecycleScope.launchWhenCreated {
            _searchHint = getString(searchHint).also { arguments?.putString(ARG_SEARCH_HINT, it) }
        }
    }

    override fun bindLayout(
        container: ViewGroup?,
        inflater: LayoutInflater
    ) = ViewTemplateCollectionBinding.inflate(inflater, container, false)

    /**
     * Wires the list and the close button before initializeViewModel pushes data and starts
     * observing; the background is applied last.
     */
    override fun initializeView(viewBinding: ViewTemplateCollectionBinding) {
        initializeAdapter()
        initializeToolbar()
        initializeViewModel()
        setSheetBackgroundColor()
    }

    @FlowPreview
    private fun initializeViewModel() {
        viewModel.apply {
            checkSheetTitle.value = title
            // Copies the current hint directly, so the view model has it even when the observable
            // never fired, as it only pushes on change.
            checkSheetSearchHint.value = _searchHint
            // On a sheet rebuilt by the system, list is the empty default here.
            setItems(list)
            observeViewModelState()
        }
    }

    @FlowPreview
    private fun observeViewModelState() {
        viewModel.apply {
            // A null hint leaves the search field's existing hint in place.
            observe(checkSheetSearchHint) { hint -> hint?.let { viewBinding.searchSheet.setHint(it) } }
            observe(checkSheetTitle) { viewBinding.titleSheet.text = it }

            // Each emission shows or hides the search field and starts another collection of its
            // text changes in lifecycleScope. Repeated identical texts are dropped, and filterItem
            // runs only after the text has stayed unchanged for 500 ms.
            observe(isCheckSheetSearchable) {
                viewBinding.searchSheet.showOrGone(it)
                viewBinding.searchSheet.textChanged()
                    .distinctUntilChanged()
                    .debounce(DEFAULT_FILTER_DEBOUNCE_REQUEST)
                    .onEach { text -> filterItem(text) }
                    .launchIn(lifecycleScope)
            }

            // An empty collection shows a Failed footer built from the empty-state strings, and
            // any other collection keeps the footer Idle, so the footer serves as the empty view.
            observe(checkSheetItems) { collection ->
                val statusState =
                    if (collection.isEmpty()) StatusItem.Failed(
                        name = getString(WidgetResource.string.cu_emptystate_mini_title),
                        description = getString(WidgetResource.string.cu_emptystate_mini_body)
                    ) else StatusItem.Idle
                footerStatusAdapter.setCollection(statusState)
                sheetAdapter.setCollection(collection)
            }
        }
    }

    private fun initializeToolbar() {
        viewBinding.closeSheet.setOnClickListener { dismiss() }
    }

    private fun initializeAdapter() {
        // On a sheet rebuilt by the system the callback is null, so a tap there only dismisses.
        sheetAdapter.setCollectionListener { selectedItem ->
            callbackSelection?.invoke(selectedItem)
            dismiss()
        }

        viewBinding.listSheet.apply {
            adapter = mergeAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setSheetBackgroundColor() {
        if (sheetBackgroundColor != null)
            viewBinding.collectionSheet.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    sheetBackgroundColor ?: return
                )
            )
    }

    companion object {
        /**
         * Milliseconds of unchanged search text before filterItem runs.
         */
        private const val DEFAULT_FILTER_DEBOUNCE_REQUEST = 500L
        /**
         * Lists of this size or larger open fullscreen: 7 items give setFullscreen(true), 6 give
         * false.
         */
        private const val FULLSCREEN_ITEM_SIZE_THRESHOLD = 7
        /**
         * Argument keys for the values that survive a system rebuild of the sheet.
         */
        private const val ARG_TITLE = "menu_selection_sheet_title"
        private const val ARG_SEARCH_HINT = "menu_selection_sheet_search_hint"

        /**
         * Resource-id overload; the resolved hint reaches the view only after the sheet reaches
         * CREATED.
         */
        @JvmStatic
        fun build(
            title: String,
            list: List<SelectionItem<*>>,
            @StringRes searchHint: Int = R.string.cu_selection_placeholder,
            callbackSelection: (SelectionItem<*>) -> Unit,
        ) : MenuSelectionSheet = MenuSelectionSheet(title, list, searchHint, callbackSelection).apply {
            setFullscreen(list.size >= FULLSCREEN_ITEM_SIZE_THRESHOLD)
        }

        /**
         * String overload; with a null hint the search field keeps its own hint, because the hint
         * observer ignores null.
         */
        @JvmStatic
        fun build(
            title: String,
            list: List<SelectionItem<*>>,
            searchHint: String?,
            callbackSelection: (SelectionItem<*>) -> Unit,
        ) : MenuSelectionSheet = MenuSelectionSheet(title, list, searchHint, callbackSelection).apply {
            setFullscreen(list.size >= FULLSCREEN_ITEM_SIZE_THRESHOLD)
        }
    }
}
