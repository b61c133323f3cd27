/*
 * Shows a two-column grid of top-up amounts for a card and starts the inquiry when an amount is
 * tapped. The base fragment supplies the adapter, toolbar, navigation and the denomination view
 * model. The card-type list sets the toolbar subtitle and sends analytics. The loading, success,
 * error and offline states switch between a loading animation and the grid, and change its column
 * count.
 */
package module.feature.kue.presentation.transaction.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import module.features.payment.presentation.ui.fragment.BasePaymentDenomFragment
import javax.inject.Inject
import module.corecustomer.basepresentation.ConnectionState
import module.feature.kue.presentation.KUEAnalytics
import module.feature.kue.presentation.transaction.navigation.KueNavigation
import module.feature.kue.presentation.transaction.viewmodel.KueViewModel
import module.features.kue.presentation.databinding.FragmentDenomBinding
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.presentation.viewholder.DenomPaymentState

@AndroidEntryPoint(BasePaymentDenomFragment::class)
class KueDenomFragment : Hilt_KueDenomFragment<FragmentDenomBinding, KueNavigation>() {
    /**
     * Scoped to the activity, so the denomination stored here is the same instance the inquiry
     * screen reads after navigation.
     */
    private val viewModel: KueViewModel by activityViewModels()
    override fun getMenu(): LiveData<Menu> = viewModel.currentMenu

    @Inject
    lateinit var analytics: KUEAnalytics

    override fun bindLayout(container: ViewGroup?): FragmentDenomBinding =
        FragmentDenomBinding.inflate(layoutInflater, container, false)

    override fun getRecyclerView(): RecyclerView = viewBinding.viewCollectionRecyclerview

    /**
     * Starts at two columns; the state observer and the offline handler later change spanCount on
     * this same manager.
     */
    override fun getRecyclerLayoutManager(): GridLayoutManager {
        return GridLayoutManager(requireContext(), 2)
    }

    override fun initializeView() {
        super.initializeView()
        transactionDenomAdapter.setBindingEventListener { _, _, obj ->
            val selectedDenom = obj as TransactionDenomination.ChipDenomination
            // Stored before navigating so the next screen can read the chosen amount.
            viewModel.selectedDenomination = selectedDenom
            toolbarConfig.setAppbarSubtitle("")
            trackDenom(selectedDenom.description)
            navigation.navigateToInquiry()
        }
        initObserver()
    }

    private fun trackDenom(denomAmount: String) {
        // The event is sent once per tap, using the current kueTypeList value.
        // The card type is matched by the first four digits of the card number
        val matchingType = viewModel.kueTypeList.value?.find { type ->
            type.prefix == viewModel.selectedCardNumber.take(4)
        }
        // The description must be plain digits, such as "50000" giving 50000, or toInt throws. A
        // null type is passed when no prefix matched.
        analytics.onKueTopupOptionSelected(matchingType, denomAmount.toInt())
    }

    private fun initObserver() {
        // Runs again on each list emission, updating the subtitle and sending the number-entered
        // event each time. A number starting with 1234 picks the type whose prefix is 1234.
        observe(viewModel.kueTypeList) {
            val matchingType = it.find { type ->
                type.prefix == viewModel.selectedCardNumber.take(4)
            }
            toolbarConfig.setAppbarSubtitle("${matchingType?.cardName} - ${viewModel.selectedCardNumber}")
            analytics.onKueTopupNumberEntered(
                viewModel.cardSourceOrigin,
                matchingType
            )
        }
        observe(viewModelPaymentDenom.transactionDenomListStatus) {
            // Success restores two columns, while Error and Offline drop to one. Any other state
            // leaves both the layout and the animation as they are.
            when (it) {
                DenomPaymentState.Loading -> startAnimation(true)
                is DenomPaymentState.Success -> {
                    startAnimation(false)
                    (getRecyclerView().layoutManager as GridLayoutManager).spanCount = 2
                }

                is DenomPaymentState.Error, DenomPaymentState.Offline -> {
                    startAnimation(false)
                    (getRecyclerView().layoutManager as GridLayoutManager).spanCount = 1
                }

                else -> {}
            }
        }
    }

    /**
     * Shows either the grid or the loading animation, never both. Pausing keeps the animation's
     * current frame rather than resetting it.
     */
    private fun startAnimation(isStart: Boolean) {
        if (isStart) {
            viewBinding.viewCollectionRecyclerview.visibility = View.GONE
            viewBinding.loadingAnimation.visibility = View.VISIBLE
            viewBinding.loadingAnimation.playAnimation()
        } else {
            viewBinding.viewCollectionRecyclerview.visibility = View.VISIBLE
            viewBinding.loadingAnimation.visibility = View.GONE
            viewBinding.loadingAnimation.pauseAnimation()
        }
    }

    override fun handleConnectionState(connectionState: ConnectionState) {
        super.handleConnectionState(connectionState)
        // Offline forces one column here as well. Only a later Success state brings back two
        // columns.
        if (connectionState == ConnectionState.OFFLINE) {
            (getRecyclerView().layoutManager as GridLayoutManager).spanCount = 1
        }
    }
}
