/*
 * Builds the inbox category tabs from InboxCategoryViewModel.categoryInbox. Both view models are
 * activity-scoped, so their state is shared with other fragments of the same activity, including
 * the deeplink flag and reload requests from InboxViewModel. initializeView registers the
 * observers before requesting the list. The first non-empty list then fills categories and
 * pagerList together.
 */
package module.feature.home.presentation.inbox

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerViewPagerFragment
import module.feature.home.presentation.databinding.FragmentInboxCategoryBinding
import module.feature.inbox.domain.model.CategoryInbox

/**
 * One tab per inbox category, each a paged InboxCollectionFragment.
 */
@AndroidEntryPoint(BaseCustomerViewPagerFragment::class)
class InboxCategoryFragment : Hilt_InboxCategoryFragment<FragmentInboxCategoryBinding>() {

    private val viewModel: InboxCategoryViewModel by activityViewModels()
    private val inboxViewModel: InboxViewModel by activityViewModels()

    private var categories: List<CategoryInbox> = emptyList()

    override fun bindLayout(container: ViewGroup?) =
        FragmentInboxCategoryBinding.inflate(layoutInflater, container, false)

    override val viewPager: ViewPager2 get() = viewBinding.containerPager
    override val tabLayout: TabLayout get() = viewBinding.widgetTab

    /**
     * position indexes categories, which is set in the same step as pagerList, so both hold one
     * entry per page.
     */
    override fun tabConfigurationStrategy(tab: TabLayout.Tab, position: Int) {
        tab.text = categories[position].categoryName
    }

    override fun initializeView(binding: FragmentInboxCategoryBinding) {
        super.initializeView(binding)
        observe(viewModel.categoryInbox) { list ->
            // The pages are built once, from the first category list; later lists only refresh
            // the counts.
            if (categories.isEmpty() && list.isNotEmpty()) {
                categories = list
                pagerList = list.map { InboxCollectionFragment.build(it.idCategory) }
                // Clearing the flag first means the jump to initialSelectedCategoryId is tried
                // only once.
                if (viewModel.isFromDeeplink) {
                    viewModel.setFromDeeplink(false)
                    val index = list.indexOfFirst { it.idCategory == viewModel.initialSelectedCategoryId }
                    // An unknown id gives an index of -1 and no jump is made. The jump is posted
                    // so it runs after the pages just set, and false skips the scroll animation.
                    if (index >= 0) viewBinding.containerPager.post {
                        viewBinding.containerPager.setCurrentItem(index, false)
                    }
                }
            }
        }
        observe(inboxViewModel.requestReloadCategoryInbox) {
            // The new list arrives through the categoryInbox observer above.
            viewModel.requestCategoryInbox()
        }
        viewModel.requestCategoryInbox()
    }
}
