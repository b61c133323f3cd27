/*
 * Shows the menu categories that have at least one item as a row of chips above a vertical list,
 * and scrolls the list to a category when its chip is tapped or when the hosting activity carries
 * a category id. `onStart` asks the view model for categories. The observer registered in
 * `initializeView` filters each emission into `categoryList`, rebuilds the chips and the adapter,
 * and then applies the deeplink scroll. Item taps arrive through `goToMenu`, which tracks the tap,
 * may record a purchase-insider product, and navigates.
 */
package module.features.menu.presentation.ui.fragment

import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.corecustomer.customerhub.PaymentMenuNavigator
import module.features.menu.domain.model.Menu
import module.features.menu.presentation.databinding.FragmentMenuMoreBinding
import module.features.menu.presentation.ui.MenuActivity
import module.features.menu.presentation.ui.adapter.AdapterCategory
import module.features.menu.presentation.ui.analytic.MenuAnalytic
import module.features.menu.presentation.ui.callback.CallbackMenu
import module.features.menu.presentation.ui.navigation.MenuNavigation
import module.features.menu.presentation.ui.viewmodel.MenuMoreViewModel
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.libraries.core.navigation.contract.ModuleNavigation
import module.libraries.widget.chip.WidgetChipPrimary

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class MenuMoreFragment : Hilt_MenuMoreFragment<FragmentMenuMoreBinding, MenuNavigation>(),
    CallbackMenu,
    ModuleNavigation.ActivityCallback {

    @Inject
    lateinit var menuAnalytics: MenuAnalytic

    @Inject
    lateinit var menuNavigation: PaymentMenuNavigator

    private val viewModel by viewModels<MenuMoreViewModel>()

    /**
     * Chip index i and list position i both refer to `categoryList[i]`, so every position lookup
     * here depends on this one filtered order.
     */
    private var categoryList: List<module.features.menu.domain.model.Category> = listOf()

    /**
     * Lazy, so the context and the language value are read when the first category emission
     * arrives; later language changes do not reach this adapter.
     */
    private val adapterCategory by lazy {
        AdapterCategory(requireContext(), viewModel.language.value, this)
    }

    override fun bindLayout(container: ViewGroup?): FragmentMenuMoreBinding {
        return FragmentMenuMoreBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView(binding: FragmentMenuMoreBinding) {
        super.initializeView(binding)
        initCategoriesData(binding)
    }

    override fun onStart() {
        super.onStart()
        // Requested on every start, so coming back to the screen reloads the categories and
        // rebuilds the chips and the list.
        viewModel.getCategoryList()
    }

    override fun onResume() {
        super.onResume()
        menuAnalytics.setScreenTracker("Menu/Main_Menu_More", "MenuMoreFragment")
    }

    private fun initCategoriesData(binding: FragmentMenuMoreBinding) {
        observe(viewModel.categories) {
            // The emitted list is the lambda's receiver; categories with an empty `menu` get no
            // chip and no row.
            categoryList = filter {
                it.menu.isNotEmpty()
            }
            updateChipGroup(binding)
            updateRecycleView(binding)
            // Must run after both rebuilds, because it indexes the new chips and replaces the
            // layout manager that `updateRecycleView` just set.
            binding.deeplinkScrollToSection()
        }
    }

    private fun FragmentMenuMoreBinding.deeplinkScrollToSection() {
        // This cast throws if the fragment is hosted by any other activity.
        val activity = activity as MenuActivity
        val getCategoryId = activity.categoryId
        // An empty id means no deeplink; a non-numeric id makes `toInt` throw.
        if(getCategoryId.isNotEmpty()){
            val recyclerViewLayoutManager = LinearLayoutManager(requireContext())
            val category = categoryList.find { it.id == getCategoryId.toInt() }
            // An unknown id gives a null category and position -1; the scroll goes to the top and
            // the chip block below is skipped.
            recyclerViewLayoutManager.scrollToPositionWithOffset(getCategoryPosition(category), 0)
            recycleCategory.layoutManager = recyclerViewLayoutManager
            // A deeplinked category may be missing from the filtered list
            if (getCategoryPosition(category) >= 0) {
                val chip = chipGroup[getCategoryPosition(category)] as WidgetChipPrimary
                chip.isChecked = true
            }
        }
    }

    private fun updateChipGroup(binding: FragmentMenuMoreBinding) = with(binding) {
        chipGroup.removeAllViews()
        for (category in categoryList) {
            val chip = WidgetChipPrimary(requireContext()).apply {
                text = category.name
                setOnClickListener {
                    onCategoryClick(category)
                }
            }
            chipGroup.addView(chip)
        }
        // After the first chip is checked, the group keeps at least one chip checked.
        chipGroup.isSelectionRequired = true
    }

    private fun updateRecycleView(binding: FragmentMenuMoreBinding) = with(binding) {
        adapterCategory.setNewCollection(categoryList)
        // A new layout manager is attached on each rebuild, which resets any scroll position.
        val recyclerViewLayoutManager = LinearLayoutManager(requireContext())
        recycleCategory.layoutManager = recyclerViewLayoutManager
        recycleCategory.adapter = adapterCategory
    }

    private fun FragmentMenuMoreBinding.onCategoryClick(category: module.features.menu.domain.model.Category) {
        val recyclerViewLayoutManager = LinearLayoutManager(requireContext())
        // Setting a pending position on a fresh manager and attaching it puts the category's row
        // at the top, with offset 0.
        recyclerViewLayoutManager.scrollToPositionWithOffset(getCategoryPosition(category), 0)
        recycleCategory.layoutManager = recyclerViewLayoutManager
    }

    private fun getCategoryPosition(category: module.features.menu.domain.model.Category?): Int {
        // Matches with `equals`; a null or unlisted category gives -1.
        return categoryList.indexOf(category)
    }

    override fun goToMenu(menu: module.features.menu.domain.model.Menu) {
        // Analytic
        menuAnalytics.trackMenuClick(menu.name)
        // Custom items Purchase insider
        val taxonomy: List<String> = when (menu) {
            is Menu.AutoDebet -> menu.taxonomy
            is Menu.Direct -> menu.taxonomy
            is Menu.PulsaData -> menu.taxonomy
            is Menu.ElectronicMoney -> menu.taxonomy
            else -> emptyList()
        }
        val productId: String = when (menu) {
            is Menu.AutoDebet -> menu.productId
            is Menu.Direct -> menu.productId
            is Menu.PulsaData -> menu.productId
            is Menu.ElectronicMoney -> menu.productId
            else -> ""
        }
        // Only items with a taxonomy are recorded, always with price 0.0 and an empty last field.
        if(taxonomy.isNotEmpty()){
            viewModel.setPurchaseInsiderProduct(
                PurchaseInsiderProduct(
                    productId,
                    menu.name,
                    taxonomy,
                    menu.imageUrl,
                    0.0,
                    "")
            )
        }
        // Navigation
        menuNavigation.goToMenu(
            menu,
            this
        )
    }

    /**
     * Left empty because the overload that takes a binding does the setup.
     */
    override fun initializeView() {}
}
