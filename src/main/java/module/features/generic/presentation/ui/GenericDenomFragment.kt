/*
 * Supplies the base denomination fragment with its menu source, recycler view, vertical list
 * layout and view binding. All state lives in the activity-scoped view model. A tapped
 * denomination's id is stored in menuParam, then navigation moves to the next page.
 */
package module.features.generic.presentation.ui

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import module.features.generic.presentation.router.GenericPaymentNavigation
import module.features.generic.presentation.viewmodel.GenericPaymentActivityViewModel
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.presentation.databinding.FragmentPaymentDenomBinding
import module.features.payment.presentation.ui.fragment.BasePaymentDenomFragment

@AndroidEntryPoint(BasePaymentDenomFragment::class)
class GenericDenomFragment: Hilt_GenericDenomFragment<FragmentPaymentDenomBinding, GenericPaymentNavigation>() {

    private val genericPaymentViewModel: GenericPaymentActivityViewModel by activityViewModels()

    override fun getMenu(): LiveData<Menu> {
        // Exposes the menu chosen earlier, held as LiveData in the shared view model's menuParam.
        return genericPaymentViewModel.menuParam.selectedMenu
    }

    override fun getRecyclerView(): RecyclerView {
        return viewBinding.viewCollectionRecyclerview
    }

    override fun getRecyclerLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun bindLayout(container: ViewGroup?): FragmentPaymentDenomBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentPaymentDenomBinding.inflate(layoutInflater, container, false)
    }

    override fun initializeView() {
        // The base setup runs first. The item listener is attached only after it.
        super.initializeView()
        transactionDenomAdapter.setBindingEventListener { _, _ , data ->
            val denomination = data as TransactionDenomination
            // Only the id is stored, before navigating, so the next page can read it from the
            // shared menuParam.
            genericPaymentViewModel.menuParam.selectedDenomId = denomination.id
            navigation.navigateToPage()
        }
    }
}
