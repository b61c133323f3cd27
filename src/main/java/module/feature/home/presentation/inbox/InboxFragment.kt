/*
 * Shows the inbox screen in the home flow and hosts the inbox list as a child fragment. Each
 * reload adds a fresh InboxCategoryFragment only when the shared HomeViewModel does not already
 * report "inbox", then records "inbox" as the current screen. The view models are scoped to the
 * activity, so sibling fragments see the same instances.
 */
package module.feature.home.presentation.inbox

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerHomeFragment
import module.feature.home.presentation.R
import module.feature.home.presentation.databinding.FragmentInboxBinding
import module.feature.home.presentation.home.HomeViewModel

@AndroidEntryPoint(BaseCustomerHomeFragment::class)
class InboxFragment : Hilt_InboxFragment<FragmentInboxBinding>() {

    override val showToolbar: Boolean = false
    override val fragmentId: Int = 3

    private val sharedViewModel: HomeViewModel by activityViewModels()
    private val viewModel: InboxCategoryViewModel by activityViewModels()
    private val inboxViewModel: InboxViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?): FragmentInboxBinding =
        FragmentInboxBinding.inflate(layoutInflater, container, false)

    override fun initializeView(binding: FragmentInboxBinding) {
        super.initializeView(binding)
        // The color is set on the activity's window, not on this fragment's views, so it applies
        // to the whole activity.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.pearl_massive)
    }

    override fun reloadData(binding: FragmentInboxBinding) {
        super.reloadData(binding)
        // Rebuilding the child only on arrival keeps its state on repeat reloads; "home" leads to
        // a rebuild and "inbox" leaves the child alone.
        if (sharedViewModel.currentScreen.value != "inbox") {
            initChildInboxFragment()
        }
        // This must run after the check, or the check would always see "inbox".
        sharedViewModel.currentScreen.value = "inbox"
    }

    private fun initChildInboxFragment() {
        val fragment = InboxCategoryFragment()
        // replace drops whatever child the container held, and commit applies the change
        // asynchronously.
        childFragmentManager.beginTransaction()
            .replace(R.id.inbox_child_fragment_container, fragment).commit()
    }


}
