/*
 * Shows the cardless withdrawal denomination screen on top of the shared payment denomination
 * base, adding the user's balance, a guide link and a denomination choice. initializeView wires
 * everything: the base view model's list status sets the grid layout, and the local view model
 * supplies the balance and the guide URL. A chosen CardlessDenomination is stored in the
 * activity-scoped view model before the router opens inquiry, so the next step reads the choice
 * from there.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.denom

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.customerhub.feature.StaticWebViewModule
import module.feature.cardlesswithdrawal.presentation.CardLessActivityViewModel
import module.feature.cardlesswithdrawal.presentation.R
import module.feature.cardlesswithdrawal.presentation.databinding.FragmentDenomCardlessBinding
import module.feature.cardlesswithdrawal.presentation.navigation.CardLessRouter
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.presentation.ui.fragment.BasePaymentDenomFragment
import module.features.payment.presentation.viewholder.DenomPaymentState
import module.libraries.datacore.usecase.DataResult
import module.libraries.datainfra.util.asLiveData
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

@AndroidEntryPoint(BasePaymentDenomFragment::class)
class CardLessDenomFragment : Hilt_CardLessDenomFragment<FragmentDenomCardlessBinding, CardLessRouter>(){
    private val viewModel by viewModels<CardLessDenomViewModel>()
    /**
     * Hands the one local view model to the base class, which expects a list.
     */
    override val viewModels: List<CardLessDenomViewModel>
        get() = listOf(viewModel)

    @Inject
    lateinit var staticWebViewModule: StaticWebViewModule

    private val activityViewModel by activityViewModels<CardLessActivityViewModel>()

    override fun bindLayout(container: ViewGroup?): FragmentDenomCardlessBinding {
        return FragmentDenomCardlessBinding.inflate(layoutInflater, container, false)
    }

    override fun getMenu() : LiveData<Menu> {
        return MutableLiveData(Menu.CashOut())
    }

    override fun getRecyclerView(): RecyclerView = viewBinding.viewCollectionRecyclerview

    /**
     * Starts with one column. initializeView casts this manager to GridLayoutManager to change
     * spanCount, so returning any other manager type would throw there.
     */
    override fun getRecyclerLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(requireContext(), 1)

    override fun initializeView() {
        super.initializeView()

        // Two columns with a title when denominations loaded, otherwise a single column
        observe(viewModelPaymentDenom.transactionDenomListStatus) {
            if(this !is DenomPaymentState.Success) {
                viewBinding.rvTitle.gone()
                getRecyclerView().apply {
                    (layoutManager as GridLayoutManager).spanCount = 1
                    // Sets the adapter again after changing the span count, in both branches, so
                    // the same combinedAdapter is laid out with the new column count.
                    this.adapter = combinedAdapter
                }
            } else {
                viewBinding.rvTitle.visible()
                getRecyclerView().apply {
                    (layoutManager as GridLayoutManager).spanCount = 2
                    this.adapter = combinedAdapter
                }
            }
        }
        observe(viewModel.getBalance.asLiveData()) {
            // Only a Success result updates the text, so loading or error results keep whatever
            // balance was shown before.
            if(this is DataResult.Success) viewBinding.balanceValue.text = getString(R.string.la_cardlesswithdrawal_dashboard_rp_label, result.value)
        }

        viewBinding.infoBar.setOnClickListener { onGuideClicked() }
        transactionDenomAdapter.setBindingEventListener { _, _, data ->
            val denom = data as? TransactionDenomination.CardlessDenomination ?: return@setBindingEventListener
            onDenomSelected(denom)
        }
    }

    private fun onGuideClicked() {
        // Each tap starts a new lookup by key and opens the web view only on success. An empty
        // returned URL falls back to the built-in default.
        observe(viewModel.getContentUrlByKey.asLiveData(CARD_LESS_WEB)) {
            if(this is DataResult.Success) {
                navigateTo(
                    staticWebViewModule,
                    StaticWebViewModule.Payload(
                        getString(R.string.la_cardlesswithdrawal_dashboard_appbar_label),
                        if(result.value.isNotEmpty()) result.value else CARD_LESS_WEBVIEW_URL,
                    )
                )
            }
        }
    }
    private fun onDenomSelected(denomination: TransactionDenomination.CardlessDenomination) {
        // The selection must be stored before navigating, because the inquiry screen gets it only
        // through the shared activity view model.
        activityViewModel.selectedDenom.value = denomination
        router.navigateToInquiry()
    }

    companion object {
        /**
         * Key passed to getContentUrlByKey to look up the guide page address.
         */
        const val CARD_LESS_WEB = "INFO_CARDLESS_WITHDRAWAL"
        const val CARD_LESS_WEBVIEW_URL = "https://www.wallet.example/cashin/bank/cardless-withdraw/info"
    }
}
