/*
 * Lists pulsa/data denominations for the chosen phone number and hands a picked one on to the
 * inquiry step. When the view is set up it requests denominations from its own view model,
 * observes the load state to swap status items in the status adapter, and observes the
 * denomination list to refill the adapter. The selected number, phone number source, menu and
 * chosen denomination live in the activity-scoped view model, which the host activity and other
 * fragments share. Picking an item stores it there, sends analytics, advances the activity model
 * and navigates on. Several steps cast the host to PulsaDataPaymentActivity, so the fragment must
 * be hosted by that activity.
 */
package module.features.pulsa.presentation.ui.fragment

import module.features.payment.presentation.ui.fragment.BasePaymentDenomFragment
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.ConnectionState
import module.corecustomer.basepresentation.getOfflineListItem
import module.feature.bonbal.domain.usecase.GetLocalBonbal
import module.feature.kue.library.utility.ifNullOrEmpty
import module.features.balance.domain.usecase.GetLocalBalance
import module.features.menu.domain.model.Menu
import module.features.payment.domain.model.denom.TransactionDenomination
import module.features.payment.presentation.databinding.FragmentPaymentDenomBinding
import module.features.pulsa.presentation.R
import module.features.pulsa.presentation.ui.PulsaDataPaymentActivity
import module.features.pulsa.presentation.ui.analytic.PulsaDataAnalytic
import module.features.pulsa.presentation.ui.data.PulsaDataDenomState
import module.features.pulsa.presentation.ui.router.PulsaDataNavigation
import module.features.pulsa.presentation.ui.viewmodel.PulsaDataDenomViewModel
import module.features.pulsa.presentation.ui.viewmodel.PulsaDataPaymentActivityViewModel
import module.template.collection.collection.StatusItem

/**
 * Hilt generates Hilt_PulsaDataDenomFragment as a subclass of BasePaymentDenomFragment, and this
 * class extends that generated base so field injection runs.
 */
@AndroidEntryPoint(BasePaymentDenomFragment::class)
internal class PulsaDataDenomFragment : Hilt_PulsaDataDenomFragment<FragmentPaymentDenomBinding, PulsaDataNavigation>() {

    @Inject
    lateinit var analytic: PulsaDataAnalytic

    @Inject
    lateinit var getLocalBalance: GetLocalBalance

    @Inject
    lateinit var getLocalBonbal: GetLocalBonbal


    /**
     * Read once, on first use. It is null when the fragment was not created through build(). In
     * that case setUpToolbar skips storing the identifier and sending analytics, and requestDenom
     * passes null into ifNullOrEmpty with "AIRTIME".
     */
    private val denomType: String? by lazy {
        arguments?.getString(TYPE)
    }

    /**
     * This model is scoped to this fragment, while the next one is shared with the host activity
     * and outlives this fragment.
     */
    private val pulsaDenomViewModel: PulsaDataDenomViewModel by viewModels()
    private val pulsaDataActivityViewModel: PulsaDataPaymentActivityViewModel by activityViewModels()

    companion object {

        // Category label sent with the product-selected analytics event.
        const val categoryTransaction = "Pulsa/Data"
        const val TYPE = "type"

        // The only path shown that sets the TYPE argument.
        fun build(type: String): PulsaDataDenomFragment {
            return PulsaDataDenomFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, type)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a flag inherited from the base class during onCreate, which runs before
        // initializeView.
        isPulsaData = true
    }

    /**
     * Only the fragment-scoped denomination model is listed here; the activity-scoped model is not
     * included.
     */
    override val viewModels: List<BaseCustomerViewModel> get() {
        return listOf(
            pulsaDenomViewModel,
        )
    }

    override fun getMenu(): LiveData<Menu> {
        return pulsaDataActivityViewModel.currentMenu
    }

    override fun initializeView(binding: FragmentPaymentDenomBinding) {
        super.initializeView(binding)
        // The bound item is cast to PulsaDataDenomination, so the adapter must only hold that
        // subtype or the cast fails at runtime.
        transactionDenomAdapter.setBindingEventListener { _, _, data ->
            setUpToolbar(data as TransactionDenomination.PulsaDataDenomination)
        }
        // Logged on every initializeView call, so recreating the view logs another visit.
        analytic.trackVisitListingPage(pulsaDenomViewModel.getPurchaseInsiderProduct().taxonomy)
        getPulsaDataDenom()

    }

    private fun setUpToolbar(denomination: TransactionDenomination.PulsaDataDenomination) {
        // Stored in the shared activity model before navigating, so it is set when the next step
        // starts.
        pulsaDataActivityViewModel.selectedDenomination = denomination
        denomType?.let { denomType ->
            pulsaDataActivityViewModel.selectedIdentifier = denomType
            val numberSource = pulsaDataActivityViewModel.phoneNumberSource
            // Falls back to an empty string if the provider has not been emitted yet.
            val providerName = pulsaDenomViewModel.provider.value ?: ""
            analytic.analyticOnDenomSelected(
                numberSource, providerName, denomType, denomination
            )
            analytic.analyticOnProductSelected(
                denomination.id,
                denomination.title,
                categoryTransaction,
                denomination.price.toDouble()
            )
        }
        // Navigation happens even when denomType is null.
        navigateToInquiry()
    }

