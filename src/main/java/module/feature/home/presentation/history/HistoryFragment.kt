/*
 * Shows the history screen inside the customer home shell: it inflates its binding and tints the
 * status bar. On each data reload it swaps in a fresh HistoryCollectionContainerFragment and tells
 * the activity-scoped HomeViewModel that "history" is the current screen. Every start clears the
 * shared history badge flag.
 */
package module.feature.home.presentation.history

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerHomeFragment
import module.feature.home.presentation.databinding.FragmentHistoryBinding
import module.feature.home.presentation.home.HomeViewModel

@AndroidEntryPoint(BaseCustomerHomeFragment::class)
class HistoryFragment : Hilt_HistoryFragment<FragmentHistoryBinding>() {

    override val showToolbar: Boolean = false

    private val viewModel : HistoryViewModel by viewModels()

    private val sharedViewModel: HomeViewModel by activityViewModels()

    override val fragmentId: Int = 1

    override fun bindLayout(container: ViewGroup?) =
        FragmentHistoryBinding.inflate(layoutInflater, container, false)

    override fun initializeView(binding: FragmentHistoryBinding) {
        super.initializeView(binding)
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(),
            module.feature.home.presentation.R.color.pearl_massive)

    }
    override fun onStart() {
        super.onStart()
        sharedViewModel.flgBadgeHistory.postValue(false)
    }

    private fun initChildFragment() {
        val nextFragment = HistoryCollectionContainerFragment()
        // Replace, not add, so each reload drops the previous child instead of stacking copies in
        // the container.
        childFragmentManager.beginTransaction().replace(
            module.feature.home.presentation.R.id.child_fragment_container, nextFragment
        ).commit()
    }

    override fun reloadData(binding: FragmentHistoryBinding) {
        super.reloadData(binding)
        initChildFragment()

        // setValue updates at once and must run on the main thread, unlike the queued postValue in
        // onStart.
        sharedViewModel.currentScreen.setValue(
            "history"
        )
    }
}
