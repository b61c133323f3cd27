/*
 * Hosts CicoContainerFragment inside this fragment's child container and also observes the shared
 * CicoViewModel balance. It formats each balance value and sends it back to the view model as a
 * CicoEvent.Balance, as the container does.
 */
package module.feature.cico.presentation.fragment

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import module.corecustomer.basepresentation.BaseCustomerNavigationFragment
import module.feature.cico.presentation.databinding.FragmentDashboardCicoBinding
import module.feature.cico.presentation.R
import module.feature.cico.presentation.router.CicoRouter
import module.feature.cico.presentation.viewmodel.CicoEvent
import module.feature.cico.presentation.viewmodel.CicoViewModel

@AndroidEntryPoint(BaseCustomerNavigationFragment::class)
class DashboardCicoFragment :
    Hilt_DashboardCicoFragment<FragmentDashboardCicoBinding, CicoRouter>() {

    private val viewModel: CicoViewModel by activityViewModels()

    override fun bindLayout(container: ViewGroup?): FragmentDashboardCicoBinding {
        // Inflates without a parent, unlike the container fragment, so the given container
        // argument is not used.
        return FragmentDashboardCicoBinding.inflate(layoutInflater)
    }

    override fun initializeView() {
        initAppBar()
        initChildFragment()
    }

    private fun initAppBar() {
        observe(viewModel.balance) {
            val balance = getString(R.string.la_cico_appbar_rp_label, this)
            viewModel.setBalance(CicoEvent.Balance(balance))
        }
    }

    private fun initChildFragment() {
        val fragment = CicoContainerFragment()
        val fragmentManager = this.childFragmentManager.beginTransaction()
        // replace removes any fragment already in child_fragment_container, so a repeat
        // initializeView leaves only one container, and commit applies the change asynchronously.
        fragmentManager.replace(R.id.child_fragment_container, fragment).commit()
    }
}