    private fun navigateToInquiry() {
        // Advances the activity model first, then disables the activity's tab layout, and only
        // then asks the router to navigate.
        pulsaDataActivityViewModel.next()
        (activity as PulsaDataPaymentActivity).enableTabLayout(false)
        router.navigateToInquiry()
    }

    private fun getPulsaDataDenom() {
        requestDenom()
        setSubtitle()
        // Success and Empty both only clear the status row to Idle; the list itself comes from the
        // transactionListDenomination observer.
        observe(pulsaDenomViewModel.dataDenom) { state ->
            when (state) {
                is PulsaDataDenomState.Loading -> statusAdapter.setCollection(StatusItem.InitialLoad())
                is PulsaDataDenomState.Success -> statusAdapter.setCollection(StatusItem.Idle)
                is PulsaDataDenomState.Empty -> statusAdapter.setCollection(StatusItem.Idle)
                is PulsaDataDenomState.Error -> handleErrorDenom()
                is PulsaDataDenomState.Invalid -> invalidDenom()
                is PulsaDataDenomState.Offline -> handleOffline()
            }
        }
        observe(pulsaDenomViewModel.transactionListDenomination) {
            transactionDenomAdapter.setNewCollection(it)
            // Jumps back to the first item, so a reloaded list does not keep the old scroll
            // offset.
            getRecyclerView().scrollToPosition(0)
        }
    }

    private fun setSubtitle() {
        // Each provider emission logs a top-up type event and rebuilds the subtitle as "provider -
        // number". This runs from getPulsaDataDenom.
        observe(pulsaDenomViewModel.provider) { provider ->
            trackTopUpTypeClicked()
            (activity as PulsaDataPaymentActivity).setSubTitle("$provider - $selectedNumber")
        }
    }

    private fun invalidDenom() {
        // Changes the background only on the invalid path; no other path shown resets it.
        viewBinding.clMain.background = ContextCompat.getDrawable(requireContext(), R.color.background_denom_pulsa_data)
        // Drops the first two characters of the number, so "08123456789" becomes "123456789".
        val number = selectedNumber.substring(2, selectedNumber.length)
        (activity as PulsaDataPaymentActivity).setSubTitle(number)
        statusAdapter.setCollection(
            StatusItem.Default(
                image = module.corecustomer.basepresentation.R.drawable.la_general_emptystate_nodata_il_medium_inline,
                title = getString(R.string.la_general_emptystate_nodata_label),
                description = getString(R.string.la_general_emptystate_nodata_desc),
                actionListener = {}
            )
        )
    }

    /**
     * A getter with no backing field, so each read returns the activity model's current number.
     */
    private val selectedNumber get() = pulsaDataActivityViewModel.selectedNumber

    private fun trackTopUpTypeClicked() {
        analytic.analyticOnTopupTypeClicked(
            pulsaDataActivityViewModel.phoneNumberSource,
            pulsaDenomViewModel.provider.value ?: "",
            denomType
        )
    }

    private fun handleErrorDenom() {
        // The retry action calls requestDenom again with the same type and number, and the state
        // observer then redraws the status row.
        val offlineListItem = StatusItem.Default(
            title = getString(R.string.la_general_emptystate_nodata_label),
            image = module.corecustomer.basepresentation.R.drawable.la_general_emptystate_nodata_il_medium_inline,
            description = getString(R.string.la_general_emptystate_errorloading_desc),
            action = getString(R.string.la_general_emptystate_offline_action),
            actionListener = {
                requestDenom()
            },
        )
        with(statusAdapter) {
            setCollection(offlineListItem)
        }
        (activity as PulsaDataPaymentActivity).setSubTitle(selectedNumber)
    }

    override fun handleConnectionState(connectionState: ConnectionState) {
        super.handleConnectionState(connectionState)
        when (connectionState) {
            // Only OFFLINE gets extra handling here; every state still goes to super first.
            ConnectionState.OFFLINE -> handleOffline()
            else -> {}
        }
    }

    private fun handleOffline() {
        with(statusAdapter) {
            setCollection(
                getOfflineListItem { requestDenom() }
            )
            (activity as PulsaDataPaymentActivity).setSubTitle(selectedNumber)
        }
    }

    private fun requestDenom() {
        // The number is read fresh on each call, so retries from the error or offline items use
        // whatever number the activity model holds at that moment.
        pulsaDenomViewModel.requestDenomPulsaData(denomType.ifNullOrEmpty("AIRTIME"), pulsaDataActivityViewModel.selectedNumber)
    }

    override fun getRecyclerView(): RecyclerView {
        return viewBinding.viewCollectionRecyclerview
    }

    override fun getRecyclerLayoutManager(): RecyclerView.LayoutManager {
        // A new layout manager is made on each call.
        return LinearLayoutManager(requireContext())
    }

    override fun bindLayout(container: ViewGroup?): FragmentPaymentDenomBinding {
        return FragmentPaymentDenomBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Adds nothing to the base behaviour.
     */
    override fun onBackPressed() {
        super.onBackPressed()

    }

    override fun onResume() {
        super.onResume()
        // Does the same work as the provider observer in setSubtitle, but only once a provider
        // value exists. Returning to the fragment therefore logs the top-up type event again and
        // restores the "provider - number" subtitle, which the error, offline and invalid paths
        // replace with the bare number.
        pulsaDenomViewModel.provider.value?.let { provider ->
            trackTopUpTypeClicked()
            (activity as PulsaDataPaymentActivity).setSubTitle("$provider - $selectedNumber")
        }
    }
}
